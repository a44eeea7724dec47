/*
 * Shows one editable row per IngredientsData in a list shared with its creator, and writes every
 * edit straight back into that list. Each row's text watchers find their item with
 * getAdapterPosition, so a field change updates the object at the row's current position. Adding a
 * row first validates all existing rows and reports the first empty name, zero quantity or empty
 * unit in a Snackbar. Removal never takes away the last row. The owner learns of additions and
 * removals through IngredientChangeListener and handles scrolling and refreshing there.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.R;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;

public class AddVideoRecipeIngredientsAdapter extends RecyclerView.Adapter<AddVideoRecipeIngredientsAdapter.ViewHolder> {
    public String TAG = "AddRecipeIngredientsAdapter";
    public Context context;
    private IngredientChangeListener ingredientChangeListener;
    public String hint;
    public Boolean changeColor;
    public SharedPreference pref;
    public boolean mIsTextRecipe = false;
    public int pos = 0;
    public int adapterPosition;
    /**
     * The same list reference the caller passed in, so the owner and the adapter see the same
     * items.
     */
    private ArrayList<IngredientsData> mIngredients;

    /**
     * context must be an AddVideoRecipeActivity, because validateIngredients casts it to one to
     * find the Snackbar anchor.
     */
    public AddVideoRecipeIngredientsAdapter(ArrayList<IngredientsData> mIngredients, Context applicationContext, String hint, IngredientChangeListener ingredientListener, boolean mIsTextRecipe) {
        this.mIngredients = mIngredients;
        this.hint = hint;
        this.context = applicationContext;
        this.ingredientChangeListener = ingredientListener;
        this.changeColor = changeColor;
        this.mIsTextRecipe = mIsTextRecipe;
        pref = new SharedPreference(applicationContext);

    }

    public void addIngredientInList() {
        // The list must be non-empty here; get(size - 1) throws on an empty list. The fragment
        // always supplies at least one row.
        IngredientsData ingredients = mIngredients.get(mIngredients.size() - 1);
        if (!validateIngredients())
            return;
        IngredientsData ingredient = new IngredientsData();
        ingredient.setIngredientName("");
        ingredient.setIngredientQuantity(0);
        ingredient.setIngredientUnit("");
        mIngredients.add(ingredient);
        // The insert is announced before onItemAdded so the row exists when the owner scrolls to
        // it.
        notifyItemInserted(mIngredients.size() - 1);
        ingredientChangeListener.onItemAdded(mIngredients.size() - 1);
    }


    public ArrayList<IngredientsData> getIngredientList() {
        return mIngredients;
    }

    @Override
    public int getItemCount() {
        return mIngredients.size();
    }

    /**
     * Checks rows in order and, for each row, name, then quantity, then unit, stopping at the
     * first failure. For example, row 2 with name "Salt" and quantity 0 gives "Please enter
     * quantity for ingredient number 2". Names and units must be non-null because trim is called
     * on them.
     */
    public boolean validateIngredients() {
        for (int i = 0; i < mIngredients.size(); i++) {
            IngredientsData ingredient = mIngredients.get(i);
            if (TextUtils.isEmpty(ingredient.getIngredientName().trim())) {
                Snackbar.make(((AddVideoRecipeActivity) context).findViewById(android.R.id.content),
                        "Please enter name for ingredient number " + (i + 1), Snackbar.LENGTH_LONG).show();
                return false;
            } else if (ingredient.getIngredientQuantity() == 0) {
                Snackbar.make(((AddVideoRecipeActivity) context).findViewById(android.R.id.content),
                        "Please enter quantity for ingredient number " + (i + 1), Snackbar.LENGTH_LONG).show();
                return false;
            } else if (TextUtils.isEmpty((ingredient.getIngredientUnit().trim()))) {
                Snackbar.make(((AddVideoRecipeActivity) context).findViewById(android.R.id.content),
                        "Please enter unit for ingredient number " + (i + 1), Snackbar.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Replaced by the holder's current position, which is the index the watchers also use.
            position = holder.getAdapterPosition();
            if (mIngredients.get(position) != null) {
                // A row with an empty name shows all three fields blank, even when quantity or
                // unit hold values; a non-empty name shows quantity 0 as "0".
                if (mIngredients.get(position).getIngredientName().length() > 0) {
                    // Setting text fires the row's watchers, which write the displayed values back
                    // into the item; the stored name becomes the formatted text.
                    holder.ingredient.setText(StringFormat.formatWhileDisplayWithoutUnicode(mIngredients.get(position).getIngredientName()));
                    holder.editNumber.setText(String.valueOf(mIngredients.get(position).getIngredientQuantity()));
                    holder.editUnit.setText(String.valueOf(mIngredients.get(position).getIngredientUnit()));
                } else {
                    // Clearing the fields also fires the watchers. The empty quantity text leaves
                    // the stored quantity as it was, while the unit becomes "".
                    holder.ingredient.setText(null);
                    holder.editNumber.setText(null);
                    holder.editUnit.setText(null);
                }
            }
        } catch (Exception e) {
            // Any failure while binding is printed, and the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // Listeners are attached once in the ViewHolder constructor, not on every bind, so each
        // watcher follows whichever item the holder is currently bound to.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_recipe_ingredients_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    // region VIEWHOLDER
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageButton mic;
        public ImageButton plus;
        public ImageView minus;
        public EditText ingredient;
        public EditText editNumber;
        public EditText editUnit;

        public ViewHolder(final View itemView) {
            super(itemView);
            minus = itemView.findViewById(R.id.minus);
            ingredient = itemView.findViewById(R.id.ingredient);
            adapterPosition = getAdapterPosition();
            editNumber = itemView.findViewById(R.id.quantityNumber);
            // whole numbers only: the quantity is read with Integer.valueOf below
            editNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            editUnit = itemView.findViewById(R.id.units);

            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    // Refuses to delete the only remaining row.
                    if (adapterPosition == 0 && mIngredients.size() == 1) {
                        Toast.makeText(context, "Add atleast 1 ingredient", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        mIngredients.remove(adapterPosition);
                        // The item is removed from the list first; the owner's onItemRemoved then
                        // refreshes the display.
                        ingredientChangeListener.onItemRemoved(adapterPosition);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });


            ingredient.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Stores the name on every keystroke at the row's current index.
                        IngredientsData ingredients = mIngredients.get(getAdapterPosition());
                        if (ingredients == null) {
                            mIngredients.add(new IngredientsData());
                        } else {
                            ingredients.setIngredientName(s.toString());
                            mIngredients.set(getAdapterPosition(), ingredients);
                        }
                        // Once the name passes 250 characters, every further change opens a
                        // cancellable dialog with an Ok button. The text is still stored.
                        if (s.toString().length() > 250) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("Write your message here.");
                            builder.setCancelable(true);
                            builder.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            });

            editNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    IngredientsData ingredients = mIngredients.get(getAdapterPosition());
                    // Updates the quantity only when the field has text, so deleting "2" leaves 2
                    // stored. Digit strings beyond the int range make Integer.valueOf throw, and
                    // nothing here catches it.
                    if (!TextUtils.isEmpty(s.toString()))
                        ingredients.setIngredientQuantity(TextUtils.isEmpty(s.toString()) ? 0 : Integer.valueOf(s.toString()));
                    mIngredients.set(getAdapterPosition(), ingredients);
                }
            });

            editUnit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    IngredientsData ingredients = mIngredients.get(getAdapterPosition());
                    // The unit is stored exactly as typed, including an empty string.
                    ingredients.setIngredientUnit(s.toString());
                    mIngredients.set(getAdapterPosition(), ingredients);
                }
            });

        }
    }

    /**
     * onItemAdded receives the index of the newly appended last row; onItemRemoved receives the
     * index that has already been removed from the list.
     */
    public interface IngredientChangeListener {
        void IngredientMicClicked(View view, int position);

        void onItemAdded(int pos);

        void onItemRemoved(int pos);
    }
}
