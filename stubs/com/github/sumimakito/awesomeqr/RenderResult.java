// Stand-in for AwesomeQRCode 1.2 RenderResult (not served): holds the rendered bitmap.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;

public class RenderResult {

    private final Bitmap bitmap;

    public RenderResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
