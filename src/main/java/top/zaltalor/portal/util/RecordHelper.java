package top.zaltalor.portal.util;

import android.content.Context;

import top.zaltalor.portal.app.PortalApplication;

public class RecordHelper {
    public static boolean nightMode;
    public static boolean scanSound = true;

    /**
     * Loads the cached flags from the "status" preferences. Call this before reading nightMode or
     * scanSound, or they keep their field defaults (false and true).
     */
    public static void init() {
        nightMode = queryLocalRecordStatus("NIGHT_MODEL", false);
        scanSound = queryLocalRecordStatus("SCAN_SOUND", true);
    }

    public static boolean queryLocalRecordStatus(final String record, boolean defaultValue) {
        return PortalApplication.getApp().getSharedPreferences("status", Context.MODE_PRIVATE)
                .getBoolean(record, defaultValue);
    }

    /**
     * Only "SCAN_SOUND" and "NIGHT_MODEL" also update the cached fields. Any other key is only
     * stored. commit() writes synchronously.
     */
    public static void updateLocalRecordStatus(final String record, boolean isUpdate) {
        if (record.equals("SCAN_SOUND")) {
            scanSound = isUpdate;
        }
        if (record.equals("NIGHT_MODEL")) {
            nightMode = isUpdate;
        }
        PortalApplication.getApp().getSharedPreferences("status", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(record, isUpdate)
                .commit();
    }

    /**
     * Consent is kept in its own "qrCodeStatus" file. A missing key reads as not agreed.
     */
    public static boolean isAgree() {
        return PortalApplication.getApp().getSharedPreferences("qrCodeStatus", Context.MODE_PRIVATE)
                .getBoolean("PROTOCOL", false);
    }

    public static void updateAgree() {
        PortalApplication.getApp().getSharedPreferences("qrCodeStatus", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("PROTOCOL", true)
                .commit();
    }
}
