// Stand-in for AwesomeQRCode 1.2 option.background.Background (not served): a picture drawn
// under the code with the given opacity.
package com.github.sumimakito.awesomeqr.option.background;

import android.graphics.Bitmap;

public abstract class Background {

    private float alpha = 0.6f;
    private Bitmap bitmap;

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
