/*
 * Models a person's profile: identity, image URLs, profile text, follow state, counts, and the
 * person's recipes and cookbooks. An instance comes from one of several partial constructors, from
 * a JSON object or from a Parcel, so which fields are filled depends on the path taken. Unset
 * Strings are null, except website, about, location and type, which start empty. writeToParcel and
 * the Parcel constructor must agree on the order of all twenty-six values, including the two typed
 * lists whose element classes supply their own CREATORs.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class User implements Parcelable {

    private int id;
    private String name;
    /**
     * resizedImageUrl is filled only by its setter or from a Parcel; no other constructor sets it.
     */
    private String imageUrl,resizedImageUrl;
    private String lastUpdate;
    private String url;
    private String website = "";
    private String birthday;
    private int gender;
    private int followerCount;
    private int followingCount;
    private String joinedDate;
    private String about = "";
    private String location = "";
    private String type = "";
    private String username;
    private boolean hasFollowed;
    /**
     * Created here so that the Parcel constructor can fill these existing lists with
     * readTypedList; without the initializer that call would have no list to fill.
     */
    private ArrayList<Recipe> recipes = new ArrayList<>();
    private ArrayList<CookBook> foodbooks = new ArrayList<>();
    private int savedRecipe;
    private String badgeText;
    private String next;
    private int recipeCount;
    private int foodBookCount;
    private int questionCount;
    private int videoCount;

    public User() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Field initializers run before
     * this body, so recipes and foodbooks already exist when readTypedList fills them. The empty
     * defaults of website, about, location and type are replaced by whatever was written, null
     * included.
     */
    public User(Parcel in) {
        id = in.readInt();
        name = in.readString();
        imageUrl = in.readString();
        resizedImageUrl = in.readString();
        lastUpdate = in.readString();
        url = in.readString();
        website = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        followerCount = in.readInt();
        followingCount = in.readInt();
        joinedDate = in.readString();
        about = in.readString();
        location = in.readString();
        type = in.readString();
        username = in.readString();
        // The cast unboxes the Boolean that writeValue stored; the writer always boxes a
        // primitive, so this is never null.
        hasFollowed = (boolean) in.readValue(null);
        // Each list is rebuilt through its element class's CREATOR, so Recipe and CookBook must
        // stay Parcelable and keep their own read and write orders matching.
        in.readTypedList(recipes,Recipe.CREATOR);
        in.readTypedList(foodbooks,CookBook.CREATOR);
        savedRecipe = in.readInt();
        badgeText = in.readString();
        next = in.readString();
        recipeCount = in.readInt();
        foodBookCount = in.readInt();
        questionCount = in.readInt();
        videoCount = in.readInt();
    }

    /**
     * Rebuilds a User from a Parcel by calling the Parcel constructor; readParcelable and
     * readTypedList calls that carry Users depend on it.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getResizedImageUrl() {
        return resizedImageUrl;
    }

    public void setResizedImageUrl(String resizedImageUrl) {
        this.resizedImageUrl = resizedImageUrl;
    }

    /**
     * Leaves the counts at 0, hasFollowed false and username null.
     */
    public User(int id, String name, String imageUrl, String lastUpdate, String url) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.lastUpdate = lastUpdate;
        this.url = url;
    }

    /**
     * isFollow is stored as hasFollowed; username, lastUpdate and resizedImageUrl stay null.
     */
    public User(int id, int followerCount, int followingCount, String name, String imageUrl, String url, String about, boolean isFollow, String joinedDate) {
        this.id = id;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
        this.about = about;
        this.hasFollowed = isFollow;
        this.joinedDate = joinedDate;
    }

    /**
     * Leaves url and lastUpdate null, while about keeps its empty default.
     */
    public User(int id,String name, String imageUrl, int followerCount, boolean hasFollowed,String username) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.followerCount = followerCount;
        this.hasFollowed = hasFollowed;
        this.username = username;
    }

    public User(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    /**
     * Parses a JSON profile. id, username and fullname are required, and getInt or getString
     * throws JSONException when one of them is missing. has_followed may be absent or JSON null,
     * and both count as false, so {"id":5,"username":"a","fullname":"A"} gives hasFollowed false
     * and imageUrl null.
     */
    public User(JSONObject jsonObject) throws JSONException {
        id = jsonObject.getInt("id");
        username = jsonObject.getString("username");
        name = jsonObject.getString("fullname");
        setHasFollowed(!jsonObject.isNull("has_followed")?jsonObject.getBoolean("has_followed"):false);
        // profile_img is optional; when the key is present its value is read as a string,
        // otherwise imageUrl stays null.
        if (jsonObject.has("profile_img"))
            imageUrl = jsonObject.getString("profile_img");
    }

    public String getAbout() {
        return about;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public ArrayList<Recipe> getRecipes() {
        return recipes;
    }

    public ArrayList<CookBook> getFoodbooks() {
        return foodbooks;
    }

    public void setRecipes(ArrayList<Recipe> recipes) {
        this.recipes = recipes;
    }

    public void setFoodbooks(ArrayList<CookBook> foodbooks) {
        this.foodbooks = foodbooks;
    }

    public void setSavedRecipe(int savedRecipe) {
        this.savedRecipe = savedRecipe;
    }

    /**
     * Subtracts one with no lower bound, so a count of 0 becomes -1.
     */
    public void decrementSavedRecipe() {
        savedRecipe--;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

    public void setRecipeCount(int recipeCount) {
        this.recipeCount = recipeCount;
    }

    public int getFoodBookCount() {
        return foodBookCount;
    }

    public void setFoodBookCount(int foodBookCount) {
        this.foodBookCount = foodBookCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(imageUrl);
        parcel.writeString(resizedImageUrl);
        parcel.writeString(lastUpdate);
        parcel.writeString(url);
        parcel.writeString(website);
        parcel.writeString(birthday);
        parcel.writeInt(gender);
        parcel.writeInt(followerCount);
        parcel.writeInt(followingCount);
        parcel.writeString(joinedDate);
        parcel.writeString(about);
        parcel.writeString(location);
        parcel.writeString(type);
        parcel.writeString(username);
        parcel.writeValue(hasFollowed);
        parcel.writeTypedList(recipes);
        parcel.writeTypedList(foodbooks);
        parcel.writeInt(savedRecipe);
        parcel.writeString(badgeText);
        parcel.writeString(next);
        parcel.writeInt(recipeCount);
        parcel.writeInt(foodBookCount);
        parcel.writeInt(questionCount);
        parcel.writeInt(videoCount);
    }
}
