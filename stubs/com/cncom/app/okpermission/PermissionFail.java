// Stand-in for okpermission 1.0 PermissionFail (not served): some permissions were refused.
package com.cncom.app.okpermission;

import java.util.List;

public interface PermissionFail {
    void onDenied(List<String> permissions);
}
