package in.prirevo.android.models.home.whatscooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of users/follow/{user}/ from a cooking post: "followed" or "unfollowed".
 */
public class WhatsCookingFollowUnfollowResponse {

    @Expose
    @SerializedName("response")
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
