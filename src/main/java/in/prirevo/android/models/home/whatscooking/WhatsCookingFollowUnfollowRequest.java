package in.prirevo.android.models.home.whatscooking;

import o9.c_2;

public class WhatsCookingFollowUnfollowRequest {
    @c_2("user")
    private String user;

    /**
     * Only this constructor assigns user. It takes a String, not an int id as PostCommentRequest
     * does.
     */
    public WhatsCookingFollowUnfollowRequest(String user) {
        this.user = user;
    }
}
