package top.zaltalor.portal.ad;

import android.content.Context;

import top.zaltalor.portal.app.PortalApplication;

public class AppConfig {
    public static boolean nightModel;
    public static boolean scanSound = true;
    public static boolean recommendAds = true;

    /**
     * Loads the cached flags from the "status" preferences. Call this before reading nightModel,
     * scanSound or recommendAds, or they keep their field defaults (false, true and true).
     */
    public static void loadSettings() {
        nightModel = queryLocalRecordStatus("NIGHT_MODEL", false);
        scanSound = queryLocalRecordStatus("SCAN_SOUND", true);
        recommendAds = queryLocalRecordStatus("RECOMMEND_ADS", true);
    }

    public static boolean queryLocalRecordStatus(final String record, boolean defaultValue) {
        return PortalApplication.getApp().getSharedPreferences("status", Context.MODE_PRIVATE)
                .getBoolean(record, defaultValue);
    }

    /**
     * Only "SCAN_SOUND", "NIGHT_MODEL" and "RECOMMEND_ADS" also update the cached fields. Any other
     * key is only stored. commit() writes synchronously.
     */
    public static void putBoolean(final String record, boolean value) {
        if (record.equals("SCAN_SOUND")) {
            scanSound = value;
        }
        if (record.equals("NIGHT_MODEL")) {
            nightModel = value;
        }
        if (record.equals("RECOMMEND_ADS")) {
            recommendAds = value;
        }
        PortalApplication.getApp().getSharedPreferences("status", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(record, value)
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

    public static int getInt(final String record, int defaultValue) {
        return PortalApplication.getApp().getSharedPreferences("status", Context.MODE_PRIVATE)
                .getInt(record, defaultValue);
    }

    /**
     * Notes that the app's permission settings page has been opened for the user.
     */
    public static void markPermissionSettingsOpened() {
        putBoolean("PERMISSION_SETTINGS_OPENED", true);
    }
}
