/*
 * Holds the iOS counterpart of the update descriptor, read by Gson through the snake_case keys in
 * each @SerializedName. It carries the same keys as the Android model except force_update, so any
 * such key in this JSON object is dropped during parsing. All fields are Strings that stay null
 * when their key is missing, and the getters return them unchanged.
 */
package in.prirevo.android.models.app_update;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Ios {

    @SerializedName("changelog")
    private String mChangelog;
    @SerializedName("compatibility")
    private String mCompatibility;
    // last_updated is kept as the raw string, with no date parsing.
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
    // update_available and update_priority are plain text here too, so any truth or ordering test
    // on them is left to the caller, which must handle null.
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
