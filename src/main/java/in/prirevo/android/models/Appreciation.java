/*
 * Carries one appreciation: an id, comment text, image URL, the posting user and a created string,
 * readable through public fields or getters. It can be passed between Android components as a
 * Parcelable, with the user nested as its own parcelable.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Appreciation implements Parcelable {
    public String comment;
    public int id;
    public String image_url;
    public User user;
    public String created;

    public Appreciation(int id, String comment, String image_url, User user, String created){
        this.id = id;
        this.comment = comment;
        this.image_url = image_url;
        this.user = user;
        this.created = created;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public User getUser() {
        return user;
    }



    public static final Creator CREATOR = new Creator() {

        @Override
        public Appreciation createFromParcel(Parcel source) {
            return new Appreciation(source);
        }

        @Override
        public Appreciation[] newArray(int size) {
            return new Appreciation[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, image_url, comment, user, created, unlike the constructor's argument
        // order; the Parcel constructor must read in exactly this order or the fields shift.
        dest.writeInt(this.id);
        dest.writeString(this.image_url);
        dest.writeString(this.comment);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.created);
    }


    public Appreciation(Parcel in) {
        this.id = in.readInt();
        this.image_url = in.readString();
        this.comment = in.readString();
        // The user is rebuilt through User's class loader, and User must itself be Parcelable for
        // writeParcelable to accept it.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.created = in.readString();
    }
}
