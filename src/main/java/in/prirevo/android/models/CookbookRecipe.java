/*
 * Pairs a Recipe with a checked flag that callers toggle through setChecked. It parcels both, flag
 * first, so the pair can be passed between Android components.
 */
package in.prirevo.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CookbookRecipe implements Parcelable {

    public boolean checked;
    public Recipe recipe;

    public CookbookRecipe(boolean checked, Recipe recipe) {
        this.checked = checked;
        this.recipe = recipe;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.checked);
        // The Recipe is written with its class name so the constructor's readParcelable can
        // rebuild it. This write must stay after the flag to match the read order.
        dest.writeParcelable(this.recipe, flags);
    }

    public CookbookRecipe(Parcel in) {
        this.checked = (Boolean) in.readValue(null);
        this.recipe = (Recipe) in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public CookbookRecipe createFromParcel(Parcel parcel) {
            return new CookbookRecipe(parcel);
        }

        public CookbookRecipe[] newArray(int size) {
            return new CookbookRecipe[size];
        }
    };
}
