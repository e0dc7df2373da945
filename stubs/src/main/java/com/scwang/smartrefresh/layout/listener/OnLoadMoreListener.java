// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener),
// which is not served: called when the content is scrolled or pulled up past its end.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
