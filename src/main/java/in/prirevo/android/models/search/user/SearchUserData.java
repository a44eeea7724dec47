/*
 * Holds one user entry from a search reply as Gson reads it: an id, display and user names, an
 * image reference and two counts. It is Serializable and all its fields are String or Integer, so
 * the whole object can pass through Java serialization.
 */
package in.prirevo.android.models.search.user;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchUserData implements Serializable {
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * recipes and followers are counts, not lists. As Integer fields they are null when the key is
     * missing, so unboxing them needs a null check.
     */
    @SerializedName("recipes")
    @Expose
    private Integer recipes;
    @SerializedName("followers")
    @Expose
    private Integer followers;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getFollowers() {
        return followers;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public Integer getRecipes() {
        return recipes;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters store values unchecked, and nothing ties displayName to username.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFollowers(Integer followers) {
        this.followers = followers;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setRecipes(Integer recipes) {
        this.recipes = recipes;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
