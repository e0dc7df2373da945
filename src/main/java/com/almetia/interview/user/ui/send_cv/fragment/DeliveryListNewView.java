/*
 * Screen contract through which the presenter delivers a fetched DeliveryListNewResult, besides
 * BaseView's page state.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.cv.DeliveryListNewResult;

public interface DeliveryListNewView extends BaseView {
    void getDeliveryList(DeliveryListNewResult result);
}
