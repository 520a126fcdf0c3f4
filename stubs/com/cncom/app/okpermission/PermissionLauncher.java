// Stand-in for okpermission 1.0 PermissionLauncher (not served): checks the permissions and asks
// the platform for the missing ones through the activity's ActivityResultRegistry, then calls
// granted or denied(refused permissions). The names and rationales are not shown.
package com.cncom.app.okpermission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionLauncher implements ActivityResultCallback<Map<String, Boolean>> {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private FragmentActivity activity;
    private PermissionSuccess success;
    private PermissionFail fail;
    private List<String> missing;
    private ActivityResultLauncher<String[]> launcher;

    public PermissionLauncher with(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionLauncher granted(PermissionSuccess success) {
        this.success = success;
        return this;
    }

    public PermissionLauncher denied(PermissionFail fail) {
        this.fail = fail;
        return this;
    }

    public void request(String[] permissions, String[] names, String[] rationales) {
        missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            report(missing);
            return;
        }
        launcher = activity.getActivityResultRegistry().register("okpermission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), this);
        launcher.launch(missing.toArray(new String[0]));
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        launcher.unregister();
        List<String> refused = new ArrayList<>();
        for (String permission : missing) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                refused.add(permission);
            }
        }
        report(refused);
    }

    private void report(List<String> refused) {
        if (refused.isEmpty()) {
            if (success != null) {
                success.onGranted();
            }
        } else if (fail != null) {
            fail.onDenied(refused);
        }
    }
}
