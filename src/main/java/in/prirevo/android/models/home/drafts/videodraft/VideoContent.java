/*
 * Gson fills this object from JSON or writes it back out. Every field is a String, int, boolean or
 * ArrayList of Integer, all Serializable, so Java serialization of it needs no further types. Only
 * images is parsed into a list; ingredients, steps and recipe_steps_images go in and out as raw
 * JSON text, so callers parse those themselves.
 */
package in.prirevo.android.models.home.drafts.videodraft;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A video recipe as saved in a video draft and as published. It uses the keys of VideoRequest:
 * ingredients, steps, recipe_steps_images and images hold JSON array text.
 */
public class VideoContent implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    /**
     * nameEn, videoName, musicUrl, isUgcVideo, ugcDataId and url have setters but no getters;
     * their values leave this class only when the object is serialized, by Gson to JSON or by Java
     * serialization.
     */
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("video_name")
    private String videoName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("prep_time")
    private int prepTime;
    @Expose
    @SerializedName("cooking_time")
    private int cookingTime;
    @Expose
    @SerializedName("for_people_count")
    private int forPeopleCount;
    /**
     * Set with JSON array text such as ["2 eggs","1 cup milk"]; the getter returns it unparsed.
     */
    @Expose
    @SerializedName("ingredients")
    private String ingredients;
    @Expose
    @SerializedName("steps")
    private String steps;
    @Expose
    @SerializedName("recipe_steps_images")
    private String recipeStepsImages;
    @Expose
    @SerializedName("images")
    private String images;
    /**
     * Zero when the reply has no video_theme key, since a primitive int cannot be null; the same
     * holds for the other int fields.
     */
    @Expose
    @SerializedName("video_theme")
    private int videoTheme;
    @Expose
    @SerializedName("music_id")
    private int musicId;
    @Expose
    @SerializedName("music_url")
    private String musicUrl;
    /**
     * Starts as an empty list and Gson keeps it when tags is absent, but setTags(null) or an
     * explicit JSON null replaces it with null.
     */
    @Expose
    @SerializedName("tags")
    private ArrayList<Integer> tags = new ArrayList<>();
    @Expose
    @SerializedName("is_ugc_video")
    private boolean isUgcVideo;
    @Expose
    @SerializedName("ugc_data_id")
    private int ugcDataId;
    @Expose
    @SerializedName("url")
    private String url;

    public int getCookingTime() {
        return cookingTime;
    }

    public String getDescription() {
        return description;
    }

    public int getForPeopleCount() {
        return forPeopleCount;
    }

    /**
     * The image urls read from the images JSON text; empty when there is none.
     */
    public ArrayList<String> getImages() {
        // Example: images ["a.jpg","b.jpg"] give a new list of those two urls; text that is not a
        // JSON array is caught and printed, leaving an empty list, and a bad element ends the loop
        // with the earlier urls kept.
        ArrayList<String> list = new ArrayList<>();
        if (images == null)
            return list;
        try {
            JSONArray arr = new JSONArray(images);
            for (int i = 0; i < arr.length(); i++) {
                list.add(arr.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getIngredients() {
        return ingredients;
    }

    public int getMusicId() {
        return musicId;
    }

    public String getName() {
        return name;
    }

    public int getPrepTime() {
        return prepTime;
    }

    public String getRecipeStepsImages() {
        return recipeStepsImages;
    }

    public String getSteps() {
        return steps;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this object's tags.
     */
    public ArrayList<Integer> getTags() {
        return tags;
    }

    public int getVideoTheme() {
        return videoTheme;
    }

    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForPeopleCount(int forPeopleCount) {
        this.forPeopleCount = forPeopleCount;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public void setIsUgcVideo(boolean isUgcVideo) {
        this.isUgcVideo = isUgcVideo;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPrepTime(int prepTime) {
        this.prepTime = prepTime;
    }

    public void setRecipeStepsImages(String recipeStepsImages) {
        this.recipeStepsImages = recipeStepsImages;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setTags(ArrayList<Integer> tags) {
        this.tags = tags;
    }

    public void setUgcDataId(int ugcDataId) {
        this.ugcDataId = ugcDataId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoTheme(int videoTheme) {
        this.videoTheme = videoTheme;
    }
}
