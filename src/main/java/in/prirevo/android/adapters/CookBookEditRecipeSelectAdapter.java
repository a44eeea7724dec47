/*
 * Lists a cookbook's recipes with a checkbox each and keeps every check state in the
 * CookbookRecipe objects themselves. A listener attached once per holder writes each toggle to the
 * recipe at the holder's current position. Bind copies the stored state back onto a recycled
 * checkbox, and getRecipeList collects the checked recipes.
 */
package in.prirevo.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.CookbookRecipe;
import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;

public class CookBookEditRecipeSelectAdapter extends RecyclerView.Adapter<CookBookEditRecipeSelectAdapter.MainViewHolder> {
    public ArrayList<CookbookRecipe> cookbookRecipeArrayList;

    public CookBookEditRecipeSelectAdapter(ArrayList<CookbookRecipe> cookbookRecipeArrayList) {
        this.cookbookRecipeArrayList = cookbookRecipeArrayList;
    }

    @Override
    public int getItemCount() {
        return cookbookRecipeArrayList.size();
    }

    public ArrayList<CookbookRecipe> getRecipeList() {
        ArrayList<CookbookRecipe> recipes = new ArrayList<>();
        // Builds a new list of the checked recipes in list order, empty when none is checked;
        // checks on rows 0 and 2 of three give those two recipes.
        for (int i = 0; i < cookbookRecipeArrayList.size(); i++) {
            if (cookbookRecipeArrayList.get(i).isChecked()) {
                recipes.add(cookbookRecipeArrayList.get(i));
            }
        }
        return recipes;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        final CookbookRecipe cookbookRecipe = cookbookRecipeArrayList.get(position);
        holder.text.setText(StringFormat.formatWhileDisplayWithoutUnicode(cookbookRecipe.getRecipe().getName()));
        // The stored state is set on every bind, so a recycled checkbox does not carry the
        // previous row's mark.
        holder.checkBox.setChecked(cookbookRecipe.isChecked());
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cookbook_info_recipes_item, parent, false);
        final MainViewHolder holder = new MainViewHolder(view);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the box changes, so the write goes to the recipe the
                // row shows at that moment.
                cookbookRecipeArrayList.get(holder.getAdapterPosition()).setChecked(isChecked);
            }
        });
        return holder;
    }


    public static class MainViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public TextView text;
        public CheckBox checkBox;

        public MainViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            text = itemView.findViewById(R.id.text);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
