/*
 * Describes a recipe author inside the similar-recipes payload, read by Gson from keys such as
 * firstname, fullname and profile_img. It is Serializable, and its fields are all String or
 * Integer, which lets a SimilarRecipe holding it pass through Java serialization.
 */
package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User implements Serializable {

@Expose
@SerializedName("firstname")
private String firstname;
/**
 * fullname is read from its own key and is not built here from firstname and lastname, so the
 * three values may disagree.
 */
@Expose
@SerializedName("fullname")
private String fullname;
@Expose
@SerializedName("id")
private Integer id;
@Expose
@SerializedName("lastname")
private String lastname;
/**
 * The JSON key profile_img maps to the field profileImage and to its getter and setter.
 */
@Expose
@SerializedName("profile_img")
private String profileImage;
@Expose
@SerializedName("slug")
private String slug;
@Expose
@SerializedName("user_url")
private String userUrl;
@Expose
@SerializedName("username")
private String username;

public String getFirstname() {
return firstname;
}

public void setFirstname(String firstname) {
this.firstname = firstname;
}

public String getFullname() {
return fullname;
}

public void setFullname(String fullname) {
this.fullname = fullname;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public String getLastname() {
return lastname;
}

public void setLastname(String lastname) {
this.lastname = lastname;
}

public String getProfileImage() {
return profileImage;
}

public void setProfileImage(String profileImage) {
this.profileImage = profileImage;
}

public String getSlug() {
return slug;
}

public void setSlug(String slug) {
this.slug = slug;
}

public String getUserUrl() {
return userUrl;
}

public void setUserUrl(String userUrl) {
this.userUrl = userUrl;
}

public String getUsername() {
return username;
}

public void setUsername(String username) {
this.username = username;
}

}
