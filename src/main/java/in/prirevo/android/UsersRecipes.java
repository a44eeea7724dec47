/*
 * Shows one user's recipes in a paged RecyclerView, fetching pages through RecipeModelDao and
 * receiving the results through the RequestCallback methods. onCreate seeds browseList with a
 * single null placeholder, and onCreateView builds the views, adapter and listeners, then requests
 * the first page while only that placeholder is present. Scrolling near the end appends a null
 * footer and requests the next page using the last real recipe's next token, while
 * swipe-to-refresh and refreshList request the first page again. Like and save taps change the
 * model and button at once, and the callbacks reverse the change when the request reports failure.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.adapters.RecipeAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.RecipeWhatsAppShare;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The host activity must implement CallActivity, which onAttach enforces, and it is notified after
 * an edit result and after a successful delete.
 */
public class UsersRecipes extends Fragment implements RequestCallback {

    public Context context;
    public RecipeModelDao recipeModelDao;
    public ArrayList<Recipe> browseList;
    public RecipeAdapter recipeAdapter;
    public int userId = -1;
    public LinearLayoutManager llm_recipes;
    public RecyclerView rv_recipes;
    public CallActivity mCallback;
    public SharedPreference pref;
    public String username;
    public TextView userRecipeEmpty;
    /**
     * A new page is requested once the last visible position comes within visibleThreshold rows of
     * the adapter's item count.
     */
    private int visibleThreshold = 5, lastVisibleItem, totalItemCount;
    /**
     * Set while a page request is outstanding; onListRequestSuccessful also reads it to decide
     * between appending the results (true) and replacing the list (false).
     */
    private boolean loading = false;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String appLanguage;
    public static final String analyticsPageName = "Profile Recipes View";

    /**
     * Called only after the scroll listener has checked that the last element is a real recipe
     * with a non-empty next token.
     */
    private void loadMoreData() {

        browseList.add(null); //add "Null" item at the end of list when scroll listener reaches end

        recipeAdapter.notifyItemInserted(browseList.size() - 1);

        // The null footer now occupies the last slot, so the next token comes from size - 2. With
        // 10 recipes, the footer sits at index 10 and the token is read from index 9.
        recipeModelDao.getUserRecipes(browseList.get(browseList.size() - 2).getNext(), userId,appLanguage);

    }

    /**
     * Must run before InitialiseListeners and setAdapter, which use these fields; context is the
     * hosting activity, cast to FragmentActivity for SharedPreference.
     */
    public void Initialise(View view) {
        context = getActivity();
        pref = new SharedPreference((FragmentActivity) context);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        rv_recipes = view.findViewById(R.id.rv_recipe);
        llm_recipes = new LinearLayoutManager(getActivity());
        userRecipeEmpty = view.findViewById(R.id.users_recipes_empty);
        recipeModelDao = new RecipeModelDao(context, this);
    }

