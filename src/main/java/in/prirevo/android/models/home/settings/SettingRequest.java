/*
 * Builds the body of a settings update for Gson to write as JSON under the keys
 * is_notification_enabled, veg_preference and language. It has setters only, so its values leave
 * the object only through Gson's reflective field access; fields never set stay null.
 */
package in.prirevo.android.models.home.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingRequest {

@Expose
@SerializedName("is_notification_enabled")
private Boolean isNotificationEnabled;
@Expose
@SerializedName("veg_preference")
private String vegPreference;

/**
 * Unlike the two fields above, language carries only the SerializedName annotation.
 */
@SerializedName("language")
private String language;

public void setLanguage(String language) {
    this.language = language;
}

public void setNotificationEnabled(Boolean isNotificationEnabled) {
    this.isNotificationEnabled = isNotificationEnabled;
}

public void setVegPreference(String vegPreference) {
    this.vegPreference = vegPreference;
}

}
