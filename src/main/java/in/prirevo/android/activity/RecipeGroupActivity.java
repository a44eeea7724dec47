/*
 * Loads the recipes of one group, named by a slug from the intent, and shows them in a list.
 * Follow and save taps change the local flags and redraw the list at once, then ask a DAO to make
 * the change on the server. The DAOs report back through `onObjectRequestSuccessful`, which
 * reverses the flag when the request failed. `mRecipes` is the data that all these paths read and
 * change, and that the adapter is built from.
 */
package in.prirevo.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.adapters.home.RecipeGroupAdapter;
import in.prirevo.android.dao.SearchFollowlDao;
import in.prirevo.android.dao.SearchSaveDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.home.recipegroup.recipegroup_slugname.Popular;
import in.prirevo.android.models.home.recipegroup.recipegroup_slugname.RecipeGroupSlugResponse;
import in.prirevo.android.models.home.recipegroup.recipegroup_slugname.User;
import in.prirevo.android.models.search.videotextrecipe.Result;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

/**
 * Shows the recipes of one recipe group, identified by a slug passed in the intent, with
 * follow and save toggles.
 */
public class RecipeGroupActivity extends AppCompatActivity implements OnItemClickListener, RequestCallback {

    @BindView(R.id.text_toolbar_title)
    public TextView textTitle;
    @BindView(R.id.recycler_recipes)
    public RecyclerView recyclerRecipes;
    @BindView(R.id.text_message)
    public TextView textMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Recipes received so far. List positions in click callbacks are indexes into this list.
     */
    private ArrayList<Popular> mRecipes;
    /**
     * Offset sent with the first request; the constructor sets it to 0.
     */
    private int mOffset;
    private RecipeGroupAdapter mRecipeGroupAdapter;
    private SharedPreference mPrefs;
    private SearchFollowlDao searchFollowlDao;
    private SearchSaveDao mSearchSaveDao;
    private int mCollectionId;
    private String mTitle;
    private String slugName;

    /**
     * The list exists before `onCreate`, so the callbacks can add to it without a null check.
     */
    public RecipeGroupActivity() {
        mOffset = 0;
        mRecipes = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_group);
        ButterKnife.bind(this);
        mPrefs = new SharedPreference(this);
        searchFollowlDao = new SearchFollowlDao(this, this);
        mSearchSaveDao = new SearchSaveDao(this, this);