    public void InitialiseListeners() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With loading true, the callback skips its not-loading clear, but isRefreshing is
                // true, so the list is still cleared and replaced by the first page.
                loading = true;
                recipeModelDao.getUserRecipes(null, userId,appLanguage);
            }
        });
    }

    /**
     * pos must be a valid index in browseList; the whole list is redrawn rather than just the
     * changed row.
     */
    public void modifyData(Recipe recipe, int pos) {

        browseList.set(pos, recipe);
        recipeAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 101 from the edit screen reloads the first page and tells the host
        // activity.
        if (requestCode == Constants.EDIT_RECIPE && resultCode == 101) {

            refreshList();
            mCallback.onCall();

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // If the cast fails, the exception is rethrown with the activity's description
            // prepended to the message.
            mCallback = (CallActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement TextClicked");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracking.inItTracking(getActivity());
        Tracking.setScreenName(analyticsPageName);
        // Arguments must be set before the fragment is created; a missing userId key yields 0.
        userId = getArguments().getInt("userId");
        browseList = new ArrayList<Recipe>();
        // The single null entry makes onCreateView see an unloaded list and request page one. Once
        // data has arrived, a recreated view reuses browseList without refetching.
        browseList.add(null);
        appLanguage = getArguments().getString("app_language");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.users_recipe, container, false);

        username = getArguments().getString("username");

        Initialise(rootView);
        InitialiseListeners();

        rv_recipes.setLayoutManager(llm_recipes);
        rv_recipes.setHasFixedSize(true);

        setAdapter();


        // && binds tighter than ||, so the fetch happens when the list is null or holds only the
        // placeholder.
        if (browseList == null || browseList.size() == 1 && browseList.get(0) == null) {
            recipeModelDao.getUserRecipes(null, userId,appLanguage);
        }

        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking started in onCreate.
        Tracking.stopService();
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean success) {

        switch (requestCode) {

            case Constants.SAVE_RECIPE:

                // A failed save or unsave request reverses the optimistic toggle made in the click
                // handler and redraws that row.
                if (!success) {

                    Recipe recipeModel = (Recipe) list.get(1);

                    if (recipeModel.is_saved()) {
                        recipeModel.setIs_saved(false);
                        recipeModel.setSaveCount(recipeModel.getSaveCount() - 1);
                    } else {
                        recipeModel.setIs_saved(true);
                        recipeModel.setSaveCount(recipeModel.getSaveCount() + 1);
                    }

                    int position = (Integer) list.get(0);
                    recipeAdapter.notifyItemChanged(position);

                }

                break;

            case Constants.USER_RECIPES:

                // Drops a trailing null footer. A lone initial placeholder (size 1) is skipped
                // here and is removed instead by the clear below, because loading is false on the
                // first load.
                if (browseList.size() > 1) {

                    if (browseList.get(browseList.size() - 1) == null) {

                        try {
                            browseList.remove(browseList.size() - 1);
                            // After the removal, size() equals the index the footer had, so that
                            // is the position reported as removed.
                            recipeAdapter.notifyItemRemoved(browseList.size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }

                if (success) {

                    // The host activity is cast to UsersFollow.UsersCallback to report the total
                    // count at index 0; a failed cast is caught and only printed.
                    try {

                        ((UsersFollow.UsersCallback)getActivity()).totalCount(0,(Integer) list.get(0));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // During a pull refresh, the existing rows are discarded before page one is
                    // inserted.
                    if (swipeRefreshLayout.isRefreshing()) {

                        int size = browseList.size();
                        browseList.clear();
                        recipeAdapter.notifyItemRangeRemoved(0, size);

                    }

                    // A scroll-triggered load sets loading to true and so appends. The first load
                    // and refreshList leave loading false, so their results replace the list.
                    if (!loading) {

                        int size = browseList.size();
                        browseList.clear();
                        recipeAdapter.notifyItemRangeRemoved(0, size);

                    }

                    // The insert range starts at the current size. Example: 10 recipes remain
                    // after the footer is removed, and a page of 10 is inserted at positions 10 to
                    // 19; after a clear, it starts at 0.
                    int size = browseList.size();
                    browseList.addAll((ArrayList<Recipe>) list.get(1));

                    recipeAdapter.notifyItemRangeInserted(size, ((ArrayList<Recipe>) list.get(1)).size());
                    // The empty message depends on whether the stored user id, parsed to an int,
                    // matches the profile's userId. Without a stored id, the message for other
                    // users is shown.
                    if (browseList.size() == 0) {
                        userRecipeEmpty.setVisibility(View.VISIBLE);
                        if(pref.getUserId() != null) {
                            if (userId == Integer.parseInt(pref.getUserId())) {
                                userRecipeEmpty.setText(context.getString(R.string.no_recipes));
                            } else {
                                userRecipeEmpty.setText(context.getString(R.string.no_recipes_others));
                            }
                        }else{
                            userRecipeEmpty.setText(context.getString(R.string.no_recipes_others));
                        }
                    }
                }

                // Reset after every USER_RECIPES response, successful or not, so scrolling can
                // trigger the next request.
                loading = false;
                swipeRefreshLayout.setRefreshing(false);


                break;
        }

    }

    @Override
    public void onObjectRequestSuccessful(Object obj, int requestCode, boolean success) {

        switch (requestCode) {

            // A failed unlike restores the liked state and adds the like back.
            case Constants.UNLIKE_RECIPE:

                if (!success) {

                   Recipe recipeModel = (Recipe) obj;

                    recipeModel.setLiked(true);
                    recipeModel.setLikeCount(recipeModel.getLikeCount() + 1);
                    recipeAdapter.notifyDataSetChanged();


                }

                break;

            // A failed like clears the liked state and removes the optimistic like.
            case Constants.LIKE_RECIPE:

                if (!success) {

                    Recipe recipeModel = (Recipe) obj;

                    recipeModel.setLiked(false);
                    recipeModel.setLikeCount(recipeModel.getLikeCount() - 1);
                    recipeAdapter.notifyDataSetChanged();
                }

                break;


            case Constants.DELETE_SAVED_RECIPE:

                if (!success) {

                    // For this request, obj is a list of [recipe, position].
                    ArrayList<Object> recipeData = (ArrayList<Object>) obj;

                    Recipe recipeModel = (Recipe) recipeData.get(0);

                    // A failed unsave marks the recipe saved again and restores its count.
                    recipeModel.setIs_saved(true);
                    recipeModel.setSaveCount(recipeModel.getSaveCount() + 1);

                    int position = (Integer) recipeData.get(1);

                    recipeAdapter.notifyItemChanged(position);

                }

                break;

            case Constants.DELETE_RECIPE:

                // Only a successful delete notifies the host activity.
                if (success) {

                    mCallback.onCall();

                }

                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Setting the spinner is posted to the layout's queue so it takes effect even when called
     * before layout. loading is left unchanged, so the response replaces the list.
     */
    public void refreshList() {

        if (!swipeRefreshLayout.isRefreshing()) {

            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {

                    swipeRefreshLayout.setRefreshing(true);

                }
            });

        }

        recipeModelDao.getUserRecipes(null, userId,appLanguage);

    }


    public void setAdapter() {

        // The adapter is given browseList itself, so edits to the list followed by notify calls
        // drive what is displayed.
        recipeAdapter = new RecipeAdapter(false, false, true, browseList, context, new RecipeAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, int position, int viewID) {

                switch (viewID) {

                    case Constants.LIKE_RECIPE_CLICKED:
                        // The like toggle only proceeds when CheckUserLoggedIn.check returns true.
                        if (CheckUserLoggedIn.check(context, pref, "user recipe", "like")) {

                            Recipe recipeModel = browseList.get(position);

                            // The count and icon change before the request is sent; a failed
                            // request is reversed in onObjectRequestSuccessful. Example: 2 likes
                            // drop to 1 on unlike, giving the singular label "1 like".
                            if (recipeModel.isLiked() == true) {

                                recipeModel.setLikeCount(recipeModel.getLikeCount() - 1);
                                recipeModel.setLiked(false);
                                Button button = (Button) view;
                                button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);

                                if (recipeModel.getLikeCount() == 1) {
                                    button.setText((recipeModel.getLikeCount()) + " " + context.getString(R.string.like));
                                } else {
                                    button.setText((recipeModel.getLikeCount()) + " " + context.getString(R.string.likes));
                                }

                                recipeModelDao.unlikeRecipe(recipeModel);

                            } else {

                                recipeModel.setLikeCount(recipeModel.getLikeCount() + 1);
                                recipeModel.setLiked(true);
                                Button button = (Button) view;
                                button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);

                                if (recipeModel.getLikeCount() == 1) {
                                    button.setText((recipeModel.getLikeCount()) + " " + context.getString(R.string.like));
                                } else {
                                    button.setText((recipeModel.getLikeCount()) + " " + context.getString(R.string.likes));
                                }

                                recipeModelDao.likeRecipe(recipeModel);

                            }

                        }

                        break;
                    // Opens the editor for a result so that onActivityResult can reload after an
                    // edit; the position travels with the recipe.
                    case 1:

                        Intent intent = new Intent(getActivity(), AddRecipes.class);
                        intent.putExtra("recipe", browseList.get(position));
                        intent.putExtra("position", position);
                        intent.putExtra("fromProfilePage", true);
                        startActivityForResult(intent, Constants.EDIT_RECIPE);

                        break;

                    // No delete request is sent from here; a dialog with a contact instruction is
                    // shown instead, and its OK button only dismisses it.
                    case 2:

                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(false);
                        builder.setMessage("Write to us at chefs@recipes.example to delete your recipe");
                        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        AlertDialog showDialog = builder.create();
                        showDialog.show();
                        recipeAdapter.notifyDataSetChanged();

                        break;
                    // Sends a tap event with the device, user, recipe, foodbook ids and tags, then
                    // opens the detail screen with the recipe as a parcel. Any exception here is
                    // caught and printed.
                    case 3:

                        try {

                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("device_id", pref.getDeviceId());
                            map.put("user_id", pref.getUserId());
                            map.put("recipe_id", String.valueOf(browseList.get(position).getId()));
                            map.put("foodbook_id", String.valueOf(browseList.get(position).getFoodBookId()));
                            map.put("recipe_tag", browseList.get(position).getTags().toString());
                            Tracking.sendAwsEvent(context, "Tap_Recipe", "My_Profile", map);
                            Recipe recipeModel = browseList.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("Recipe", recipeModel);
                            Intent detailsActivity = new Intent(context, RecipeDetailActivity.class);
                            detailsActivity.putExtras(bundle);
                            context.startActivity(detailsActivity);
                            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;

                    case Constants.SAVE_RECIPE_CLICKED:

                        // Toggles saved state and count at once, then sends delete-saved or save
                        // with the position. The matching callbacks use that position to reverse
                        // and redraw the row on failure.
                        Recipe recipeModel = browseList.get(position);

                        if (recipeModel.is_saved()) {
                            Tracking.doTrack(new TrackerData("event", "user recipes", "click", "unsave recipe"), Tracking.Track.Verbose);
                            recipeModel.setIs_saved(false);
                            recipeModel.setSaveCount(recipeModel.getSaveCount() - 1);
                            ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                            recipeModelDao.deleteSavedRecipe(recipeModel.getId(), position,recipeModel);
                        } else {
                            Tracking.doTrack(new TrackerData("event", "user recipes", "click", "save recipe"), Tracking.Track.Verbose);
                            recipeModel.setIs_saved(true);
                            recipeModel.setSaveCount(recipeModel.getSaveCount() + 1);
                            ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                            recipeModelDao.saveRecipe(recipeModel.getId(), position, recipeModel);
                        }

                        break;

                    case Constants.SHARE_RECIPE_CLICKED:

                        Tracking.doTrack(new TrackerData("event", "user recipes", "click", "whats app"), Tracking.Track.Verbose);
                        // Hands the tapped recipe to RecipeWhatsAppShare with the fragment's
                        // context.
                        Recipe recipe = browseList.get(position);
                        new RecipeWhatsAppShare().shareRecipe(context, recipe);

                        break;

                    default:

                }


            }
        });

        rv_recipes.setAdapter(recipeAdapter);

        rv_recipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with 20 items and the last visible position at 15, 20 <= 15 + 5 holds,
                // so a load starts.
                totalItemCount = llm_recipes.getItemCount();
                lastVisibleItem = llm_recipes.findLastVisibleItemPosition();
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached
                    loading = true;

                    try {

                        if (browseList.size() > 0) {

                            // Another page exists only when the last item is a real recipe with a
                            // non-empty next token; otherwise loading is reset so later scrolls
                            // check again.
                            if (browseList.get(browseList.size() - 1) != null && browseList.get(browseList.size() - 1).getNext() != null && browseList.get(browseList.size() - 1).getNext().length() != 0) {

                                loadMoreData();

                            } else {
                                loading = false;
                            }

                        } else {
                            loading = false;
                        }

                    } catch (Exception ex) {

                        ex.printStackTrace();

                    }

                }

            }
        });

        // The list is empty here only when the view is recreated after an empty result. The
        // message is then chosen by comparing the argument username with the stored user name, and
        // no new request is made.
        if (browseList.size() == 0) {

            userRecipeEmpty.setVisibility(View.VISIBLE);
            if(username.equals(pref.getUserName())){
                userRecipeEmpty.setText(context.getString(R.string.no_recipes));
            }else{
                userRecipeEmpty.setText(context.getString(R.string.no_recipes_others));
            }

        }

    }

    /**
     * Implemented by the host activity; onCall is its only method.
     */
    public interface CallActivity {

        public void onCall();

    }

}
