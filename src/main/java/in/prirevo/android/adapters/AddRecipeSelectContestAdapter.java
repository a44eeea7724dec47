/*
 * Lists contests as checkboxes so a recipe can be entered into them. A box shows checked when its
 * contest is flagged selectedWhileAdding or its id is already in the recipe's contest id list.
 * Toggling a box sets that flag and adds or removes the id in the recipe's list, so the recipe
 * passed in is changed in place.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Recipe;

import java.util.ArrayList;

public class AddRecipeSelectContestAdapter extends RecyclerView.Adapter<AddRecipeSelectContestAdapter.ViewHolder> {
    private AddRecipeContestCallback callback;
    private ArrayList<ContestModel> contestModelArrayList;
    public Context context;
    public Recipe recipe;

    public AddRecipeSelectContestAdapter(Recipe recipe, ArrayList<ContestModel> contestModelArrayList, Context context, AddRecipeContestCallback addRecipeContestCallback) {
        this.contestModelArrayList = contestModelArrayList;
        this.context = context;
        this.callback = addRecipeContestCallback;
        this.recipe = recipe;
    }

    public int getItemCount() {
        return this.contestModelArrayList.size();
    }

    public void onBindViewHolder(AddRecipeSelectContestAdapter.ViewHolder viewHolder, int i) {
        // The contest is looked up by the holder's current adapter position, not the index
        // argument.
        ContestModel contestModel = this.contestModelArrayList.get(viewHolder.getAdapterPosition());
        viewHolder.contest.setText(contestModel.getName());

        try {
            // Either source marks the box checked, e.g. a contest with id 7 shows checked when the
            // recipe's ids hold 7 even though its flag is false. If reading the recipe's ids
            // throws, for example because the list is absent, the catch falls back to the flag
            // alone.
            if (!contestModel.isSelectedWhileAdding() && !this.recipe.getContestIds().contains(contestModel.getId())) {
                // The listener is attached once in the constructor, so setChecked fires it here
                // whenever the state changes, writing the shown state back into the flag and the
                // recipe's ids.
                viewHolder.contestCheckBox.setChecked(false);
            } else {
                viewHolder.contestCheckBox.setChecked(true);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            viewHolder.contestCheckBox.setChecked(contestModel.isSelectedWhileAdding());
        }
    }

    public AddRecipeSelectContestAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AddRecipeSelectContestAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_recipe_select_contest_item, viewGroup, false));
    }

    public interface AddRecipeContestCallback {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CheckBox contestCheckBox;
        public TextView contest;

        public ViewHolder(View view) {
            super(view);
            contestCheckBox = view.findViewById(R.id.contestCheckbox);
            contest = view.findViewById(R.id.contest);

            // Runs for user taps and for state changes made during binding, and finds its contest
            // through getAdapterPosition each time.
            contestCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    // The flag is updated before the try, so it changes even if updating the
                    // recipe's ids later throws.
                    AddRecipeSelectContestAdapter.this.contestModelArrayList.get(ViewHolder.this.getAdapterPosition()).setSelectedWhileAdding(z);
                    try {
                        if (!z) {
                            // remove is given the found index because remove(int) removes by
                            // position; passing the id itself as an int would be read as an index.
                            int indexOf = AddRecipeSelectContestAdapter.this.recipe.getContestIds().indexOf(AddRecipeSelectContestAdapter.this.contestModelArrayList.get(ViewHolder.this.getAdapterPosition()).getId());
                            if (indexOf != -1) {
                                AddRecipeSelectContestAdapter.this.recipe.getContestIds().remove(indexOf);
                            }
                        } else if (!AddRecipeSelectContestAdapter.this.recipe.getContestIds().contains(AddRecipeSelectContestAdapter.this.contestModelArrayList.get(ViewHolder.this.getAdapterPosition()).getId())) {
                            AddRecipeSelectContestAdapter.this.recipe.getContestIds().add(Integer.valueOf(AddRecipeSelectContestAdapter.this.contestModelArrayList.get(ViewHolder.this.getAdapterPosition()).getId()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
