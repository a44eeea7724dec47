/*
 * Holds one recipe tag as Gson reads it from JSON, keyed by id, name and tag_type, with plain
 * accessors for each.
 */
package in.prirevo.android.models.home.common.recipe;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tag of a recipe (cuisine, course, difficulty level ...). Shared like Image.
 */
public class Tag implements Serializable {

    /**
     * Boxed Integer, so a reply without an id leaves null here, and unboxing it into an int then
     * throws a NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("tag_type")
    private String tagType;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagType() {
        return tagType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
