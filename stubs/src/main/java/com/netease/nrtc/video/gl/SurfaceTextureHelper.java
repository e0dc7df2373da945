// Stand-in for the NetEase RTC SDK (com.netease.nrtc.video.gl.SurfaceTextureHelper), absent from the
// only served nrtc (3.2.0). The app uses it only as the type of CameraCapturerBase's field; no
// capturer that would create one exists here.
package com.netease.nrtc.video.gl;

public final class SurfaceTextureHelper {

    private SurfaceTextureHelper() {
    }
}
