// Stand-in for Google Mobile Ads (not served here in a usable version): every load answers "no ad".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
