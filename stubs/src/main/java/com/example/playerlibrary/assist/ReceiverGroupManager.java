// Stand-in for the app's local video player module (com.example.playerlibrary.assist.ReceiverGroupManager),
// which is published nowhere: makes the receiver group for a video view.
package com.example.playerlibrary.assist;

import android.content.Context;

import com.example.playerlibrary.receiver.GroupValue;
import com.example.playerlibrary.receiver.ReceiverGroup;

public final class ReceiverGroupManager {

    private static final ReceiverGroupManager INSTANCE = new ReceiverGroupManager();

    public static ReceiverGroupManager get() {
        return INSTANCE;
    }

    /**
     * @param groupValue the shared settings, or null for new ones
     * @param lite       true for a group without the controller
     */
    public ReceiverGroup getReceiverGroup(Context context, GroupValue groupValue, boolean lite) {
        return new ReceiverGroup(groupValue, !lite);
    }
}
