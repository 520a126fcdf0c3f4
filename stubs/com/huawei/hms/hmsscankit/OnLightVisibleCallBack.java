// Stand-in for Huawei Scan Kit OnLightVisibleCallBack (not served): whether the flashlight
// button should be shown.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
