// Stand-in for the Tencent GDT (优量汇) ad SDK, not served here: every load answers "no ad".
package com.qq.e.comm.util;

public class AdError {
    public AdError(int errorCode, String errorMsg) {
    }
}
