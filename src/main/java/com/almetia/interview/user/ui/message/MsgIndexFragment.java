package com.almetia.interview.user.ui.message;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.BaseFragment;
import com.almetia.interview.user.base.BaseFragmentPagerAdapter;
import com.almetia.interview.user.common.message.MsgCountResult;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 消息首页: two sub-pages, the CV deliveries (MsgSub1Fragment) and the system notices
 * (MsgSub2Fragment). It loads their unread counts, shows each on its tab and reports the total
 * through MsgUnreadCallBack (the home screen's badge).
 */
public class MsgIndexFragment extends BaseFragment implements MsgCenterView {
    /**
     * Titles in the same order as the pages added in initPager.
     */
    private static final String[] CHANNELS = new String[]{"简历推送", "系统消息"};

    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.mi_msg)
    MagicIndicator mi_msg;
    @BindView(R.id.vp_msg)
    CustomViewPager vp_msg;

    @Inject
    MsgCenterPresenter msgCenterPresenter;

    private MsgUnreadCallBack msgUnreadCallBack;
    /**
     * Unread counts per tab, in CHANNELS order: CV deliveries, system notices.
     */
    private final int[] unreadCounts = new int[CHANNELS.length];
    private final SimplePagerTitleView[] titleViews = new SimplePagerTitleView[CHANNELS.length];

    /**
     * Optional. The total unread count is reported only while a callback is set.
     */
    public void setMsgUnreadCallBack(MsgUnreadCallBack msgUnreadCallBack) {
        this.msgUnreadCallBack = msgUnreadCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_index, container, false);
        ButterKnife.bind(this, view);
        // Attached here so a count requested before onActivityCreated still reaches the tabs.
        msgCenterPresenter.attachView(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A host with its own title bar (MessageCenterActivity) hides this one.
        if (getArguments() != null && !getArguments().getBoolean("show_title", true)) {
            tv_msg_title.setVisibility(View.GONE);
        }
        initPager();
        initMagicIndicator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts change while the user reads messages in other screens, so they are fetched again
        // whenever the page comes back.
        getMsgNum();
    }

    private void initPager() {
        List<Fragment> list = new ArrayList<>();
        list.add(new MsgSub1Fragment());
        list.add(new MsgSub2Fragment());
        // The pages belong to this fragment, so they live in its child fragment manager.
        vp_msg.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), list));
        vp_msg.setScanScroll(true);
        vp_msg.setOffscreenPageLimit(list.size());
        vp_msg.setCurrentItem(0);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1D7BFC"));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(v -> vp_msg.setCurrentItem(index));
                titleViews[index] = simplePagerTitleView;
                // The title may be built after counts arrived, so it starts with the current one.
                setTitleText(index);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#1D7BFC"));
                return indicator;
            }
        });
        mi_msg.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mi_msg, vp_msg);
    }

    /**
     * 获取未读消息数量. Guests have nothing unread, so no request is made for them and every
     * count is reset to 0.
     */
    public void getMsgNum() {
        if (getActivity() == null) {
            return;
        }
        String token = SPUtils.getString(getActivity(), "token", "");
        if (TextUtils.isEmpty(token)) {
            showUnreadCounts(0, 0);
            return;
        }
        msgCenterPresenter.getMsgCount(token);
    }

    @Override
    public void getMsgCount(MsgCountResult msgCountResult) {
        if (msgCountResult.getCode() == 1 && msgCountResult.getData() != null) {
            showUnreadCounts(msgCountResult.getData().getInterview_count(), msgCountResult.getData().getSystem_count());
        } else if (msgCountResult.getCode() == -2) {
            // An expired login has nothing to show.
            showUnreadCounts(0, 0);
        }
    }

    private void showUnreadCounts(int interviewCount, int systemCount) {
        unreadCounts[0] = interviewCount;
        unreadCounts[1] = systemCount;
        for (int i = 0; i < CHANNELS.length; i++) {
            setTitleText(i);
        }
        if (msgUnreadCallBack != null && getActivity() != null) {
            msgUnreadCallBack.onGetUnreadCount(interviewCount + systemCount);
        }
    }

    /**
     * The tab title carries its unread count, e.g. "系统消息(3)"; no count is shown for 0.
     */
    private void setTitleText(int index) {
        if (titleViews[index] == null) {
            return;
        }
        int count = unreadCounts[index];
        String showNum = count > 99 ? "99+" : String.valueOf(count);
        titleViews[index].setText(count > 0 ? CHANNELS[index] + "(" + showNum + ")" : CHANNELS[index]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        msgCenterPresenter.detachView();
    }

    /**
     * Receives the total of all unread messages.
     */
    public interface MsgUnreadCallBack {
        void onGetUnreadCount(int count);
    }
}
