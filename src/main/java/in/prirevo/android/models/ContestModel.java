/*
 * Carries a contest's display and configuration data, such as its name, banner, rules, terms,
 * prize list and extra-detail items, and lets Android pass it between components as a Parcelable.
 * Setters fill the object, writeToParcel flattens a fixed sequence of fields, and the Parcel
 * constructor reads them back in that same sequence. CREATOR is the entry point the platform uses
 * to rebuild it. Nested lists of Recipe, Prizes and ContestExtraDetails are parcelled through
 * their own CREATOR objects, so those classes must stay Parcelable.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;

public class ContestModel implements Parcelable {


    /**
     * Values for the type field. TYPE_RECIPE is also its default, so a model built without setType
     * reports the recipe type.
     */
    public static final String TYPE_RECIPE = "Recipe";
    public static final String TYPE_VIDEO = "Video";

    private String name;
    private String description;
    private String slug;
    private String banner_image;
    public boolean enable_voting;
    public int id;
    public String startTime;
    public String endTime;
    private JSONArray extraDetails;
    private String contestText;
    /**
     * The list fields start as empty lists so the Parcel constructor can fill them in place with
     * readTypedList and readStringList, which need an existing list.
     */
    private ArrayList<Recipe> recipeEntries = new ArrayList<>();
    private ArrayList<String> rules = new ArrayList<>();
    private ArrayList<String> terms = new ArrayList<>();
    private String endDate;
    private String prizeBannerUrl;
    private String type = TYPE_RECIPE;
    private String recipe_vote_popup_image;
    private boolean showExtraField;
    /**
     * Defaults to an empty string rather than null, so callers reading it get "" until a value is
     * set.
     */
    private String dialogSecondaryText = "";
    private boolean isSelectedWhileAdding;
    private ArrayList<Prizes> prizesArrayList = new ArrayList<>();
    private ArrayList<ContestExtraDetails> contestExtraDetailses = new ArrayList<>();

    public ContestModel() {
    }

    public ContestModel(String name, String slug, String banner_image) {
        this.name = name;
        this.slug = slug;
        this.banner_image = banner_image;
    }

    public String getBanner_image() {
        return banner_image;
    }

    /**
     * Returns the live list rather than a copy, so changes by callers alter this model.
     */
    public ArrayList<ContestExtraDetails> getContestExtraDetailses() {
        return contestExtraDetailses;
    }

    public String getContestText() {
        return contestText;
    }

    public String getDescription() {
        return description;
    }

    public String getDialogSecondaryText() {
        return dialogSecondaryText;
    }

    public String getEndTime() {
        return endTime;
    }

    public JSONArray getExtraDetails() {
        return extraDetails;
    }

    public int getId() {
        return id;
    }

    /**
     * Never returns null: a missing name comes back as an empty string, so a model built by the
     * no-arg constructor gives "".
     */
    public String getName() {
        if (name != null)
            return name;
        else
            return "";
    }

    public String getPrizeBannerUrl() {
        return prizeBannerUrl;
    }

    public ArrayList<Prizes> getPrizesArrayList() {
        return prizesArrayList;
    }

    public String getRecipe_vote_popup_image() {
        return recipe_vote_popup_image;
    }

    public String getSlug() {
        return slug;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable_voting() {
        return enable_voting;
    }


    public boolean isSelectedWhileAdding() {
        return isSelectedWhileAdding;
    }

    public boolean isShowExtraField() {
        return showExtraField;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setContestExtraDetailses(ArrayList<ContestExtraDetails> contestExtraDetailses) {
        this.contestExtraDetailses = contestExtraDetailses;
    }

    public void setContestText(String contestText) {
        this.contestText = contestText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDialogSecondaryText(String dialogSecondaryText) {
        this.dialogSecondaryText = dialogSecondaryText;
    }

    public void setEnable_voting(boolean enable_voting) {
        this.enable_voting = enable_voting;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtraDetails(JSONArray extraDetails) {
        this.extraDetails = extraDetails;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrizeBannerUrl(String prizeBannerUrl) {
        this.prizeBannerUrl = prizeBannerUrl;
    }

    public void setPrizesArrayList(ArrayList<Prizes> prizesArrayList) {
        this.prizesArrayList = prizesArrayList;
    }

    public void setRecipe_vote_popup_image(String recipe_vote_popup_image) {
        this.recipe_vote_popup_image = recipe_vote_popup_image;
    }

    public void setRules(ArrayList<String> rules) {
        this.rules = rules;
    }

    public void setSelectedWhileAdding(boolean selectedWhileAdding) {
        isSelectedWhileAdding = selectedWhileAdding;
    }

    public void setShowExtraField(boolean showExtraField) {
        this.showExtraField = showExtraField;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTerms(ArrayList<String> terms) {
        this.terms = terms;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the parcel layout. Any field that is added, removed or moved
     * must change the Parcel constructor at the same position, or every later read picks up the
     * wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.slug);
        dest.writeString(this.banner_image);
        dest.writeInt(this.id);
        dest.writeTypedList(this.recipeEntries);
        dest.writeStringList(this.rules);
        dest.writeStringList(this.terms);
        dest.writeTypedList(this.prizesArrayList);
        dest.writeString(this.endDate);
        dest.writeString(this.prizeBannerUrl);
        dest.writeTypedList(this.contestExtraDetailses);
        // Booleans go through writeValue, which boxes each one and writes a type tag before the
        // value, so the matching read must use readValue.
        dest.writeValue(this.showExtraField);
        dest.writeString(this.dialogSecondaryText);
        dest.writeValue(this.isSelectedWhileAdding);
        dest.writeString(this.type);
    }

    /**
     * Must read in exactly the order writeToParcel wrote. The field initializers have already run,
     * so the lists it fills are non-null.
     */
    public ContestModel(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.slug = in.readString();
        this.banner_image = in.readString();
        this.id = in.readInt();
        in.readTypedList(this.recipeEntries, Recipe.CREATOR);
        in.readStringList(this.rules);
        in.readStringList(this.terms);
        in.readTypedList(this.prizesArrayList, Prizes.CREATOR);
        this.endDate = in.readString();
        this.prizeBannerUrl = in.readString();
        in.readTypedList(this.contestExtraDetailses, ContestExtraDetails.CREATOR);
        // readValue returns the boxed Boolean written earlier, and the cast unboxes it into the
        // primitive field.
        this.showExtraField = (Boolean) in.readValue(null);
        this.dialogSecondaryText = in.readString();
        this.isSelectedWhileAdding = (Boolean) in.readValue(null);
        this.type = in.readString();
    }

    /**
     * Raw Creator type: createFromParcel hands the Parcel to the Parcel constructor, and newArray
     * lets the platform allocate typed arrays.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ContestModel createFromParcel(Parcel parcel) {
            return new ContestModel(parcel);
        }

        public ContestModel[] newArray(int size) {
            return new ContestModel[size];
        }
    };
}
