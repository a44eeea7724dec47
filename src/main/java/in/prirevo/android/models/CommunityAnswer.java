/*
 * Represents an answer in a community thread: its text, time, id, author, users tagged in it, and
 * optionally a tagged recipe, a tagged collection and videos, plus a next string. Three
 * constructors fill different subsets, and the object can be sent through a Parcel with its nested
 * parcelables and tagged-user list.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommunityAnswer implements Parcelable {

    public static final Creator CREATOR = new Creator() {

        @Override
        public CommunityAnswer createFromParcel(Parcel source) {
            return new CommunityAnswer(source);
        }

        @Override
        public CommunityAnswer[] newArray(int size) {
            return new CommunityAnswer[size];
        }
    };
    public String next, text;
    public int id;
    public CommunityTaggedCollection communityTaggedCollection;
    public CommunityTaggedRecipe communityTaggedRecipe;
    public Videos videos;
    public String time;
    public User user;
    /**
     * Starts empty, but both longer constructors replace it with their argument, so it may be null
     * after them; the id constructor and the Parcel constructor keep this initial list.
     */
    public ArrayList<User> taggedUserArrayList = new ArrayList<>();

    public CommunityAnswer(String text, String next, String time, int id, User user, CommunityTaggedRecipe communityTaggedRecipe, CommunityTaggedCollection communityTaggedCollection, Videos videos, ArrayList<User> taggedUserArrayList) {
        this.text = text;
        this.next = next;
        this.time = time;
        this.id = id;
        this.user = user;
        this.communityTaggedRecipe = communityTaggedRecipe;
        this.communityTaggedCollection = communityTaggedCollection;
        this.videos = videos;
        this.taggedUserArrayList = taggedUserArrayList;
    }

    /**
     * Leaves communityTaggedCollection and videos null; writeParcelable writes a null marker for
     * them and readParcelable returns null.
     */
    public CommunityAnswer(String text, String next, String time, int id, User user, CommunityTaggedRecipe communityTaggedRecipe, ArrayList<User> taggedUserArrayList) {
        this.text = text;
        this.next = next;
        this.time = time;
        this.id = id;
        this.user = user;
        this.communityTaggedRecipe = communityTaggedRecipe;
        this.taggedUserArrayList = taggedUserArrayList;
    }

    /**
     * Sets only the id; text, next, time and every reference stay null, and the tagged-user list
     * stays empty.
     */
    public CommunityAnswer(int id) {
        this.id = id;
    }

    public CommunityTaggedCollection getCommunityTaggedCollection() {
        return communityTaggedCollection;
    }

    public CommunityTaggedRecipe getCommunityTaggedRecipe() {
        return communityTaggedRecipe;
    }

    public int getId() {
        return id;
    }

    public String getNext() {
        return next;
    }

    public ArrayList<User> getTaggedUserArrayList() {
        return taggedUserArrayList;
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

    public Videos getVideos() {
        return videos;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is text, id, user, recipe, time, tagged users, collection, videos, next, not
        // the declaration order; the Parcel constructor must read in exactly this sequence.
        dest.writeString(this.text);
        dest.writeInt(this.id);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.communityTaggedRecipe, flags);
        dest.writeString(this.time);
        dest.writeTypedList(this.taggedUserArrayList);
        dest.writeParcelable(this.communityTaggedCollection, flags);
        dest.writeParcelable(this.videos, flags);
        dest.writeString(this.next);
    }


    public CommunityAnswer(Parcel in) {
        this.text = in.readString();
        this.id = in.readInt();
        this.user = in.readParcelable(User.class.getClassLoader());
        this.communityTaggedRecipe = in.readParcelable(CommunityTaggedRecipe.class.getClassLoader());
        this.time = in.readString();
        // Fills the list created by the field initializer, using User.CREATOR to rebuild each
        // tagged user.
        in.readTypedList(this.taggedUserArrayList, User.CREATOR);
        this.communityTaggedCollection = in.readParcelable(CommunityTaggedCollection.class.getClassLoader());
        this.videos = in.readParcelable(Videos.class.getClassLoader());
        this.next = in.readString();
    }
}
