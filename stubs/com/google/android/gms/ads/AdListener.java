// Stand-in for Google Mobile Ads (not served here in a usable version): every load answers "no ad".
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
