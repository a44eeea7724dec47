/*
 * Backs an editable list of recipe ingredients where each row has name, quantity and unit fields
 * and a minus button. Typing in a row writes straight into that row's IngredientsData through
 * watchers registered once per view holder, so the list holds what is on screen. addIngredient and
 * onDoneTapped both run validateIngredients first and stop at the first incomplete row with a
 * Snackbar; only when every row passes do they append a blank row and report the new count, or
 * hand the whole list to onDone. The minus button removes a row in place unless it is the only one
 * left.
 */
package in.prirevo.android.mvvm.adapters.video_recipe;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.databinding.AddRecipeIngredientsItemBinding;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

public final class AddVideoIngredientsAdapter extends RecyclerView.Adapter<AddVideoIngredientsAdapter.VideoIngredientsViewHolder> {
    private final Activity context;
    /**
     * Package-visible and replaced wholesale by submitIngredients; starts as an empty list from
     * the constructor.
     */
    ArrayList<IngredientsData> ingredients;
    /**
     * Called after a row is appended, with the new row count and true.
     */
    private final Function2<Integer, Boolean, Unit> onItemChanged;
    private final Function1<ArrayList<IngredientsData>, Unit> onDone;

    /**
     * Checks rows in order and, within a row, name then quantity then unit, returning false at the
     * first value that is blank after trimming. For example, if row 2 has a name and quantity but
     * a unit of only spaces, the Snackbar reads "Please enter unit for ingredient number 2" and
     * later rows are not checked. An empty list passes.
     */
    private final boolean validateIngredients() {
        int i = 0;

        for (int size = ingredients.size(); i < size; ++i) {
            IngredientsData data = ingredients.get(i);
            String text = data.getIngredientName();
            if (TextUtils.isEmpty(StringsKt.trim(text).toString())) {
                Snackbar.make(context.findViewById(android.R.id.content),
                        "Please enter name for ingredient number " + (i + 1), Snackbar.LENGTH_LONG).show();
                return false;
            }

            text = data.getIngredientQuantityString();
            if (TextUtils.isEmpty(StringsKt.trim(text).toString())) {
                Snackbar.make(context.findViewById(android.R.id.content),
                        "Please enter quantity for ingredient number " + (i + 1), Snackbar.LENGTH_LONG).show();
                return false;
            }

            text = data.getIngredientUnit();
            if (TextUtils.isEmpty(StringsKt.trim(text).toString())) {
                Snackbar.make(context.findViewById(android.R.id.content),
                        "Please enter unit for ingredient number " + (i + 1), Snackbar.LENGTH_LONG).show();
                return false;
            }
        }

        return true;
    }

    /**
     * The new row holds empty strings rather than nulls, and this method makes no notify call of
     * its own; the new size goes to onItemChanged instead. A blank row therefore blocks adding
     * another until it is filled in.
     */
    public final void addIngredient() {
        if (!this.validateIngredients()) {
        } else {
            IngredientsData data = new IngredientsData();
            data.setIngredientName("");
            data.setIngredientQuantityString("");
            data.setIngredientUnit("");
            this.ingredients.add(data);
            this.onItemChanged.invoke(ingredients.size(), Boolean.TRUE);
        }
    }

    @Override
    public int getItemCount() {
        return this.ingredients.size();
    }

    /**
     * onDone receives the adapter's own list, not a copy, so later edits in the rows still change
     * the objects the receiver holds.
     */
    public final void onDoneTapped() {
        if (!this.validateIngredients()) {
        } else {
            this.onDone.invoke(ingredients);
        }
    }

    /**
     * Stores the given list itself and makes no notify call, so rows already shown are not rebound
     * by this method.
     */
    public final void submitIngredients(ArrayList<IngredientsData> ingredientsList) {
        this.ingredients = ingredientsList;
    }

    @Override
    public void onBindViewHolder(AddVideoIngredientsAdapter.VideoIngredientsViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public AddVideoIngredientsAdapter.VideoIngredientsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddRecipeIngredientsItemBinding item = AddRecipeIngredientsItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new AddVideoIngredientsAdapter.VideoIngredientsViewHolder(item);
    }

    public AddVideoIngredientsAdapter(Activity context,
                                      Function2<? super Integer, ? super Boolean, Unit> onItemChanged,
                                      Function1<? super ArrayList<IngredientsData>, Unit> onDone) {
        super();
        this.context = context;
        // Casting through the raw type narrows the wildcard parameter types so invoke can be
        // called with Integer and Boolean arguments.
        this.onItemChanged = (Function2<Integer, Boolean, Unit>) (Function2) onItemChanged;
        this.onDone = (Function1<ArrayList<IngredientsData>, Unit>) (Function1) onDone;
        this.ingredients = new ArrayList<>();
    }

    public final class VideoIngredientsViewHolder extends RecyclerView.ViewHolder {
        private final AddRecipeIngredientsItemBinding item;

        public final AddRecipeIngredientsItemBinding getItem() {
            return this.item;
        }

        public final void bindData(final int position) {
            // All three fields are always set from this row's data so a recycled view does not
            // show another row's text. setText
            // also fires the watchers, which write the displayed text back into the row's data.
            if (!TextUtils.isEmpty(ingredients.get(position).getIngredientName())) {
                item.ingredient.setText(ingredients.get(position).getIngredientName());
                item.quantityNumber.setText(ingredients.get(position).getIngredientQuantityString());
                item.units.setText(ingredients.get(position).getIngredientUnit());
            } else {
                item.ingredient.setText("");
                item.quantityNumber.setText(ingredients.get(position).getIngredientQuantityString());
                item.units.setText(ingredients.get(position).getIngredientUnit());
            }

            // The listener is set again on every bind so it captures this bind's position.
            item.minus.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // the last remaining ingredient cannot be removed
                    if (position == 0 && ingredients.size() == 1) {
                        Toast.makeText(context, "Add atleast 1 ingredient", Toast.LENGTH_SHORT).show();
                    } else {
                        ingredients.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, ingredients.size());
                    }
                }
            });
        }

        public VideoIngredientsViewHolder(AddRecipeIngredientsItemBinding item) {
            super(item.getRoot());
            this.item = item;
            // Watchers are added only here, once per holder, so rebinding does not stack them;
            // each one finds its row through getAdapterPosition when it fires instead of using a
            // captured position.
            item.ingredient.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    IngredientsData data = ingredients.get(getAdapterPosition());
                    String text = String.valueOf(s);
                    data.setIngredientName(text);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            item.quantityNumber.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    IngredientsData data = ingredients.get(getAdapterPosition());
                    String text = String.valueOf(s);
                    data.setIngredientQuantityString(text);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            item.units.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    IngredientsData data = ingredients.get(getAdapterPosition());
                    String text = String.valueOf(s);
                    data.setIngredientUnit(text);
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }


}
