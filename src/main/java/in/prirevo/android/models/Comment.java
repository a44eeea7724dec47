/*
 * Holds one comment: the commenter's image URL, full name and username, the text and a created
 * string. The constructor sets image URL, name and text; username and created come from setters or
 * from a parcel, and image URL and name have no setters, so they change only on construction.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {

    public static final Creator CREATOR = new Creator() {

        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
    private String userImageUrl, fullName, comment, user_userName, created;

    /**
     * username and created stay null until set.
     */
    public Comment(String userImageUrl, String fullName, String comment) {
        this.userImageUrl = userImageUrl;
        this.fullName = fullName;
        this.comment = comment;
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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setUser_userName(String user_userName) {
        this.user_userName = user_userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five strings are written in declaration order, and the Parcel constructor reads them
        // back in that order; a null string comes back as null.
        dest.writeString(this.userImageUrl);
        dest.writeString(this.fullName);
        dest.writeString(this.comment);
        dest.writeString(this.user_userName);
        dest.writeString(this.created);
    }


    public Comment(Parcel in) {
        this.userImageUrl = in.readString();
        this.fullName = in.readString();
        this.comment = in.readString();
        this.user_userName = in.readString();
        this.created = in.readString();
    }
}
