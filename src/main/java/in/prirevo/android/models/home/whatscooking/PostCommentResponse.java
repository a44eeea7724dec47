/*
 * Gson reads a comment object into this class, mapping each snake_case JSON key to a camelCase
 * field through @SerializedName. Result has the same keys, but here every list holds Object, so
 * list elements are not bound to any model class. Every field is boxed or a reference, so any key
 * the JSON omits leaves its field null rather than false or zero. @Expose only takes effect when
 * the Gson instance is built to exclude fields without it; with a default Gson, every field is
 * read either way. Getters and setters only read and write the fields and never copy or check
 * them.
 */
package in.prirevo.android.models.home.whatscooking;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostCommentResponse {
    /**
     * The list fields start as null, the same as Java's default, so a missing key still yields
     * null rather than an empty list and callers must check before iterating.
     */
    @Expose
    @SerializedName("answer_collections")
    private ArrayList<Object> answerCollections = null;
    @Expose
    @SerializedName("answer_recipes")
    private ArrayList<Object> answerRecipes = null;
    @Expose
    @SerializedName("answer_videos")
    private ArrayList<Object> answerVideos = null;
    @Expose
    @SerializedName("collections")
    private ArrayList<Object> collections = null;
    /**
     * The flags are Boolean rather than boolean, so an absent or null key gives null and unboxing
     * it straight into a boolean would throw a NullPointerException.
     */
    @Expose
    @SerializedName("correct_answer")
    private Boolean correctAnswer;
    /**
     * created and modified are kept as the raw strings from the JSON and are not parsed into dates
     * here.
     */
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("is_hidden")
    private Boolean isHidden;
    @Expose
    @SerializedName("is_spam")
    private Boolean isSpam;
    @Expose
    @SerializedName("is_upvote")
    private Boolean isUpvote;
    /**
     * Because mentions holds Object, Gson's default number handling turns a JSON id such as 5 into
     * the Double 5.0, whereas Result types the same key as Integer and keeps 5.
     */
    @Expose
    @SerializedName("mentions")
    private ArrayList<Object> mentions = null;
    @Expose
    @SerializedName("modified")
    private String modified;
    @Expose
    @SerializedName("question")
    private Integer question;
    @Expose
    @SerializedName("recipes")
    private ArrayList<Object> recipes = null;
    /**
     * tagged_users elements arrive as generic maps keyed by the JSON field names here; Result
     * binds the same key to TaggedUser objects instead.
     */
    @Expose
    @SerializedName("tagged_users")
    private ArrayList<Object> taggedUsers = null;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("upvote_count")
    private Integer upvoteCount;
    /**
     * The nested "user" object is bound to User, so its fields are reachable through getters
     * rather than map lookups.
     */
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("videos")
    private ArrayList<Object> videos = null;

    public ArrayList<Object> getAnswerCollections() {
        return answerCollections;
    }

    public ArrayList<Object> getAnswerRecipes() {
        return answerRecipes;
    }

    public ArrayList<Object> getAnswerVideos() {
        return answerVideos;
    }

    public ArrayList<Object> getCollections() {
        return collections;
    }

    public Boolean getCorrectAnswer() {
        return correctAnswer;
    }

    public String getCreated() {
        return created;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public Boolean getIsSpam() {
        return isSpam;
    }

    public Boolean getIsUpvote() {
        return isUpvote;
    }

    public ArrayList<Object> getMentions() {
        return mentions;
    }

    public String getModified() {
        return modified;
    }

    public Integer getQuestion() {
        return question;
    }

    public ArrayList<Object> getRecipes() {
        return recipes;
    }

    public ArrayList<Object> getTaggedUsers() {
        return taggedUsers;
    }

    public String getText() {
        return text;
    }

    public Integer getUpvoteCount() {
        return upvoteCount;
    }

    public User getUser() {
        return user;
    }

    public ArrayList<Object> getVideos() {
        return videos;
    }

    public void setAnswerCollections(ArrayList<Object> answerCollections) {
        this.answerCollections = answerCollections;
    }

    public void setAnswerRecipes(ArrayList<Object> answerRecipes) {
        this.answerRecipes = answerRecipes;
    }

    public void setAnswerVideos(ArrayList<Object> answerVideos) {
        this.answerVideos = answerVideos;
    }

    public void setCollections(ArrayList<Object> collections) {
        this.collections = collections;
    }

    public void setCorrectAnswer(Boolean correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsSpam(Boolean isSpam) {
        this.isSpam = isSpam;
    }

    public void setIsUpvote(Boolean isUpvote) {
        this.isUpvote = isUpvote;
    }

    public void setMentions(ArrayList<Object> mentions) {
        this.mentions = mentions;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setQuestion(Integer question) {
        this.question = question;
    }

    public void setRecipes(ArrayList<Object> recipes) {
        this.recipes = recipes;
    }

    public void setTaggedUsers(ArrayList<Object> taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUpvoteCount(Integer upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVideos(ArrayList<Object> videos) {
        this.videos = videos;
    }
}
