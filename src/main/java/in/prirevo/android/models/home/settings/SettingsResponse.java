package in.prirevo.android.models.home.settings;

import o9.a_2;
import o9.c_2;

/**
 * All fields are boxed types, so an unset value reads as null, never false or 0. Unboxing
 * getIsNotificationEnabled() directly can throw NullPointerException.
 */
public class SettingsResponse {

/**
 * Held as a String, not a Boolean, unlike isNotificationEnabled.
 */
@a_2
@c_2("autoplay_videos")
private String autoplayVideos;
@a_2
@c_2("created")
private String created;
@a_2
@c_2("id")
private Integer id;
@a_2
@c_2("is_notification_enabled")
private Boolean isNotificationEnabled;
@a_2
@c_2("modified")
private String modified;
/**
 * User is an Integer here, not a User object.
 */
@a_2
@c_2("user")
private Integer user;
@a_2
@c_2("veg_preference")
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
