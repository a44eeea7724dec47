/*
 * Holds one notification: its type, text, created string, slug and user, plus a next value and two
 * ids that are set afterwards through setters. Parcel support writes the four leading strings,
 * then the user, then next and the two ids, and the Parcel constructor reads them back in exactly
 * that order. This write order differs from the constructor's argument order, which puts user
 * first.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Notification implements Parcelable {
    public String notification_type;
    public User user;
    public String text;
    public String created;
    public String slug;
    public String next;
    public int entity_id;
    /**
     * Both ids default to 0 and next to null until their setters run, and those defaults are what
     * a parcel round trip restores.
     */
    public int respectiveId;

    public Notification(User user, String notification_type, String text, String created, String slug) {
        this.user = user;
        this.notification_type = notification_type;
        this.text = text;
        this.created = created;
        this.slug = slug;
    }

    public String getCreated() {
        return created;
    }

    public int getEntity_id() {
        return entity_id;
    }

    public String getNext() {
        return next;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public int getRespectiveId() {
        return respectiveId;
    }

    public String getSlug() {
        return slug;
    }

    public String getText() {
        return text;
    }

    public User getUser() {
        return user;
    }

    public void setEntity_id(int entity_id) {
        this.entity_id = entity_id;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setRespectiveId(int respectiveId) {
        this.respectiveId = respectiveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.notification_type);
        parcel.writeString(this.text);
        parcel.writeString(this.created);
        parcel.writeString(this.slug);
        // The user is written fifth, after the four strings, even though the constructor takes it
        // first; the Parcel constructor reads it at the same fifth position.
        parcel.writeParcelable(this.user, i);
        parcel.writeString(this.next);
        parcel.writeInt(this.entity_id);
        parcel.writeInt(this.respectiveId);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public Notification createFromParcel(Parcel parcel) {
            return new Notification(parcel);
        }

        @Override
        public Notification[] newArray(int i) {
            return new Notification[i];
        }
    };

    public Notification(Parcel parcel) {
        this.notification_type = parcel.readString();
        this.text = parcel.readString();
        this.created = parcel.readString();
        this.slug = parcel.readString();
        this.user = (User) parcel.readParcelable(
                getClass().getClassLoader());
        this.next = parcel.readString();
        // The two ints are read as entity_id then respectiveId; swapping them would exchange the
        // values without any error.
        this.entity_id = parcel.readInt();
        this.respectiveId = parcel.readInt();
    }
}
