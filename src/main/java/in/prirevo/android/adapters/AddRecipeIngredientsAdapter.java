/*
 * Drives an editable list of recipe ingredients, one row each with name, quantity and unit fields,
 * a remove button and a mic button that is hidden for text recipes. The text watchers on each row
 * write every edit straight back into the shared IngredientsData list, so the list rather than the
 * views holds the current state. validateIngredients checks that list in order and stops at the
 * first bad entry with a snackbar. Adding a row first requires the existing rows to pass
 * validation, and adds and removes are reported by index to the IngredientChangeListener.
 */
package in.prirevo.android.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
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

import in.prirevo.android.AddRecipes;
import in.prirevo.android.R;
import in.prirevo.android.interfaces.IngredientChangeListener;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddRecipeIngredientsAdapter extends RecyclerView.Adapter<AddRecipeIngredientsAdapter.ViewHolder> {

    private ArrayList<IngredientsData> mIngredients;
    public String hint;
    private IngredientChangeListener ingredientChangeListener;
    public Context context;
    public Boolean changeColor;
    /**
     * Index of the row whose name field takes focus when bound; it starts at 0, so the first row
     * gets focus unless a caller changes this public field.
     */
    public int pos = 0;
    public SharedPreference pref;
    /**
     * Holds the result of the most recent regex check in validateIngredients and is read only
     * right after being set there.
     */
    private boolean isValidQuantity;
    /**
     * Written in each ViewHolder constructor before the holder is bound to any row, so it holds
     * RecyclerView.NO_POSITION; onBindViewHolder uses its own local of the same name instead.
     */
    public int adapterPosition;
    /**
     * Accepts a non-zero leading digit, an optional single space, more digits, then an optional
     * slash followed by digits 1-9, e.g. "1 1/2" and "3/4" match while "0/2", "1/0" and "1/10" do
     * not.
     */
    private static final Pattern fractionRegex = Pattern.compile("^[1-9][ ]?\\d*([\\/][1-9]+)?$");
    /**
     * Accepts digits with an optional dot that must be followed by at least one digit, e.g. "0.5"
     * and "12.25" match while ".5" and "2." do not.
     */
    private static final Pattern decimalRegex = Pattern.compile("^[0-9]\\d*([.]\\d+)?$");
    public boolean mIsTextRecipe;


    /**
     * The list is kept by reference, so rows, the caller and getIngredientList all see the same
     * entries.
     */
    public AddRecipeIngredientsAdapter(ArrayList<IngredientsData> mIngredients, Context context, String hint,
                                       IngredientChangeListener ingredientChangeListener, boolean mIsTextRecipe) {
        this.mIngredients = mIngredients;
        this.hint = hint;
        this.context = context;
        this.ingredientChangeListener = ingredientChangeListener;
        this.changeColor = changeColor;
        this.mIsTextRecipe = mIsTextRecipe;
        pref = new SharedPreference(context);

    }

    /**
     * matches() must cover the whole string, so a valid number followed by stray text fails.
     */
    private boolean isValidDecimalQuantity(CharSequence quantityString) {
        Matcher quantityMatcher = decimalRegex.matcher(quantityString);
        return quantityMatcher.matches();
    }

    private boolean isValidFractionQuantity(CharSequence quantityString) {
        Matcher quantityMatcher = fractionRegex.matcher(quantityString);
        return quantityMatcher.matches();
    }

    /**
     * Appends a blank row only when every current row validates; on failure validateIngredients
     * has already shown the reason and nothing changes. The new entry gets an empty name and unit
     * and quantity 0, and its index goes to both notifyItemInserted and the listener, e.g. with 3
     * rows the new row is index 3.
     */
    public void addIngredientInList(){
        // The list must hold at least one row here, since the last entry is read before validation
        // runs.
        IngredientsData previousIngredient = mIngredients.get(mIngredients.size() - 1);
        if(!validateIngredients())
            return;
        IngredientsData ingredientsData = new IngredientsData();
        ingredientsData.setIngredientName("");
        ingredientsData.setIngredientQuantity(0);
        ingredientsData.setIngredientUnit("");

        mIngredients.add(ingredientsData);
        notifyItemInserted(mIngredients.size() - 1);
        ingredientChangeListener.onItemAdded(mIngredients.size() - 1);
    }

    /**
     * Returns the live list, so changes the caller makes also change what the rows show and edit.
     */
    public ArrayList<IngredientsData> getIngredientList() {
        return mIngredients;
    }


    @Override
    public int getItemCount() {
        return mIngredients.size();
    }

    /**
     * Checks rows from first to last, and within a row the name, then the quantity, then the unit,
     * returning false at the first problem with a snackbar that uses the 1-based row number, e.g.
     * a blank unit in the second row reports "ingredient number 2". A non-blank quantity
     * containing neither "." nor "/" passes with no pattern check, so whole numbers like "2" are
     * accepted as typed.
     */
    public boolean validateIngredients() {
        for(int i=0; i<mIngredients.size(); i++) {
            IngredientsData ingredient = mIngredients.get(i);
            if(ingredient.getIngredientName() == null || TextUtils.isEmpty(ingredient.getIngredientName().trim())){
                // The context is cast to AddRecipes to find its content view as the snackbar
                // anchor, so this adapter must be created with that activity.
                Snackbar.make((((AddRecipes)context).findViewById(android.R.id.content)), "Please enter name for ingredient number " + (i+1), Snackbar.LENGTH_LONG).show();
                return false;
            }
            if(ingredient.getIngredientQuantityString() == null || TextUtils.isEmpty(ingredient.getIngredientQuantityString().trim())){
                Snackbar.make((((AddRecipes)context).findViewById(android.R.id.content)), "Please enter a valid quantity for ingredient number " + (i+1), Snackbar.LENGTH_LONG).show();
                return false;
            }
            else{
                // The dot test runs before the slash test, so "1.5/2" is judged only by the
                // decimal pattern and fails it.
                if(ingredient.getIngredientQuantityString().contains(".")){
                    isValidQuantity = isValidDecimalQuantity(ingredient.getIngredientQuantityString());
                    if(!isValidQuantity) {
                        Snackbar.make((((AddRecipes)context).findViewById(android.R.id.content)), "Please enter a valid quantity for ingredient number " + (i+1), Snackbar.LENGTH_LONG).show();
                        return false;
                    }
                }
                else if(ingredient.getIngredientQuantityString().contains("/")){
                    isValidQuantity = isValidFractionQuantity(ingredient.getIngredientQuantityString());
                    if(!isValidQuantity) {
                        Snackbar.make((((AddRecipes)context).findViewById(android.R.id.content)), "Please enter a valid quantity for ingredient number " + (i+1), Snackbar.LENGTH_LONG).show();
                        return false;
                    }
                }
            }
            if(ingredient.getIngredientUnit() == null || TextUtils.isEmpty(ingredient.getIngredientUnit().trim())){
                Snackbar.make((((AddRecipes)context).findViewById(android.R.id.content)), "Please enter unit for ingredient number " + (i+1), Snackbar.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(final AddRecipeIngredientsAdapter.ViewHolder holder, final int position) {
        try {
            // Row data is looked up by the holder's current adapter position rather than the
            // position argument.
            int adapterPosition = holder.getAdapterPosition();

            // Focus is cleared on every row before the chosen one requests it, so a recycled view
            // does not keep focus from a row it showed earlier.
            if (holder.getAdapterPosition() == pos) {
                holder.ingredient.clearFocus();
                holder.ingredient.requestFocus();
            } else {
                holder.ingredient.clearFocus();

            }

            if (mIngredients.get(adapterPosition) != null) {
                // Calling setText here fires this row's own text watchers, which write the shown
                // values back into the same entry. The name is therefore stored again in the form
                // returned by StringFormat.formatWhileDisplayWithoutUnicode.
                if (mIngredients.get(adapterPosition).getIngredientName().length() > 0 && mIngredients.get(adapterPosition).getIngredientName().length() > 0) {
                    holder.ingredient.setText(StringFormat.formatWhileDisplayWithoutUnicode(mIngredients.get(adapterPosition).getIngredientName()));
                    holder.editNumber.setText(mIngredients.get(adapterPosition).getIngredientQuantityString());
                    holder.editUnit.setText(String.valueOf(mIngredients.get(adapterPosition).getIngredientUnit()));
                } else {
                    holder.ingredient.setText("");
                    holder.editNumber.setText(mIngredients.get(adapterPosition).getIngredientQuantityString());
                    holder.editUnit.setText(mIngredients.get(adapterPosition).getIngredientUnit());
                }
            }

            // The mic is removed from the layout entirely for text recipes, so it takes no space.
            holder.mic.setVisibility(this.mIsTextRecipe ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AddRecipeIngredientsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_recipe_ingredients_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The watchers and the click listener are attached once per holder and find their entry
     * through getAdapterPosition each time they fire. A recycled holder therefore edits whichever
     * row it currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public EditText ingredient;
        public EditText editNumber;
        public EditText editUnit;
        public ImageButton mic;
        public ImageView minus;
        public ImageButton plus;




        public ViewHolder(View itemView) {
            super(itemView);


            minus = itemView.findViewById(R.id.minus);

            ingredient = itemView.findViewById(R.id.ingredient);
            adapterPosition = getAdapterPosition();

            editNumber = itemView.findViewById(R.id.quantityNumber);
            editUnit = itemView.findViewById(R.id.units);
            mic = itemView.findViewById(R.id.mic);

            // Removal is refused only when the first row is also the only row. Otherwise the entry
            // leaves the list and its index goes to onItemRemoved; the adapter itself makes no
            // notify call here.
            minus.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                try {
                    if (adapterPosition==0&&mIngredients.size()==1) {
                        Toast.makeText(context, "Add atleast 1 ingredient", Toast.LENGTH_SHORT).show();
                    } else {
                        mIngredients.remove(adapterPosition);
                        ingredientChangeListener.onItemRemoved(adapterPosition);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            });



            ingredient.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Runs on every keystroke in the name field. If the entry at this row is
                        // null, a new IngredientsData is appended at the end of the list rather
                        // than placed at this row.
                        IngredientsData responseData = mIngredients.get(getAdapterPosition());
                        if (responseData == null) {
                            mIngredients.add(new IngredientsData());
                        } else {
                            responseData.setIngredientName(s.toString());
                            mIngredients.set(getAdapterPosition(), responseData);
                        }

                        // Names longer than 250 characters open a dismissible dialog on each
                        // further change. The long text is still stored, because the entry was
                        // updated above.
                        if (s.toString().length() > 250) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage("Write your message here.");
                            builder.setCancelable(true);

                            builder.setPositiveButton(
                                    "Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                            AlertDialog alert11 = builder.create();
                            alert11.show();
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
                    // The quantity is stored as raw text after every edit; it is parsed only by
                    // validateIngredients.
                    IngredientsData responseData = mIngredients.get(getAdapterPosition());
                    responseData.setIngredientQuantityString(s.toString());
                    mIngredients.set(getAdapterPosition(), responseData);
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
                    // The unit is stored as typed after every edit, with no check until
                    // validateIngredients runs.
                    IngredientsData responseData = mIngredients.get(getAdapterPosition());
                    responseData.setIngredientUnit(s.toString());
                    mIngredients.set(getAdapterPosition(), responseData);
                }
            });
        }
    }





}
