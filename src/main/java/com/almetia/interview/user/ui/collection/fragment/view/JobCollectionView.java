/*
 * Callbacks through which a job-collection screen receives the loaded collection list and the
 * outcome of cancelling a collection.
 */
package com.almetia.interview.user.ui.collection.fragment.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.CollectListResult;

public interface JobCollectionView extends BaseView {
    void getJobCollection( CollectListResult collectListResult ) ;
    void setCancelCollectResult( BaseResult baseResult) ;
}
