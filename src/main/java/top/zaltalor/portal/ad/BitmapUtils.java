/*
 * Rounds the corners of a bitmap by drawing it through a shader into a new, transparent bitmap.
 */
package top.zaltalor.portal.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class BitmapUtils {

    public enum BitmapCorner {
        ALL, TOP
    }

    /**
     * A copy of the bitmap with the chosen corners rounded to the radius (px).
     */
    public static Bitmap roundCorner(Bitmap src, int radius, BitmapCorner corner) {
        int width = src.getWidth();
        int height = src.getHeight();
        // The source bitmap is left as it is; pixels outside the rounded shape stay transparent in
        // the output.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (corner == BitmapCorner.TOP) {
            // square off the bottom corners again
            canvas.drawRect(0, height / 2f, width, height, paint);
        }
        return output;
    }
}
