// Stand-in for AwesomeQRCode 1.2 option.color.Color (not served): colours of the code's modules
// and of its background.
package com.github.sumimakito.awesomeqr.option.color;

public class Color {

    private boolean auto = false;
    private int background = 0xFFFFFFFF;
    private int light = 0xFFFFFFFF;
    private int dark = 0xFF000000;

    public boolean getAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public int getDark() {
        return dark;
    }

    public void setDark(int dark) {
        this.dark = dark;
    }
}
