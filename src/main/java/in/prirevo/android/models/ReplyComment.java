/*
 * Holds one reply under a rating: the replier's image URL, name, user name, comment and creation
 * string. All five are fixed at construction, exposed through getters and parcelled as strings.
 * RatingComment carries lists of these through its typed-list write and read.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplyComment implements Parcelable {

    private String userImageUrl;
    private String fullName;
    private String comment;
    private String user_userName;
    private String created;

    /**
     * All five fields are set here, and there are no setters, so a reply does not change after it
     * is built.
     */
    public ReplyComment(String userImageUrl, String fullName, String comment, String user_userName, String created) {
        this.userImageUrl = userImageUrl;
        this.fullName = fullName;
        this.comment = comment;
        this.user_userName = user_userName;
        this.created = created;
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

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUser_userName() {
        return user_userName;
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them.
     */
    public ReplyComment(Parcel in) {
        this.userImageUrl = in.readString();
        this.fullName = in.readString();
        this.comment = in.readString();
        this.user_userName = in.readString();
        this.created = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userImageUrl);
        dest.writeString(this.fullName);
        dest.writeString(this.comment);
        dest.writeString(this.user_userName);
        dest.writeString(this.created);
    }

    /**
     * A typed creator, which lets RatingComment pass it to readTypedList to rebuild each reply.
     */
    public static final Parcelable.Creator<ReplyComment> CREATOR = new Parcelable.Creator<ReplyComment>() {
        @Override
        public ReplyComment createFromParcel(Parcel source) {
            return new ReplyComment(source);
        }

        @Override
        public ReplyComment[] newArray(int size) {
            return new ReplyComment[size];
        }
    };
}
