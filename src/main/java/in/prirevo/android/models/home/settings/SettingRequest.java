package in.prirevo.android.models.home.settings;

import o9.a_2;
import o9.c_2;

/**
 * Only setters exist, so these values cannot be read back through this class.
 */
public class SettingRequest {

@a_2
@c_2("is_notification_enabled")
private Boolean isNotificationEnabled;
@a_2
@c_2("veg_preference")
private String vegPreference;

/**
 * Unlike the two fields above, language carries only the c_2 annotation.
 */
@c_2("language")
private String language;

public void setLanguage(String language) {
    this.language = language;
}

/**
 * Named setNotificationEnabled here, while SettingsResponse uses setIsNotificationEnabled for the
 * same kind of field.
 */
public void setNotificationEnabled(Boolean isNotificationEnabled) {
    this.isNotificationEnabled = isNotificationEnabled;
}

public void setVegPreference(String vegPreference) {
    this.vegPreference = vegPreference;
}

}
