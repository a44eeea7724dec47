/*
 * Represents a community question with its text, time, image, author, tags, tagged users, answers,
 * like count and like, save and contest flags. Three constructors build it empty, from an id, or
 * from a full set of values, and it travels through a Parcel with its answers, tags and tagged
 * users as typed lists. The answer list's getter shields callers from null, while the other lists
 * are returned as stored.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommunityQuestion implements Parcelable {

    public static final Creator CREATOR = new Creator() {

        @Override
        public CommunityQuestion createFromParcel(Parcel source) {
            return new CommunityQuestion(source);
        }

        @Override
        public CommunityQuestion[] newArray(int size) {
            return new CommunityQuestion[size];
        }
    };
    public int id;
    /**
     * ImagelikeCount is not written to the parcel, so a rebuilt copy has it at 0.
     */
    public int likeCount, ImagelikeCount;
    public int imageId;
    public String next, text, time, answerCount, questionImage;
    public boolean is_contest_question;
    public User user;
    public ArrayList<User> taggedUserArrayList = new ArrayList<>();
    public ArrayList<Tags> tags = new ArrayList<>();
    public ArrayList<CommunityAnswer> communityAnswerArrayList = new ArrayList<>();
    public boolean hasLiked, hasSaved;

    public CommunityQuestion() {
    }

    /**
     * Takes no tagged users or contest flag: taggedUserArrayList stays the empty list from its
     * initializer and is_contest_question stays false until its setter is called.
     */
    public CommunityQuestion(String text, String next, String time, String answerCount, int id, User user, String questionImage, ArrayList<CommunityAnswer> communityAnswerArrayList, ArrayList<Tags> tags, int likeCount, boolean hasLiked, int imageId, boolean hasSaved) {
        this.text = text;
        this.next = next;
        this.time = time;
        this.answerCount = answerCount;
        this.id = id;
        this.user = user;
        this.questionImage = questionImage;
        this.communityAnswerArrayList = communityAnswerArrayList;
        this.tags = tags;
        this.likeCount = likeCount;
        this.hasLiked = hasLiked;
        this.hasSaved = hasSaved;
        this.imageId = imageId;
        this.hasSaved = hasSaved;
    }

    /**
     * Sets only the id; every list stays empty and every string and the user stay null.
     */
    public CommunityQuestion(int id) {
        this.id = id;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    /**
     * Returns a new, unstored empty list when the field is null, for example after
     * setCommunityAnswerArrayList(null), so callers can loop without a null check but cannot add
     * to the field through it.
     */
    public ArrayList<CommunityAnswer> getCommunityAnswerArrayList() {

        if (communityAnswerArrayList == null)
            return new ArrayList<>();
        else return communityAnswerArrayList;

    }

    public int getId() {
        return id;
    }

    public int getImageId() {
        return imageId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNext() {
        return next;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public ArrayList<User> getTaggedUserArrayList() {
        return taggedUserArrayList;
    }

    public ArrayList<Tags> getTags() {
        return tags;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public User getUser() {
        return user;
    }


    public boolean isHasLiked() {
        return hasLiked;
    }

    public boolean is_contest_question() {
        return is_contest_question;
    }

    public boolean isHasSaved() {
        return hasSaved;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public void setCommunityAnswerArrayList(ArrayList<CommunityAnswer> communityAnswerArrayList) {
        this.communityAnswerArrayList = communityAnswerArrayList;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setHasSaved(boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_contest_question(boolean is_contest_question) {
        this.is_contest_question = is_contest_question;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setTaggedUserArrayList(ArrayList<User> taggedUserArrayList) {
        this.taggedUserArrayList = taggedUserArrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: text, id, answerCount, user, answers, questionImage, next, time, tags,
        // contest flag, likeCount, imageId, hasLiked, hasSaved, tagged users; the Parcel
        // constructor must read in this exact order, since a Parcel holds values by position, not
        // by name.
        dest.writeString(this.text);
        dest.writeInt(this.id);
        dest.writeString(this.answerCount);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.communityAnswerArrayList);
        dest.writeString(this.questionImage);
        dest.writeString(this.next);
        dest.writeString(this.time);
        dest.writeTypedList(this.tags);
        // The three booleans go through writeValue as Boolean objects and are cast back from
        // readValue on the reading side, at the same positions.
        dest.writeValue(this.is_contest_question);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.imageId);
        dest.writeValue(this.hasLiked);
        dest.writeValue(this.hasSaved);
        dest.writeTypedList(this.taggedUserArrayList);
    }


    public CommunityQuestion(Parcel in) {
        this.text = in.readString();
        this.id = in.readInt();
        this.answerCount = in.readString();
        this.user = in.readParcelable(User.class.getClassLoader());
        // readTypedList fills the lists created by the field initializers, which run before this
        // constructor body; nested answers are rebuilt by CommunityAnswer.CREATOR.
        in.readTypedList(this.communityAnswerArrayList, CommunityAnswer.CREATOR);
        this.questionImage = in.readString();
        this.next = in.readString();
        this.time = in.readString();
        in.readTypedList(this.tags, Tags.CREATOR);
        this.is_contest_question = (boolean) in.readValue(null);
        this.likeCount = in.readInt();
        this.imageId = in.readInt();
        this.hasLiked = (boolean) in.readValue(null);
        this.hasSaved = (boolean) in.readValue(null);
        in.readTypedList(this.taggedUserArrayList, User.CREATOR);
    }

}
