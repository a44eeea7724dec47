/*
 * Models a food story: id, title, content, cover image, author, like state and count, slug, share
 * message and an attached community question. The main constructor fills everything except
 * shareMessage and communityQuestion, which start null and are set afterwards. It implements
 * Parcelable, and writeToParcel and the Parcel constructor walk the ten fields in one fixed
 * sequence.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodStory implements Parcelable {
    public int id;
    private String title;
    private String coverImage;
    public User user;
    /**
     * Changing hasLiked does not adjust likeCount; callers must update both through their own
     * setters.
     */
    private boolean hasLiked;
    private String slug;
    private String shareMessage;
    public int likeCount;
    private String content;

    /**
     * Public and also settable through setCommunityQuestion; when it is unset, writeParcelable
     * records a null and readParcelable restores it as null.
     */
    public CommunityQuestion communityQuestion;

    public FoodStory(int id, String title, String content, String coverImage, User user, boolean hasLiked, String slug, int likeCount) {
        this.id = id;
        this.title = title;
        // The parameters come as title then content, which matches the parcel order but not the
        // order the fields are declared in.
        this.content = content;
        this.coverImage = coverImage;
        this.user = user;
        this.hasLiked = hasLiked;
        this.slug = slug;
        this.likeCount = likeCount;
    }

    public CommunityQuestion getCommunityQuestion() {
        return communityQuestion;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getId() {
        return id;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public boolean isHasLiked() {
        return hasLiked;
    }

    public void setCommunityQuestion(CommunityQuestion communityQuestion) {
        this.communityQuestion = communityQuestion;
    }

    public void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in this order: id, title, content, coverImage, user, hasLiked, slug,
     * communityQuestion, likeCount, shareMessage. communityQuestion sits between slug and likeCount, and the
     * Parcel constructor must keep that exact position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.coverImage);
        parcel.writeParcelable(this.user, i);
        parcel.writeValue(this.hasLiked);
        parcel.writeString(this.slug);
        parcel.writeParcelable(this.communityQuestion, i);
        parcel.writeInt(this.likeCount);
        parcel.writeString(this.shareMessage);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public FoodStory createFromParcel(Parcel parcel) {
            return new FoodStory(parcel);
        }

        @Override
        public FoodStory[] newArray(int i) {
            return new FoodStory[i];
        }
    };

    public FoodStory(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.coverImage = parcel.readString();
        this.user = (User) parcel.readParcelable(
                getClass().getClassLoader());
        // hasLiked was written with writeValue, so it comes back as a tagged Boolean that the cast
        // unboxes; a null loader suffices for this platform type.
        this.hasLiked = (boolean) parcel.readValue(null);
        this.slug = parcel.readString();
        // Read between slug and likeCount to match the write order; reading it any later would
        // misread the following int and string.
        this.communityQuestion = (CommunityQuestion) parcel.readParcelable(
                getClass().getClassLoader());
        this.likeCount = parcel.readInt();
        // shareMessage is read last, so a story parceled before setShareMessage was called comes
        // back with it null.
        this.shareMessage = parcel.readString();

    }
}
