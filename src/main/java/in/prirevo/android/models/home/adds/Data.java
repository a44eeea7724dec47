/*
 * Wraps a product listing: Gson fills productList and totalProduct from keys of the same names,
 * and both carry @Expose so they are read whether or not the Gson instance excludes unexposed
 * fields.
 */
package in.prirevo.android.models.home.adds;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("productList")
    private ArrayList<Product> productList = null;
    @Expose
    @SerializedName("totalProduct")
    private Integer totalProduct;

    public ArrayList<Product> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<Product> productList) {
        this.productList = productList;
    }

    public Integer getTotalProduct() {
        return totalProduct;
    }

    public void setTotalProduct(Integer totalProduct) {
        this.totalProduct = totalProduct;
    }

}
