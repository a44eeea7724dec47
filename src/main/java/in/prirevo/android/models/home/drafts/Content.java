/*
 * Gson fills the fields straight from the draft's JSON. The list getters parse the stored text
 * again on each call and build a new list every time, so editing a returned list never changes the
 * draft. A null or unparsable field yields an empty list rather than an exception, and a failure
 * partway through keeps the items read before it.
 */
package in.prirevo.android.models.home.drafts;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.prirevo.android.models.RecipeStep;

/**
 * The content of a recipe draft as AddRecipes saves it. ingredients, images and
 * recipe_steps_images are saved as JSON text, so their getters parse that text.
 */
public class Content {

    @Expose
    @SerializedName("name")
    private String name;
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
    @Expose
    @SerializedName("secret_tip")
    private String secretTip;
    /**
     * Starts true, and Gson keeps that value when the saved content has no is_text_recipe key,
     * because the class has a no-argument constructor that runs this initializer.
     */
    @Expose
    @SerializedName("is_text_recipe")
    private boolean isTextRecipe = true;
    /**
     * Gson reads the elements of an Object list as Double for numbers and as a Map for objects,
     * which is why getTags checks both forms.
     */
    @Expose
    @SerializedName("tags")
    private ArrayList<Object> tags = null;
    @Expose
    @SerializedName("ingredients")
    private String ingredients;
    @Expose
    @SerializedName("images")
    private String images;
    @Expose
    @SerializedName("recipe_steps_images")
    private String recipeStepsImages;

    public int getCookingTime() {
        return cookingTime;
    }

    public String getDescription() {
        return description;
    }

    public int getForPeopleCount() {
        return forPeopleCount;
    }

    public ArrayList<String> getImages() {
        return toStringList(images);
    }

    public ArrayList<String> getIngredients() {
        return toStringList(ingredients);
    }

    public boolean getIsTextRecipe() {
        return isTextRecipe;
    }

    public String getName() {
        return name;
    }

    public int getPrepTime() {
        return prepTime;
    }

    /**
     * Each step keeps its text, its first image and its first video; a step with a video counts
     * as uploaded.
     */
    public ArrayList<RecipeStep> getRecipeStepsImages() {
        ArrayList<RecipeStep> steps = new ArrayList<>();
        if (recipeStepsImages == null)
            return steps;
        try {
            JSONArray arr = new JSONArray(recipeStepsImages);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject json = arr.getJSONObject(i);
                // getString throws when a step has no "step" key; the catch below then ends the
                // loop, so only the steps before it are returned.
                RecipeStep recipeStep = new RecipeStep(json.getString("step"));
                JSONArray stepImages = json.optJSONArray("images");
                if (stepImages != null && stepImages.length() > 0)
                    recipeStep.setImageUrl(stepImages.getString(0));
                JSONArray stepVideos = json.optJSONArray("videos");
                if (stepVideos != null && stepVideos.length() > 0) {
                    recipeStep.setVideoUrl(stepVideos.getString(0));
                    // Example: {"step":"Boil","images":["a.jpg","b.jpg"],"videos":["v.mp4"]} gives
                    // text Boil, image a.jpg, video v.mp4 and uploaded true; with "videos":[] the
                    // step keeps no video and stays not uploaded.
                    recipeStep.setFileUploaded(true);
                }
                steps.add(recipeStep);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return steps;
    }

    public String getSecretTip() {
        return secretTip;
    }

    /**
     * AddRecipes saves each tag as {"id", "name"}, or as a plain id when it falls back to the
     * recipe's own tag ids; both give the id here.
     */
    public ArrayList<Integer> getTags() {
        ArrayList<Integer> ids = new ArrayList<>();
        if (tags == null)
            return ids;
        for (Object tag : tags) {
            // Example: tags [3, {"id":7,"name":"Veg"}, "x"] give [3, 7]; the Double 3.0 becomes 3
            // through intValue, and the string matches neither branch and is dropped.
            if (tag instanceof Number)
                ids.add(((Number) tag).intValue());
            else if (tag instanceof Map && ((Map<?, ?>) tag).get("id") instanceof Number)
                ids.add(((Number) ((Map<?, ?>) tag).get("id")).intValue());
        }
        return ids;
    }

    private static ArrayList<String> toStringList(String jsonArrayText) {
        ArrayList<String> list = new ArrayList<>();
        if (jsonArrayText == null)
            return list;
        try {
            JSONArray arr = new JSONArray(jsonArrayText);
            for (int i = 0; i < arr.length(); i++) {
                list.add(arr.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
