package com.almetia.interview.user.ui.menu.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.menu.MenuResult;

/**
 * Receives the child entries of a menu.
 */
public interface MenuDetailView extends BaseView {

    void getMenu(MenuResult menuResult);
}
