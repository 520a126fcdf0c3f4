// Stand-in for BGAQRCode-Android core CameraPreview (not served; the app's fork has a public zoom
// step): there is no camera device, so it only keeps the preview, flashlight and zoom state.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class CameraPreview extends View {

    private static final int MAX_ZOOM = 30;

    private boolean previewing;
    private boolean flashlightOn;
    private int zoom;

    public CameraPreview(Context context) {
        super(context);
    }

    boolean isPreviewing() {
        return previewing;
    }

    void startCameraPreview() {
        previewing = true;
    }

    void stopCameraPreview() {
        previewing = false;
        flashlightOn = false;
    }

    void openFlashlight() {
        flashlightOn = previewing;
    }

    void closeFlashlight() {
        flashlightOn = false;
    }

    /** One zoom step in or out, kept within 0..MAX_ZOOM. */
    public void handleZoom(boolean isZoomIn) {
        zoom = Math.max(0, Math.min(MAX_ZOOM, zoom + (isZoomIn ? 1 : -1)));
    }
}
