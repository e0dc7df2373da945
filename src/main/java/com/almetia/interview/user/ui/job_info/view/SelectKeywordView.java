/*
 * Callback through which a presenter delivers keyword history, typed as a HotJobResult, to its
 * screen.
 */
package com.almetia.interview.user.ui.job_info.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.select_major.HotJobResult;

public interface SelectKeywordView extends BaseView{

    void getSelectKeywordHistory(HotJobResult hotJobResult);
}
