/*
 * Gson reads a response object into this class, taking the integer "count" directly and turning
 * the nested "facets" object into a Facets instance. Setters let code build the same shape by
 * hand, and getters return whatever Gson or a setter last stored.
 */
package in.prirevo.android.models.home.viewcount.chefprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChefProfileTabCountResponse {
    @Expose
    @SerializedName("count")
    private Integer count;
    /**
     * next and previous are typed Object, so Gson keeps a JSON null as null, a string as a String
     * and a nested object as a map.
     */
    @Expose
    @SerializedName("next")
    private Object next;
    @Expose
    @SerializedName("previous")
    private Object previous;
    @Expose
    @SerializedName("facets")
    private Facets facets;

    public Integer getCount() {
        return count;
    }

    public Facets getFacets() {
        return facets;
    }

    public Object getNext() {
        return next;
    }

    public Object getPrevious() {
        return previous;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFacets(Facets facets) {
        this.facets = facets;
    }

    public void setNext(Object next) {
        this.next = next;
    }

    public void setPrevious(Object previous) {
        this.previous = previous;
    }
}
