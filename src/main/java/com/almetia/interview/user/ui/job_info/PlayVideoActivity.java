/*
 * Plays one video from the URL in the PALY_URL_EXTRA extra, using the player library's
 * BaseVideoView with a receiver group for its controls. onCreate sizes a spacer view to the status
 * bar height and calls initPlay. initPlay lays the player out at 16:9 portrait, registers this
 * activity as player listener and mOnEventAssistHandler as event handler, and starts playback.
 * Orientation requests from the controls, the back key or img_full reach onConfigurationChanged,
 * which records isLandscape, resizes the player and informs the receiver group. The isComplete and
 * userPause flags, set from player and handler events, decide what onPause and onResume do with
 * playback.
 */
package com.almetia.interview.user.ui.job_info;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.dialog.OneButtonNotTitleDialog;
import com.example.playerlibrary.assist.OnVideoViewEventHandler;
import com.example.playerlibrary.assist.ReceiverGroupManager;
import com.example.playerlibrary.entity.DataSource;
import com.example.playerlibrary.event.OnPlayerEventListener;
import com.example.playerlibrary.receiver.ReceiverGroup;
import com.example.playerlibrary.widget.BaseVideoView;

public class PlayVideoActivity extends BaseActivity implements OnPlayerEventListener {

    /**
     * Intent extra key read in onCreate; callers must use exactly this spelling.
     */
    public static String PALY_URL_EXTRA = "paly_url_extra";
    @BindView(R.id.videoView)
    BaseVideoView mVideoView;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_full)
    ImageView imgFull;
    @BindView(R.id.mView)
    View mView;
    /**
     * Set only in onConfigurationChanged; back handling, the show and hide events and the
     * orientation switch all branch on it.
     */
    private boolean isLandscape;

    /**
     * Set by handler event -66001 and cleared by player event -99006; while true, onResume leaves
     * a paused video paused.
     */
    private boolean userPause;
    /**
     * Set by player event -99016 and cleared by -99015 and -99006; while true, onPause and
     * onResume leave the player alone.
     */
    private boolean isComplete = false;
    private String videoUrl = "";
    private ReceiverGroup mReceiverGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_play_video);
        ButterKnife.bind(this);
        // The spacer mView gets exactly the status bar's height so the content below starts where
        // the bar ends.
        int statusBarHeight = getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height=statusBarHeight;
        mView.setLayoutParams(layoutParams);

        videoUrl = getIntent().getStringExtra(PALY_URL_EXTRA);
        // An empty URL, or one ending in .png or .jpeg, counts as unplayable, and a dialog is set
        // up whose button closes the activity; initPlay still runs afterwards.
        if (TextUtils.isEmpty(videoUrl)||videoUrl.endsWith(".png")||videoUrl.endsWith(".jpeg")) {
            OneButtonNotTitleDialog dialog = new OneButtonNotTitleDialog(this);
            dialog.setTitle("播放地址无效!");
            dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnItemClick() {
                    PlayVideoActivity.this.finish();
                }
            });
        }
        initPlay();

    }

    /**
     * 初始化player相关
     */
    private void initPlay() {
        // Playback starts in the portrait layout; onConfigurationChanged switches sizes later.
        updateVideo(false);
        mVideoView.setOnPlayerEventListener(this);
        mVideoView.setEventHandler(mOnEventAssistHandler);
        // The group values act as shared settings for the controls; onConfigurationChanged later
        // adds "isLandscape" to the same map.
        mReceiverGroup = ReceiverGroupManager.get().getReceiverGroup(this, null, false);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("is_has_next", false);
        mVideoView.setReceiverGroup(mReceiverGroup);

        DataSource ds = new DataSource();
        ds.setData(videoUrl);
        ds.setTitle("宣传视频");

        mVideoView.setDataSource(ds);
        mVideoView.start();
        // The window starts in fullscreen; the -66015 and -66016 events toggle it again, but only
        // while landscape.
        fullscreen(true);
    }


    /**
     * Handles events coming from the player's controls; the base handler runs first, then each
     * case adds this screen's response.
     */
    private OnVideoViewEventHandler mOnEventAssistHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                // Records the pause as the user's, so onResume will not resume on its own.
                case -66001:
                    userPause = true;
                    break;
                // Stops playback outright.
                case -111:
                    mVideoView.stop();
                    break;
                // 返回：横屏时切回竖屏，否则关闭页面
                case -100:
                    if (isLandscape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
                // 切换横竖屏
                case -104:
                    // Only requests the orientation; isLandscape changes later in
                    // onConfigurationChanged, once the system applies the rotation.
                    setRequestedOrientation(isLandscape ?
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                //隐藏
                case -66015:
                    // In landscape the hide event leaves fullscreen and shows img_back; in
                    // portrait it only hides img_full.
                    if (isLandscape) {
                        fullscreen(false);
                        imgBack.setVisibility(View.VISIBLE);
                    }else {
                        imgFull.setVisibility(View.GONE);
                    }

                    break;
                //显示
                case -66016:
                    if (isLandscape) {
                        fullscreen(true);
                        imgBack.setVisibility(View.GONE);
                    }else {
                        imgFull.setVisibility(View.VISIBLE);
                    }

            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape img_full is hidden and the player fills its parent; in portrait the button
        // returns and the player goes back to 16:9.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            imgFull.setVisibility(View.GONE);
            isLandscape = true;
            updateVideo(true);

        } else {
            imgFull.setVisibility(View.VISIBLE);
            isLandscape = false;
            updateVideo(false);
        }
        // Published to the receiver group so the controls can read the current orientation.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandscape);
    }

    /**
     * True sets FLAG_FULLSCREEN and lets the window extend beyond screen decorations with
     * FLAG_LAYOUT_NO_LIMITS; false clears both flags, so calls can alternate.
     */
    private void fullscreen(boolean status) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (status) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }


    private void updateVideo(boolean isLand) {
        // The cast requires the player's parent to be a LinearLayout; any other parent layout
        // makes this line throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();

        if (isLand) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = getResources().getDisplayMetrics().widthPixels;
            // Height keeps 16:9 from the screen width; for example 1080 px wide gives 1080 * 9 /
            // 16 = 607 px after integer division.
            params.height = params.width * 9 / 16;
        }
        params.setMargins(0, 0, 0, 0);
        mVideoView.setLayoutParams(params);
    }


    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // From here playback counts as complete, so the lifecycle callbacks stop pausing or
            // restarting it.
            case -99016:
                isComplete = true;
                break;
            case -99015:
                if (mVideoView != null) {
                    isComplete = false;
                }
                break;
            case -99006:
                isComplete = false;
                userPause = false;
                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // A video in a playback state is paused and one that is not is stopped; a completed video
        // is left untouched.
        if (!isComplete) {
            if (mVideoView.isInPlaybackState()) {
                mVideoView.pause();
            } else {
                mVideoView.stop();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A video in a playback state resumes unless the user paused it; otherwise playback
        // restarts from position 0 through rePlay.
        if (!isComplete) {
            if (mVideoView.isInPlaybackState()) {
                if (!userPause) {
                    mVideoView.resume();
                }
            } else {
                mVideoView.rePlay(0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // 横屏时先切回竖屏
        if (isLandscape) {
            // In landscape, back only requests portrait and keeps the activity open.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player once the activity is destroyed.
        mVideoView.stopPlayback();
    }

    @OnClick({R.id.img_back, R.id.img_full})
    public void onCahePlayerClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_full:
                // Only forces landscape; back or the player's switch event returns to portrait.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }

    public static int getStatusBarHeight(Context context){
        Resources resources = context.getResources();
        // Looks up the platform's status_bar_height dimension by name and returns it in whole
        // pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }
}
