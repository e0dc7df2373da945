/*
 * Callback through which a collection screen receives a loaded collection list result.
 */
package com.almetia.interview.user.ui.collection.fragment.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.job.CollectListResult;

public interface CompanyCollectionView extends BaseView {
    void getJobCollection(CollectListResult collectListResult);
}