        // Nothing is requested when either required extra is missing, leaving an empty screen with
        // no progress shown.
        if (getIntentData()) {
            // Requests one page of up to 10 recipes, starting at offset 0.
            getRecipes(slugName, 10 , mOffset);
            showProgress(true);
            textTitle.setText(mTitle);
        }
        // `String.valueOf` logs "null" when the slug extra was absent.
        Log.d("titleofregion",String.valueOf(slugName));
    }

    private boolean getIntentData() {
        // Only the id and title extras are required; the slug is read without a check and may be
        // null.
        if (getIntent().hasExtra("intent_collection_id") && getIntent().hasExtra("intent_popular_collection")) {
            mCollectionId = getIntent().getIntExtra("intent_collection_id",0);
            mTitle = getIntent().getStringExtra("intent_popular_collection");
            slugName=getIntent().getStringExtra("intent_slug_name_recgional_recipe_collection");
            return true;
        }
        return false;
    }

    private void getRecipes(String slugName,int pageSize,int offset) {
        // Not logged in gives an empty token; logged in gives "Token " followed by the stored
        // value.
        String token = "";
        if (!TextUtils.isEmpty(mPrefs.getAuthToken())) {
            token += "Token " + mPrefs.getAuthToken();
        }
        DataManager.getInstance().getGroupRecipes(token, mPrefs.getAppLanguage(), slugName, mPrefs.getFoodPreference(), pageSize, offset, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object data) {
                RecipeGroupSlugResponse mGroupRecipeResponse = (RecipeGroupSlugResponse) data;
                // `showProgress(false)` makes the list visible, so the two visibility lines below
                // must come after it to hide the list again when there are no results.
                showProgress(false);
                // A null response leaves the progress hidden and the list empty.
                if (mGroupRecipeResponse == null) {
                    return;
                }
                textMessage.setVisibility(mGroupRecipeResponse.getPopular().size() > 0 ? View.GONE : View.VISIBLE);
                recyclerRecipes.setVisibility(mGroupRecipeResponse.getPopular().size() > 0 ? View.VISIBLE : View.GONE);
                // The text is always set but is visible only when the page held no recipes.
                textMessage.setText(getString(R.string.no_result_found));
               // New recipes are added to what is already held, so a second response would add to
               // the list rather than replace it.
               mRecipes.addAll(mGroupRecipeResponse.getPopular());
               Log.d("titleofregion",mGroupRecipeResponse.getName().toString());
                // Builds a new adapter over `mRecipes` after each response.
                setRecycler();
            }

            @Override
            public void onError(Object error) {
                // Only the text changes here; whether the message is visible is left as it was.
                textMessage.setText(getString(R.string.some_error_occurred));
                showProgress(false);
            }
        });
    }

    private void setRecycler() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecipeGroupAdapter = new RecipeGroupAdapter(this, mRecipes);
        recyclerRecipes.setLayoutManager(mLayoutManager);
        recyclerRecipes.setAdapter(mRecipeGroupAdapter);
        // With no item animator, `notifyDataSetChanged` redraws rows without change animations.
        recyclerRecipes.setItemAnimator(null);
    }

    @OnClick({R.id.image_back})
    public void searchOrBackTapped() {
        finish();
    }

    /**
     * Progress bar and list are shown one at a time, never together.
     */
    private void showProgress(boolean value) {
        progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
        recyclerRecipes.setVisibility(value ? View.GONE : View.VISIBLE);
    }


    /**
     * Both callbacks are required by RequestCallback, which the DAOs built in onCreate receive as
     * this activity. Only a failed follow (14, the position) or removal (30, the recipe) is used:
     * the flag flipped on the tap goes back.
     */
    @Override
    public void onObjectRequestSuccessful(Object responseBody, int callType, boolean result) {
        // A successful request changes nothing, because the flag was already flipped when the user
        // tapped.
        if (result) return;
        if (callType == Constants.FOLLOW_UNFOLLOW_USER) {
            User user = mRecipes.get((int) responseBody).getUser();
            user.setHasFollowed(!user.getHasFollowed());
        } else if (callType == Constants.DELETE_SAVED_RECIPE) {
            // The reply is a list whose first item is the unsaved recipe. Every recipe with that
            // id is marked saved again.
            Integer id = ((Result) ((ArrayList) responseBody).get(0)).getId();
            for (Popular p : mRecipes) if (id.equals(p.getId())) p.setHasSaved(true);
        }
        mRecipeGroupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListRequestSuccessful(ArrayList responseBody, int callType, boolean result) {

    }

    @Override
    public void onItemClick(int position, int actionType) {
        // 14: follow / unfollow the recipe's author, 45: save / unsave the recipe
        if (actionType == 14) {
            // Login for following is judged by a stored auth token, while saving below checks
            // `isLogin`.
            if (TextUtils.isEmpty(mPrefs.getAuthToken())) {
                startActivity(new Intent(this, Main.class));
                overridePendingTransition(R.anim.right_in, R.anim.stay);
            } else {
                User user = mRecipes.get(position).getUser();
                // The local flag is flipped and the list redrawn; the DAO receives a User carrying
                // only the username.
                user.setHasFollowed(!user.getHasFollowed());
                mRecipes.get(position).setUser(user);
                in.prirevo.android.models.home.common.recipe.User followed = new in.prirevo.android.models.home.common.recipe.User();
                followed.setUsername(user.getUsername());
                // The position is handed to the DAO so that a failure can find the same recipe in
                // `mRecipes`.
                searchFollowlDao.followUnfollowUser(followed, position);
                mRecipeGroupAdapter.notifyDataSetChanged();
            }
        } else if (actionType == Constants.SAVE_RECIPE_CLICKED) {
            // Saving needs a login; otherwise the user is sent to `Main`.
            if (mPrefs != null && mPrefs.isLogin()) {
                Popular mRecipe = mRecipes.get(position);
                // The DAO receives a `Result` carrying only the recipe id.
                Result mRecipeResult = new Result();
                mRecipeResult.setId(mRecipe.getId());
                if (mRecipe.getHasSaved()) {
                    mRecipe.setHasSaved(false);
                    mSearchSaveDao.deleteSavedRecipeFeed(mRecipeResult);
                } else {
                    mRecipe.setHasSaved(true);
                    mSearchSaveDao.saveRecipeFeed(mRecipeResult);
                }
                // The toast reads the flag after it was flipped: it shows the saved message after
                // saving and the removed message after unsaving.
                Toast.makeText(this, getString(mRecipe.getHasSaved() ? R.string.saved_view_recipe : R.string.removed), Toast.LENGTH_SHORT).show();
                mRecipeGroupAdapter.notifyDataSetChanged();
            } else {
                startActivity(new Intent(this, Main.class));
                overridePendingTransition(R.anim.right_in, R.anim.stay);
            }
        }
    }
}
