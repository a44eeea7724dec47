package in.prirevo.android.models.home.profile.myrecipes;

import o9.a_2;
import o9.c_2;

/**
 * All four counts are boxed Integers that may be null, and the setters accept any value, negatives
 * included; unboxing a null throws NullPointerException.
 */
public class Stats {

    @a_2
    @c_2("like")
    private Integer like;
    @a_2
    @c_2("save")
    private Integer save;
    @a_2
    @c_2("share")
    private Integer share;
    @a_2
    @c_2("view")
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
