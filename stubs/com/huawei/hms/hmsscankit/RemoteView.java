// Stand-in for Huawei Scan Kit RemoteView (not served). No camera here: the "camera" sees the
// picture whose file path is in the system property qrcode.camera.picture. While resumed, each
// onResume or resumeContinuouslyScan decodes that picture (restricted to the formats set) and posts
// any codes found to the OnResultCallback on the main thread; with continuous scan the camera then
// sees a new frame every FRAME_MS until paused, without it only the first hit is ever reported.
// The light only toggles a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;

public class RemoteView extends FrameLayout {

    public static final String CAMERA_PICTURE_PROPERTY = "qrcode.camera.picture";
    private static final long FRAME_MS = 300;

    private final boolean continuouslyScan;
    private final int format;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnResultCallback onResultCallback;
    private OnLightVisibleCallBack onLightVisibleCallBack;
    private boolean resumed;
    private boolean reported;
    private boolean scanPaused;
    private boolean lightOn;
    private final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            if (!resumed || scanPaused || (reported && !continuouslyScan)) {
                return;
            }
            String picture = System.getProperty(CAMERA_PICTURE_PROPERTY);
            HmsScan[] result = ScanUtil.decode(picture == null ? null : BitmapFactory.decodeFile(picture), format);
            if (result.length > 0 && onResultCallback != null) {
                reported = true;
                onResultCallback.onResult(result);
            }
            if (continuouslyScan && !scanPaused) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    private RemoteView(Activity context, boolean continuouslyScan, int format) {
        super(context);
        this.continuouslyScan = continuouslyScan;
        this.format = format;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        scan();
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(scanTask);
    }

    public void onStop() {
        lightOn = false;
    }

    public void onDestroy() {
        handler.removeCallbacks(scanTask);
        onResultCallback = null;
        onLightVisibleCallBack = null;
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack onLightVisibleCallBack) {
        this.onLightVisibleCallBack = onLightVisibleCallBack;
    }

    /** Toggles the light and returns whether it is now on. */
    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public void resumeContinuouslyScan() {
        scanPaused = false;
        scan();
    }

    public void pauseContinuouslyScan() {
        scanPaused = true;
        handler.removeCallbacks(scanTask);
    }

    /** At most one pending decode: calls in a row give one report. */
    private void scan() {
        handler.removeCallbacks(scanTask);
        handler.post(scanTask);
    }

    public static class Builder {

        private Activity context;
        private boolean continuouslyScan = true;
        private int format = HmsScanBase.ALL_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The stand-in decodes the whole picture, so the box is not used. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            this.format = format;
            for (int f : moreFormats) {
                this.format |= f;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, continuouslyScan, format);
        }
    }
}
