// Stand-in for okpermission 1.0 PermissionSuccess (not served): all permissions are granted.
package com.cncom.app.okpermission;

public interface PermissionSuccess {
    void onGranted();
}
