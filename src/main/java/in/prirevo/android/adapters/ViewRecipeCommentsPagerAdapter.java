/*
 * Supplies the fragments of a tabbed pager for recipe feedback, building each fragment with the
 * recipe and related values as arguments. getItem creates the rating fragment for position 0 and
 * the comments fragment for position 1, caching each in a field so repeated calls return the same
 * instance. The page count comes from tabtitles, which holds only the rating title, so getCount
 * returns 1 and the pager requests position 0 alone. getTabView inflates a custom tab label from
 * the same titles.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.prirevo.android.R;
import in.prirevo.android.ViewRecipeComments;
import in.prirevo.android.ViewRecipeCommentsRating;
import in.prirevo.android.models.Recipe;

public class ViewRecipeCommentsPagerAdapter extends FragmentPagerAdapter {
    public String appLanguage;

    public ViewRecipeCommentsPagerAdapter(FragmentManager fm, Context context, Recipe recipe, boolean fromRecipeDetail, String appLanguage) {
        super(fm);
        this.context = context;
        this.recipe = recipe;
        this.fromRecipeDetail = fromRecipeDetail;
        // One title gives one page; the comments page at position 1 is exposed only if a second
        // title is added here.
        tabtitles = new String[]{context.getString(R.string.rating)};
        this.appLanguage = appLanguage;
    }

    public Context context;
    private String[] tabtitles;
    private Recipe recipe;
    private boolean fromRecipeDetail;
    /**
     * Cached fragments, created on first request and reused after that.
     */
    private ViewRecipeCommentsRating viewRecipeCommentsRating;
    private ViewRecipeComments viewRecipeComments;

    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0: //Rating

                // The null check means the fragment and its argument Bundle are built only on the
                // first request for this position.
                if (viewRecipeCommentsRating == null) {
                    viewRecipeCommentsRating = new ViewRecipeCommentsRating();
                    final Bundle args = new Bundle();
                    args.putParcelable("recipe", recipe);
                    args.putString("appLanguage", appLanguage);
                    // The rating list is passed separately under "ratingCommentList" as well as
                    // inside the whole recipe.
                    args.putParcelableArrayList("ratingCommentList", recipe.getRatingCommentArrayList());
                    args.putBoolean("fromRecipeDetail", fromRecipeDetail);
                    viewRecipeCommentsRating.setArguments(args);
                }
                return viewRecipeCommentsRating;

            case 1: //Comments
                if (viewRecipeComments == null) {
                    viewRecipeComments = new ViewRecipeComments();
                    final Bundle args = new Bundle();
                    args.putParcelable("recipe", recipe);
                    // Unlike the rating page, this page receives no "appLanguage" argument.
                    args.putParcelableArrayList("commentList", recipe.getComments());
                    args.putBoolean("fromRecipeDetail", fromRecipeDetail);
                    viewRecipeComments.setArguments(args);
                }
                return viewRecipeComments;

            default:
                // Any position other than 0 or 1 has no page and yields null.
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabtitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must index tabtitles, which means only 0 here; any other value throws
        // ArrayIndexOutOfBoundsException.
        return tabtitles[position];
    }

    public View getTabView(int position) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied at this point.
        View tabItem = LayoutInflater.from(context).inflate(R.layout.view_recipe_comments_tabs_custom, null);
        TextView txt_title = (TextView) tabItem.findViewById(R.id.text);
        txt_title.setText(tabtitles[position]);
        return tabItem;
    }
}
