// Stand-in for the NetEase RTC SDK (com.netease.nrtc.sdk.video.CameraVideoCapturer), absent from the
// only served nrtc (3.2.0): the base that the app's CameraCapturerBase extends.
package com.netease.nrtc.sdk.video;

public abstract class CameraVideoCapturer {

    public CameraVideoCapturer() {
    }

    /** Releases the camera and everything the capturer holds. */
    public abstract void dispose();
}
