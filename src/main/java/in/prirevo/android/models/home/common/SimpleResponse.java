package in.prirevo.android.models.home.common;

import in.prirevo.android.models.home.common.recipe.SimpleRecipeResponse;
import in.prirevo.android.models.search.videotextrecipe.Facets;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

public class SimpleResponse {

    @a_2
    @c_2("count")
    private Integer count;
    @a_2
    @c_2("next")
    private String next;
    @a_2
    @c_2("previous")
    private String previous;
    /**
     * This is explicitly null, not an empty list. getResults returns null until setResults runs,
     * so callers must check before iterating.
     */
    @a_2
    @c_2("results")
    private ArrayList<SimpleRecipeResponse> results = null;
    @a_2
    @c_2("facets")
    private Facets facets;

    public Integer getCount() {
        return count;
    }

    public Facets getFacets() {
        return facets;
    }

    public String getNext() {
        return next;
    }

    public String getPrevious() {
        return previous;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public ArrayList<SimpleRecipeResponse> getResults() {
        return results;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFacets(Facets facets) {
        this.facets = facets;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setResults(ArrayList<SimpleRecipeResponse> results) {
        this.results = results;
    }
}
