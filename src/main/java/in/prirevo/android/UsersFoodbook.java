/*
 * Shows the cook books ("foodbooks") of the user whose id arrives in the fragment arguments, as a
 * paged, pull-to-refresh list. Data flows in a loop: onCreateView, the refresh listener, the
 * scroll listener and refreshList ask FoodBookModelDao for a page, and the answer comes back
 * through onListRequestSuccessful. That method either replaces or extends foodbookList, depending
 * on the loading flag and the refresh spinner. Taps in the adapter are routed through one action
 * switch. Delete, like, rename and translation calls go to the DAOs, whose results return through
 * onObjectRequestSuccessful, where failed likes are reverted and renames applied.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.adapters.CookBookAdapterWithoutHeader;
import in.prirevo.android.dao.FoodBookModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.models.CookBook;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the RequestCallback of all three DAOs it creates, so every server reply for
 * this screen arrives in the two callback methods below.
 */
public class UsersFoodbook extends Fragment implements RequestCallback {

    public static final String analyticsPageName = "Profile Foodbook View";
    /**
     * Host activity cast in onAttach and notified through onCall after a foodbook is deleted on
     * the server.
     */
    public UsersRecipes.CallActivity mCallback;
    public String TAG = "HomeFeedFragment";
    /**
     * Backing list shared by reference with the adapter, so every change here must be followed by
     * a matching notify call. A null entry marks a pending load.
     */
    private ArrayList<CookBook> foodbookList;
    /**
     * Items left below the last visible row before the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    public LinearLayoutManager llm;
    public CookBookAdapterWithoutHeader foodBookAdapter;
    public FoodBookModelDao foodBookModelDao;
    public RecipeModelDao recipeModelDao;
    public JSONObject viewRecipeActivityDetails;
    public UtilitiesDao utilitiesDao;
    /**
     * True while a refresh or next-page request is in flight. The list callback reads it to choose
     * between replacing the list (false) and appending to it (true).
     */
    private boolean loading = false;
    /**
     * Cursor for the next page, taken from the list response. Null means there are no more pages.
     */
    public String nextPage;
    public Context context;
    public String appLanguage;
    public String username;
    public SharedPreference pref;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView rv;
    public TextView userFoodbookEmpty;
    public int userId = -1;
    /**
     * Set only when the rename dialog opens in Hindi or Tamil. It receives the translation
     * results.
     */
    public EditText foodNameEditTranslated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement UsersRecipes.CallActivity. Any other activity fails
            // fast with a ClassCastException.
            mCallback = (UsersRecipes.CallActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement TextClicked");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracking.inItTracking(getActivity());
        Tracking.setScreenName(analyticsPageName);
        // Requires arguments with "userId" and "app_language". getArguments() returning null would
        // throw here.
        userId = getArguments().getInt("userId");
        foodbookList = new ArrayList<>();
        // Seeds the list with one null placeholder. onCreateView uses it to tell that no page has
        // been loaded yet.
        foodbookList.add(null);
        appLanguage = getArguments().getString("app_language");
        utilitiesDao = new UtilitiesDao(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(in.prirevo.android.R.layout.users_foodbook, container, false);
        username = getArguments().getString("username");
        Initialise(v);
        InitialiseListener();
        rv.setHasFixedSize(true);
        rv.setLayoutManager(llm);
        setAdapter();
        // Fetches only while the list still holds just the placeholder. A view recreated for the
        // same fragment instance therefore reuses the pages already loaded, because onCreate, and
        // with it the list, is not run again.
        if (foodbookList == null || (foodbookList.size() == 1 && foodbookList.get(0) == null))
            foodBookModelDao.getUsersFoodbook(null, userId, appLanguage);
        return v;
    }

    public void Initialise(View v) {
        context = getActivity();
        pref = new SharedPreference((FragmentActivity)context);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        rv = (RecyclerView) v.findViewById(R.id.rv_users_foodbook);
        llm = new LinearLayoutManager(context);
        userFoodbookEmpty = (TextView) v.findViewById(R.id.users_foodbooks_empty);
        foodBookModelDao = new FoodBookModelDao(context, this);
        recipeModelDao = new RecipeModelDao(context, this);
    }

    private void InitialiseListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting loading stops the scroll listener from firing a page request during the
                // refresh. The spinner's isRefreshing state makes the reply replace the list.
                loading = true;
                foodBookModelDao.getUsersFoodbook(null, userId, appLanguage);
            }
        });
    }

    private void loadMoreData() {
        // Appends a null row as the in-progress marker, then requests the page named by nextPage.
        // The reply removes the marker before adding the new items.
        foodbookList.add(null);
        foodBookAdapter.notifyItemInserted(foodbookList.size() - 1);
        foodBookModelDao.getUsersFoodbook(nextPage, userId, appLanguage);
    }

    private void setAdapter() {
        foodBookAdapter = new CookBookAdapterWithoutHeader(true, foodbookList, context, new CookBookAdapterWithoutHeader.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, int action, int recipePosition) {
                switch (action) {
                    // delete foodbook
                    case Constants.REMOVE_FOODBOOK_CLICKED:
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false);
                    builder.setMessage(context.getString(R.string.deleting_foodbook));
                    builder.setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            foodBookModelDao.deleteFoodBook(foodbookList.get(position).getId());
                            foodbookList.remove(position);
                            foodBookAdapter.notifyItemRemoved(position);
                            // When the last foodbook is removed, the empty message is shown. Its
                            // wording depends on whether the profile is the logged-in user's own.
                            if (foodbookList.size() == 0) {
                                userFoodbookEmpty.setVisibility(View.VISIBLE);
                                if (username.equals(pref.getUserName()))
                                    userFoodbookEmpty.setText(context.getString(R.string.no_foodbook));
                                else
                                    userFoodbookEmpty.setText(context.getString(R.string.no_foodbook_others));
                            }
                        }
                    });
                    builder.setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    break;
                    // like / unlike a recipe
                    case Constants.LIKE_RECIPE_CLICKED:
                    // Only acts when the user is logged in. The change is optimistic: for example,
                    // a liked recipe with 7 likes shows 6 and unliked at once. A failed
                    // UNLIKE_RECIPE reply restores it to 7 and liked.
                    if (CheckUserLoggedIn.check(context, pref, "user foodbook", "like")) {
                        Recipe recipe = foodbookList.get(position).getRecipe().get(recipePosition);
                        if (recipe.isLiked()) {
                            recipe.setLikeCount(recipe.getLikeCount() - 1);
                            recipe.setLiked(false);
                            recipeModelDao.unlikeRecipe(recipe);
                        } else {
                            recipe.setLikeCount(recipe.getLikeCount() + 1);
                            recipe.setLiked(true);
                            recipeModelDao.likeRecipe(recipe);
                        }
                        foodBookAdapter.notifyDataSetChanged();
                    }
                    break;
                    // open the whole foodbook
                    case Constants.VIEW_FOODBOOK_CLICKED:
                    Intent intent = new Intent(context, DashBoardViewCookbook.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("cookBook", foodbookList.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getActivity().overridePendingTransition(in.prirevo.android.R.anim.right_in, in.prirevo.android.R.anim.stay);
                    break;
                    // open recipe detail
                    case Constants.VIEW_RECIPE_CLICKED:
                    Recipe recipe = foodbookList.get(position).getRecipe().get(recipePosition);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Recipe Name", recipe.getName());
                        jsonObject.put("Recipe id", recipe.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Records the foodbook row and the recipe's index inside it in
                    // viewRecipeActivityDetails, before the detail screen is started for a result.
                    viewRecipeActivityDetails = new JSONObject();
                    try {
                        viewRecipeActivityDetails.put("listPosition", position);
                        viewRecipeActivityDetails.put("recipePosition", recipePosition);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Bundle b = new Bundle();
                    b.putParcelable("Recipe", foodbookList.get(position).getRecipe().get(recipePosition));
                    intent = new Intent(context, RecipeDetailActivity.class);
                    intent.putExtras(b);
                    startActivityForResult(intent, Constants.VIEW_RECIPE_ACTIVITY);
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    break;
                    // rename foodbook
                    case Constants.EDIT_FOODBOOK_CLICKED:
                    // Rename dialog, prefilled with the current title and with the cursor placed
                    // at the end of it.
                    final Dialog dialog = Dialogs.getView(context, Constants.EDIT_FOODBOOK_CLICKED, null);
                    Button createFoodBook = (Button) dialog.findViewById(R.id.editFoodbookButton);
                    final EditText foodBookName = (EditText) dialog.findViewById(R.id.foodBookName);
                    foodBookName.setText(foodbookList.get(position).getTitle());
                    foodBookName.setSelection(foodBookName.getText().length());
                    // A translated-title field is wired up only for Hindi and Tamil. Translations
                    // are requested from the main name field and arrive in the TRANSLATION
                    // callback.
                    if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) || pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
                        foodNameEditTranslated = (EditText) dialog.findViewById(R.id.foodBookName_translated);
                        foodNameEditTranslated.setFilters(new InputFilter[]{new EmojiFilter()});
                        foodNameEditTranslated.setText(foodbookList.get(position).getTitle_translated());
                        foodBookName.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                try {
                                    // Asks for a translation only when a word has just been
                                    // finished with a trailing space, or when the field has been
                                    // cleared. For example, typing "dal " triggers a request, but
                                    // "da" does not.
                                    if (s.length() > 0) {
                                        if (' ' == s.charAt(s.length() - 1)) {
                                            utilitiesDao.translation(s.toString(), pref.getAppLanguage());
                                        }
                                    } else {
                                        utilitiesDao.translation(s.toString(), pref.getAppLanguage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        });
                        foodBookName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // Losing focus translates the full current text, which catches a
                                // final word typed without a trailing space.
                                if (!hasFocus) {
                                    utilitiesDao.translation(foodBookName.getText().toString(), pref.getAppLanguage());
                                }
                            }
                        });
                    }

                    createFoodBook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rejects names that are empty after trimming, so a name of only
                            // spaces is refused. The untrimmed text is what gets sent to the
                            // server.
                            if (foodBookName.getText().toString().trim().length() == 0) {
                                Toast.makeText(context, context.getString(R.string.name_cannot_be_empty), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The position is passed along so the EDIT_FOODBOOK reply can say
                            // which row to retitle, through its "pos" and "name" fields.
                            foodBookModelDao.editFoodBook(foodbookList.get(position).getId(), foodBookName.getText().toString(), position);
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                    break;
                }
            }
        });
        rv.setAdapter(foodBookAdapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                // Example: with 20 rows and the last visible index at 15, 20 <= 15 + 5 holds, so
                // the next page is requested. Setting loading first blocks repeat requests from
                // further scroll events.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    loading = true;
                    try {
                        if (nextPage != null)
                            loadMoreData();
                        else
                            loading = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Right after onCreate the list holds the placeholder, so this branch only fires when the
        // adapter is rebuilt over a list that was emptied.
        if (foodbookList.size() == 0) {
            userFoodbookEmpty.setVisibility(View.VISIBLE);
            if (username.equals(pref.getUserName()))
                userFoodbookEmpty.setText(context.getString(R.string.no_foodbook));
            else
                userFoodbookEmpty.setText(context.getString(R.string.no_foodbook_others));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the tracking session started in onCreate.
        Tracking.stopService();
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean actionStatus) {
        switch (requestCode) {
            // user's foodbooks loaded
            case Constants.USER_FOODBOOKS:
            // Strips the trailing null added by loadMoreData. For example, [A, B, null] becomes
            // [A, B], and row 2 is reported as removed. The lone startup placeholder is skipped
            // here and removed by the clear below.
            if (foodbookList.size() > 1) {
                if (foodbookList.get(foodbookList.size() - 1) == null) {
                    try {
                        foodbookList.remove(foodbookList.size() - 1);
                        foodBookAdapter.notifyItemRemoved(foodbookList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (actionStatus) {
                // The response list carries the total count at index 0, the foodbooks at index 1
                // and the next-page cursor at index 2.
                nextPage = (String) list.get(2);
                try {
                    // The host must implement UsersFollow.UsersCallback. The first argument
                    // differs by app language. Any failure is only logged.
                    if (pref.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_english))) {
                        ((UsersFollow.UsersCallback) getActivity()).totalCount(5, (int) list.get(0));
                    } else {
                        ((UsersFollow.UsersCallback) getActivity()).totalCount(4, (int) list.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A pull-to-refresh or refreshList reply replaces the whole list.
                if (swipeRefreshLayout.isRefreshing()) {
                    int size = foodbookList.size();
                    foodbookList.clear();
                    foodBookAdapter.notifyItemRangeRemoved(0, size);
                }
                // loading is false for the first load and for refreshList, so these also start
                // from an empty list. A next-page reply has loading true and is appended. A
                // refreshList reply can pass through both clears, and the second one then removes
                // nothing.
                if (loading == false) {
                    int size = foodbookList.size();
                    foodbookList.clear();
                    foodBookAdapter.notifyItemRangeRemoved(0, size);
                }
                int size = foodbookList.size();
                // Appends the page and notifies only the inserted range, starting at the old size.
                foodbookList.addAll((ArrayList<CookBook>) list.get(1));
                foodBookAdapter.notifyItemRangeInserted(size, ((ArrayList<CookBook>) list.get(1)).size());
                if (foodbookList.size() == 0) {
                    userFoodbookEmpty.setVisibility(View.VISIBLE);
                    if (username.equals(pref.getUserName()))
                        userFoodbookEmpty.setText(context.getString(R.string.no_foodbook));
                    else
                        userFoodbookEmpty.setText(context.getString(R.string.no_foodbook_others));
                } else {
                    userFoodbookEmpty.setVisibility(View.GONE);
                }
            }
            // Reset even when actionStatus is false, so a failed request does not leave paging or
            // the spinner stuck.
            loading = false;
            swipeRefreshLayout.setRefreshing(false);
            break;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object obj, int requestCode, boolean actionStatus) {
        switch (requestCode) {
            case Constants.DELETE_FOODBOOK:
            if (actionStatus) {
                mCallback.onCall();
            }
            break;
            // foodbook renamed
            case Constants.EDIT_FOODBOOK:
            if (actionStatus) {
                JSONObject jsonObject = (JSONObject) obj;
                String foodBookName = null;
                // If the reply lacks "pos" or "name", position stays 0 and the name is null. The
                // list is still updated with these values.
                int position = 0;
                try {
                    position = jsonObject.getInt("pos");
                    foodBookName = jsonObject.getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                foodbookList.get(position).setTitle(foodBookName);
                foodBookAdapter.notifyDataSetChanged();
            }
            break;
            // request failed: revert the optimistic change
            case Constants.UNLIKE_RECIPE:
            // Only a failure is handled: the like is restored by reversing the optimistic
            // decrement.
            if (actionStatus == false) {
                Recipe recipe = (Recipe) obj;
                recipe.setLiked(true);
                recipe.setLikeCount(recipe.getLikeCount() + 1);
                foodBookAdapter.notifyDataSetChanged();
            }
            break;
            // request failed: revert the optimistic change
            case Constants.LIKE_RECIPE:
            // A failed like is rolled back: the recipe is marked unliked again and its count
            // lowered by one.
            if (actionStatus == false) {
                Recipe recipe = (Recipe) obj;
                recipe.setLiked(false);
                recipe.setLikeCount(recipe.getLikeCount() - 1);
                foodBookAdapter.notifyDataSetChanged();
            }
            break;
            // translated foodbook name
            case Constants.TRANSLATION:
            if (actionStatus) {
                // The field is always set at this point, because translation requests come only
                // from the Hindi/Tamil branch of the rename dialog.
                foodNameEditTranslated.setText((CharSequence) obj);
                try {
                    // The cursor is moved to the end only while the translated field has focus, so
                    // the user's editing position elsewhere is not disturbed.
                    if (foodNameEditTranslated.isFocused())
                        foodNameEditTranslated.setSelection(foodNameEditTranslated.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    public void refreshList() {
        // The spinner is started through post, so it runs on the view's message queue, and only if
        // it is not already showing. Because loading is left untouched, the reply clears the list
        // and reloads from the first page.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                }
            });
        }
        foodBookModelDao.getUsersFoodbook(null, userId, appLanguage);
    }
}
