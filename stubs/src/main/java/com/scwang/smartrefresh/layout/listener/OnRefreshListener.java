// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.listener.OnRefreshListener),
// which is not served: called when the user pulls the content down far enough, or on autoRefresh().
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
