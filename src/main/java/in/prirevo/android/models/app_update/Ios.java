package in.prirevo.android.models.app_update;

import o9.c_2;

/**
 * Same fields as Android except there is no force-update flag, so code handling both types must
 * not expect isForceUpdate here. All values are Strings and stay null until set.
 */
@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Ios {

    @c_2("changelog")
    private String mChangelog;
    @c_2("compatibility")
    private String mCompatibility;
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
    // update_available and relaunch are text, not booleans, so any yes/no reading is left to the
    // caller.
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

    public void setChangelog(String changelog) {
        mChangelog = changelog;
    }

    public void setCompatibility(String compatibility) {
        mCompatibility = compatibility;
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
