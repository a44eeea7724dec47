/*
 * Holds an update descriptor that Gson fills from JSON, with each field bound to its snake_case
 * key by @SerializedName. Gson writes the fields directly by reflection, so the setters only serve
 * code that builds or edits an instance itself. Every field except force_update is a String and
 * stays null when its key is absent. Callers read the getters after parsing; nothing is checked or
 * converted on the way in or out.
 */
package in.prirevo.android.models.app_update;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Android {

    @SerializedName("changelog")
    private String mChangelog;
    @SerializedName("compatibility")
    private String mCompatibility;
    // A primitive boolean, so a missing or null force_update key leaves it false rather than null,
    // and isForceUpdate never needs a null check.
    @SerializedName("force_update")
    private boolean mForceUpdate;
    @SerializedName("last_updated")
    private String mLastUpdated;
    @SerializedName("new_version")
    private String mNewVersion;
    @SerializedName("package_name")
    private String mPackageName;
    @SerializedName("relaunch")
    private String mRelaunch;
    @SerializedName("tested")
    private String mTested;
    // update_available is held as text, not as a boolean, so callers must test it by string
    // comparison and must allow for null.
    @SerializedName("update_available")
    private String mUpdateAvailable;
    @SerializedName("update_priority")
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
