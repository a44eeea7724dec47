/*
 * Shows the signed-in user's saved recipes in a paged RecyclerView with swipe to refresh.
 * onCreateView builds the list, adapter and listeners and asks RecipeModelDao for the first page.
 * The DAO answers through the RequestCallback methods: list results go through setListData, and
 * failed like, save or delete calls undo the change the click had already made. Adapter rows sit
 * one past their list index, so notify calls use position + 1. A null entry at the end of the list
 * is a loading placeholder, and the loading flag decides whether a response is appended as the
 * next page or replaces the whole list.
 */
package in.prirevo.android.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.adapters.SavedRecipeAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.User;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.RecipeWhatsAppShare;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.volley.Urls;

import java.util.ArrayList;
import java.util.HashMap;

public class UsersSavedRecipes extends Fragment implements RequestCallback {

    /**
     * Passed to Tracking.setScreenName in Initialise.
     */
    public static final String analyticsPageName = "my saved recipes";
    public Context context;
    public SharedPreference pref;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public SavedRecipeAdapter recipeAdapter;
    public TextView statusTextView;
    public LinearLayoutManager linearLayoutManager;
    public ArrayList<Recipe> recipeArrayList;
    public RecipeModelDao recipeModelDao;
    public User user;
    public String username;
    /**
     * True while a page or refresh request is in flight; setListData appends when it is true,
     * replaces the list when it is false, and always resets it.
     */
    private boolean loading = false;
    /**
     * A page is requested once the last visible row is within this many rows of the end; with 20
     * rows and row 15 visible, 20 <= 15 + 5 triggers a load.
     */
    private int visibleThreshold = 5;
    private int totalItemCount;
    private int lastVisibleItem;
    private String searchFilterUrl;
    private HomeActivity mHomeActivity;
    /**
     * Set when the list came from GET_SAVE_RECIPE_DB, so the next GET_SAVE_RECIPE result clears
     * that list before filling in its own.
     */
    private boolean dbFetched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // user stays null without arguments; the delete handler checks for null before
            // decrementing its count.
            user = args.getParcelable("user");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_saved_recipe, container, false);
        Initialise(view);
        InitialiseListener();
        mHomeActivity = (HomeActivity) getActivity();
        // On first creation a lone null placeholder shows a loading row while the first request
        // runs; when the view is rebuilt with a list already in the field, that list is reused and
        // no request is sent.
        if (recipeArrayList == null) {
            recipeArrayList = new ArrayList<>();
            recipeArrayList.add(null);
            recipeModelDao.getSavedRecipes(Urls.SAVE_RECIPE);
        } else if (recipeArrayList.size() == 0) {
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(context.getString(R.string.no_saved_recipes));
        }

        // A new layout manager is made for each view, and the scroll listener reads counts from
        // it.
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        recipeAdapter = new SavedRecipeAdapter(recipeArrayList, context, new SavedRecipeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type, Object data) {
                // type tells which control in the row was tapped, and position is the recipe's
                // index in recipeArrayList.
                switch (type) {
                    case 0: {
                        if (!CheckUserLoggedIn.check(context, pref, "user saved recipe", "like")) {
                            return;
                        }
                        Tracking.doTrack(new TrackerData("event", "saved recipes", "click", "like"), Tracking.Track.Verbose);
                        Recipe recipe = recipeArrayList.get(position);
                        // The change is made before the request completes;
                        // onObjectRequestSuccessful undoes it if UNLIKE_RECIPE or LIKE_RECIPE
                        // fails. For example, a liked recipe with 2 likes becomes unliked with 1,
                        // and the button reads "1" plus the singular string.
                        if (recipe.isLiked()) {
                            recipe.setLikeCount(recipe.getLikeCount() - 1);
                            recipe.setLiked(false);
                            Button button = (Button) v;

                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                            // The singular string is used only when the count is exactly 1, and
                            // the plural otherwise, including 0.
                            if (recipe.getLikeCount() == 1)
                                button.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                            else
                                button.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                            recipeModelDao.unlikeRecipe(recipe);
                        } else {
                            recipe.setLikeCount(recipe.getLikeCount() + 1);
                            recipe.setLiked(true);
                            Button button = (Button) v;
                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                            if (recipe.getLikeCount() == 1)
                                button.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                            else
                                button.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                            recipeModelDao.likeRecipe(recipe);
                        }
                    }
                    break;

                    case 2:
                        Tracking.doTrack(new TrackerData("event", "saved recipes", "click", "remove"), Tracking.Track.Verbose);
                        // Event fields are read from the recipe before it is removed below; a
                        // recipe with a null user or null tags would throw here.
                        HashMap<String, String> trackingeventsString = new HashMap<>();
                        trackingeventsString.put("device_id", pref.getDeviceId());
                        trackingeventsString.put("user_id", pref.getUserId());
                        trackingeventsString.put("recipe_id", String.valueOf(recipeArrayList.get(position).getId()));
                        trackingeventsString.put("foodbook_id", String.valueOf(recipeArrayList.get(position).getFoodBookId()));
                        trackingeventsString.put("postedBy_user_id", String.valueOf(recipeArrayList.get(position).getUser().getId()));
                        trackingeventsString.put("recipe_tag", recipeArrayList.get(position).getTags().toString());
                        Tracking.sendAwsEvent(context, "Tap_Remove", "Saved_recipes", trackingeventsString);

                        // The position and recipe go to the DAO so a failed delete can put the
                        // recipe back; the row is removed at once, as adapter row position + 1.
                        recipeModelDao.deleteSavedRecipe(recipeArrayList.get(position).getId(), position, recipeArrayList.get(position));
                        recipeArrayList.remove(position);
                        recipeAdapter.notifyItemRemoved(position + 1);
                        break;

                    case 3:
                        // Any exception from tracking or starting the detail screen is printed,
                        // and the tap does nothing more.
                        try {
                            HashMap<String, String> trackingeventsString1 = new HashMap<>();
                            trackingeventsString1.put("device_id", pref.getDeviceId());
                            trackingeventsString1.put("user_id", pref.getUserId());
                            trackingeventsString1.put("recipe_id", String.valueOf(recipeArrayList.get(position).getId()));
                            trackingeventsString1.put("foodbook_id", String.valueOf(recipeArrayList.get(position).getFoodBookId()));
                            trackingeventsString1.put("postedBy_user_id", String.valueOf(recipeArrayList.get(position).getUser().getId()));
                            trackingeventsString1.put("recipe_tag", recipeArrayList.get(position).getTags().toString());
                            Tracking.sendAwsEvent(context, "Tap_Recipe", "Saved_recipes", trackingeventsString1);

                            Recipe recipe = recipeArrayList.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("Recipe", recipe);
                            Intent intent = new Intent(context, RecipeDetailActivity.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                            // Uses the slide animations for the new screen; getActivity() is
                            // called again here rather than using context.
                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case Constants.SAVE_RECIPE_CLICKED: {
                        Recipe recipe = recipeArrayList.get(position);
                        // Unsaving goes through deleteSavedRecipe but leaves the recipe in the
                        // list, which is why the DELETE_SAVED_RECIPE failure path first looks for
                        // it in the list.
                        if (recipe.is_saved()) {
                            Tracking.doTrack(new TrackerData("event", "saved recipes", "click", "unsave recipe"), Tracking.Track.Verbose);
                            recipe.setIs_saved(false);
                            recipe.setSaveCount(recipe.getSaveCount() - 1);
                            ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                            recipeModelDao.deleteSavedRecipe(recipe.getId(), position, recipe);
                        } else {
                            Tracking.doTrack(new TrackerData("event", "saved recipes", "click", "save recipe"), Tracking.Track.Verbose);
                            recipe.setIs_saved(true);
                            recipe.setSaveCount(recipe.getSaveCount() + 1);
                            ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                            // If the save fails, onListRequestSuccessful flips is_saved and the
                            // count back for this recipe.
                            recipeModelDao.saveRecipe(recipe.getId(), position, recipe);
                        }
                    }
                    break;

                    case Constants.SHARE_RECIPE_CLICKED: {
                        Tracking.doTrack(new TrackerData("event", "saved recipes", "click", "whats app"), Tracking.Track.Verbose);
                        Recipe recipe = recipeArrayList.get(position);
                        // Sharing needs no server reply and changes nothing in the list.
                        new RecipeWhatsAppShare().shareRecipe(context, recipe);
                    }
                    break;

                    case 202:
                        // An empty filter reloads the unfiltered list; otherwise data holds the
                        // filtered URL. Neither path sets loading, so setListData replaces the
                        // list instead of appending.
                        if (recipeAdapter.searchFilterText.isEmpty()) {
                            recipeModelDao.getSavedRecipes(Urls.SAVE_RECIPE);
                        } else {
                            // data is cast to String, so this type must carry the filtered URL.
                            searchFilterUrl = (String) data;
                            recipeModelDao.getSavedRecipes(searchFilterUrl);
                        }
                        break;

                }
            }
        });
        recyclerView.setAdapter(recipeAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll, and only when loading is false.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    loading = true;
                    try {
                        // A next page is fetched only when the last entry is a real recipe with a
                        // non-empty next URL; a trailing null means a page is already on its way.
                        // Otherwise loading is reset so a later scroll can check again.
                        if (recipeArrayList.size() > 0 && recipeArrayList.get(recipeArrayList.size() - 1) != null && recipeArrayList.get(recipeArrayList.size() - 1).getNext() != null && recipeArrayList.get(recipeArrayList.size() - 1).getNext().length() != 0) {
                            loadMoreData();
                        } else {
                            loading = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return view;
    }

    //swipe to refresh setup
    private void InitialiseListener() {
        // Sets loading before the request, so setListData clears the list through its isRefreshing
        // branch rather than the !loading one.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                // The DAO is given a null URL here instead of Urls.SAVE_RECIPE.
                recipeModelDao.getSavedRecipes(null);
            }
        });
    }

    private void loadMoreData() {
        // The placeholder is added first, so the last real recipe is now at size - 2; its next URL
        // is the page requested.
        recipeArrayList.add(null);
        // The new null sits at list index size - 1, which is adapter row size.
        recipeAdapter.notifyItemInserted(recipeArrayList.size());
        recipeModelDao.getSavedRecipes(recipeArrayList.get(recipeArrayList.size() - 2).getNext());
    }

    private void setListData(ArrayList data, boolean response) {
        try {
            // A trailing placeholder is removed only when other entries exist; a lone [null] from
            // first load is removed by the clear below, because loading is false then.
            if (recipeArrayList.size() > 1 && recipeArrayList.get(recipeArrayList.size() - 1) == null) {
                try {
                    recipeArrayList.remove(recipeArrayList.size() - 1);
                    // After removal, the old index size - 1 has become size, so its adapter row is
                    // size + 1.
                    recipeAdapter.notifyItemRemoved(recipeArrayList.size() + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On failure the list is kept as it is and only the error text is shown.
            if (response) {
                // Both clears can run on the same response; the second then finds an empty list
                // and notifies a range of 0.
                if (swipeRefreshLayout.isRefreshing()) {
                    int size = recipeArrayList.size();
                    recipeArrayList.clear();
                    recipeAdapter.notifyItemRangeRemoved(1, size);
                }
                if (!loading) {
                    int size = recipeArrayList.size();
                    recipeArrayList.clear();
                    recipeAdapter.notifyItemRangeRemoved(1, size);
                }
                int userListSize = recipeArrayList.size();
                recipeArrayList.addAll(data);
                // New rows start one past the old list size because of the row offset; e.g. 10
                // recipes plus 10 more inserts rows 11 to 20.
                recipeAdapter.notifyItemRangeInserted(userListSize + 1, data.size());

                if (recipeArrayList.size() == 0) {
                    statusTextView.setVisibility(View.VISIBLE);
                    statusTextView.setText(context.getString(R.string.no_saved_recipes));
                } else
                    statusTextView.setVisibility(View.GONE);
            } else {
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(context.getString(R.string.some_error_occurred));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset on success, failure or exception, so a failed load never blocks later pages or
        // leaves the spinner running.
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void Initialise(View view) {
        context = getActivity();
        Tracking.inItTracking(context);
        Tracking.setScreenName(analyticsPageName);

        pref = new SharedPreference(context);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        statusTextView = (TextView) view.findViewById(R.id.status);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_recipe);
        // With no item animator, the notify calls above update rows without animating them.
        recyclerView.setItemAnimator(null);
        // The DAO reports back to this fragment through the RequestCallback methods.
        recipeModelDao = new RecipeModelDao(getActivity(), this);
    }

    @Override
    public void onObjectRequestSuccessful(Object response, int tag, boolean isSuccessful) {
        switch (tag) {
            // on failure, restore the recipe as not liked
            case Constants.LIKE_RECIPE:
                if (!isSuccessful) {
                    Recipe recipe = (Recipe) response;
                    recipe.setLiked(false);
                    // Reverses the +1 made by the click, e.g. 3 back to 2, and redraws every row.
                    recipe.setLikeCount(recipe.getLikeCount() - 1);
                    recipeAdapter.notifyDataSetChanged();
                }
                break;

            // on failure, restore the recipe as liked
            case Constants.UNLIKE_RECIPE:
                if (!isSuccessful) {
                    Recipe recipe = (Recipe) response;
                    recipe.setLiked(true);
                    // Reverses the -1 made by the click.
                    recipe.setLikeCount(recipe.getLikeCount() + 1);
                    recipeAdapter.notifyDataSetChanged();
                }
                break;
            // removal of a saved recipe; on failure the recipe is put back
            case Constants.DELETE_SAVED_RECIPE:
                // The row is already gone on success, so only the empty message and the user's
                // saved count change.
                if (isSuccessful) {
                    if (recipeArrayList.size() == 0) {
                        statusTextView.setVisibility(View.VISIBLE);
                        statusTextView.setText(context.getString(R.string.no_saved_recipes));
                    } else
                        statusTextView.setVisibility(View.GONE);
                    if (user != null)
                        user.decrementSavedRecipe();
                } else {
                    // On failure the response is a two-item list: the recipe, then its list
                    // position at the time of the call.
                    ArrayList<Object> list = (ArrayList<Object>) response;
                    int recipePosition = (int) list.get(1);
                    int currentIndex = recipeArrayList.indexOf(list.get(0));
                    if (currentIndex >= 0) {
                        // The recipe is still listed (unsave from its row), so its saved state is restored.
                        Recipe unsaved = (Recipe) list.get(0);
                        unsaved.setIs_saved(true);
                        unsaved.setSaveCount(unsaved.getSaveCount() + 1);
                        recipeAdapter.notifyItemChanged(currentIndex + 1);
                        break;
                    }
                    try {
                        // Puts the removed recipe back at its old index; if that index is now past
                        // the end (e.g. position 5 in a list of 3), add throws and the recipe is
                        // appended at index 3, adapter row 4.
                        recipeArrayList.add(recipePosition, (Recipe) list.get(0));
                        recipeAdapter.notifyItemInserted(recipePosition + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        recipeArrayList.add((Recipe) list.get(0));
                        recipeAdapter.notifyItemInserted(recipeArrayList.size());
                    }
                }

                break;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList data, int tag, boolean isSuccessful) {
        switch (tag) {
            // fresh list; drops the earlier locally fetched one
            case Constants.GET_SAVE_RECIPE:
                if (dbFetched) {
                    int size = recipeArrayList.size();
                    recipeArrayList.clear();
                    recipeAdapter.notifyItemRangeRemoved(1, size);
                    dbFetched = false;
                }
                setListData(data, isSuccessful);
                break;
            case Constants.GET_SAVE_RECIPE_DB:
                dbFetched = true;
                setListData(data, isSuccessful);
                break;
            // on failure, revert the saved state of the recipe
            case Constants.SAVE_RECIPE:
                if (!isSuccessful) {
                    // Here data holds the position first and the recipe second, the reverse of the
                    // delete response.
                    Recipe recipe = (Recipe) data.get(1);
                    // Whichever state the click set is flipped back, with the count adjusted by
                    // one to match.
                    if (recipe.is_saved()) {
                        recipe.setIs_saved(false);
                        recipe.setSaveCount(recipe.getSaveCount() - 1);
                    } else {
                        recipe.setIs_saved(true);
                        recipe.setSaveCount(recipe.getSaveCount() + 1);
                    }
                    int recipePos = (int) data.get(0);
                    // Redraws only that recipe's row, one past its list index.
                    recipeAdapter.notifyItemChanged(recipePos + 1);
                }

                break;

        }
    }

    public void scrollToTop() {
        // Row 0 is the adapter's first row, which comes before the first recipe.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tracking is stopped when the fragment is destroyed, not when its view is.
        Tracking.stopService();
    }

    /**
     * Declares a callback that passes a deleted recipe's position.
     */
    public interface SavedRecipeDeleteListener {
        void onRecipeDelete(int position);
    }

}
