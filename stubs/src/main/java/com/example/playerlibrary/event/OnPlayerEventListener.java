// Stand-in for the app's local video player module (com.example.playerlibrary.event.OnPlayerEventListener),
// which is published nowhere: told each player event, with the module's event codes.
package com.example.playerlibrary.event;

import android.os.Bundle;

public interface OnPlayerEventListener {

    int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    int PLAYER_EVENT_ON_START = -99004;
    int PLAYER_EVENT_ON_PAUSE = -99005;
    int PLAYER_EVENT_ON_RESUME = -99006;
    int PLAYER_EVENT_ON_STOP = -99007;
    int PLAYER_EVENT_ON_DESTROY = -99009;
    int PLAYER_EVENT_ON_VIDEO_RENDER_START = -99015;
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;
    int PLAYER_EVENT_ON_PREPARED = -99018;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
