package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;

import o9.a_2;
import o9.c_2;

/**
 * Must stay Serializable because SimilarRecipe, which is Serializable, holds it. Dropping that
 * would make writing any SimilarRecipe with a user throw NotSerializableException.
 */
public class User implements Serializable {

@a_2
@c_2("firstname")
private String firstname;
/**
 * Fullname is stored on its own. It is never built from firstname and lastname here.
 */
@a_2
@c_2("fullname")
private String fullname;
@a_2
@c_2("id")
private Integer id;
@a_2
@c_2("lastname")
private String lastname;
/**
 * The field is profileImage, while the annotation string is "profile_img".
 */
@a_2
@c_2("profile_img")
private String profileImage;
@a_2
@c_2("slug")
private String slug;
@a_2
@c_2("user_url")
private String userUrl;
@a_2
@c_2("username")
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
