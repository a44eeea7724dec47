package in.prirevo.android.models.home.viewcount.chefprofile;

import o9.a_2;
import o9.c_2;

public class ChefProfileTabCountResponse {
    @a_2
    @c_2("count")
    private Integer count;
    /**
     * next and previous are typed Object, so callers must check the runtime type before casting
     * either one.
     */
    @a_2
    @c_2("next")
    private Object next;
    @a_2
    @c_2("previous")
    private Object previous;
    @a_2
    @c_2("facets")
    private Facets facets;

    public Integer getCount() {
        return count;
    }

    /**
     * May return null, so check the result before calling getText or getVideo on it.
     */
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
