/*
 * Screen contract that receives a fetched DeliveryListResult from DeliveryListPresenter, alongside
 * BaseView's page state.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.cv.DeliveryListResult;

public interface DeliveryListView extends BaseView {
    void getDeliveryList(DeliveryListResult result);
}
