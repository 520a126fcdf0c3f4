/*
 * Small stateless helpers: formatting seconds as minutes and seconds, a fixed first-login flag, a
 * step-sensor check and a plain-text clipboard copy.
 */
package top.zaltalor.portal.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class Utils {
    /**
     * @param second 秒数
     * @return 00:00格式
     */
    public static String formatSecond(final int second) {

        // Values from 0 to 58 take the short path. From 59 up, the value is split into minutes and
        // seconds; for example, 125 gives 2 and 5, so "02:05". Minutes are not capped, so 3600
        // gives "60:00".
        if (second >= 0 && second < 59) {
            return String.format("00:%02d", second);
        }
        int min = second / 60;
        int sec = second % 60;

        return String.format("%02d:%02d", min, sec);
    }

    /**
     * Every call returns false.
     */
    public static boolean isFirstLogin() {
        return false;
    }

    /**
     * 检测当前设备是否支持计步传感器
     *
     * @param context
     * @return true:支持 false:不支持
     */
    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context
                .SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Either the counter sensor or the detector sensor is enough for a true result.
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        // android 4.4 以后可以使用计步传感器
        return countSensor != null || detectorSensor != null;
    }

    public static void copyToClipboard(final Context context, final String data) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "Source Text" and replaces the current primary clip.
        ClipData clipData = ClipData.newPlainText("Source Text", data);
        clipboard.setPrimaryClip(clipData);
    }

}
