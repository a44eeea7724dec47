/*
 * Carries one recipe comment as read from JSON by Gson, with each field bound to a snake_case key
 * through SerializedName; keys missing from the JSON leave their fields null. The author is the
 * shared common.recipe User type, not the User in the similarrecipes package.
 */
package in.prirevo.android.models.home.recipes.comments;

import in.prirevo.android.models.home.common.recipe.User;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipeCommentsResults {

@Expose
@SerializedName("average_rating")
private Double averageRating;
@Expose
@SerializedName("comment")
private String comment;
@Expose
@SerializedName("created")
private String created;
@Expose
@SerializedName("id")
private Integer id;
/**
 * Stored as a Double, so JSON values such as 4 or 4.5 both fit; the setter below takes an Integer
 * instead.
 */
@Expose
@SerializedName("rating")
private Double rating;
@Expose
@SerializedName("recipe")
private Integer recipe;
@Expose
@SerializedName("user")
private User user;
@Expose
@SerializedName("replies")
private ArrayList<Object> replies = null;

public Double getAverageRating() {
return averageRating;
}

public void setAverageRating(Double averageRating) {
this.averageRating = averageRating;
}

public String getComment() {
return comment;
}

public void setComment(String comment) {
this.comment = comment;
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

public Double getRating() {
return rating;
}

/**
 * Widens the Integer to the Double field and keeps null as null; for example 4 is stored as 4.0,
 * and getRating then returns 4.0.
 */
public void setRating(Integer rating) {
this.rating = rating == null ? null : rating.doubleValue();
}

public Integer getRecipe() {
return recipe;
}

public void setRecipe(Integer recipe) {
this.recipe = recipe;
}

public User getUser() {
return user;
}

public void setUser(User user) {
this.user = user;
}

    public ArrayList<Object> getReplies() {
        return replies;
    }

    public void setReplies(ArrayList<Object> replies) {
        this.replies = replies;
    }
}
