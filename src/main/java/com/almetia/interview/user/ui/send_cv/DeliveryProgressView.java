/*
 * Screen contract through which the delivery progress presenter delivers a loaded result,
 * alongside the page-state calls inherited from BaseView.
 */
package com.almetia.interview.user.ui.send_cv;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.cv.DeliveryProgressResult;

public interface DeliveryProgressView extends BaseView {
    void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult);
}
