package in.prirevo.android.models.home.similarrecipes;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The English form of a collection a similar recipe belongs to. Serializable because
 * SimilarRecipe is.
 */
public class CollectionEn implements Serializable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
