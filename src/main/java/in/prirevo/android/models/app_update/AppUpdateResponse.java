package in.prirevo.android.models.app_update;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of app/check-update/: the current release of each platform.
 */
public class AppUpdateResponse {

    @SerializedName("android")
    private Android mAndroid;
    @SerializedName("ios")
    private Ios mIos;

    public Android getAndroid() {
        return mAndroid;
    }

    public void setAndroid(Android android) {
        mAndroid = android;
    }
}
