/*
 * Gson fills this page of answers with the count, the next and previous page texts and the answers
 * under results as this package's Result type.
 */
package in.prirevo.android.models.home.whatscooking;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the answers to a cooking post.
 */
public class WhatsCookingCommentsResponse {

    /**
     * Boxed Integer, so it is null when count is missing and unboxing then throws.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("next")
    private String next;
    @Expose
    @SerializedName("previous")
    private String previous;
    /**
     * Null, not an empty list, when the reply omits results, so null-check before iterating.
     */
    @Expose
    @SerializedName("results")
    private ArrayList<Result> results = null;

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }
}
