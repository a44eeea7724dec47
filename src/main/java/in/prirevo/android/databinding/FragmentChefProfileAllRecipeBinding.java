/*
 * Wraps the view tree of the fragment_chef_profile_all_recipe layout: a ConstraintLayout root
 * holding a progress bar, a recycler and a message text. Both inflate methods end in bind, and
 * bind can also be called on an already inflated tree. bind collects every required child and
 * throws a NullPointerException naming the first one it cannot find. Afterwards the object only
 * exposes the captured views, through its public final fields and the two root getters, which
 * return the same object.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class FragmentChefProfileAllRecipeBinding {

    private final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerAllRecipes;

    public final TextView textMessage;

    private FragmentChefProfileAllRecipeBinding(ConstraintLayout rootView,
            ProgressBar progressBar, RecyclerView recyclerAllRecipes, TextView textMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerAllRecipes = recyclerAllRecipes;
        this.textMessage = textMessage;
    }

    /**
     * Looks up the children in a fixed order and sets id before each lookup, so on failure id
     * still holds the ID that came back null. For example, with text_message absent but the other
     * two present, the message names text_message. The root is cast to ConstraintLayout, so any
     * other root type ends in a ClassCastException.
     */
    public static FragmentChefProfileAllRecipeBinding bind(View view) {
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.recycler_all_recipes;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.text_message;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new FragmentChefProfileAllRecipeBinding((ConstraintLayout) view, progressBar, recyclerView, textView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentChefProfileAllRecipeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static FragmentChefProfileAllRecipeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chef_profile_all_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentChefProfileAllRecipeBinding.bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
