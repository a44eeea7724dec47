/*
 * Holds a product's price labels as Gson reads them; the JSON keys end in a colon, as in Price:
 * and You Save:, and must match exactly including that colon.
 */
package in.prirevo.android.models.home.adds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"GetterOnlyUsedAsMethod","unused"})
public class DetailsPriceJson {

    // All four values stay Strings, and a missing label leaves its field null; no arithmetic ties
    // them together here.
    @Expose
    @SerializedName("List Price:")
    private String listPrice;
    @Expose
    @SerializedName("Price:")
    private String price;
    @Expose
    @SerializedName("Was:")
    private String was;
    @Expose
    @SerializedName("You Save:")
    private String youSave;

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWas() {
        return was;
    }

    public void setWas(String was) {
        this.was = was;
    }

    public String getYouSave() {
        return youSave;
    }

    public void setYouSave(String youSave) {
        this.youSave = youSave;
    }

}
