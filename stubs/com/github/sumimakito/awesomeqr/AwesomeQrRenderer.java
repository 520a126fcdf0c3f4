// Stand-in for AwesomeQRCode 1.2 AwesomeQrRenderer (not served): encodes the content with zxing
// and draws the modules, the background picture and the logo on a square bitmap of the given size.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.sumimakito.awesomeqr.option.RenderOption;
import com.github.sumimakito.awesomeqr.option.background.Background;
import com.github.sumimakito.awesomeqr.option.color.Color;
import com.github.sumimakito.awesomeqr.option.logo.Logo;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;
import java.util.Map;

public class AwesomeQrRenderer {

    /** Over a background picture, modules outside the finder patterns are drawn as dots this large. */
    private static final float DOT_SCALE = 0.7f;

    public static RenderResult render(RenderOption option) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        ByteMatrix matrix = Encoder.encode(option.getContent(), option.getEcl(), hints).getMatrix();
        int size = option.getSize();
        int border = option.getBorderWidth();
        Color color = option.getColor();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color.getBackground());

        Background background = option.getBackground();
        Bitmap picture = background == null ? null : background.getBitmap();
        int dark = color.getDark();
        if (picture != null) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(Math.round(background.getAlpha() * 255));
            Rect target = option.getClearBorder() ? new Rect(border, border, size - border, size - border) : new Rect(0, 0, size, size);
            canvas.drawBitmap(picture, null, target, paint);
            if (color.getAuto()) {
                dark = darkAverage(picture);
            }
        }

        int modules = matrix.getWidth();
        float moduleSize = (size - 2f * border) / modules;
        Paint darkPaint = new Paint();
        darkPaint.setColor(dark);
        Paint lightPaint = new Paint();
        lightPaint.setColor(color.getLight());
        RectF cell = new RectF();
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                cell.set(Math.round(border + x * moduleSize), Math.round(border + y * moduleSize),
                        Math.round(border + (x + 1) * moduleSize), Math.round(border + (y + 1) * moduleSize));
                boolean finder = (x < 8 || x >= modules - 8) && (y < 8 || y >= modules - 8) && !(x >= modules - 8 && y >= modules - 8);
                if (picture != null && !finder) {
                    cell.inset(cell.width() * (1 - DOT_SCALE) / 2, cell.height() * (1 - DOT_SCALE) / 2);
                }
                Paint paint = matrix.get(x, y) == 1 ? darkPaint : lightPaint;
                if (option.getRoundedPatterns() && paint == darkPaint && !finder) {
                    canvas.drawRoundRect(cell, cell.width() / 2, cell.height() / 2, paint);
                } else {
                    canvas.drawRect(cell, paint);
                }
            }
        }

        Logo logo = option.getLogo();
        if (logo != null && logo.getBitmap() != null) {
            float logoSize = (size - 2f * border) * logo.getScale();
            RectF outer = new RectF((size - logoSize) / 2, (size - logoSize) / 2, (size + logoSize) / 2, (size + logoSize) / 2);
            float radius = logo.getBorderRadius();
            if (logo.getBorderWidth() > 0) {
                canvas.drawRoundRect(outer, radius, radius, lightPaint);
            }
            RectF inner = new RectF(outer);
            inner.inset(logo.getBorderWidth(), logo.getBorderWidth());
            float innerRadius = Math.max(0, radius - logo.getBorderWidth());
            Path clip = new Path();
            clip.addRoundRect(inner, innerRadius, innerRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            canvas.drawBitmap(logo.getBitmap(), null, inner, new Paint(Paint.FILTER_BITMAP_FLAG));
            canvas.restore();
        }
        return new RenderResult(bitmap);
    }

    /** The picture's average colour at a third of its brightness, so dark modules stay dark. */
    private static int darkAverage(Bitmap picture) {
        Bitmap pixel = Bitmap.createScaledBitmap(picture, 1, 1, true);
        int average = pixel.getPixel(0, 0);
        return android.graphics.Color.rgb(android.graphics.Color.red(average) / 3,
                android.graphics.Color.green(average) / 3, android.graphics.Color.blue(average) / 3);
    }
}
