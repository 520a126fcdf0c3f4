// Stand-in for BGAQRCode-Android zxing QRCodeEncoder (not served): CODE_128 barcode bitmaps made
// with zxing, with the content as a caption under the bars when textSize > 0.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

public class QRCodeEncoder {

    /** Returns null when the content cannot be written as CODE_128. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
        } catch (Exception e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bars = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bars.setPixels(pixels, 0, w, 0, 0, w, h);
        if (textSize <= 0) {
            return bars;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int captionHeight = (int) Math.ceil(metrics.bottom - metrics.top);
        Bitmap bitmap = Bitmap.createBitmap(w, h + captionHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        canvas.drawText(content, w / 2f, h - metrics.top, paint);
        return bitmap;
    }
}
