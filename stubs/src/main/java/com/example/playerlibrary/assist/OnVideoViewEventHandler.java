// Stand-in for the app's local video player module (com.example.playerlibrary.assist.OnVideoViewEventHandler),
// which is published nowhere: carries out the requests the controls send to the video view.
package com.example.playerlibrary.assist;

import android.os.Bundle;

import com.example.playerlibrary.widget.BaseVideoView;

public class OnVideoViewEventHandler {

    public static final int CODE_REQUEST_PAUSE = -66001;
    public static final int CODE_REQUEST_RESUME = -66003;
    public static final int CODE_REQUEST_STOP = -66007;
    public static final int CODE_REQUEST_REPLAY = -66013;

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case CODE_REQUEST_PAUSE:
                assist.pause();
                break;
            case CODE_REQUEST_RESUME:
                assist.resume();
                break;
            case CODE_REQUEST_STOP:
                assist.stop();
                break;
            case CODE_REQUEST_REPLAY:
                assist.rePlay(0);
                break;
            default:
                break;
        }
    }
}
