/*
 * Holds the world cuisine section, with the same keys and field types as the regional section,
 * filled by Gson from JSON. The two classes share no code, so a key change must be made in both.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WorldCuisine {

    /**
     * active is a Boolean that stays null when the key is absent. Unboxing it to decide visibility
     * throws unless the caller checks for null first.
     */
    @SerializedName("active")
    private Boolean mActive;
    @SerializedName("collections")
    private ArrayList<Collection> mCollections;
    @SerializedName("created")
    private String mCreated;
    @SerializedName("modified")
    private String mModified;
    @SerializedName("title")
    private String mTitle;

    public Boolean getActive() {
        return mActive;
    }

    public void setActive(Boolean active) {
        mActive = active;
    }

    public ArrayList<Collection> getCollections() {
        return mCollections;
    }

    public void setCollections(ArrayList<Collection> collections) {
        mCollections = collections;
    }

    public String getCreated() {
        return mCreated;
    }

    public void setCreated(String created) {
        mCreated = created;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String modified) {
        mModified = modified;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
