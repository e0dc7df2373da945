/*
 * Abstract base for camera capturers that keeps fixed mirror and flip flags and holds the context,
 * surface-texture helper and listeners for subclasses to use. It also declares callback interfaces
 * for capture lifecycle events, string and flag values, typed errors and frame rectangles. The
 * listener fields stay null until setListeners is called.
 */
package com.netease.nrtc.video.camera;

import android.content.Context;
import android.graphics.Rect;

import com.netease.nrtc.sdk.video.CameraVideoCapturer;
import com.netease.nrtc.video.gl.SurfaceTextureHelper;

public abstract class CameraCapturerBase extends CameraVideoCapturer {

    /**
     * Categories passed to onEventWithReason so one listener can tell different failure kinds
     * apart.
     */
    public enum ErrorType {
        ERROR,
        FREEZE,
        NO_CAMERA2,
        LOW_PERFORMANCE,
        DISCONNECTED
    }

    public interface CaptureEventListener {

        void onStarted();

        void onStartFailed(String reason);

        void onStopped();

        void onStopFailed(String reason);

        void onWarning(String warning);
    }

    public interface ValueListener {

        void onStringValue(String value);

        void onFlagValue(boolean enabled);
    }

    public interface ErrorListener {

        void onEvent();

        /**
         * @param errorType 错误的类型
         * @param errorMsg  错误的描述信息
         */
        void onEventWithReason(ErrorType errorType, String errorMsg);
    }

    public interface ErrorListenerOwner {

        void setErrorListener(ErrorListener errorListener);
    }

    public interface FrameRectListener {

        void onFrame(Rect rect);
    }

    /**
     * Final and assigned only in the constructor, so mirroring and flipping stay fixed for the
     * capturer's lifetime.
     */
    protected final boolean mirrored;
    protected final boolean flipped;
    protected Context context;
    protected CaptureEventListener eventListener;
    protected ValueListener valueListener;
    protected SurfaceTextureHelper surfaceTextureHelper;

    public CameraCapturerBase(boolean mirrored, boolean flipped) {
        this.mirrored = mirrored;
        this.flipped = flipped;
    }

    /**
     * Empty here, so calling it has no effect at this level.
     */
    @Override
    public void dispose() {

    }

    /**
     * Sets both listeners in one call; passing null for either clears that field.
     */
    public void setListeners(CaptureEventListener eventListener, ValueListener valueListener) {
        this.eventListener = eventListener;
        this.valueListener = valueListener;
    }

}
