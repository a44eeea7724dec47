/*
 * Finds each widget of a recipe card once, when RecyclerView creates the holder, and exposes them
 * as public fields that binding code writes to directly. It repeats the plain recipe-card widgets
 * and adds the voting controls: a checkbox, a vote count, a vote-now container and a voting-closed
 * label. findViewById returns null for an id the row lacks. A cast throws ClassCastException when
 * the id belongs to a different widget type, so the row passed in must use these ids with these
 * types.
 */
package in.prirevo.android.view_holders;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.R;

public class RecipeViewForVotingVH extends RecyclerView.ViewHolder {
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
     * Starts at 0 and is never written in this class; its meaning comes from the code that binds
     * the holder.
     */
    public int Holderid = 0;
    public ImageView popular_tag;
    public TextView like_count;
    public RatingBar ratingBar;
    public TextView tagRecipe;
    public RelativeLayout vote_now_relative;
    public TextView voting_closed;
    public CheckBox voteCheckbox;
    public TextView voteCount;

    public RecipeViewForVotingVH(View v) {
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
        voteCheckbox = (CheckBox) v.findViewById(R.id.vote_now_checkbox);
        voteCount = (TextView) v.findViewById(R.id.vote_count);
        vote_now_relative = (RelativeLayout) v.findViewById(R.id.vote_now);
        voting_closed = (TextView) v.findViewById(R.id.voting_closed);
    }
}
