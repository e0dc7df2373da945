package com.almetia.interview.user.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.utils.status_bar.Eyes;

/**
 * 消息中心 as a screen of its own: the same MsgIndexFragment as the home screen's messages tab,
 * under this screen's title bar.
 */
public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_message_center);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        tv_page_name.setText("消息中心");
        // After a re-creation the fragment manager restores the page itself.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_message_center) == null) {
            MsgIndexFragment fragment = new MsgIndexFragment();
            Bundle bundle = new Bundle();
            // This screen's title bar replaces the fragment's own title.
            bundle.putBoolean("show_title", false);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_message_center, fragment)
                    .commit();
        }
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
