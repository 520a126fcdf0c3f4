/*
 * Holds the process-wide application object: a static instance, a list of open activities, an
 * in-memory key/value cache and a greenDAO database session. onCreate sets the static instance and
 * context first. Only when it runs in the main process, whose name equals the package name, does
 * it register the activity lifecycle callbacks, open the database and fill the ad settings into
 * the cache. In any other process getDaoSession returns null and the ad keys are absent from the
 * cache. BaseActivity adds each activity in onCreate and removes it in onDestroy, which keeps the
 * list used by finishAllActivities current.
 */
package top.zaltalor.portal.app;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDexApplication;

import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import top.zaltalor.portal.app.constant.Channel;
import top.zaltalor.portal.ad.ActivityNavigator;
import top.zaltalor.portal.ad.AppUtils;
import top.zaltalor.portal.data.dao.greendao.DaoMaster;
import top.zaltalor.portal.data.dao.greendao.DaoSession;

public class PortalApplication extends MultiDexApplication {
    private static PortalApplication instance;
    /**
     * Activities that are created but not yet destroyed, filled by addActivity and emptied by
     * removeActivity.
     */
    private List<Activity> activities = new LinkedList<Activity>();
    private static Context appContext;
    /**
     * Plain HashMap with no synchronization, so it should only be read and written from one
     * thread.
     */
    private Map<String, Object> cache = new HashMap<>();

    private DaoSession daoSession;
    private SQLiteDatabase database;
    private DaoMaster daoMaster;
    private DaoMaster.DevOpenHelper dbHelper;

    public static PortalApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static PortalApplication getApp() {
        return instance;
    }

    private void initAdConfig() {
        // Google or SANXING channels get an interstitial ratio of 0.2, an open-ad ratio of 1.0 and
        // audit flag 0; every other channel gets ratios of 0.0 and flag 1. The ratios are double
        // literals, so they are stored as Double, and BaseActivity.showInterstitialAd only reads
        // the cached ratio when it is a Double.
        if (AppUtils.getChannelName().equals(Channel.GOOGLE.getChannelName()) || AppUtils.getChannelName()
                .equals(Channel.SANXING.getChannelName())) {
            putCache("CACHE_INSERT_AD", 0.2);
            putCache("CACHE_OPEN_AD", 1.0);
            putCache("CACHE_AUDIT_FLAG_AD", 0);
        } else {
            putCache("CACHE_INSERT_AD", 0.0);
            putCache("CACHE_OPEN_AD", 0.0);
            putCache("CACHE_AUDIT_FLAG_AD", 1);
        }
    }

    private void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows do not survive a schema upgrade.
        dbHelper = new DaoMaster.DevOpenHelper(this, "QrcodeDb", null);
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishAllActivities() {
        try {
            // Any exception stops the loop and is only printed, so activities after the failing
            // one are not finished.
            for (Activity activity : activities) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getCache(String key) {
        // A missing key gives null; the cast is unchecked, so asking for the wrong T fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) (cache.containsKey(key) ? cache.get(key) : null);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void putCache(String key, Object object) {
        cache.put(key, object);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();

        // The process name decides below whether the heavy setup runs, because an Application is
        // created again in every process of the app.
        String processName = AppUtils.getProcessName(this, android.os.Process.myPid());

        XXPermissions.setCheckMode(true);

        if (getPackageName()
                .equals(processName)) {
            registerActivityLifecycleCallbacks(ActivityNavigator.getInstance());
            initDatabase();
            initAdConfig();
        }
    }
}
