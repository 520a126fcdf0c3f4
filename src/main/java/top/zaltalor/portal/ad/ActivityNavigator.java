package top.zaltalor.portal.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tracks the activity in front (registered by PortalApplication) and starts screens from it. A
 * null Bundle is sent as an empty one, because the screens read their extras without a null check.
 */
public class ActivityNavigator implements Application.ActivityLifecycleCallbacks {
    private static final ActivityNavigator instance = new ActivityNavigator();
    private Activity currentActivity;

    public static ActivityNavigator getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * finishCurrent closes the activity that was in front once the new one is started.
     */
    public void startActivity(Class<?> cls, Bundle extras, boolean finishCurrent) {
        Activity activity = currentActivity;
        activity.startActivity(new Intent(activity, cls).putExtras(extras == null ? new Bundle() : extras));
        if (finishCurrent) {
            activity.finish();
        }
    }

    /**
     * Starts for a result, so the activity in front gets onActivityResult with requestCode.
     */
    public void startActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Activity activity = currentActivity;
        activity.startActivityForResult(new Intent(activity, cls).putExtras(extras == null ? new Bundle() : extras), requestCode);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
