/*
 * Holds one editorial post: its id, title, content, type, description, cover image, a cover-story
 * flag, a display style and an optional CommunityQuestion. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that order, with the
 * CommunityQuestion nested as its own Parcelable.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class EditorialItemPost implements Parcelable {

    /**
     * Two display styles, kept on the post through setDisplayType.
     */
    public enum DisplayType {
        BANNER,
        DEFAULT
    }

    public int id;
    public String title;
    public String content;
    public String type;
    public String description;
    public String coverImage;
    public boolean isCoverStory;
    public DisplayType displayType;
    public CommunityQuestion communityQuestion;

    /**
     * The cover-story flag, display type and community question are not set here and start as
     * false, null and null.
     */
    public EditorialItemPost(int id, String title, String content, String type, String description, String coverImage) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.description = description;
        this.coverImage = coverImage;
    }

    public CommunityQuestion getCommunityQuestion() {
        return communityQuestion;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCommunityQuestion(CommunityQuestion communityQuestion) {
        this.communityQuestion = communityQuestion;
    }

    public void setCoverStory(boolean isCoverStory) {
        this.isCoverStory = isCoverStory;
    }

    public void setDisplayType(DisplayType displayType) {
        this.displayType = displayType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout. The flag sits between type and description here, so
     * the constructor must read it at the same point or every later string shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(type);
        // writeValue boxes the flag with a type tag, and the constructor matches it with readValue
        // and a Boolean cast.
        dest.writeValue(isCoverStory);
        dest.writeString(description);
        dest.writeString(coverImage);
        dest.writeParcelable(communityQuestion, flags);
    }

    public EditorialItemPost(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.isCoverStory = (Boolean) in.readValue(null);
        this.description = in.readString();
        this.coverImage = in.readString();
        // Gives null when no question was written, because writeParcelable marks a null object.
        this.communityQuestion = (CommunityQuestion) in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public EditorialItemPost createFromParcel(Parcel parcel) {
            return new EditorialItemPost(parcel);
        }

        public EditorialItemPost[] newArray(int size) {
            return new EditorialItemPost[size];
        }
    };
}
