/*
 * Caches the widgets of a search-result recipe card in public fields filled once in the
 * constructor. Several fields share names with the other recipe holders but differ in type and id
 * here: save is an ImageView, and like and cookTime are TextViews. The fields name, userName,
 * like, save and cookTime come from text_* and image_bookmark ids, so binding code written for
 * those holders cannot be reused unchanged.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;

public class SearchRecipeVH extends RecyclerView.ViewHolder {
    public CardView cv;
    public TextView name;
    public ImageView image;
    public ImageView edit_recipe;
    public ImageView remove_recipe;
    public ImageView save;
    public TextView like;
    public Button share;
    public TextView cookTime;
    public ProgressBar progressBar;
    public TextView userName;
    public TextView ingredients_count;
    /**
     * Starts at 0 and is not set in this class.
     */
    public int Holderid = 0;
    public ImageView popular_tag;
    public TextView like_count;
    public RatingBar ratingBar;
    public TextView tagRecipe;
    public ImageView dp;
    /**
     * The user's picture is a CircleImageView from the hdodenhof library, found under profile_pic.
     */
    public CircleImageView circleImageUser;
    public RelativeLayout relativeRoot;
    public TextView textViewCount;

    public SearchRecipeVH(View v) {
        super(v);
        cv = (CardView) v.findViewById(R.id.cv_recipe);
        edit_recipe = (ImageView) v.findViewById(R.id.edit_recipe);
        remove_recipe = (ImageView) v.findViewById(R.id.remove_recipe);
        like_count = (TextView) v.findViewById(R.id.like_count);
        progressBar = (ProgressBar) v.findViewById(R.id.progBar);
        ratingBar = (RatingBar) v.findViewById(R.id.ratingBar);
        tagRecipe = (TextView) v.findViewById(R.id.tagRecipe);
        share = (Button) v.findViewById(R.id.shareButton);
        popular_tag = (ImageView) v.findViewById(R.id.popular_tag);
        ingredients_count = (TextView) v.findViewById(R.id.ingredients_count);


        // These lookups omit the cast and let the generic findViewById infer the field's type; a
        // mismatch still throws ClassCastException at the assignment.
        circleImageUser = v.findViewById(R.id.profile_pic);
        name = (TextView) v.findViewById(R.id.text_recipe_name);
        like = (TextView) v.findViewById(R.id.text_likes);
        save = v.findViewById(R.id.image_bookmark);
        cookTime = (TextView) v.findViewById(R.id.text_prep_time);
        userName = (TextView) v.findViewById(R.id.text_user_name);
        image = (ImageView) v.findViewById(R.id.image);
        relativeRoot = v.findViewById(R.id.mainView);
        textViewCount = (TextView) v.findViewById(R.id.text_views);
    }
}
