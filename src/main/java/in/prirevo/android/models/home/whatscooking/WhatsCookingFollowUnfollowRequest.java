/*
 * Request body with a single "user" key; the value is a String, so Gson writes it as a quoted JSON
 * string even when it holds digits.
 */
package in.prirevo.android.models.home.whatscooking;

import com.google.gson.annotations.SerializedName;

public class WhatsCookingFollowUnfollowRequest {
    @SerializedName("user")
    private String user;

    public WhatsCookingFollowUnfollowRequest(String user) {
        this.user = user;
    }
}
