/*
 * Holds the free-form attribute table of one product, mapping JSON keys written as readable
 * labels, such as Blade Material or Item Dimensions LxWxH, onto Java fields. The keys contain
 * spaces and capitals, which is why each field needs its own @SerializedName; a key must match its
 * label exactly, case and spacing included, or Gson leaves that field null. Every value is kept as
 * an unparsed String, so any numbers or units inside it are the caller's to read. Product holds
 * one instance, and nothing here links one attribute to another.
 */
package in.prirevo.android.models.home.adds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Details {

    // Any attribute label not declared in this class is ignored by Gson on parsing, so showing a
    // new attribute means adding a field with its exact label.
    @Expose
    @SerializedName("Blade Material")
    private String bladeMaterial;
    @Expose
    @SerializedName("Brand")
    private String brand;
    @Expose
    @SerializedName("Capacity")
    private String capacity;
    @Expose
    @SerializedName("Closure Type")
    private String closureType;
    @Expose
    @SerializedName("Color")
    private String color;
    @Expose
    @SerializedName("Control Method")
    private String controlMethod;
    @Expose
    @SerializedName("Flavor")
    private String flavor;
    @Expose
    @SerializedName("Ingredients")
    private String ingredients;
    // Dimensions arrive as one string, not three numbers; any split into length, width and height
    // happens outside this class.
    @Expose
    @SerializedName("Item Dimensions LxWxH")
    private String itemDimensionsLxWxH;
    @Expose
    @SerializedName("Item Form")
    private String itemForm;
    // Item Weight and Weight Limit are separate keys, so a product can carry either, both or
    // neither, each independently null.
    @Expose
    @SerializedName("Item Weight")
    private String itemWeight;
    @Expose
    @SerializedName("Material")
    private String material;
    @Expose
    @SerializedName("Model Name")
    private String modelName;
    @Expose
    @SerializedName("Package Information")
    private String packageInformation;
    @Expose
    @SerializedName("Shape")
    private String shape;
    @Expose
    @SerializedName("Size")
    private String size;
    // Voltage and Wattage hold whatever text the key carries, stored as sent, so a numeric
    // comparison needs parsing first.
    @Expose
    @SerializedName("Voltage")
    private String voltage;
    @Expose
    @SerializedName("Wattage")
    private String wattage;
    @Expose
    @SerializedName("Weight Limit")
    private String weightLimit;

    // Getters return the stored value unchanged, so each may be null when its attribute is absent
    // from a product.
    public String getBladeMaterial() {
        return bladeMaterial;
    }

    public void setBladeMaterial(String bladeMaterial) {
        this.bladeMaterial = bladeMaterial;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getClosureType() {
        return closureType;
    }

    public void setClosureType(String closureType) {
        this.closureType = closureType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getControlMethod() {
        return controlMethod;
    }

    public void setControlMethod(String controlMethod) {
        this.controlMethod = controlMethod;
    }

    public String getFlavor() {
        return flavor;
    }

    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getItemDimensionsLxWxH() {
        return itemDimensionsLxWxH;
    }

    public void setItemDimensionsLxWxH(String itemDimensionsLxWxH) {
        this.itemDimensionsLxWxH = itemDimensionsLxWxH;
    }

    public String getItemForm() {
        return itemForm;
    }

    public void setItemForm(String itemForm) {
        this.itemForm = itemForm;
    }

    public String getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(String itemWeight) {
        this.itemWeight = itemWeight;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPackageInformation() {
        return packageInformation;
    }

    public void setPackageInformation(String packageInformation) {
        this.packageInformation = packageInformation;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getWattage() {
        return wattage;
    }

    public void setWattage(String wattage) {
        this.wattage = wattage;
    }

    public String getWeightLimit() {
        return weightLimit;
    }

    public void setWeightLimit(String weightLimit) {
        this.weightLimit = weightLimit;
    }

}
