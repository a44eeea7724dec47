/*
 * Holds one video record with its recipe, contest, draft, timing and display details, built from a
 * server JSON object, from one of the positional constructors, or by reading it back from an
 * Android Parcel. writeToParcel and the Parcel constructor move every instance field in one fixed
 * order, so the object can be passed between components and rebuilt; the two must always change
 * together. The mute flag is static, so one value is shared by every instance. List fields are
 * handed out and replaced by reference, not copied.
 */
package in.prirevo.android.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Videos implements Parcelable {
    private int id;
    private String url;
    private String shareText;
    private String name;
    private String banner_image;
    private boolean isVoiceVideo = false;
    /**
     * Stays -1 unless setDraftId or an incoming Parcel supplies another value, and a Parcel round
     * trip keeps the -1.
     */
    private int draftId = -1;
    private int contestId;
    /**
     * May be null internally; getContestIds turns null into an empty string.
     */
    private String contestIds;


    private String description;
    private String name_en;
    private String created;
    private String selectedTheme;
    private int type;
    private int likeCount;
    private String duration;
    private String resizedBannerImage;
    private boolean hasLiked;
    /**
     * Starts as an empty list so getStepsVideosArrayList is non-null for objects built by the
     * non-Parcel constructors; the Parcel constructor replaces it.
     */
    private ArrayList<StepsVideos> stepsVideosArrayList=new ArrayList<>();
    private int prepTime;
    private int cookTime;
    private int serves;
    private int videoRecipeId;
    private boolean isContestEntry;
    private BackgroundMusic backgroundMusic;

    /**
     * Fields not passed here keep their defaults: draftId -1, the lists empty, the other objects
     * null, numbers 0.
     */
    public Videos(int id, String url, String name, String banner_image, int type, int likeCount, boolean hasLiked,String duration) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.banner_image = banner_image;
        this.type = type;
        this.likeCount = likeCount;
        this.hasLiked = hasLiked;
        this.duration = duration;
    }

    public BackgroundMusic getBackgroundMusic() {
        return backgroundMusic;
    }

    public boolean isVoiceVideo() {
        return isVoiceVideo;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setVoiceVideo(boolean voiceVideo) {
        isVoiceVideo = voiceVideo;
    }

    public StepsVideos getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(StepsVideos coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Declared after the methods that use it, which Java allows; it is null until setCoverImage or
     * the Parcel constructor sets it.
     */
    private StepsVideos coverImage;


    /**
     * Android calls this to rebuild objects from a Parcel; it only forwards to the Parcel
     * constructor.
     */
    public static final Creator<Videos> CREATOR = new Creator<Videos>() {
        @Override
        public Videos createFromParcel(Parcel in) {
            return new Videos(in);
        }

        @Override
        public Videos[] newArray(int size) {
            return new Videos[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them; a swapped or missing read
     * shifts every later value into the wrong field. Booleans travel as one byte, and any non-zero
     * byte reads as true.
     */
    public Videos(Parcel in) {
        id = in.readInt();
        videoRecipeId = in.readInt();
        draftId = in.readInt();
        contestId = in.readInt();
        contestIds = in.readString();
        isVoiceVideo = in.readByte() != 0;
        url = in.readString();
        name = in.readString();
        banner_image = in.readString();
        shareText = in.readString();
        duration = in.readString();
        resizedBannerImage = in.readString();
        description = in.readString();
        name_en = in.readString();
        created = in.readString();
        selectedTheme = in.readString();
        type = in.readInt();
        likeCount = in.readInt();
        prepTime = in.readInt();
        cookTime = in.readInt();
        serves = in.readInt();
        hasLiked = in.readByte() != 0;
        isContestEntry = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader; a null written on the other
        // side reads back as null.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        coverImage = in.readParcelable(StepsVideos.class.getClassLoader());
        backgroundMusic = in.readParcelable(BackgroundMusic.class.getClassLoader());
        // Uses StepsVideos.CREATOR to rebuild each element, replacing the empty list set by the
        // field initializer.
        stepsVideosArrayList = in.createTypedArrayList(StepsVideos.CREATOR);
        ingredients = in.createStringArrayList();
        // Unchecked cast: writeToParcel stores tagList with writeSerializable, so the object read
        // here is that ArrayList of Integer.
        tagList = (ArrayList<Integer>) in.readSerializable();
    }

    public void setBackgroundMusic(BackgroundMusic backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
    }

    @Override
    public int describeContents() {
        // No file descriptors are flagged for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(videoRecipeId);
        dest.writeInt(draftId);
        dest.writeInt(contestId);
        dest.writeString(contestIds);
        // Stored as 1 for true and 0 for false, matching the non-zero test in the Parcel
        // constructor.
        dest.writeByte((byte) (isVoiceVideo ? 1 : 0));
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(banner_image);
        dest.writeString(shareText);
        dest.writeString(duration);
        dest.writeString(resizedBannerImage);
        dest.writeString(description);
        dest.writeString(name_en);
        dest.writeString(created);
        dest.writeString(selectedTheme);
        dest.writeInt(type);
        dest.writeInt(likeCount);
        dest.writeInt(prepTime);
        dest.writeInt(cookTime);
        dest.writeInt(serves);
        dest.writeByte((byte) (hasLiked ? 1 : 0));
        dest.writeByte((byte) (isContestEntry ? 1 : 0));
        // The caller's flags are passed on to each nested Parcelable.
        dest.writeParcelable(bitmap, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(coverImage, flags);
        dest.writeParcelable(backgroundMusic, flags);
        dest.writeTypedList(stepsVideosArrayList);
        dest.writeStringList(ingredients);
        dest.writeSerializable(tagList);
    }

    private ArrayList<String> ingredients = new ArrayList<>();
    private ArrayList<Integer> tagList = new ArrayList<>();
    public User user;
    /**
     * Static, so a single value for the whole process: setMute on any one Videos changes what
     * isMute returns for all others.
     */
    public static boolean isMute = false;

    private Bitmap bitmap;

    public boolean isHasLiked() {
        return hasLiked;
    }

    public String getDuration() {
        return duration;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public boolean isContestEntry() {
        return isContestEntry;
    }

    public void setContestEntry(boolean contestEntry) {
        isContestEntry = contestEntry;
    }

    public int getContestId() {
        return contestId;
    }

    public void setContestId(int contestId) {
        this.contestId = contestId;
    }

    public String getContestIds() {
        // Returns an empty string instead of null, so an object built from JSON, which never sets
        // contestIds, gives "".
        if (contestIds != null) {
            return contestIds;
        } else {
            return "";
        }
    }

    public void setContestIds(String contestIds) {
        this.contestIds = contestIds;
    }

    public String getResizedBannerImage() {
        return resizedBannerImage;
    }

    public void setResizedBannerImage(String resizedBannerImage) {
        this.resizedBannerImage = resizedBannerImage;
    }

    public int getId() {

        return id;
    }

    /**
     * Reads the shared static flag, not per-object state.
     */
    public boolean isMute() {
        return isMute;
    }

    public int getPrepTime() {
        return prepTime;
    }

    public String getSelectedTheme() {
        return selectedTheme;
    }

    public void setSelectedTheme(String selectedTheme) {
        this.selectedTheme = selectedTheme;
    }

    public int getServes() {
        return serves;
    }

    public int getType() {
        return type;
    }

    public ArrayList<StepsVideos> getStepsVideosArrayList() {
        return stepsVideosArrayList;
    }

    public int getVideoRecipeId() {
        return videoRecipeId;
    }

    public void setVideoRecipeId(int videoRecipeId) {
        this.videoRecipeId = videoRecipeId;
    }

    public String getDescription() {
        return description;
    }

    public String getName_en() {
        return name_en;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Leaves every field at its default, with draftId -1 and the lists empty.
     */
    public Videos() {
    }

    public int getDraftId() {
        return draftId;
    }

    public void setDraftId(int draftId) {
        this.draftId = draftId;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public Videos(int id, String url, String name, String banner_image, int type) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.banner_image = banner_image;
        this.type = type;
    }

    public Videos(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public ArrayList<String> getIngredients() {
        return ingredients;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show here and are what gets
     * parcelled.
     */
    public void setIngredients(ArrayList<String> ingredients) {
        this.ingredients = ingredients;
    }

    public ArrayList<Integer> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<Integer> tagList) {
        this.tagList = tagList;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The keys url, name, banner_image_url and source are required; getString or getInt throws
     * JSONException when one is missing. The id comes from "id" if present, otherwise from
     * "video_id", and stays 0 if neither exists; for example {"video_id":7,...} gives id 7.
     */
    public Videos(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("id")) {
            id = jsonObject.getInt("id");
        } else if (jsonObject.has("video_id")) {
            id = jsonObject.getInt("video_id");
        }
        if(jsonObject.has("recipe")) {
            // The nested recipe object must itself hold an "id", or this throws.
            videoRecipeId =jsonObject.getJSONObject("recipe").getInt("id");
        }
        url = jsonObject.getString("url");
        name = jsonObject.getString("name");
        banner_image = jsonObject.getString("banner_image_url");
        type = jsonObject.getInt("source");

        // The optional keys are read only when present; if absent, shareText stays null, likeCount
        // 0 and hasLiked false.
        if (jsonObject.has("share_message")) {
            shareText = jsonObject.getString("share_message");
        }
        if (jsonObject.has("like_count"))
            likeCount = jsonObject.getInt("like_count");
        if (jsonObject.has("has_liked"))
            hasLiked = jsonObject.getBoolean("has_liked");

        if (jsonObject.has("user")) {
            // Builds the author from the nested object; any JSONException it raises ends this
            // constructor.
            user = new User(jsonObject.getJSONObject("user"));
        }
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCookTime() {
        return cookTime;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Only the four given fields are set; the rest keep their defaults.
     */
    public Videos(int id, String url, String shareText, String name) {
        this.id = id;
        this.url = url;
        this.shareText = shareText;
        this.name = name;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {

        this.url = url;
    }

    /**
     * The only setter for these three values, so they are always replaced together.
     */
    public void setPrepCookandServes(int prepTime, int cookTime, int serves) {
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.serves = serves;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setStepsVideosArrayList(ArrayList<StepsVideos> stepsVideosArrayList) {
        this.stepsVideosArrayList = stepsVideosArrayList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
