// Stand-in for NetEase's IM UI kit (com.netease.nim.uikit.common.fragment.TFragment), published
// nowhere: a Fragment that knows the id of the container view it is to be added to.
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

public class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }
}
