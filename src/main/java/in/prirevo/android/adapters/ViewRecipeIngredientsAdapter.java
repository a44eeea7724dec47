/*
 * Lists recipe ingredients as numbered rows whose text can carry glossary spans. onBindViewHolder
 * formats each ingredient string, numbers it from 1, and displays the text that CreateSpanString
 * builds from the string and the glossary list. onCreateViewHolder sets LinkMovementMethod on the
 * text view once per holder, so clickable spans in that text respond to taps.
 */
package in.prirevo.android.adapters;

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

public class ViewRecipeIngredientsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> ingredients;
    public Context context;
    /**
     * Public and read again on every bind, so a glossary list replaced here shows on rows bound
     * after the change.
     */
    public ArrayList<Glossary> glossaryArrayList;

    public ViewRecipeIngredientsAdapter(Context context, ArrayList<String> ingredients, ArrayList<Glossary> glossaryArrayList) {
        this.context = context;
        this.ingredients = ingredients;
        this.glossaryArrayList = glossaryArrayList;
    }

    public static class IngredientsVH extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView textSerialNumber;

        public IngredientsVH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ingredients);
            textSerialNumber = itemView.findViewById(R.id.text_serial_number);
        }
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IngredientsVH ingredientsVH = (IngredientsVH) holder;
        String ingredient = ingredients.get(i);
        ingredient = StringFormat.formatWhileDisplay(ingredient);
        // Numbering is 1-based from the bind position: the third ingredient, at i = 2, shows "3.".
        ingredientsVH.textSerialNumber.setText((i + 1) + ".");
        // The text view, context, formatted ingredient and glossary list all go to
        // CreateSpanString, and its result becomes the row's text.
        ingredientsVH.name.setText(CreateSpanString.getModifiedString(ingredientsVH.name, context, ingredient, glossaryArrayList));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ingredients_list_item, parent, false);
        IngredientsVH vh = new IngredientsVH(v);
        // Set once here, since the movement method stays on the view when the holder is recycled
        // and rebound.
        vh.name.setMovementMethod(LinkMovementMethod.getInstance());
        return vh;
    }
}
