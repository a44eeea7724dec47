/*
 * Receives a user's settings from JSON through Gson, each field tied to a snake_case key. It
 * shares the is_notification_enabled and veg_preference keys with SettingRequest, so a value read
 * here can be passed to that request's setters. Keys missing from the JSON leave their fields
 * null.
 */
package in.prirevo.android.models.home.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

@Expose
@SerializedName("autoplay_videos")
private String autoplayVideos;
/**
 * Timestamps are kept as raw strings; nothing here parses them, so created and modified can be
 * compared only as text.
 */
@Expose
@SerializedName("created")
private String created;
@Expose
@SerializedName("id")
private Integer id;
@Expose
@SerializedName("is_notification_enabled")
private Boolean isNotificationEnabled;
@Expose
@SerializedName("modified")
private String modified;
/**
 * Holds the owning user's numeric id rather than a nested user object like the one the comment
 * model carries.
 */
@Expose
@SerializedName("user")
private Integer user;
@Expose
@SerializedName("veg_preference")
private String vegPreference;

public String getAutoplayVideos() {
return autoplayVideos;
}

public void setAutoplayVideos(String autoplayVideos) {
this.autoplayVideos = autoplayVideos;
}

public String getCreated() {
return created;
}

public void setCreated(String created) {
this.created = created;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Boolean getIsNotificationEnabled() {
return isNotificationEnabled;
}

public void setIsNotificationEnabled(Boolean isNotificationEnabled) {
this.isNotificationEnabled = isNotificationEnabled;
}

public String getModified() {
return modified;
}

public void setModified(String modified) {
this.modified = modified;
}

public Integer getUser() {
return user;
}

public void setUser(Integer user) {
this.user = user;
}

public String getVegPreference() {
return vegPreference;
}

public void setVegPreference(String vegPreference) {
this.vegPreference = vegPreference;
}

}
