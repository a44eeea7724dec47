/*
 * Holds one user cookbook's details: title, person image, author name and text, dedication,
 * address, pincode, mobile, the ids of its recipes and a published flag. Every field is public and
 * each String starts empty. An object is built either from all eleven values at once or from a
 * Parcel, and writeToParcel and the Parcel constructor keep one shared order.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UsersCookBook implements Parcelable {

    public int id;
    /**
     * The empty-string defaults last only until a constructor runs, and both constructors replace
     * them, possibly with null.
     */
    public String booktitle = "", personImage = "",authorname = "",about_author = "",dedicated_to = "", address = "", pincode = "", mobile = "";
    /**
     * Created here because the Parcel constructor adds to this list with readList instead of
     * replacing it.
     */
    public ArrayList<Integer> recipeIds = new ArrayList<>();
    public boolean published;

    public int getId() {
        return id;
    }

    public String getBooktitle() {
        return booktitle;
    }

    public String getPersonImage() {
        return personImage;
    }

    public String getAuthorname() {
        return authorname;
    }

    public String getAbout_author() {
        return about_author;
    }

    public String getDedicated_to() {
        return dedicated_to;
    }

    public String getAddress() {
        return address;
    }

    public ArrayList<Integer> getRecipeIds() {
        return recipeIds;
    }

    public boolean isPublished() {
        return published;
    }

    public String getPincode() {
        return pincode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the recipeIds reference as passed, so later changes to the caller's list also show
     * here.
     */
    public UsersCookBook(int id, String booktitle, String personImage, String authorname, String about_author, String dedicated_to, String address, ArrayList<Integer> recipeIds, boolean published, String pincode, String mobile) {
        this.id = id;
        this.booktitle = booktitle;
        this.personImage = personImage;
        this.authorname = authorname;
        this.about_author = about_author;
        this.dedicated_to = dedicated_to;
        this.address = address;
        this.recipeIds = recipeIds;
        this.published = published;
        this.pincode = pincode;
        this.mobile = mobile;
    }

    public void setId(int id) {
        this.id = id;
    }

    public UsersCookBook(Parcel parcel) {
        id = parcel.readInt();
        booktitle = parcel.readString();
        personImage = parcel.readString();
        authorname = parcel.readString();
        about_author = parcel.readString();
        dedicated_to = parcel.readString();
        address = parcel.readString();
        // readList appends each Integer, written by writeList with a type tag, to the list the
        // field initializer created. That list is empty on a new object, so the written order is
        // kept.
        parcel.readList(recipeIds,Integer.class.getClassLoader());
        published = (boolean) parcel.readValue(null);
        pincode = parcel.readString();
        mobile = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(booktitle);
        parcel.writeString(personImage);
        parcel.writeString(authorname);
        parcel.writeString(about_author);
        parcel.writeString(dedicated_to);
        parcel.writeString(address);
        parcel.writeList(recipeIds);
        parcel.writeValue(published);
        parcel.writeString(pincode);
        parcel.writeString(mobile);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public UsersCookBook createFromParcel(Parcel in) {
            return new UsersCookBook(in);
        }

        @Override
        public UsersCookBook[] newArray(int size) {
            return new UsersCookBook[size];
        }
    };
}
