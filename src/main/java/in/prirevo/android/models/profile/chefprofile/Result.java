package in.prirevo.android.models.profile.chefprofile;

import o9.Exposed;
import o9.JsonName;

/**
 * Shares its simple name with videotextrecipe.Result, so imports must name the right package.
 */
public class Result {
    @JsonName("follower")
    @Exposed
    private Follower follower;
    /**
     * This id is stored apart from follower.getId(); nothing here links the two.
     */
    @JsonName("id")
    @Exposed
    private Integer id;

    public Follower getFollower() {
        return follower;
    }

    public Integer getId() {
        return id;
    }

    public void setFollower(Follower follower) {
        this.follower = follower;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
