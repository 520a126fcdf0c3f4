// Stand-in for Huawei Scan Kit HmsScan (not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {

    public HmsScan(String originalValue, int scanType) {
        super(originalValue, scanType);
    }
}
