package com.almetia.interview.user.ui.menu.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.menu.PoorPeopleListResult;

/**
 * Receives one page of the poor-household list.
 */
public interface PoorPeopleView extends BaseView {

    void getPoorPeopleList(PoorPeopleListResult poorPeopleListResult);
}
