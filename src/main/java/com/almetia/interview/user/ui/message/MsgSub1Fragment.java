package com.almetia.interview.user.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListNewFragment;

/**
 * 简历推送: the message centre page of the user's CV deliveries. It hosts one
 * DeliveryListNewFragment over all statuses, which brings its own login prompt, unread marks,
 * progress screen and interview actions.
 */
public class MsgSub1Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_sub1, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a re-creation the child manager restores the list itself.
        if (getChildFragmentManager().findFragmentById(R.id.fl_msg_sub1) == null) {
            DeliveryListNewFragment fragment = new DeliveryListNewFragment();
            Bundle bundle = new Bundle();
            // An empty status asks for the deliveries of every status.
            bundle.putString("status", "");
            fragment.setArguments(bundle);
            // The list loads in lazyLoad, which needs the visible hint. Outside a ViewPager nothing
            // else sets it, so it is set here before the fragment is added.
            fragment.setUserVisibleHint(true);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_msg_sub1, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
