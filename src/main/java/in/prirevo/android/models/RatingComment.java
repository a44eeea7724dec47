/*
 * Holds one rating: the rater's image URL and names, the comment, the rating value, a creation
 * string, an id and the replies under it. It moves all of this between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must walk the fields in the same order.
 * Replies travel as a typed list rebuilt through ReplyComment.CREATOR.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RatingComment implements Parcelable {

    private String userImageUrl;

    private String fullName;

    private String comment;

    private String user_userName;

    private String created;

    private double rating;

    /**
     * Starts as an empty list because the Parcel constructor fills this same instance with
     * readTypedList. The field initializer runs before that constructor body, so the list already
     * exists when it is read into.
     */
    private ArrayList<ReplyComment> replyCommentArrayList = new ArrayList<>();

    private int id;

    /**
     * Leaves created null and id 0; only setCreated and setId set them. The reply list passed in
     * is stored as the same reference, not copied.
     */
    public RatingComment(String userImageUrl, String fullName, String comment, double rating, String user_userName, ArrayList<ReplyComment> replyCommentArrayList) {
        this.userImageUrl = userImageUrl;
        this.fullName = fullName;
        this.comment = comment;
        this.rating = rating;
        this.user_userName = user_userName;
        this.replyCommentArrayList = replyCommentArrayList;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated() {
        return created;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public double getRating() {
        return rating;
    }

    public ArrayList<ReplyComment> getReplyCommentArrayList() {
        return replyCommentArrayList;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUser_userName() {
        return user_userName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, field by
        // field; swapping two strings would silently swap their values on the other side.
        dest.writeString(this.userImageUrl);
        dest.writeString(this.fullName);
        dest.writeString(this.comment);
        dest.writeString(this.user_userName);
        dest.writeString(this.created);
        dest.writeDouble(this.rating);
        dest.writeTypedList(this.replyCommentArrayList);
        dest.writeInt(this.id);
    }

    public RatingComment(Parcel in) {
        this.userImageUrl = in.readString();
        this.fullName = in.readString();
        this.comment = in.readString();
        this.user_userName = in.readString();
        this.created = in.readString();
        this.rating = in.readDouble();
        in.readTypedList(this.replyCommentArrayList, ReplyComment.CREATOR);
        this.id = in.readInt();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public RatingComment createFromParcel(Parcel source) {
            return new RatingComment(source);
        }

        @Override
        public RatingComment[] newArray(int size) {
            return new RatingComment[size];
        }
    };
}
