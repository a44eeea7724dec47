package in.prirevo.android.models.home.viewcount;

import o9.c_2;

public class ViewCountResponse {
    @c_2("view_count")
    private Integer viewCount;

    /**
     * Returns an Integer that may be null. Unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getViewCount() {
        return viewCount;
    }
}
