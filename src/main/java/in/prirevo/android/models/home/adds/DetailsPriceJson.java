package in.prirevo.android.models.home.adds;

import o9.a_2;
import o9.c_2;

/**
 * All four prices are text and null when absent, so arithmetic such as list price minus price
 * needs parsing first. The trailing colons are part of the annotation strings and must stay.
 */
@SuppressWarnings({"GetterOnlyUsedAsMethod","unused"})
public class DetailsPriceJson {

    @a_2
    @c_2("List Price:")
    private String listPrice;
    @a_2
    @c_2("Price:")
    private String price;
    @a_2
    @c_2("Was:")
    private String was;
    @a_2
    @c_2("You Save:")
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
