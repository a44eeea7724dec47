package in.prirevo.android.models.home.adds;

import java.util.ArrayList;

import o9.a_2;
import o9.c_2;

public class Data {

    /**
     * Starts as null, not an empty list, so callers must null-check before iterating.
     */
    @a_2
    @c_2("productList")
    private ArrayList<Product> productList = null;
    /**
     * Boxed Integer. Unboxing it when no value was set throws NullPointerException.
     */
    @a_2
    @c_2("totalProduct")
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
