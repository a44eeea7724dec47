/*
 * Holds four counts read by Gson from the JSON keys like, save, share and view, each reachable
 * through its own getter and setter with no shared logic.
 */
package in.prirevo.android.models.home.profile.myrecipes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Stats {

    /**
     * Boxed Integer so an absent key stays null; callers doing arithmetic on a count must check
     * for null before unboxing.
     */
    @Expose
    @SerializedName("like")
    private Integer like;
    @Expose
    @SerializedName("save")
    private Integer save;
    @Expose
    @SerializedName("share")
    private Integer share;
    @Expose
    @SerializedName("view")
    private Integer view;

    public Integer getLike() {
        return like;
    }

    public Integer getSave() {
        return save;
    }

    public Integer getShare() {
        return share;
    }

    public Integer getView() {
        return view;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public void setSave(Integer save) {
        this.save = save;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public void setView(Integer view) {
        this.view = view;
    }
}
