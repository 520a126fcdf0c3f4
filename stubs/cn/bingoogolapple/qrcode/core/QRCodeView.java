// Stand-in for BGAQRCode-Android core QRCodeView (not served; the app's fork reports the format
// too). No camera here: the "camera" sees the picture whose file path is in the system property
// qrcode.camera.picture. Each startSpotAndShowRect decodes that picture once and, on a hit, posts
// the result to the Delegate on the main thread; a change between a dark and a lit picture (mean
// luminance below or above 60) is reported as the ambient brightness.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public static final String CAMERA_PICTURE_PROPERTY = "qrcode.camera.picture";

    protected final CameraPreview mCameraPreview;
    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mSpotting;
    private boolean mDark;
    private final Runnable mSpotTask = new Runnable() {
        @Override
        public void run() {
            if (!mSpotting || !mCameraPreview.isPreviewing()) {
                return;
            }
            String picture = System.getProperty(CAMERA_PICTURE_PROPERTY);
            Bitmap frame = picture == null ? null : BitmapFactory.decodeFile(picture);
            if (frame != null && isDark(frame) != mDark && mDelegate != null) {
                mDark = !mDark;
                mDelegate.onCameraAmbientBrightnessChanged(mDark);
            }
            String[] result = frame == null ? null : processBitmapData(frame);
            if (result != null && mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result[0], result[1]);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCameraPreview = new CameraPreview(context);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(INVISIBLE);
        addView(mCameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static boolean isDark(Bitmap frame) {
        long sum = 0;
        int count = 0;
        for (int y = 0; y < frame.getHeight(); y += 8) {
            for (int x = 0; x < frame.getWidth(); x += 8) {
                int pixel = frame.getPixel(x, y);
                sum += (299 * ((pixel >> 16) & 0xff) + 587 * ((pixel >> 8) & 0xff) + 114 * (pixel & 0xff)) / 1000;
                count++;
            }
        }
        return sum < 60L * count;
    }

    /** Decodes a bitmap; returns {text, format name} or null when no code is found. */
    protected abstract String[] processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public CameraPreview getCameraPreview() {
        return mCameraPreview;
    }

    public void startCamera() {
        mCameraPreview.startCameraPreview();
    }

    public void stopCamera() {
        stopSpot();
        mCameraPreview.stopCameraPreview();
    }

    public void startSpotAndShowRect() {
        startCamera();
        mScanBoxView.setVisibility(VISIBLE);
        mSpotting = true;
        mHandler.removeCallbacks(mSpotTask);
        mHandler.post(mSpotTask);
    }

    public void stopSpot() {
        mSpotting = false;
        mHandler.removeCallbacks(mSpotTask);
    }

    public void openFlashlight() {
        mCameraPreview.openFlashlight();
    }

    public void closeFlashlight() {
        mCameraPreview.closeFlashlight();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture file; the Delegate gets the text, or null result and type when none is found. */
    public void decodeQRCode(final String picturePath) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
                String[] result = bitmap == null ? null : processBitmapData(bitmap);
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result == null ? null : result[0], result == null ? null : result[1]);
                }
            }
        });
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result, String scanType);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
