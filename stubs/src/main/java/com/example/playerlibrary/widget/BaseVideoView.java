// Stand-in for the app's local video player module (com.example.playerlibrary.widget.BaseVideoView),
// which is published nowhere: a FrameLayout that plays its DataSource with Android's MediaPlayer on
// a SurfaceView and reports the player events. Its only control (when the receiver group has the
// controller) is a tap that asks the event handler to pause or resume; a failed playback shows a
// message and asks the event handler to show the error (code -111).
package com.example.playerlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.playerlibrary.assist.OnVideoViewEventHandler;
import com.example.playerlibrary.entity.DataSource;
import com.example.playerlibrary.event.OnPlayerEventListener;
import com.example.playerlibrary.receiver.ReceiverGroup;

public class BaseVideoView extends FrameLayout {

    private static final String TAG = "BaseVideoView";
    /** The error cover's "show error" request, sent to the event handler when playback fails. */
    private static final int EVENT_CODE_ERROR_SHOW = -111;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_COMPLETED = 6;
    private static final int STATE_END = 7;

    private final SurfaceView surfaceView;
    private final TextView messageView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    private int state = STATE_IDLE;
    private boolean startWhenPrepared;
    private int seekWhenPrepared;
    private DataSource dataSource;
    private OnPlayerEventListener onPlayerEventListener;
    private OnVideoViewEventHandler eventHandler;
    private ReceiverGroup receiverGroup;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(GONE);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (receiverGroup == null || !receiverGroup.hasController()) {
                    return;
                }
                if (state == STATE_STARTED) {
                    request(OnVideoViewEventHandler.CODE_REQUEST_PAUSE);
                } else if (state == STATE_PAUSED) {
                    request(OnVideoViewEventHandler.CODE_REQUEST_RESUME);
                }
            }
        });
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        this.receiverGroup = receiverGroup;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        release();
        state = STATE_IDLE;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET);
    }

    /** Opens the data source and plays it once prepared. */
    public void start() {
        if (state == STATE_PAUSED) {
            resume();
            return;
        }
        if (state == STATE_PREPARED || state == STATE_COMPLETED) {
            player.start();
            state = STATE_STARTED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_START);
            return;
        }
        if (state == STATE_STARTED || state == STATE_PREPARING) {
            return;
        }
        open(0);
    }

    public void pause() {
        if (state == STATE_STARTED) {
            player.pause();
            state = STATE_PAUSED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE);
        } else if (state == STATE_PREPARING) {
            startWhenPrepared = false;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            player.start();
            state = STATE_STARTED;
            event(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        } else if (state == STATE_PREPARING) {
            startWhenPrepared = true;
        }
    }

    public void stop() {
        if (player == null) {
            return;
        }
        if (isInPlaybackState()) {
            player.stop();
        }
        release();
        state = STATE_STOPPED;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_STOP);
    }

    /** Plays the data source again from msc milliseconds. */
    public void rePlay(int msc) {
        open(msc);
    }

    public boolean isInPlaybackState() {
        return player != null && (state == STATE_PREPARED || state == STATE_STARTED
                || state == STATE_PAUSED || state == STATE_COMPLETED);
    }

    /** Releases the player; the view plays nothing until a data source is started again. */
    public void stopPlayback() {
        release();
        state = STATE_END;
        event(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY);
    }

    private void open(int seekTo) {
        release();
        messageView.setVisibility(GONE);
        if (dataSource == null || dataSource.getData() == null || dataSource.getData().isEmpty()) {
            fail("no data source");
            return;
        }
        seekWhenPrepared = seekTo;
        startWhenPrepared = true;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) {
                    return;
                }
                state = STATE_PREPARED;
                event(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED);
                if (seekWhenPrepared > 0) {
                    p.seekTo(seekWhenPrepared);
                }
                if (startWhenPrepared) {
                    p.start();
                    state = STATE_STARTED;
                    event(OnPlayerEventListener.PLAYER_EVENT_ON_START);
                }
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                if (p == player && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    event(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START);
                }
                return false;
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p != player || state == STATE_ERROR) {
                    return;
                }
                state = STATE_COMPLETED;
                event(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == player) {
                    fail("MediaPlayer error " + what + "/" + extra);
                }
                return true;
            }
        });
        try {
            mp.setDataSource(getContext(), Uri.parse(dataSource.getData()));
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            mp.setScreenOnWhilePlaying(true);
            state = STATE_PREPARING;
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    private void fail(String why) {
        Log.w(TAG, "cannot play " + (dataSource == null ? null : dataSource.getData()) + ": " + why);
        release();
        state = STATE_ERROR;
        messageView.setText("视频无法播放");
        messageView.setVisibility(VISIBLE);
        if (receiverGroup != null && receiverGroup.hasController()) {
            request(EVENT_CODE_ERROR_SHOW);
        }
    }

    private void release() {
        if (player != null) {
            MediaPlayer p = player;
            player = null;
            p.release();
        }
    }

    private void request(int code) {
        if (eventHandler != null) {
            eventHandler.onAssistHandle(this, code, null);
        }
    }

    private void event(int code) {
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(code, null);
        }
    }
}
