// Stand-in for the app's local video player module (com.example.playerlibrary.receiver.ReceiverGroup),
// which is published nowhere: the controls set on a video view and their shared settings. The only
// control here is the tap-to-pause controller, present unless the group is a lite one.
package com.example.playerlibrary.receiver;

public final class ReceiverGroup {

    private final GroupValue groupValue;
    private final boolean hasController;

    public ReceiverGroup(GroupValue groupValue, boolean hasController) {
        this.groupValue = groupValue != null ? groupValue : new GroupValue();
        this.hasController = hasController;
    }

    public GroupValue getGroupValue() {
        return groupValue;
    }

    public boolean hasController() {
        return hasController;
    }
}
