// Stand-in for the Tencent GDT (优量汇) ad SDK, not served here: every load answers "no ad".
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADClosed();
}
