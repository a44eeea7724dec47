/*
 * Shows a cookbook's recipes as a vertical list of cards. The cookbook arrives in one of two ways.
 * It can come parcelled in a "cookBook" extra, or it is fetched by id from an app-link path or a
 * "slug" extra, and then the answer reaches onObjectRequestSuccessful as VIEW_COOKBOOK. setData
 * rebuilds one card per recipe, and updateLikes redraws only the like icons and counts from the
 * cookbook's recipe list. Likes change on screen at once and are reverted when the server reports
 * failure. A tapped card's index is stored in activityStartJson so the edited recipe from the
 * detail screen can be put back. On leaving, the cookbook is returned as the result.
 */
package in.prirevo.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import in.prirevo.android.dao.FoodBookModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.CookBook;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.DisplayTime;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DashBoardViewCookbook extends AppCompatActivity implements RequestCallback{


    public Context context;
    public CookBook cookBook;
    public RecipeModelDao recipeModelDao;
    public FoodBookModelDao foodBookModelDao;
    public SharedPreference pref;
    public LinearLayout recipes;
    /**
     * Holds "recipePos", the index of the card last tapped; onActivityResult and modifyData read
     * it.
     */
    public JSONObject activityStartJson;
    public TextView title;
    public TextView userName;
    /**
     * Stays visible until a cookbook is available, whether parcelled or fetched.
     */
    public ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_view_cookbook);
        foodBookModelDao  = new FoodBookModelDao(this, this);
        // Must run before setData, since it looks up the views and builds recipeModelDao that the
        // cards use.
        Initialise();
        Uri appLinkData = getIntent().getData();
        if(appLinkData!=null){
            // The third path segment is taken as the numeric id; a slash after it is optional. For
            // example, "/a/b/17/" gives slash1=2, slash2=4, slash3=7 and the id "17".
            String path = appLinkData.getPath();
            String firstSlash = "/";
            int slash1 = path.indexOf(firstSlash,1);
            int slash2 = path.indexOf(firstSlash,slash1+1);
            int slash3 = path.indexOf(firstSlash,slash2+1);
            if (slash3 == -1) {
                slash3 = path.length();
            }
            // With fewer than two slashes after the first character nothing is fetched, and the
            // progress bar stays visible.
            if (slash1 != -1 && slash2 != -1) {
                String id = path.substring(slash2 + 1,slash3);

                CookBook foodbook = new CookBook();
                // The id segment must be plain digits, or parseInt throws NumberFormatException.
                foodbook.setId(Integer.parseInt(id));
                foodBookModelDao.viewFoodbook(foodbook);
            }

        }else{
            Bundle bundle = getIntent().getExtras();
            if (bundle!=null && bundle.containsKey("cookBook")) {
                cookBook = bundle.getParcelable("cookBook");
            }
            else if(bundle!=null && bundle.containsKey("slug")){
                CookBook cookbook = new CookBook();
                cookbook.setId(bundle.getInt("slug"));
                foodBookModelDao.viewFoodbook(cookbook);
            }

        }

        // Only the parcelled cookbook is ready at this point; a fetched one is shown later from
        // the callback.
        if (cookBook != null) {
            progressBar.setVisibility(View.GONE);
            setData();
        }

    }

    /**
     * Clears and rebuilds every card, so child i of recipes always matches recipe i, which
     * updateLikes relies on. Each thumbnail is square, sized to the screen width minus 32dp. For
     * 1080 pixels at density 3 that is 360dp, then 328dp, then 984 pixels.
     */
    private void setData() {
        title.setText(StringFormat.formatWhileDisplayWithoutUnicode(cookBook.getTitle()));
        userName.setText("by "+cookBook.getUser().getName());
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float logicalDensity = Resources.getSystem().getDisplayMetrics().density;
        int dpWidth = (int) (displayMetrics.widthPixels / logicalDensity);
        int gridLength = (int) ((dpWidth - 32) * logicalDensity);
        recipes.removeAllViews();
        for (int j =0;j<cookBook.getRecipe().size();j++){
            final Recipe cookRecipe = cookBook.getRecipe().get(j);
            final View views = LayoutInflater.from(context).inflate(R.layout.view_cookbook_recipe_card, null);
            ImageView thumbnail = (ImageView) views.findViewById(R.id.recipe_image_cookbook);
            thumbnail.getLayoutParams().width = gridLength;
            thumbnail.getLayoutParams().height = gridLength;
            // A final copy of the index is needed for the click listener and records which card
            // opened the detail screen.
            final int position = j;
            // Only the first image URL is loaded, so each recipe needs at least one URL in its
            // list.
            Glide.with(context)
                    .load(cookRecipe.getImageUrl().get(0))
                    .placeholder(R.drawable.recipe_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .fitCenter()
                    .into(thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityStartJson = new JSONObject();
                    try {
                        activityStartJson.put("recipePos",position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Bundle args = new Bundle();
                    args.putParcelable("Recipe", cookRecipe);
                    Intent intent = new Intent(context, RecipeDetailActivity.class);
                    intent.putExtras(args);
                    startActivityForResult(intent,Constants.VIEW_RECIPE_FROM_VIEW_FOODBOOK);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                }
            });
            ((TextView) views.findViewById(R.id.recipe_name_cookbook)).setText(StringFormat.formatWhileDisplayWithoutUnicode(cookRecipe.getName()));
            final ImageView like = (ImageView) views.findViewById(R.id.like_recipe_cookbook);
            final TextView likeCount = (TextView) views.findViewById(R.id.like_count);
            ((TextView) views.findViewById(R.id.recipe_description)).setText(StringFormat.formatWhileDisplayWithoutUnicode(cookRecipe.getDescription()));

            // The singular form is used only for exactly 1; a count of 0 shows "0 Likes".
            if(cookRecipe.getLikeCount() == 1)
            {
                likeCount.setText(cookRecipe.getLikeCount() + " Like");
            }
            else
            {
                likeCount.setText(cookRecipe.getLikeCount() + " Likes");
            }
            if(cookRecipe.isLiked())
            {
                like.setImageResource(R.mipmap.like);
            }
            else
            {
                like.setImageResource(R.mipmap.ic_unlike_recipe);
            }

            like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The like toggles only when this check returns true.
                    if (CheckUserLoggedIn.check(context, pref, "foodbook view", "like"))
                    {
                        if (cookRecipe.isLiked())
                        {

                            // The request goes out and the screen changes at once. The callback
                            // undoes the change in the model if the server reports failure.
                            recipeModelDao.unlikeRecipe(cookRecipe);
                            like.setImageResource(R.mipmap.ic_unlike_recipe);
                            cookRecipe.setLiked(false);
                            cookRecipe.setLikeCount(cookRecipe.getLikeCount() - 1);
                            if(cookRecipe.getLikeCount() == 1)
                            {
                                likeCount.setText(cookRecipe.getLikeCount() + " Like");
                            }
                            else
                            {
                                likeCount.setText(cookRecipe.getLikeCount() + " Likes");
                            }
                        } else {

                            recipeModelDao.likeRecipe(cookRecipe);
                            like.setImageResource(R.mipmap.like);
                            cookRecipe.setLiked(true);
                            cookRecipe.setLikeCount(cookRecipe.getLikeCount() + 1);
                            if(cookRecipe.getLikeCount() == 1)
                            {
                                likeCount.setText(cookRecipe.getLikeCount() + " Like");
                            }
                            else
                            {
                                likeCount.setText(cookRecipe.getLikeCount() + " Likes");
                            }

                        }

                    }
                }
            });
            // An exception while formatting the cook time is printed, and the card keeps that
            // field's layout text.
            try {
                ArrayList<SpannableString> time = DisplayTime.getFormattedTime(cookRecipe.getCookTime(), context);
                ((TextView) views.findViewById(R.id.cooking_time)).setText(time.get(0));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            recipes.addView(views);
        }
    }

    private void Initialise() {
        // context is this activity, kept in a field for the inflater, Glide and the click
        // listeners.
        context = this;
        pref = new SharedPreference(this);
        recipes = (LinearLayout) findViewById(R.id.recipesLayout);
        title = (TextView) findViewById(R.id.title);
        userName = (TextView) findViewById(R.id.user_name_cookbook);
        progressBar  = (ProgressBar) findViewById(R.id.progBar);
        // This activity is the DAO's callback, so like answers come back to
        // onObjectRequestSuccessful.
        recipeModelDao = new RecipeModelDao(this,this);
    }

    public void backButtonClick(View view) {
        finishActivity();
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean success) {
        // recipes is null only after onDestroy, so answers that arrive late are ignored.
        if (recipes == null) {
            return;
        }
        switch (requestCode) {
            // foodbook loaded
            case Constants.VIEW_COOKBOOK: {
                progressBar.setVisibility(View.GONE);
                if(success) {
                    cookBook = (CookBook) object;
                    setData();
                }
                break;
            }
            // like request answered; a failure reverts the local like
            case Constants.LIKE_RECIPE: {
                if (!success) {
                    // updateLikes redraws from the recipes held in cookBook, so the revert shows
                    // only if this object is one of them.
                    Recipe recipe = (Recipe) object;
                    recipe.setLiked(false);
                    recipe.setLikeCount(recipe.getLikeCount() - 1);
                }
                // Runs on success too, redrawing every card's like state from the model.
                updateLikes();
                break;
            }
            // unlike request answered; a failure reverts the local unlike
            case Constants.UNLIKE_RECIPE: {
                if (!success) {
                    Recipe recipe = (Recipe) object;
                    recipe.setLiked(true);
                    recipe.setLikeCount(recipe.getLikeCount() + 1);
                }
                updateLikes();
                break;
            }
        }
    }

    /**
     * No list requests are made here, so nothing is handled.
     */
    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean success) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracking is paused here and resumed in onResume, in step with the dashboard-running
        // flag.
        Tracking.pauseAws();
        if (pref != null) {
            pref.setDashBoardRunning(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pref != null) {
            pref.setDashBoardRunning(true);
        }
        Tracking.resumeAws();
    }

    public void searchButtonClicked(View view) {
        // One click is recorded twice: as a verbose tracker event and as an AWS event carrying the
        // device and user ids.
        Tracking.doTrack(new TrackerData("event","feed card","click","search_icon"), Tracking.Track.Verbose);
        HashMap<String, String> map = new HashMap<>();
        map.put("device_id", pref.getDeviceId());
        map.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(getApplicationContext(),"Tap_Search", "App_Landing", map);

        startActivity(new Intent(DashBoardViewCookbook.this, in.prirevo.android.activity.HomeActivity.class).putExtra("explore", true));
        // Zero animations make the switch to the search screen instant.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Returns the possibly changed cookbook inside the launching intent with RESULT_OK. If none
     * was loaded, no result is set.
     */
    public void finishActivity() {
        if(cookBook != null) {
            Intent intent = getIntent();
            intent.putExtra("cookbook",cookBook);
            setResult(Activity.RESULT_OK,intent);
        }
        finish();
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    /**
     * Must follow a thumbnail tap, since activityStartJson is created only there. It swaps in the
     * recipe at that index and rebuilds all cards.
     */
    public void modifyData(Recipe recipe) {
        try {
            int position = activityStartJson.getInt("recipePos");
            cookBook.getRecipe().set(position,recipe);
            setData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Touches only the icon and count on each card, so it never inflates views or reloads images.
     * Child i is taken to be recipe i's card.
     */
    public void updateLikes()
    {
        for(int i=0; i<cookBook.getRecipe().size(); i++)
        {
            View view = recipes.getChildAt(i);
            final ImageView like = (ImageView) view.findViewById(R.id.like_recipe_cookbook);
            final TextView likeCount = (TextView) view.findViewById(R.id.like_count);
            Recipe recipe = cookBook.getRecipe().get(i);
            if(recipe.getLikeCount() == 1)
            {
                likeCount.setText(recipe.getLikeCount() + " Like");
            }
            else
            {
                likeCount.setText(recipe.getLikeCount() + " Likes");
            }
            if(recipe.isLiked())
            {
                like.setImageResource(R.mipmap.like);
            }
            else
            {
                like.setImageResource(R.mipmap.ic_unlike_recipe);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Constants.VIEW_RECIPE_FROM_VIEW_FOODBOOK) {
            // -1 means no card tap was recorded, and then the result is ignored.
            int position = -1;
            try {
                if (activityStartJson != null) {
                    position = activityStartJson.getInt("recipePos");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (position != -1){
                // Assumes the detail screen returned data with a "recipe" extra, which replaces
                // the recipe at the tapped index.
                Recipe recipe = data.getParcelableExtra("recipe");
                cookBook.getRecipe().set(position,recipe);
                updateLikes();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dropping these references makes later DAO callbacks stop at the null check on recipes.
        super.onDestroy();
        cookBook = null;
        recipeModelDao = null;
        foodBookModelDao = null;
        pref = null;
        recipes = null;
        context = null;
        activityStartJson = null;
        title = null;
        userName = null;
    }
}
