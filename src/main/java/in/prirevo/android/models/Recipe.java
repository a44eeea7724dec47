/*
 * Holds one recipe as the app shows it: id, author, timings, counts, flags, images, ingredients,
 * steps, comments, ratings, tags, contests, videos and glossary entries. Data comes from a server
 * JSON object in one of two ways. The JSON constructor fills a summary subset. parseJson refreshes
 * the full detail on an existing instance and refills its lists in place. Instances can also be
 * built empty, from a few values, or from a community-tagged entry. As a Parcelable, writeToParcel
 * and the Parcel constructor must write and read the same fields in the same order.
 */
package in.prirevo.android.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recipe implements Parcelable {

  private int id;
  private int cookTime;
  private int prepTime;
  private int foodBookId;
  /**
   * Set only by the Context constructor; parseJson reads the static RecipeDetailActivity.context
   * rather than this field.
   */
  public Context context;
  /**
   * Text fields start as empty strings rather than null, so getName and getDescription return a
   * non-null value before any JSON is parsed.
   */
  private String name = "";
  private String name_translated = "";
  private String description = "";
  private String next;
  private boolean has_rated;
  private String myTip;
  private int serves;
  public boolean mIsTextRecipe;
  private boolean liked;
  /**
   * Every list starts empty. parseJson clears and refills these same list objects, while the list
   * setters replace the field with the caller's list.
   */
  private ArrayList<Comment> comments = new ArrayList<>();
  public User user;
  private ArrayList<Appreciation> appreciations = new ArrayList<>();
  private ArrayList<String> imageUrl = new ArrayList<>();
  private ArrayList<String> ingredients = new ArrayList<>();
  /**
   * Tag ids, kept in the same order as tagsArrayList because parseJson fills both from one pass
   * over the "tags" array.
   */
  private ArrayList<Integer> tags = new ArrayList<>();
  /**
   * Average rating rounded to a whole number; ratingValue keeps the unrounded double from the same
   * key.
   */
  private int rating;
  private boolean is_saved;
  /**
   * The current user's own rating, taken from "my_rating" and left unchanged when that key is null
   * or absent.
   */
  private double selfRating;
  private String selfRatingComment;
  private ArrayList<Tags> tagsArrayList = new ArrayList<>();
  private int likeCount;
  private int position;
  private String recipeUrl;
  private int viewCount;
  private int shareCount;
  private ArrayList<Videos> videosArrayList = new ArrayList<>();
  private ArrayList<Glossary> glossaryArrayList = new ArrayList<>();
  /**
   * Despite the name, both parsers store the "share_url" value here.
   */
  private String shareMessage;
  private String resizedImageUrl;
  private ArrayList<RatingComment> ratingCommentArrayList = new ArrayList<>();
  private ArrayList<RecipeStep> recipeSteps = new ArrayList<>();
  private int saveCount;
  private int commentCount = 0;
  private boolean is_popular;
  private boolean hasVoted;
  private String previous;
  public String popup_image;
  /**
   * Describes only the first entry of the "contests" array; it stays null when that array is
   * missing or empty.
   */
  private ContestModel contestModel;
  private ArrayList<Integer> contestIds = new ArrayList<>();
  private double ratingValue;
  private String modifiedTime, createdDate;
  private int vote_count;
  private int contestEntryId;
  /**
   * True until a "cooking_mode" key in parseJson input says otherwise.
   */
  private boolean cookingModeEnabled = true;
  private ArrayList<String> translatedLanguages = new ArrayList<>();
  private boolean is_video_recipe;
  private String videoImageUrl;
  private String videoUrl;

  /**
   * Builds the summary view of a recipe. Every key read with a plain get call is required, and a
   * missing one throws JSONException. Keys such as slug, serves, steps and comments are not read
   * here and keep their defaults.
   */
  public Recipe(JSONObject jsonObject) throws JSONException {
    setId(jsonObject.getInt("id"));
    setName(jsonObject.getString("name"));
    setUser(new User(jsonObject.getJSONObject("user")));
    setCookTime(jsonObject.getInt("cooking_time"));
    setPrepTime(jsonObject.getInt("prep_time"));
    setLikeCount(jsonObject.getInt("like_count"));
    setLiked(jsonObject.getBoolean("has_liked"));
    // Math.round gives a long that is cast to int, so an average_rating of 3.5 becomes 4 and 3.49
    // becomes 3.
    setRating((int) Math.round(jsonObject.getDouble("average_rating")));
    setSaveCount(jsonObject.getInt("save_count"));
    setCommentCount(jsonObject.getInt("comment_counts"));
    setIs_saved(jsonObject.getBoolean("has_saved"));
    // isNull is true both for a JSON null and for an absent key, so "share_url" may be missing
    // without throwing.
    if (!jsonObject.isNull("share_url")) {
      setShareMessage(jsonObject.getString("share_url"));
    }
    setRecipeUrl(jsonObject.getString("recipe_url"));
    ArrayList<String> recipeUrls = new ArrayList<>();
    JSONArray jArray = jsonObject.getJSONArray("recipe_images");
    for (int j = 0; j < jArray.length(); j++) {
      recipeUrls.add(jArray.getString(j));
    }
    // Replaces imageUrl with a new list built from "recipe_images" instead of refilling the
    // initial one.
    setImageUrl(recipeUrls);
    // "has_video" is optional; if it is absent or null, is_video_recipe stays false.
    if (!jsonObject.isNull("has_video")) {
      is_video_recipe = jsonObject.getBoolean("has_video");
    }
    modifiedTime = jsonObject.getString("modified");
    createdDate = jsonObject.getString("created");
    viewCount = jsonObject.getInt("view_count");
    // Reads "like_count" a second time; the value is the same one setLikeCount stored above.
    likeCount = jsonObject.getInt("like_count");
    ratingValue = jsonObject.getDouble("average_rating");
  }

  public void Set_is_video_recipe(boolean is_video_recipe) {
    this.is_video_recipe = is_video_recipe;
  }

  public ArrayList<Appreciation> getAppreciations() {
    return appreciations;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public ArrayList<Comment> getComments() {
    return comments;
  }

  public int getContestEntryId() {
    return contestEntryId;
  }

  public ArrayList<Integer> getContestIds() {
    return contestIds;
  }

  public ContestModel getContestModel() {
    return contestModel;
  }

  public int getCookTime() {
    return cookTime;
  }

  public String getCreatedDate() {
    return createdDate;
  }

  public String getDescription() {
    return description;
  }

  public int getFoodBookId() {
    return foodBookId;
  }

  public ArrayList<Glossary> getGlossaryArrayList() {
    return glossaryArrayList;
  }

  public int getId() {
    return id;
  }

  /**
   * When there are no images, returns a new one-element list holding an empty string, so get(0) on
   * the result never fails. Adding to that placeholder does not change the recipe.
   */
  public ArrayList<String> getImageUrl() {
    if (imageUrl.size() == 0) {
      ArrayList<String> imageUrlString = new ArrayList<>();
      imageUrlString.add("");
      return imageUrlString;
    } else {
      return imageUrl;
    }
  }

  /**
   * Returns the stored list as is, which may be empty, unlike getImageUrl.
   */
  public ArrayList<String> getImageUrls() {
    return imageUrl;
  }

  public ArrayList<String> getIngredients() {
    return ingredients;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public String getModifiedTime() {
    return modifiedTime;
  }

  public String getMyTip() {
    return myTip;
  }

  public String getName() {
    return name;
  }

  public String getName_translated() {
    return name_translated;
  }

  public String getNext() {
    return next;
  }

  public String getPopup_image() {
    return popup_image;
  }

  public int getPosition() {
    return position;
  }

  public int getPrepTime() {
    return prepTime;
  }

  public int getRating() {
    return rating;
  }

  public ArrayList<RatingComment> getRatingCommentArrayList() {
    return ratingCommentArrayList;
  }

  public double getRatingValue() {
    return ratingValue;
  }

  public ArrayList<RecipeStep> getRecipeSteps() {
    return recipeSteps;
  }

  public String getRecipeUrl() {
    return recipeUrl;
  }

  /**
   * Copies id, user, name and one image from the tagged entry into this instance and returns this
   * for chaining. The image is appended to the existing list, so calling it twice leaves two
   * images.
   */
  public Recipe getRecipefromCommunityTagged(CommunityTaggedRecipe recipe) {
    this.id = recipe.getRecipeId();
    this.user = recipe.getUser();
    this.name = recipe.getRecipeName();
    this.imageUrl.add(recipe.getRecipeImage());
    return this;
  }

  public String getResizedImageUrl() {
    return resizedImageUrl;
  }

  public int getSaveCount() {
    return saveCount;
  }

  public double getSelfRating() {
    return selfRating;
  }

  public String getSelfRatingComment() {
    return selfRatingComment;
  }

  public int getServes() {
    return serves;
  }

  public int getShareCount() {
    return shareCount;
  }

  public String getShareMessage() {
    return shareMessage;
  }

  public String getSlug() {
    return slug;
  }

  public ArrayList<Integer> getTags() {
    return tags;
  }

  public ArrayList<Tags> getTagsArrayList() {
    return tagsArrayList;
  }

  public ArrayList<String> getTranslatedLanguages() {
    return translatedLanguages;
  }

  public User getUser() {
    return user;
  }

  public String getVideoImageUrl() {
    return videoImageUrl;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public ArrayList<Videos> getVideosArrayList() {
    return videosArrayList;
  }

  public int getViewCount() {
    return viewCount;
  }

  public int getVote_count() {
    return vote_count;
  }

  public boolean isCookingModeEnabled() {
    return cookingModeEnabled;
  }

  public boolean isHasVoted() {
    return hasVoted;
  }

  public boolean isHas_rated() {
    return has_rated;
  }

  public boolean isLiked() {
    return liked;
  }

  public boolean is_popular() {
    return is_popular;
  }

  public boolean is_saved() {
    return is_saved;
  }

  public boolean is_video_recipe() {
    return is_video_recipe;
  }

  public boolean ismIsTextRecipe() {
    return mIsTextRecipe;
  }

  /**
   * Refreshes this instance from a full recipe-detail JSON object. Required keys throw
   * JSONException when missing. The object may be left partly updated if that happens midway,
   * since fields are assigned as they are read. Lists are cleared and refilled rather than
   * replaced, so anyone holding a list from a getter sees the new contents. Optional sections that
   * are absent leave their earlier values untouched.
   */
  public void parseJson(JSONObject jsonObject) throws JSONException {
    setId(jsonObject.getInt("id"));
    setName(jsonObject.getString("name"));
    setLikeCount(jsonObject.getInt("like_count"));
    setLiked(jsonObject.getBoolean("has_liked"));
    ArrayList<String> recipeUrls = new ArrayList<>();
    JSONArray jArray = jsonObject.getJSONArray("recipe_images");
    for (int j = 0; j < jArray.length(); j++) {
      recipeUrls.add(jArray.getString(j));
    }
    // Built into a temporary list first, so a failing getString inside the loop throws before the
    // stored images are cleared.
    this.imageUrl.clear();
    this.imageUrl.addAll(recipeUrls);
    slug = jsonObject.getString("slug");
    prepTime = jsonObject.getInt("prep_time");
    cookTime = jsonObject.getInt("cooking_time");
    serves = jsonObject.getInt("for_people_count");
    recipeUrl = (jsonObject.getString("recipe_url"));
    viewCount = jsonObject.getInt("view_count");
    shareCount = jsonObject.getInt("share_count");
    likeCount = jsonObject.getInt("like_count");
    ratingValue = jsonObject.getDouble("average_rating");
    modifiedTime = (jsonObject.getString("modified"));
    createdDate = jsonObject.getString("created");
    // Any failure reading "contest_entry_id" is printed and ignored, leaving contestEntryId at its
    // previous value.
    try {
      if (!jsonObject.isNull("contest_entry_id")) {
        contestEntryId = jsonObject.getInt("contest_entry_id");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // has only checks that the key exists; a present but null "save_count" would still reach
    // getInt.
    if (jsonObject.has("save_count")) {
      saveCount = jsonObject.getInt("save_count");
    }
    if (jsonObject.has("comment_counts")) {
      commentCount = jsonObject.getInt("comment_counts");
    }

    if (!jsonObject.isNull("description")) {
      description = jsonObject.getString("description");
    }
    // Same rounding as the constructor: 4.6 gives 5, and ratingValue above keeps 4.6.
    rating = (int) Math.round(jsonObject.getDouble("average_rating"));
    // Required here. When it is true, the "rating_detail" object read further down is also
    // required.
    has_rated = jsonObject.getBoolean("has_rated");
    if (jsonObject.has("has_voted")) {
      hasVoted = jsonObject.getBoolean("has_voted");
    }

    if (jsonObject.has("vote_count")) {
      vote_count = jsonObject.getInt("vote_count");
    }
    // Only the first contest is parsed. When the array has more than one entry, the shown text
    // comes from a string resource instead of that contest's "contest_text".
    if (jsonObject.has("contests")) {
      ContestModel contestModel = new ContestModel();
      if (jsonObject.getJSONArray("contests").length() > 0) {
        JSONObject contest = jsonObject.getJSONArray("contests").getJSONObject(0);
        contestModel.setId(contest.getInt("id"));
        contestModel.setName(contest.getString("name"));
        contestModel.setEnable_voting(contest.getBoolean("enable_voting"));
        contestModel.setRecipe_vote_popup_image(contest.getString("recipe_vote_popup_image"));
        try {
          if (jsonObject.getJSONArray("contests").length() > 1) {
            // Uses a static context; if it is null, the resulting NullPointerException is caught
            // below and the first contest's own text is used.
            contestModel.setContestText(RecipeDetailActivity.context.getString(R.string.recipe_is_in_multi_contest));
          } else {
            contestModel.setContestText(contest.getString("contest_text"));
          }
        } catch (Exception e) {
          e.printStackTrace();
          contestModel.setContestText(contest.getString("contest_text"));
        }
        contestModel.setStartTime(contest.getString("start_date"));
        contestModel.setEndTime(contest.getString("end_date"));
        this.contestModel = contestModel;
      }
    }
    // Leaves selfRating unchanged when "my_rating" is null or absent.
    if (!jsonObject.isNull("my_rating")) {
      selfRating = jsonObject.getDouble("my_rating");
    }
    is_saved = jsonObject.getBoolean("has_saved");
    if (jsonObject.has("secret_tip") && !jsonObject.isNull("secret_tip")) {
      myTip = (jsonObject.getString("secret_tip"));
    }
    if (jsonObject.has("is_text_recipe")) {
      mIsTextRecipe = jsonObject.getBoolean("is_text_recipe");
    }
    // Each comment needs all five keys read below, or the whole parse throws.
    JSONArray commentsJArray = jsonObject.getJSONArray("recipe_comments");
    ArrayList<Comment> commentArrayList = new ArrayList<>();
    for (int j = 0; j < commentsJArray.length(); j++) {
      JSONObject commentObject = commentsJArray.getJSONObject(j);
      Comment comment = new Comment(commentObject.getString("user_image_url"), commentObject.getString("user_name"), commentObject.getString("comment"));
      comment.setUser_userName(commentObject.getString("user_username"));
      comment.setCreated(commentObject.getString("created"));
      commentArrayList.add(comment);
    }
    this.comments.clear();
    this.comments.addAll(commentArrayList);
    // rating comments
    JSONArray ratingCommentsJArray = jsonObject.getJSONArray("rating_comment");
    // Each rating comment carries its author from the nested "user" object, an optional comment
    // text, the numeric rating and a list of replies.
    ArrayList<RatingComment> ratingCommentArrayList = new ArrayList<>();
    for (int j = 0; j < ratingCommentsJArray.length(); j++) {
      JSONObject ratingCommentObject = ratingCommentsJArray.getJSONObject(j);
      JSONObject userObject = ratingCommentObject.getJSONObject("user");
      // The comment text stays null when the JSON value is null, so RatingComment can hold a
      // rating with no text.
      String comment = null;
      if (!ratingCommentObject.isNull("comment")) {
        comment = ratingCommentObject.getString("comment");
      }
      double rating = ratingCommentObject.getDouble("rating");
      String profilePic = userObject.getString("profile_img");
      String userName = userObject.getString("fullname");
      String userUserName = userObject.getString("username");
      // Replies are required for each rating comment but may be an empty array, giving an empty
      // reply list.
      JSONArray replies = ratingCommentObject.getJSONArray("replies");
      ArrayList<ReplyComment> comments = new ArrayList<>();
      for (int i = 0; i < replies.length(); i++) {
        JSONObject commentsObj = replies.getJSONObject(i);
        JSONObject commentUserObj = commentsObj.getJSONObject("user");
        ReplyComment replyComment = new ReplyComment(commentUserObj.getString("profile_img"), commentUserObj.getString("fullname"), commentsObj.getString("comment"), commentUserObj.getString("username"), commentsObj.getString("created"));
        comments.add(replyComment);
      }
      RatingComment ratingComment = new RatingComment(profilePic, userName, comment, rating, userUserName, comments);
      ratingComment.setId(ratingCommentObject.getInt("id"));
      ratingComment.setCreated(ratingCommentObject.getString("created"));
      ratingCommentArrayList.add(ratingComment);
    }
    this.ratingCommentArrayList.clear();
    this.ratingCommentArrayList.addAll(ratingCommentArrayList);


    // user
    JSONObject userObject = jsonObject.getJSONObject("user");
    // The author is only built on the first parse. An existing user, for instance one set by the
    // JSON constructor, is kept even if the JSON differs.
    if (this.user == null) {
      this.user = new User(userObject);
    }
    // ingredients
    JSONArray ingreArray = jsonObject.getJSONArray("recipe_ingredients");
    ArrayList<String> ingredients = new ArrayList<>();
    for (int j = 0; j < ingreArray.length(); j++) {
      ingredients.add(ingreArray.getString(j));
    }
    this.ingredients.clear();
    this.ingredients.addAll(ingredients);

    // steps
    JSONArray stepArray = jsonObject.getJSONArray("steps_with_images");
    // Each step keeps its text plus at most the first image and the first video of its arrays.
    // Both "images" and "videos" must exist, even when empty.
    ArrayList<RecipeStep> recipeSteps = new ArrayList<>();
    for (int j = 0; j < stepArray.length(); j++) {
      JSONObject stepObject = stepArray.getJSONObject(j);
      String stepString = stepObject.getString("step");
      RecipeStep step = new RecipeStep(stepString);
      if (stepObject.getJSONArray("images").length() > 0) {
        step.setImageUrl(stepObject.getJSONArray("images").getString(0));
      }
      if (stepObject.getJSONArray("videos").length() > 0) {
        JSONObject videoObj = stepObject.getJSONArray("videos").getJSONObject(0);
        step.setVideoUrl(videoObj.getString("video_url"));
        step.setVideoThumbnail(videoObj.getString("thumbnail"));
      }
      recipeSteps.add(step);
    }
    this.recipeSteps.clear();
    this.recipeSteps.addAll(recipeSteps);


    // appreciations
    JSONArray appreciationsJarray = jsonObject.getJSONArray("recipe_appreciations");
    // Appreciation authors are built from flat user_* keys on each entry instead of a nested user
    // object.
    ArrayList<Appreciation> appreciations = new ArrayList<>();
    for (int j = 0; j < appreciationsJarray.length(); j++) {
      JSONObject obj = appreciationsJarray.getJSONObject(j);
      User user = new User();
      user.setUsername(obj.getString("user_username"));
      user.setName(obj.getString("user_name"));
      user.setImageUrl(obj.getString("user_image_url"));
      Appreciation appreciation = new Appreciation(obj.getInt("id"), obj.getString("comment"), obj.getString("image_url"), user, obj.getString("created"));
      appreciations.add(appreciation);
    }
    this.appreciations.clear();
    this.appreciations.addAll(appreciations);

    //    tags
    JSONArray tagsJArray = jsonObject.getJSONArray("tags");
    // Two parallel lists come from the same array: full Tags objects and their ids, so index i
    // refers to the same tag in both.
    ArrayList<Tags> tagsArrayList = new ArrayList<>();
    ArrayList<Integer> tagIds = new ArrayList<>();
    for (int j = 0; j < tagsJArray.length(); j++) {
      JSONObject obj = tagsJArray.getJSONObject(j);
      Tags tag = new Tags(obj.getString("name"), obj.getString("tag_type"), obj.getInt("id"));
      tagsArrayList.add(tag);
      tagIds.add(obj.getInt("id"));
    }
    this.tagsArrayList.clear();
    this.tagsArrayList.addAll(tagsArrayList);
    this.tags.clear();
    this.tags.addAll(tagIds);

    // Videos are optional; without the key the earlier videosArrayList stays as it was.
    if (jsonObject.has("videos")) {
      // videos
      JSONArray videosJArray = jsonObject.getJSONArray("videos");
      // Each video needs id, url, name, banner_image_url and source, while "share_message" is
      // optional.
      ArrayList<Videos> videosArrayList = new ArrayList<>(videosJArray.length());
      for (int j = 0; j < videosJArray.length(); j++) {
        JSONObject videoObject = videosJArray.getJSONObject(j);
        Videos video = new Videos(videoObject.getInt("id"), videoObject.getString("url"), videoObject.getString("name"), videoObject.getString("banner_image_url"), videoObject.getInt("source"));
        if (videoObject.has("share_message")) {
          video.setShareText(videoObject.getString("share_message"));
        }
        videosArrayList.add(video);
      }
      this.videosArrayList.clear();
      this.videosArrayList.addAll(videosArrayList);
    }
    // Each glossary entry pairs a name with its "synonym" strings, which may be an empty array.
    if (jsonObject.has("glossary")) {
      // glossary
      JSONArray glossariesJArray = jsonObject.getJSONArray("glossary");
      ArrayList<Glossary> glossaryArrayList = new ArrayList<>();
      for (int j = 0; j < glossariesJArray.length(); j++) {
        JSONObject object = glossariesJArray.getJSONObject(j);
        String name = object.getString("name");
        JSONArray synonymsJArray = object.getJSONArray("synonym");
        ArrayList<String> synonyms = new ArrayList<>();
        for (int i = 0; i < synonymsJArray.length(); i++) {
          synonyms.add(synonymsJArray.getString(i));
        }
        Glossary glossary = new Glossary(name, synonyms);
        glossaryArrayList.add(glossary);
      }
      this.glossaryArrayList.clear();
      this.glossaryArrayList.addAll(glossaryArrayList);
    }
    // Reads the user's own rating comment only when has_rated is true. A null or missing "comment"
    // leaves selfRatingComment unchanged.
    if (has_rated) {
      // rated comment
      JSONObject rated_comment_obj = jsonObject.getJSONObject("rating_detail");
      if (rated_comment_obj.has("comment")) {
        if (!rated_comment_obj.isNull("comment")) {
          selfRatingComment = rated_comment_obj.getString("comment");
        }
      }

    }

    if (jsonObject.has("share_url")) {
      if (!jsonObject.isNull("share_url")) {
        shareMessage = jsonObject.getString("share_url");
      }
    }
    // An empty "translated_language" array leaves the previous languages in place rather than
    // clearing them.
    if (jsonObject.has("translated_language")) {
      if (jsonObject.getJSONArray("translated_language").length() > 0) {
        ArrayList<String> translatedLanguages = new ArrayList<>();
        JSONArray translatedLanguageJArray = jsonObject.getJSONArray("translated_language");
        for (int i = 0; i < translatedLanguageJArray.length(); i++) {
          translatedLanguages.add(translatedLanguageJArray.getString(i));
        }
        this.translatedLanguages.clear();
        this.translatedLanguages.addAll(translatedLanguages);
      }
    }
    // Without this key, cookingModeEnabled keeps its current value, true by default.
    if (jsonObject.has("cooking_mode")) {
      cookingModeEnabled = jsonObject.getBoolean("cooking_mode");
    }
    // isNull also covers an absent key, so recipes without "video_recipe" skip this and keep their
    // earlier video fields.
    if (!jsonObject.isNull("video_recipe")) {
      JSONObject videoObject = jsonObject.getJSONObject("video_recipe");
      videoImageUrl = videoObject.getString("ugc_video_thumbnail_url");
      videoUrl = videoObject.getString("url");
    }
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  /**
   * Stores the caller's list itself, so a later parseJson clears and refills that same list.
   */
  public void setComments(ArrayList<Comment> comments) {
    this.comments = comments;
  }

  public void setContestEntryId(int contestEntryId) {
    this.contestEntryId = contestEntryId;
  }

  public void setContestIds(ArrayList<Integer> contestIds) {
    this.contestIds = contestIds;
  }

  public void setContestModel(ContestModel contestModel) {
    this.contestModel = contestModel;
  }

  public void setCookTime(int cookTime) {
    this.cookTime = cookTime;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setFoodBookId(int foodBookId) {
    this.foodBookId = foodBookId;
  }

  public void setHasVoted(boolean hasVoted) {
    this.hasVoted = hasVoted;
  }

  public void setHas_rated(boolean has_rated) {
    this.has_rated = has_rated;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   * Stores the caller's list itself; getImageUrls then returns it, and parseJson clears and
   * refills it.
   */
  public void setImageUrl(ArrayList<String> imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setIngredients(ArrayList<String> ingredients) {
    this.ingredients = ingredients;
  }

  public void setIs_popular(boolean is_popular) {
    this.is_popular = is_popular;
  }

  public void setIs_saved(boolean is_saved) {
    this.is_saved = is_saved;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public void setMyTip(String myTip) {
    this.myTip = myTip;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setName_translated(String name_translated) {
    this.name_translated = name_translated;
  }

  public void setNext(String next) {
    this.next = next;
  }

  public void setPopup_image(String popup_image) {
    this.popup_image = popup_image;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setPrepTime(int prepTime) {
    this.prepTime = prepTime;
  }

  public void setRating(int rating) {
    this.rating = rating;
  }

  public void setRatingCommentArrayList(ArrayList<RatingComment> ratingCommentArrayList) {
    this.ratingCommentArrayList = ratingCommentArrayList;
  }

  public void setRatingValue(double ratingValue) {
    this.ratingValue = ratingValue;
  }

  public void setRecipeSteps(ArrayList<RecipeStep> recipeSteps) {
    this.recipeSteps = recipeSteps;
  }

  public void setRecipeUrl(String recipeUrl) {
    this.recipeUrl = recipeUrl;
  }

  public void setResizedImageUrl(String resizedImageUrl) {
    this.resizedImageUrl = resizedImageUrl;
  }

  public void setSaveCount(int saveCount) {
    this.saveCount = saveCount;
  }

  public void setSelfRating(double selfRating) {
    this.selfRating = selfRating;
  }

  public void setSelfRatingComment(String selfRatingComment) {
    this.selfRatingComment = selfRatingComment;
  }

  public void setServes(int serves) {
    this.serves = serves;
  }

  public void setShareCount(int shareCount) {
    this.shareCount = shareCount;
  }

  public void setShareMessage(String shareMessage) {
    this.shareMessage = shareMessage;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public void setTags(ArrayList<Integer> tags) {
    this.tags = tags;
  }

  public void setTagsArrayList(ArrayList<Tags> tagsArrayList) {
    this.tagsArrayList = tagsArrayList;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  public void setVote_count(int vote_count) {
    this.vote_count = vote_count;
  }

  public void setmIsTextRecipe(boolean mIsTextRecipe) {
    this.mIsTextRecipe = mIsTextRecipe;
  }

  /**
   * Defaults to an empty string; parseJson requires "slug" and overwrites it.
   */
  private String slug = "";

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(cookTime);
    dest.writeInt(prepTime);
    dest.writeInt(foodBookId);
    dest.writeString(name);
    dest.writeString(next);
    dest.writeString(description);
    dest.writeString(myTip);
    // cookTime is written a second time here, and the Parcel constructor has a matching second
    // read, which keeps the two sequences aligned.
    dest.writeInt(cookTime);
    dest.writeInt(serves);
    // Booleans are written with writeValue, which boxes them with a type tag; the reader must use
    // readValue and cast back to boolean.
    dest.writeValue(mIsTextRecipe);
    dest.writeValue(liked);
    dest.writeValue(has_rated);
    // The user is nested as a Parcelable and read back with this class's class loader.
    dest.writeParcelable(user, flags);
    dest.writeTypedList(comments);
    dest.writeTypedList(appreciations);
    dest.writeStringList(imageUrl);
    dest.writeStringList(ingredients);
    // Integer ids go through the untyped writeList, which tags each element with its type.
    dest.writeList(tags);
    dest.writeInt(rating);
    dest.writeString(slug);
    dest.writeValue(is_saved);
    dest.writeDouble(selfRating);
    dest.writeTypedList(tagsArrayList);
    dest.writeInt(position);
    dest.writeString(recipeUrl);
    dest.writeTypedList(videosArrayList);
    dest.writeTypedList(glossaryArrayList);
    dest.writeString(shareMessage);
    dest.writeTypedList(ratingCommentArrayList);
    dest.writeString(selfRatingComment);
    dest.writeTypedList(recipeSteps);
    dest.writeInt(saveCount);
    dest.writeInt(commentCount);
    dest.writeValue(is_popular);
    dest.writeString(name_translated);
    dest.writeList(contestIds);
    dest.writeValue(is_video_recipe);
    dest.writeString(videoImageUrl);
    dest.writeString(videoUrl);
    dest.writeString(modifiedTime);
    dest.writeString(createdDate);
    dest.writeInt(likeCount);
    dest.writeInt(viewCount);
    dest.writeInt(shareCount);
    dest.writeDouble(ratingValue);
  }

  /**
   * Required by Android to rebuild Recipe objects and arrays from a parcel; createFromParcel
   * delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    public Recipe createFromParcel(Parcel in) {
      return new Recipe(in);
    }

    public Recipe[] newArray(int size) {
      return new Recipe[size];
    }
  };

  /**
   * Builds a lightweight recipe for lists. The image list is stored as given, not copied, and
   * every other field keeps its default.
   */
  public Recipe(int id, String name, ArrayList<String> imageUrl, int likeCount, boolean liked) {

    this.id = id;
    this.likeCount = likeCount;
    this.name = name;
    this.imageUrl = imageUrl;
    this.liked = liked;
  }

  /**
   * Leaves every field at its default, with empty lists and empty name, description and slug
   * strings.
   */
  public Recipe() {
  }

  /**
   * Keeps only the context; every other field stays at its default.
   */
  public Recipe(Context context) {
    this.context = context;
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them; any mismatch shifts every later
   * read. The typed and string list reads fill the empty lists already created by the field
   * initializers.
   */
  public Recipe(Parcel in) {
    id = in.readInt();
    cookTime = in.readInt();
    prepTime = in.readInt();
    foodBookId = in.readInt();
    name = in.readString();
    next = in.readString();
    description = in.readString();
    myTip = in.readString();
    // This second cookTime read consumes the second cookTime write and overwrites the first read
    // with the same value.
    cookTime = in.readInt();
    serves = in.readInt();
    // readValue returns the boxed Boolean written by writeValue, which is then unboxed into the
    // primitive field.
    mIsTextRecipe = (boolean) in.readValue(null);
    liked = (boolean) in.readValue(null);
    has_rated = (boolean) in.readValue(null);
    user = in.readParcelable(getClass().getClassLoader());
    in.readTypedList(comments, Comment.CREATOR);
    in.readTypedList(appreciations, Appreciation.CREATOR);
    in.readStringList(this.imageUrl);
    in.readStringList(this.ingredients);
    // Integer's class loader is passed so the untyped list entries can be resolved on reading.
    in.readList(tags, Integer.class.getClassLoader());
    rating = in.readInt();
    slug = in.readString();
    is_saved = (boolean) in.readValue(null);
    selfRating = in.readDouble();
    in.readTypedList(tagsArrayList, Tags.CREATOR);
    position = in.readInt();
    recipeUrl = in.readString();
    in.readTypedList(videosArrayList, Videos.CREATOR);
    in.readTypedList(glossaryArrayList, Glossary.CREATOR);
    shareMessage = in.readString();
    in.readTypedList(ratingCommentArrayList, RatingComment.CREATOR);
    selfRatingComment = in.readString();
    in.readTypedList(recipeSteps, RecipeStep.CREATOR);
    saveCount = in.readInt();
    commentCount = in.readInt();
    is_popular = (boolean) in.readValue(null);
    name_translated = in.readString();
    // Contest ids are read back the same way as tags, through the untyped list API.
    in.readList(contestIds, Integer.class.getClassLoader());
    is_video_recipe = (boolean) in.readValue(null);
    videoImageUrl = in.readString();
    videoUrl = in.readString();
    modifiedTime = in.readString();
    createdDate = in.readString();
    likeCount = in.readInt();
    viewCount = in.readInt();
    shareCount = in.readInt();
    // Last field read, matching the final writeDouble in writeToParcel.
    ratingValue = in.readDouble();
  }
}
