package in.prirevo.android.models.app_update;

import o9.c_2;

/**
 * Android counterpart of Ios, with one extra field: a force-update flag. Every other value is kept
 * as a String and is null until set, and nothing here parses or checks it.
 */
@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Android {

    @c_2("changelog")
    private String mChangelog;
    @c_2("compatibility")
    private String mCompatibility;
    // The only primitive field. When never set it reads false, so a missing value and an explicit
    // false look the same to callers.
    @c_2("force_update")
    private boolean mForceUpdate;
    @c_2("last_updated")
    private String mLastUpdated;
    @c_2("new_version")
    private String mNewVersion;
    @c_2("package_name")
    private String mPackageName;
    @c_2("relaunch")
    private String mRelaunch;
    @c_2("tested")
    private String mTested;
    // Held as text rather than a boolean. Callers must interpret the string themselves and handle
    // null.
    @c_2("update_available")
    private String mUpdateAvailable;
    @c_2("update_priority")
    private String mUpdatePriority;

    public String getChangelog() {
        return mChangelog;
    }

    public String getCompatibility() {
        return mCompatibility;
    }

    public String getLastUpdated() {
        return mLastUpdated;
    }

    public String getNewVersion() {
        return mNewVersion;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getRelaunch() {
        return mRelaunch;
    }

    public String getTested() {
        return mTested;
    }

    public String getUpdateAvailable() {
        return mUpdateAvailable;
    }

    public String getUpdatePriority() {
        return mUpdatePriority;
    }

    public boolean isForceUpdate() {
        return mForceUpdate;
    }

    public void setChangelog(String changelog) {
        mChangelog = changelog;
    }

    public void setCompatibility(String compatibility) {
        mCompatibility = compatibility;
    }

    public void setForceUpdate(boolean forceUpdate) {
        mForceUpdate = forceUpdate;
    }

    public void setLastUpdated(String lastUpdated) {
        mLastUpdated = lastUpdated;
    }

    public void setNewVersion(String newVersion) {
        mNewVersion = newVersion;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void setRelaunch(String relaunch) {
        mRelaunch = relaunch;
    }

    public void setTested(String tested) {
        mTested = tested;
    }

    public void setUpdateAvailable(String updateAvailable) {
        mUpdateAvailable = updateAvailable;
    }

    public void setUpdatePriority(String updatePriority) {
        mUpdatePriority = updatePriority;
    }

}
