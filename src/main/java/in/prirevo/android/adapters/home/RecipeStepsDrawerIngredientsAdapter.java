/*
 * Shows a numbered list of ingredient strings, each row's text passed through
 * StringFormat.formatWhileDisplay and then CreateSpanString.getModifiedString together with the
 * glossary list. onCreateViewHolder inflates a row and turns on link handling for its text once
 * per holder, and onBindViewHolder fills in the serial number and the text for a position. The
 * three public fields are set by the constructor and read on every bind, so a change to the
 * ingredients list shows only after the adapter is notified.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.glossary.CreateSpanString;
import in.prirevo.android.models.Glossary;
import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;

public class RecipeStepsDrawerIngredientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> ingredients;
    public Context context;
    public ArrayList<Glossary> glossaryArrayList;

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns IngredientsVH.
        IngredientsVH ingredientsVH = (IngredientsVH) holder;
        final String displayString = StringFormat.formatWhileDisplay(ingredients.get(position));
        // Numbering is one-based: position 0 shows "1." and position 4 shows "5.". The expression
        // evaluates left to right, so position + 1 is added as ints before the string is appended.
        ingredientsVH.textSerialNumber.setText(position + 1 +".");
        ingredientsVH.name.setText(CreateSpanString.getModifiedString(ingredientsVH.name, context, displayString, glossaryArrayList));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipe_steps_drawer,
                parent, false);
        IngredientsVH ingredientsVH = new IngredientsVH(itemView);
        // Set once per holder here rather than on every bind, and kept when the holder is
        // recycled; without LinkMovementMethod any clickable spans in the text would display but
        // not respond to taps.
        ingredientsVH.name.setMovementMethod(LinkMovementMethod.getInstance());
        return ingredientsVH;
    }

    public RecipeStepsDrawerIngredientsAdapter(Context context, ArrayList<String> ingredients,
                                               ArrayList<Glossary> glossaryArrayList) {
        this.context = context;
        this.ingredients = ingredients;
        this.glossaryArrayList = glossaryArrayList;
    }

    public static class IngredientsVH extends RecyclerView.ViewHolder {
        public TextView name, textSerialNumber;

        public IngredientsVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ingredients);
            textSerialNumber= itemView.findViewById(R.id.text_serial_number);
        }
    }
}
