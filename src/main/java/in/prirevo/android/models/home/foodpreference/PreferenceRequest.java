/*
 * Carries a language string and a preference string as a request body. Gson maps each field to the
 * JSON key named in its annotation, and both fields stay null until their setters run.
 */
package in.prirevo.android.models.home.foodpreference;

import com.google.gson.annotations.SerializedName;

public class PreferenceRequest {

    @SerializedName("language")
    private String language;
    @SerializedName("preference")
    private String preference;

    public String getLanguage() {
        return language;
    }

    public String getPreference() {
        return preference;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }
}
