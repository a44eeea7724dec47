package in.prirevo.android.models.home.adds;

import o9.a_2;
import o9.c_2;

/**
 * Every attribute is a free-form String and is null when absent. No value is parsed into a number
 * or unit here.
 */
@SuppressWarnings({"unused","GetterOnlyUsedAsMethod"})
public class Details {

    // The annotation strings contain spaces and capitals and differ from the Java field names.
    // Keep them exactly as written; renaming a field does not change its string.
    @a_2
    @c_2("Blade Material")
    private String bladeMaterial;
    @a_2
    @c_2("Brand")
    private String brand;
    @a_2
    @c_2("Capacity")
    private String capacity;
    @a_2
    @c_2("Closure Type")
    private String closureType;
    @a_2
    @c_2("Color")
    private String color;
    @a_2
    @c_2("Control Method")
    private String controlMethod;
    @a_2
    @c_2("Flavor")
    private String flavor;
    @a_2
    @c_2("Ingredients")
    private String ingredients;
    // One string for all three dimensions. Nothing here splits it into length, width and height.
    @a_2
    @c_2("Item Dimensions LxWxH")
    private String itemDimensionsLxWxH;
    @a_2
    @c_2("Item Form")
    private String itemForm;
    @a_2
    @c_2("Item Weight")
    private String itemWeight;
    @a_2
    @c_2("Material")
    private String material;
    @a_2
    @c_2("Model Name")
    private String modelName;
    @a_2
    @c_2("Package Information")
    private String packageInformation;
    @a_2
    @c_2("Shape")
    private String shape;
    @a_2
    @c_2("Size")
    private String size;
    // Voltage, wattage, capacity and item weight are text too, so comparing or sorting them
    // numerically needs parsing first.
    @a_2
    @c_2("Voltage")
    private String voltage;
    @a_2
    @c_2("Wattage")
    private String wattage;
    @a_2
    @c_2("Weight Limit")
    private String weightLimit;

    public String getBladeMaterial() {
        return bladeMaterial;
    }

    // Setters store any value, null included, without checks.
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
