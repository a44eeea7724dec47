package in.prirevo.android.models.home.viewcount.chefprofile;

import o9.a_2;
import o9.c_2;

/**
 * Both counts are Integer, not int, so either may be null. Check before unboxing or doing
 * arithmetic.
 */
public class Facets {
    @a_2
    @c_2("text")
    private Integer text;
    @a_2
    @c_2("video")
    private Integer video;

    public Integer getText() {
        return text;
    }

    public Integer getVideo() {
        return video;
    }

    public void setText(Integer text) {
        this.text = text;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }
}
