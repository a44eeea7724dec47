/*
 * Holds one ingredient entry as plain mutable state: a name, a unit and a quantity kept in two
 * independent forms, an int and a String.
 */
package in.prirevo.android.models.home.recipes.addingredients;

public class IngredientsData {
    /**
     * Defaults to 0 until set, and nothing keeps it in step with ingredientQuantityString; setting
     * one form leaves the other as it was.
     */
    private int ingredientQuantity;
    private String ingredientQuantityString;
    private String ingredientName;
    private String ingredientUnit;


    public String getIngredientName() {
        return ingredientName;
    }

    public int getIngredientQuantity() {
        return ingredientQuantity;
    }

    public void setIngredientName(String ingredientName) {
        this.ingredientName = ingredientName;
    }

    public void setIngredientQuantity(int ingredientQuantity) {
        this.ingredientQuantity = ingredientQuantity;
    }

    public String getIngredientQuantityString() {
        return ingredientQuantityString;
    }

    public void setIngredientQuantityString(String ingredientQuantityString) {
        this.ingredientQuantityString = ingredientQuantityString;
    }

    public String getIngredientUnit() {
        return ingredientUnit;
    }

    public void setIngredientUnit(String ingredientUnit) {
        this.ingredientUnit = ingredientUnit;
    }
}
