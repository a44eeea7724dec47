/*
 * Looks up the widgets of a recipe card once per holder and keeps them in public fields, so
 * binding a recycled row only sets values instead of searching the view tree again. It holds the
 * same card widgets, under the same ids, as the voting holder, without the voting controls. An id
 * missing from the inflated row leaves its field null, and an id bound to a different widget type
 * makes the cast throw.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class RecipeViewVH extends RecyclerView.ViewHolder {
    public TextView name;
    public CardView cv;
    public ImageView image;
    public ImageView edit_recipe;
    public ImageView remove_recipe;
    public Button save;
    public Button like;
    public Button share;
    public ProgressBar progressBar;
    public Button cookTime;
    public TextView userName;
    /**
     * Defaults to 0 and is not assigned here.
     */
    public int Holderid = 0;
    public ImageView popular_tag;
    public TextView like_count;
    public RatingBar ratingBar;
    public TextView tagRecipe;

    public RecipeViewVH(View v) {
        super(v);
        cv = (CardView) v.findViewById(R.id.cv_recipe);
        name = (TextView) v.findViewById(R.id.name);
        userName = (TextView) v.findViewById(R.id.user_name);
        image = (ImageView) v.findViewById(R.id.image);
        edit_recipe = (ImageView) v.findViewById(R.id.edit_recipe);
        remove_recipe = (ImageView) v.findViewById(R.id.remove_recipe);
        like = (Button) v.findViewById(R.id.like_recipe);
        like_count = (TextView) v.findViewById(R.id.like_count);
        progressBar = (ProgressBar) v.findViewById(R.id.progBar);
        ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);
        tagRecipe = (TextView) v.findViewById(R.id.tagRecipe);
        save = (Button) v.findViewById(R.id.saveButton);
        share = (Button) v.findViewById(R.id.shareButton);
        cookTime = (Button) v.findViewById(R.id.cookTimeButton);
        popular_tag = (ImageView) v.findViewById(R.id.popular_tag);
    }
}
