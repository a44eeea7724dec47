/*
 * Holds the regional section as one titled group. Gson fills active, title, the created and
 * modified strings and the collections list from their JSON keys, and the accessors only read and
 * write those fields.
 */
package in.prirevo.android.models.home.recipes;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Regional {

    @SerializedName("active")
    private Boolean mActive;
    /**
     * Collection is the type from this package, since java.util.Collection is not imported. A
     * missing key leaves the list null.
     */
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
