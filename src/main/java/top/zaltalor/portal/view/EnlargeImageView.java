/*
 * One Matrix accumulates every pan and pinch and is set on the view after each change; the MATRIX
 * scale type makes the view draw with it as given. Every event reaches the scale detector first,
 * and single-finger moves outside a pinch translate by the change since the last point.
 */
package top.zaltalor.portal.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可拖动、双指缩放的图片：移动和缩放都记在图片矩阵里，getImageMatrix 即为所见
 */
public class EnlargeImageView extends ImageView {

    public interface EnlargeClickListener {
        void onZoomIn();

        void onZoomOut();

        void onMove();

        void onRelease();
    }

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private EnlargeClickListener listener;
    private float lastX;
    private float lastY;

    public EnlargeImageView(Context context) {
        this(context, null);
    }

    public EnlargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Scaling about the focus keeps the point between the fingers in place. Steps
                // multiply, so 1.1 twice gives 1.21.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                if (listener != null) {
                    // A factor of exactly 1 is reported as zoom in.
                    if (factor >= 1) {
                        listener.onZoomIn();
                    } else {
                        listener.onZoomOut();
                    }
                }
                return true;
            }
        });
    }

    public void setEnlargeClickLister(EnlargeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起一指后以剩下的手指继续拖动
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                    if (listener != null) {
                        listener.onMove();
                    }
                }
                // The last point is updated during pinches too, so the pan after a pinch starts
                // from the finger's current place.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onRelease();
                }
                break;
        }
        // Returning true for every event, the down included, keeps the whole gesture coming here.
        return true;
    }
}
