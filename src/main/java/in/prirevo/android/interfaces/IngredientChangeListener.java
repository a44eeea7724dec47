/*
 * Callbacks reporting, by position, an ingredient row's mic tap, addition or removal.
 */
package in.prirevo.android.interfaces;

import android.view.View;

public interface IngredientChangeListener {

    public void IngredientMicClicked(View view, int position);

    public void onItemAdded(int position);

    public void onItemRemoved(int position);
}
