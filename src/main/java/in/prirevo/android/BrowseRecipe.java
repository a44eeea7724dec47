/*
 * Shows a mixed list of recipes, videos, network ads and did-you-mean suggestions in a
 * RecyclerView, with a row of filter-tag chips and a count title above it. When the "type"
 * argument is null the list uses a RecipeSearchAdapter; otherwise it uses a
 * RecipeAdapterWithHeader, whose rows sit one position after their browseList index, and every
 * notify call here applies that offset. Clicks on like, save and ad-impression rows change the
 * model and the button at once, then call a DAO. The DAO answers through the RequestCallback
 * methods, which undo the change when the request failed. Scrolling near the end appends a null
 * placeholder and requests the next page through the last recipe's next link; the SEARCH_RESULT
 * answer replaces the placeholder with the new recipes. Filter and suggestion actions cast
 * getActivity() to Browse and call it, so the host activity is expected to be a Browse.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.FlowLayout;

import androidx.core.content.ContextCompat;

import in.prirevo.android.adapters.RecipeAdapterWithHeader;
import in.prirevo.android.adapters.RecipeSearchAdapter;
import in.prirevo.android.dao.AdsDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.Ads.Advertisement;
import in.prirevo.android.models.Ads.NetworkAd;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.SearchModel;
import in.prirevo.android.models.SearchResult;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.RecipeWhatsAppShare;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class BrowseRecipe extends Fragment implements RequestCallback {
    /**
     * Host activity, set in Initialise and used for inflating views, reading strings and starting
     * activities; it stays null until Initialise runs.
     */
    public Context context;

    /**
     * Read from the "showFilter" argument: 0 hides the tag row in onCreateView, and any other
     * value shows it.
     */
    public int showfilterButtons;

    public LinearLayout tagsLayout;

    public String imageUrl;
    /**
     * Both are read from the arguments in onCreate. fromTagRecipe is handed to
     * RecipeSearchAdapter, and fromSearchPage decides whether a recipe like in the search list
     * also sends the Tap_Search event.
     */
    private boolean fromTagRecipe, fromSearchPage;
    /**
     * Null selects RecipeSearchAdapter; any other value selects the header adapter, which also
     * receives value and imageUrl. In header mode, value is sent as collection_name in the
     * Tap_Recipe and Tap_Like events.
     */
    public String type;
    public String value;

    public FlowLayout flowLayout;
    /**
     * Fallback palette. Only colors[0] is read: it is the chip color when a SubFilter has no color
     * of its own, and the color every chip is repainted with when clicked.
     */
    public final int[] colors = {
            Color.parseColor("#dd5144"),
            Color.parseColor("#e5a802"),
            Color.parseColor("#e56702"),
            Color.parseColor("#799948"),
            Color.parseColor("#bb357d"),
            Color.parseColor("#4abced"),
            Color.parseColor("#a17dc9")};
    public String sort = null;

    public boolean vegFilter;

    public String screen;
    /**
     * Items are Recipe, Videos, Advertisement or SearchModel objects, plus a null placeholder
     * while a page loads. The click handlers read the item at the reported position and cast it to
     * the class their code expects, so positions coming from the listeners are taken as indices
     * into this list.
     */
    public ArrayList<Object> browseList;
    public RecipeSearchAdapter recipeAdapter;
    /**
     * Initialise builds either this adapter or recipeAdapter, never both, so the test
     * "recipeAdapter == null" is how every notify call below picks the header adapter and its
     * one-row offset.
     */
    public RecipeAdapterWithHeader recipeAdapterHeader;
    public TextView title;
    public LinearLayoutManager llm_recipes;
    public TextView statusTextView;
    public RecyclerView rv_recipes;

    /**
     * Starts false, so setTagsMap builds the count title only on its first call.
     */
    public boolean setHeaderData;
    public Map<String, ArrayList<String>> filters;

    public String keyword;
    /**
     * Taken from the "recipesCount" argument or set by modifyRecipesCount. It is passed to
     * RecipeSearchAdapter and shown in the title, and a value of 0 hides the filter chip row.
     */
    private int recipesCount;
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * How many rows before the end the last visible row must reach before the next page is
     * requested.
     */
    private int visibleThreshold = 5;
    /**
     * True from the moment loadMoreData is reached until the page answer arrives or modifyAdapter
     * replaces the list. While true, the scroll listener sends no second request, and
     * SEARCH_RESULT uses it to tell a current page answer from a stale one.
     */
    private boolean loading = false;

    /**
     * Becomes true when the arguments contain the "hideViewCollection" key, and is passed to the
     * header adapter.
     */
    public boolean hideViewCollection = false;
    /**
     * Created at the end of Initialise with this fragment as the callback, so its answers arrive
     * in onListRequestSuccessful and onObjectRequestSuccessful; adsDao below works the same way.
     */
    public RecipeModelDao recipeModelDao;
    public AdsDao adsDao;
    public SharedPreference pref;
    /**
     * Created lazily on the first video like or unlike, also with this fragment as the callback.
     */
    public VideoDao videoDao;

    /**
     * Requests the next page. It appends a null placeholder row, notifies the adapter, then asks
     * recipeModelDao for results from the next link of the item just before the placeholder. The
     * scroll listener calls this only after checking that the last item is a Recipe with a
     * non-empty next link, so the cast at size() - 2 holds. The answer comes back as
     * SEARCH_RESULT, which removes the placeholder.
     */
    private void loadMoreData() {
        try {
            browseList.add(null);

            // After the add, the placeholder's list index is size() - 1, and the header adapter
            // shows it one row later, at size(). For example, 20 recipes plus the placeholder give
            // size 21: the search adapter is told about row 20, the header adapter about row 21.
            if (recipeAdapter == null)
                recipeAdapterHeader.notifyItemInserted(browseList.size());
            else
                recipeAdapter.notifyItemInserted(browseList.size() - 1);

            // The other search arguments are null or false, so the page depends only on the next
            // link and the current vegFilter value.
            recipeModelDao.getSearchResultsNew(((Recipe) browseList.get(browseList.size() - 2)).getNext(),
                    null,
                    null,
                    null,
                    false, vegFilter);
        } catch (Exception e) {
            // Any failure, such as an unexpected item type at size() - 2, is only printed; the
            // placeholder stays in the list, and loading stays true until an answer or
            // modifyAdapter clears it.
            e.printStackTrace();
        }
    }


    /**
     * Sends one major data point for each recipe click, plus two verbose events holding the
     * clicked position and the recipe id, all under the screen name from the arguments.
     */
    private void track(int position, Recipe recipe) {
        Tracking.doTrack(new TrackerData("event", screen, "click", "recipe"), Tracking.Track.MajorDataPoint);
        Tracking.doTrack(new TrackerData("event", screen, "click_recipe_position", String.valueOf(position)), Tracking.Track.Verbose);
        Tracking.doTrack(new TrackerData("event", screen, "click_recipe_id", String.valueOf(recipe.getId())), Tracking.Track.Verbose);
    }

    /**
     * Binds the views, builds the one adapter this fragment uses together with its click handlers,
     * and then creates the DAOs. It reads type, keyword, value, imageUrl, recipesCount,
     * fromTagRecipe and hideViewCollection, so onCreate and onCreateView must set those first;
     * onCreateView calls this only after reading the arguments. Any exception inside is printed
     * and the rest of the setup is skipped.
     */
    public void Initialise(View view) {
        try {
            context = getActivity();
            // Tracking is started here and stopped again in onDestroy.
            Tracking.inItTracking(context);
            pref = new SharedPreference(context);

            tagsLayout = view.findViewById(R.id.tagsLayout);
            statusTextView = view.findViewById(R.id.statusText);
            flowLayout = view.findViewById(R.id.flowLayout);
            title = view.findViewById(R.id.recipeNameTitle);


            rv_recipes = view.findViewById(R.id.rv_recipe);
            llm_recipes = new LinearLayoutManager(getActivity());

            if (type == null) {
                // Used for search results and plain lists. Its listener gets a type code for each
                // click, the clicked view and an object. Most codes read the item at position from
                // browseList and cast it; a wrong cast is caught and printed in each case.
                recipeAdapter = new RecipeSearchAdapter(keyword, recipesCount,
                        fromTagRecipe, false, false,
                        browseList, context, new RecipeSearchAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int type, Object object) {
                        switch (type) {
                            case Constants.DID_YOU_MEAN_TEXT_CLICK: // did-you-mean suggestion

                                try {
                                    SearchModel searchModel = (SearchModel) browseList.get(position);
                                    // keyword is updated before Browse is told, so later
                                    // Tap_Search events and the next title built by
                                    // modifyRecipesCount use the suggestion.
                                    keyword = searchModel.getTitle();
                                    ((Browse) getActivity()).didYouManSuggestionClick(searchModel.getTitle());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 6: // more filters

                                // The cast to Browse throws ClassCastException under any other
                                // host activity; the exception is caught and printed here.
                                try {
                                    ((Browse) getActivity()).moreFiltersClicked();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.VIDEO_CLICKED: // video media

                                try {
                                    Videos video = (Videos) browseList.get(position);

                                    // YouTube videos open in YoutubeVideo with url, name and share
                                    // text. All other videos open in VideosView, which also gets
                                    // the id and the "fragment_explore" page name.
                                    if (video.getType() == Constants.VIDEO_YOUTUBE) {
                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click youtube", video.getName()), Tracking.Track.Verbose);
                                        Intent intent = new Intent(getActivity(), YoutubeVideo.class);
                                        intent.putExtra("url", video.getUrl());
                                        intent.putExtra("name", video.getName());
                                        intent.putExtra("shareText", video.getShareText());
                                        startActivity(intent);

                                    } else {
                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click", video.getName()), Tracking.Track.Verbose);
                                        Intent intent = new Intent(getActivity(), VideosView.class);
                                        intent.putExtra("id", video.getId());
                                        intent.putExtra("url", video.getUrl());
                                        intent.putExtra("name", video.getName());
                                        intent.putExtra("shareText", video.getShareText());
                                        intent.putExtra("page", "fragment_explore");
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;

                            case Constants.VIDEO_LIKE: // video like

                                try {
                                    // Nothing changes unless CheckUserLoggedIn.check returns true
                                    // for this click.
                                    if (CheckUserLoggedIn.check(getActivity(), pref, "Video List", "video like")) {
                                        Videos videos = (Videos) browseList.get(position);
                                        // Optimistic toggle: the model, icon and label change at
                                        // once, and the request follows. The position is sent
                                        // along so that a failed answer can find this same item in
                                        // browseList and undo the change, which VIDEO_LIKE and
                                        // VIDEO_UNLIKE do in onObjectRequestSuccessful.
                                        if (videos.isHasLiked()) {
                                            Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click unlike", videos.getName()), Tracking.Track.Verbose);
                                            videos.setHasLiked(false);
                                            videos.setLikeCount(videos.getLikeCount() - 1);

                                            Button button = ((Button) view);

                                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                                            String s;
                                            // The singular string is used only for a count of
                                            // exactly 1; 0 and 2 or more use the plural. For
                                            // example, unliking at 2 likes leaves 1 and shows
                                            // R.string.like.
                                            if (videos.getLikeCount() == 1)
                                                s = videos.getLikeCount() + " " + context.getString(R.string.like);
                                            else
                                                s = videos.getLikeCount() + " " + context.getString(R.string.likes);

                                            button.setText(s);

                                            // Created on first use with this fragment as the
                                            // callback, then reused for later video clicks.
                                            if (videoDao == null)
                                                videoDao = new VideoDao(context, BrowseRecipe.this);
                                            videoDao.unlikeVideo(videos.getId(), position);

                                        } else {
                                            Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click like", videos.getName()), Tracking.Track.Verbose);
                                            videos.setHasLiked(true);
                                            // Liking adds one to the count before the label is
                                            // rebuilt. For example, 0 likes become 1 and the
                                            // singular string is shown.
                                            videos.setLikeCount(videos.getLikeCount() + 1);

                                            Button button = ((Button) view);

                                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                                            String s;
                                            if (videos.getLikeCount() == 1)
                                                s = videos.getLikeCount() + " " + context.getString(R.string.like);
                                            else
                                                s = videos.getLikeCount() + " " + context.getString(R.string.likes);

                                            button.setText(s);

                                            if (videoDao == null)
                                                videoDao = new VideoDao(context, BrowseRecipe.this);
                                            videoDao.likeVideo(videos.getId(), position);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.VIDEO_SHARE: // video WhatsApp share

                                try {
                                    Videos videos = (Videos) browseList.get(position);
                                    // The inner try catches the failure of startActivity when no
                                    // installed activity matches an intent restricted to the
                                    // WhatsApp package, and shows the toast. The outer try only
                                    // sees a failed cast of the item.
                                    try {
                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click video", "whats app"), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "whats app", videos.getName()), Tracking.Track.Verbose);
                                        Intent waIntent = new Intent();
                                        // Setting the package limits the share to WhatsApp instead
                                        // of showing a chooser.
                                        waIntent.setPackage("com.whatsapp");
                                        waIntent.setAction(Intent.ACTION_SEND);
                                        waIntent.putExtra(Intent.EXTRA_TEXT, videos.getShareText());
                                        waIntent.setType("text/plain");
                                        startActivity(waIntent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "whats app", "not installed"), Tracking.Track.Verbose);
                                        Toast.makeText(getActivity(), "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 3: // open recipe
                                try {
                                    // Opens the detail screen with the Recipe passed as the
                                    // "Recipe" parcelable. overridePendingTransition has to come
                                    // right after startActivity so that the slide animation
                                    // applies to this transition.
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    track(position, recipe);

                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("Recipe", recipe);
                                    Intent intent = new Intent(context, RecipeDetailActivity.class);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);

                                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.SHARE_RECIPE_CLICKED: // recipe WhatsApp share
                                try {
                                    Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click", "whats app"), Tracking.Track.Verbose);
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    // The share text and intent are built by RecipeWhatsAppShare
                                    // from the Recipe alone.
                                    RecipeWhatsAppShare share = new RecipeWhatsAppShare();
                                    share.shareRecipe(context, recipe);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.LIKE_RECIPE_CLICKED: // recipe like
                                try {
                                    // Only a logged-in user can like, and the check returns false
                                    // otherwise.
                                    if (CheckUserLoggedIn.check(context, pref, "Browse recipe", "like")) {
                                        Recipe recipe = (Recipe) browseList.get(position);
                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click", "like"), Tracking.Track.MajorDataPoint);
                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click_like_position", String.valueOf(position)), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click_like_recipe_id", String.valueOf(recipe.getId())), Tracking.Track.Verbose);

                                        // Only lists opened from the search page send Tap_Search,
                                        // and that event carries the current keyword and the
                                        // recipe's tags.
                                        if (fromSearchPage) {
                                            HashMap<String, String> stringStringHashMap = new HashMap<>();
                                            stringStringHashMap.put("device_id", pref.getDeviceId());
                                            stringStringHashMap.put("user_id", pref.getUserId());
                                            stringStringHashMap.put("recipe_id", String.valueOf(recipe.getId()));
                                            stringStringHashMap.put("recipe_tag", recipe.getTags().toString());
                                            stringStringHashMap.put("keyword", keyword);
                                            Tracking.sendAwsEvent(context, "Tap_Search", "ExploreFragment", stringStringHashMap);

                                        }

                                        // Flips liked and the count first, then calls the DAO with
                                        // the Recipe itself. A failed answer in
                                        // onObjectRequestSuccessful receives that same Recipe and
                                        // reverses the change. For example, 5 likes not liked
                                        // become 6 and liked, and a failure turns them back into 5
                                        // and not liked.
                                        if (recipe.isLiked()) {
                                            recipe.setLikeCount(recipe.getLikeCount() - 1);
                                            recipe.setLiked(false);
                                            Button button = ((Button) view);
                                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                                            String s;
                                            if (recipe.getLikeCount() == 1)
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.like);
                                            else
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.likes);

                                            button.setText(s);

                                            recipeModelDao.unlikeRecipe(recipe);
                                        } else {
                                            recipe.setLikeCount(recipe.getLikeCount() + 1);
                                            recipe.setLiked(true);
                                            Button button = ((Button) view);
                                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                                            String s;
                                            if (recipe.getLikeCount() == 1)
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.like);
                                            else
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.likes);

                                            button.setText(s);

                                            recipeModelDao.likeRecipe(recipe);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // Ads
                            case Constants.NETWORK_AD_CLICK: // ad click

                                try {
                                    // The click is reported before the ad URL opens in whatever
                                    // app handles ACTION_VIEW for it.
                                    NetworkAd networkAd = ((Advertisement) browseList.get(position)).getNetworkAd();

                                    adsDao.sendAdsClick(networkAd.getId());

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(networkAd.getUrl()));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.NETWORK_AD_IMPRESSION: // ad impression

                                try {
                                    NetworkAd networkAd = ((Advertisement) browseList.get(position)).getNetworkAd();

                                    // The flag is set before the request is sent. A failed answer
                                    // at NETWORK_ADS_IMPRESSION_API clears it again, finding the
                                    // ad by the position passed here.
                                    networkAd.setImpressionRecorded(true);
                                    adsDao.sendAdsImpression(networkAd.getId(), position);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            // save recipe..
                            case Constants.SAVE_RECIPE_CLICKED:
                                try {
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    // Save toggles the same way as like, with the grey or red save
                                    // icon and the save or saves strings. Both DAO calls get the
                                    // position and the Recipe, so a failed answer can find the row
                                    // and undo the change.
                                    if (recipe.is_saved()) {

                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click", "unsave recipe"), Tracking.Track.Verbose);

                                        recipe.setIs_saved(false);
                                        // Unsaving takes one off the count before the label is
                                        // chosen. For example, 2 saves become 1 and the singular
                                        // save string is shown.
                                        recipe.setSaveCount(recipe.getSaveCount() - 1);

                                        Button button = ((Button) view);
                                        button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                                        String s;
                                        if (recipe.getSaveCount() == 1)
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.save);
                                        else
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.saves);

                                        button.setText(s);

                                        recipeModelDao.deleteSavedRecipe(recipe.getId(), position, recipe);
                                    } else {

                                        Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click", "save recipe"), Tracking.Track.Verbose);

                                        recipe.setIs_saved(true);
                                        recipe.setSaveCount(recipe.getSaveCount() + 1);
                                        Button button = ((Button) view);
                                        button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                                        String s;
                                        if (recipe.getSaveCount() == 1)
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.save);
                                        else
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.saves);

                                        button.setText(s);

                                        recipeModelDao.saveRecipe(recipe.getId(), position, recipe);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 5: // toggle a filter tag
                                // The tag arrives as the listener's object argument, not from
                                // browseList. Its check flag is flipped and Browse is told the new
                                // state.
                                try {

                                    Browse browse=(Browse) getActivity();
                                    SubFilter subFilter = (SubFilter) object;
                                    if (subFilter.isCheck()) {
                                        subFilter.setCheck(false);
                                        browse.modifySelectedTag(subFilter, false);
                                    } else {
                                        subFilter.setCheck(true);
                                        browse.modifySelectedTag(subFilter, true);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4: // return the selected recipe to the caller
                                // Returns the chosen recipe to the activity that started this one.
                                // The recipe goes under "recipe" in the activity's own intent,
                                // result code 200 is set, and the activity finishes.
                                try {
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    Intent intent = getActivity().getIntent();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("recipe", recipe);
                                    intent.putExtras(bundle);
                                    getActivity().setResult(200, intent);
                                    getActivity().finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                });

            } else {
                // Used when type is set. The adapter gets type, value and imageUrl for its header.
                // Its listener has no object argument and handles open, like, share, save and the
                // two ad codes; the positions it reports are used directly as browseList indices.
                recipeAdapterHeader = new RecipeAdapterWithHeader(browseList, context, type, value, imageUrl, new RecipeAdapterWithHeader.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int type) {
                        switch (type) {
                            case 3: // open recipe
                                try {
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    // In collection mode every recipe open also sends Tap_Recipe
                                    // with the collection name taken from value.
                                    HashMap<String, String> hashMapForRecipe = new HashMap<>();
                                    hashMapForRecipe.put("device_id", pref.getDeviceId());
                                    hashMapForRecipe.put("user_id", pref.getUserId());
                                    hashMapForRecipe.put("recipe_id", String.valueOf(recipe.getId()));
                                    hashMapForRecipe.put("collection_name", value);
                                    Tracking.sendAwsEvent(context, "Tap_Recipe", "Collections", hashMapForRecipe);

                                    track(position, recipe);

                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("Recipe", recipe);
                                    Intent intent = new Intent(context, RecipeDetailActivity.class);
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);

                                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.LIKE_RECIPE_CLICKED: // recipe like
                                try {
                                    // Only a logged-in user can like, and both the tracking and
                                    // the toggle are skipped otherwise.
                                    if (CheckUserLoggedIn.check(context, pref, "Browse recipe", "like")) {
                                        Recipe recipe = (Recipe) browseList.get(position);
                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click", "like"), Tracking.Track.MajorDataPoint);
                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click_like_position", String.valueOf(position)), Tracking.Track.Verbose);
                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click_like_recipe_id", String.valueOf(recipe.getId())), Tracking.Track.Verbose);

                                        // Tap_Like is sent before the toggle, so
                                        // updated_number_of_likes is computed ahead of it. A liked
                                        // recipe with 10 likes reports 9, and an unliked one with
                                        // 10 reports 11. Unlike the search list, this event is
                                        // sent whatever fromSearchPage holds.
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("device_id", pref.getDeviceId());
                                        stringStringHashMap.put("user_id", pref.getUserId());
                                        stringStringHashMap.put("recipe_id", String.valueOf(recipe.getId()));
                                        stringStringHashMap.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                                        stringStringHashMap.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                                        stringStringHashMap.put("recipe_tag", recipe.getTags().toString());
                                        stringStringHashMap.put("updated_number_of_likes", String.valueOf(recipe.isLiked() ? recipe.getLikeCount() - 1 : recipe.getLikeCount() + 1));
                                        stringStringHashMap.put("collection_name", value);
                                        Tracking.sendAwsEvent(context, "Tap_Like", "Collections", stringStringHashMap);

                                        // Same optimistic toggle as in the search list; a failed
                                        // answer reverses it through the Recipe object.
                                        if (recipe.isLiked()) {
                                            recipe.setLikeCount(recipe.getLikeCount() - 1);
                                            recipe.setLiked(false);
                                            Button button = ((Button) view);
                                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                                            String s;
                                            if (recipe.getLikeCount() == 1)
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.like);
                                            else
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.likes);

                                            button.setText(s);

                                            recipeModelDao.unlikeRecipe(recipe);
                                        } else {
                                            recipe.setLikeCount(recipe.getLikeCount() + 1);
                                            recipe.setLiked(true);
                                            Button button = ((Button) view);
                                            button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                                            String s;
                                            if (recipe.getLikeCount() == 1)
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.like);
                                            else
                                                s = recipe.getLikeCount() + " " + context.getString(R.string.likes);

                                            button.setText(s);

                                            recipeModelDao.likeRecipe(recipe);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                break;

                            case Constants.SHARE_RECIPE_CLICKED: // recipe WhatsApp share
                                try {
                                    Tracking.doTrack(new TrackerData("event", "collection cards", "click", "whats app"), Tracking.Track.Verbose);
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    RecipeWhatsAppShare share = new RecipeWhatsAppShare();
                                    share.shareRecipe(context, recipe);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.SAVE_RECIPE_CLICKED: // save recipe

                                try {
                                    Recipe recipe = (Recipe) browseList.get(position);
                                    // Same optimistic save toggle as in the search list, with
                                    // "collection cards" as the tracking label; failures are
                                    // undone by position plus one in header mode.
                                    if (recipe.is_saved()) {

                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click", "unsave recipe"), Tracking.Track.Verbose);

                                        recipe.setIs_saved(false);
                                        recipe.setSaveCount(recipe.getSaveCount() - 1);

                                        Button button = ((Button) view);
                                        button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                                        String s;
                                        if (recipe.getSaveCount() == 1)
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.save);
                                        else
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.saves);

                                        button.setText(s);

                                        recipeModelDao.deleteSavedRecipe(recipe.getId(), position, recipe);
                                    } else {

                                        Tracking.doTrack(new TrackerData("event", "collection cards", "click", "save recipe"), Tracking.Track.Verbose);

                                        recipe.setIs_saved(true);
                                        recipe.setSaveCount(recipe.getSaveCount() + 1);
                                        Button button = ((Button) view);
                                        button.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                                        String s;
                                        if (recipe.getSaveCount() == 1)
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.save);
                                        else
                                            s = recipe.getSaveCount() + " " + context.getString(R.string.saves);

                                        button.setText(s);

                                        recipeModelDao.saveRecipe(recipe.getId(), position, recipe);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.NETWORK_AD_CLICK: // ad click

                                try {
                                    // Ad clicks behave the same in both modes: the click is
                                    // reported first, then the ad URL opens.
                                    NetworkAd networkAd = ((Advertisement) browseList.get(position)).getNetworkAd();

                                    adsDao.sendAdsClick(networkAd.getId());

                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(networkAd.getUrl()));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case Constants.NETWORK_AD_IMPRESSION: // ad impression

                                try {
                                    NetworkAd networkAd = ((Advertisement) browseList.get(position)).getNetworkAd();

                                    // The flag is set before the request and cleared again by a
                                    // failed answer.
                                    networkAd.setImpressionRecorded(true);

                                    adsDao.sendAdsImpression(networkAd.getId(), position);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                        }
                    }
                }, hideViewCollection);
            }

            // The DAOs are created after the adapter. The handlers only use them when clicked, and
            // by then both are set.
            recipeModelDao = new RecipeModelDao(context, this);
            adsDao = new AdsDao(context, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chip that opens the filter screen. Its label depends on how many chips the layout
     * already holds: with none it reads apply_filters, otherwise more_filters. setTagsMap adds it
     * last, so the label shows whether any tag chips exist.
     */
    public View createMoreFilterView(FlowLayout flowLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_tags_item_more_filter, flowLayout, false);
        TextView filter = view.findViewById(R.id.textMoreFilter);

        if (flowLayout.getChildCount() == 0)
            filter.setText(getString(R.string.apply_filters));
        else
            filter.setText(getString(R.string.more_filters));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Browse) getActivity()).moreFiltersClicked();
            }
        });

        return view;
    }

    /**
     * Builds one tag chip. A checked tag gets its own color as both fill and stroke, or colors[0]
     * when it has none, with white text. An unchecked tag keeps only the stroke, with a
     * transparent fill and grey text.
     */
    public View createTagView(SubFilter subFilter, FlowLayout flowLayout) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.search_recommend_tags_item, flowLayout, false);

        final TextView iv = (TextView) view.findViewById(R.id.tagsSearchRecommended);

        iv.setText(subFilter.getTitle());

        // The cast assumes the layout gives the chip's text view a GradientDrawable background.
        // mutate() gives this chip its own drawable state, so changing its stroke and fill does
        // not recolor other views that use the same background resource.
        final GradientDrawable shape = (GradientDrawable) iv.getBackground();
        iv.setTextColor(Color.WHITE);

        if (subFilter.isCheck()) {
            shape.mutate();
            if (subFilter.getColor() == null) {
                shape.setStroke(2, colors[0]);
                shape.setColor(colors[0]);
            } else {
                // Subfilter colors must be strings that Color.parseColor accepts, such as
                // "#RRGGBB"; any other value throws IllegalArgumentException.
                shape.setStroke(2, Color.parseColor(subFilter.getColor()));
                shape.setColor(Color.parseColor(subFilter.getColor()));
            }
        } else {
            shape.mutate();
            if (subFilter.getColor() == null) {
                shape.setStroke(2, colors[0]);
            } else {
                shape.setStroke(2, Color.parseColor(subFilter.getColor()));
            }
            shape.mutate();
            shape.setColor(Color.TRANSPARENT);
            iv.setTextColor(Color.parseColor("#9e9e9e"));
        }

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repaint follows the state before the flip, so a checked chip is drawn
                // unchecked and an unchecked one is drawn filled. Either way it uses colors[0],
                // not the tag's own color.
                if (subFilter.isCheck()) {
                    shape.mutate();
                    shape.setStroke(2, colors[0]);
                    shape.mutate();
                    shape.setColor(Color.TRANSPARENT);
                    iv.setTextColor(Color.parseColor("#9e9e9e"));
                } else {
                    shape.mutate();
                    shape.setColor(colors[0]);
                    shape.mutate();
                    shape.setStroke(2, colors[0]);
                    iv.setTextColor(Color.WHITE);
                }

                // Browse receives the new state after the flag flips. This cast is not inside a
                // try.
                Browse browse=(Browse) getActivity();
                if (subFilter.isCheck()) {
                    subFilter.setCheck(false);
                    browse.modifySelectedTag(subFilter, false);
                } else {
                    subFilter.setCheck(true);
                    browse.modifySelectedTag(subFilter, true);
                }
            }
        });

        return view;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Replaces the whole list. A null argument means the request failed: the list is emptied and
     * the error text is shown. An empty list shows no_result_found, and any other list hides the
     * status text.
     */
    public void modifyAdapter(ArrayList<Object> items) {

        if (items == null) {
            browseList.clear();
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(context.getString(R.string.some_error_occurred));
            // In the null case, loading keeps its current value.
            if (recipeAdapter == null)
                recipeAdapterHeader.notifyDataSetChanged();
            else
                recipeAdapter.notifyDataSetChanged();

        } else {
            browseList.clear();
            browseList.addAll(items);
            if (browseList.size() == 0) {
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(getString(R.string.no_result_found));
            } else {
                statusTextView.setVisibility(View.GONE);
            }
            // Clearing loading lets the scroll listener page again, and makes a page answer still
            // in flight count as stale.
            loading = false;

            if (recipeAdapter == null)
                recipeAdapterHeader.notifyDataSetChanged();
            else
                recipeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the count and rebuilds the title as the count, the keyword, and the singular or
     * plural recipe string. The number and the final word are colored viewRecipeUnLike, while the
     * keyword keeps the TextView's own color.
     */
    public void modifyRecipesCount(int recipesCount) {
        this.recipesCount = recipesCount;
        // The keyword is reformatted in place, so each call formats the value that earlier calls
        // already formatted.
        keyword = StringFormat.formatWhileDisplay(keyword);

        String s;
        // The singular string is used only for exactly 1 recipe; 0 and 2 or more use
        // recipes_small.
        if (recipesCount == 1) {
            s = recipesCount + " " + keyword + " " + context.getString(R.string.recipe);
            SpannableString spannableString = new SpannableString(s);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.viewRecipeUnLike)), 0, String.valueOf(recipesCount).length(), 0);
            // The second span starts after the number, a space, the keyword and a space. For a
            // count of 12 and the keyword "Paneer", the start is 2 + 1 + 6 + 1 = 10, so characters
            // 0 to 1 and 10 to the end are colored.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.viewRecipeUnLike)),
                    String.valueOf(recipesCount).length() + 1 + keyword.length() + 1, spannableString.length(), 0);
            title.setText(spannableString);
        } else {
            s = recipesCount + " " + keyword + " " + context.getString(R.string.recipes_small);
            SpannableString spannableString = new SpannableString(s);

            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.viewRecipeUnLike)), 0, String.valueOf(recipesCount).length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.viewRecipeUnLike)),
                    String.valueOf(recipesCount).length() + 1 + keyword.length() + 1, spannableString.length(), 0);
            title.setText(spannableString);
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        fromTagRecipe = getArguments().getBoolean("fromTagRecipe", false);
        fromSearchPage = getArguments().getBoolean("fromSearchPage", false);
        browseList = (ArrayList<Object>) getArguments().getSerializable("list");
        recipesCount = getArguments().getInt("recipesCount");

        vegFilter = getArguments().getBoolean("vegFilter", false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browse_recipe, container, false);

        filters = new HashMap<>();
        try {

            // Each of these getters returns null, or 0 for getInt, when the key is absent. A null
            // type is what selects the search adapter.
            imageUrl = getArguments().getString("imageUrl");
            type = getArguments().getString("type");
            value = getArguments().getString("value");
            showfilterButtons = getArguments().getInt("showFilter");
            keyword = getArguments().getString("keyword");
            screen = getArguments().getString("screen");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the key's presence is checked, so a stored false still hides the collection view.
        if (getArguments().containsKey("hideViewCollection"))
            hideViewCollection = true;

        Initialise(view);

        if (showfilterButtons == 0) {
            tagsLayout.setVisibility(View.GONE);
        } else {
            tagsLayout.setVisibility(View.VISIBLE);
        }

        try {
            if (browseList.size() == 0) {
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(getString(R.string.no_result_found));
            } else {
                statusTextView.setVisibility(View.GONE);
            }
            rv_recipes.setLayoutManager(llm_recipes);
            // The adapter contents change, but these changes do not resize the RecyclerView
            // itself, which is the promise setHasFixedSize makes.
            rv_recipes.setHasFixedSize(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (type == null)
            rv_recipes.setAdapter(recipeAdapter);
        else
            rv_recipes.setAdapter(recipeAdapterHeader);

        // Runs on every scroll step. When the last visible row comes within visibleThreshold of
        // the end and no page is loading, it sets loading and decides whether a next page exists.
        rv_recipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = llm_recipes.getItemCount();
                lastVisibleItem = llm_recipes.findLastVisibleItemPosition();

                // For example, with 20 items and row 15 as the last visible one, 20 <= 15 + 5
                // holds and a page is requested; at row 14 it does not hold.
                if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    // End has been reached

                    loading = true;

                    try {
                        if (browseList.get(browseList.size() - 1) instanceof Recipe) {
                            // When the last recipe has no next link or an empty one, the method
                            // returns with loading still true. Later scrolls then skip this check
                            // until modifyAdapter clears loading.
                            if (((Recipe) browseList.get(browseList.size() - 1)).getNext() == null || ((Recipe) browseList.get(browseList.size() - 1)).getNext().length() == 0)
                                return;
                            loadMoreData();
                        } else {
                            // When the last item is a video, an ad or a suggestion, no page is
                            // requested and loading is cleared, so a later scroll checks again.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tracking that Initialise started with Tracking.inItTracking.
        Tracking.stopService();
    }

    /**
     * Receives list answers from the DAOs, told apart by id: a page of search results, or the
     * answer to saveRecipe.
     */
    @Override
    public void onListRequestSuccessful(ArrayList response, int id, boolean success) {
        switch (id) {
            case Constants.SEARCH_RESULT: // search results
                // Only loadMoreData asks here, with loading set; a page answer that comes after
                // modifyAdapter replaced the list belongs to the old search and is dropped.
                if (!loading)
                    break;
                // The placeholder is removed only while it is still the last item, so the removal
                // matches the row that loadMoreData inserted.
                if (loading && browseList != null && browseList.size() > 0 && browseList.get(browseList.size() - 1) == null) {
                    try {
                        // After removal, size() is the old index of the placeholder. For example,
                        // 21 items become 20, and row 20 (row 21 with the header) is the one
                        // reported as removed.
                        browseList.remove(browseList.size() - 1);
                        if (recipeAdapter == null)
                            recipeAdapterHeader.notifyItemRemoved(browseList.size() + 1);
                        else
                            recipeAdapter.notifyItemRemoved(browseList.size());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On failure nothing is added. The placeholder is already gone and loading is
                // cleared below, so the next scroll near the end requests the same page again.
                if (success) {

                    if (browseList == null)
                        browseList = new ArrayList<>();
                    // A successful answer without a list empties browseList and sets the error
                    // text, then returns before loading is cleared.
                    if (response == null) {
                        browseList.clear();
                        statusTextView.setText(context.getString(R.string.some_error_occurred));

                        if (recipeAdapter == null)
                            recipeAdapterHeader.notifyDataSetChanged();
                        else
                            recipeAdapter.notifyDataSetChanged();

                        return;
                    }

                    if (!loading) {
                        browseList.clear();
                    }

                    // The page is the first element of the response, a SearchResult. Its recipes
                    // are added after the existing items.
                    SearchResult result = (SearchResult) response.get(0);
                    browseList.addAll(result.getRecipes());

                    if (browseList.size() == 0) {
                        statusTextView.setVisibility(View.VISIBLE);
                        statusTextView.setText(getString(R.string.no_result_found));
                    } else {
                        statusTextView.setVisibility(View.GONE);
                    }

                    if (recipeAdapter == null)
                        recipeAdapterHeader.notifyDataSetChanged();
                    else
                        recipeAdapter.notifyDataSetChanged();

                }

                // Cleared for every outcome that reaches this line, so paging can continue.
                loading = false;
                break;

            case Constants.SAVE_RECIPE: // save toggle failed: revert it
                if (!success) {
                    // The response holds the position at index 0 and the Recipe at index 1; the
                    // delete answer uses the opposite order. The revert flips whatever state the
                    // recipe now has: the click made it saved, so it goes back to unsaved with one
                    // save fewer.
                    Recipe recipe = (Recipe) response.get(1);

                    if (recipe.is_saved()) {
                        recipe.setIs_saved(false);
                        recipe.setSaveCount(recipe.getSaveCount() - 1);
                    } else {
                        recipe.setIs_saved(true);
                        recipe.setSaveCount(recipe.getSaveCount() + 1);
                    }

                    int pos = (int) response.get(0);

                    // In header mode the row sits one position after its list index.
                    if (recipeAdapter != null)
                        recipeAdapter.notifyItemChanged(pos);
                    else
                        recipeAdapterHeader.notifyItemChanged(pos + 1);
                }

                break;
        }
    }

    // On a failed request the optimistic change made on click is reverted.
    @Override
    public void onObjectRequestSuccessful(Object response, int id, boolean success) {
        // Like and unlike answers carry only the Recipe, with no position, so the whole list is
        // refreshed. The ad, delete-save and video answers carry a position and update a single
        // row.
        switch (id) {
            case Constants.UNLIKE_RECIPE:
                if (!success) {
                    Recipe recipe = ((Recipe) response);
                    recipe.setLiked(true);
                    recipe.setLikeCount(recipe.getLikeCount() + 1);

                    if (recipeAdapter == null)
                        recipeAdapterHeader.notifyDataSetChanged();
                    else
                        recipeAdapter.notifyDataSetChanged();
                }

                break;

            case Constants.LIKE_RECIPE:
                if (!success) {
                    Recipe recipe = ((Recipe) response);
                    recipe.setLiked(false);
                    recipe.setLikeCount(recipe.getLikeCount() - 1);

                    if (recipeAdapter == null)
                        recipeAdapterHeader.notifyDataSetChanged();
                    else
                        recipeAdapter.notifyDataSetChanged();
                }
                break;

            case Constants.NETWORK_ADS_IMPRESSION_API: // ad impression
                if (!success) {
                    // The response is the position that the impression request was sent with, used
                    // as an index into browseList.
                    int position = (int) response;
                    ((Advertisement) browseList.get(position)).getNetworkAd().setImpressionRecorded(false);
                }
                break;

            case Constants.DELETE_SAVED_RECIPE:
                if (!success) {
                    // The response list holds the Recipe at index 0 and the position at index 1.
                    // The recipe goes back to saved with one more save.
                    ArrayList list = (ArrayList) response;
                    Recipe recipe = (Recipe) list.get(0);

                    recipe.setIs_saved(true);
                    recipe.setSaveCount(recipe.getSaveCount() + 1);

                    int pos = (int) list.get(1);

                    // In header mode the row sits one position after its list index.
                    if (recipeAdapter != null)
                        recipeAdapter.notifyItemChanged(pos);
                    else
                        recipeAdapterHeader.notifyItemChanged(pos + 1);
                }
                break;

            case Constants.VIDEO_LIKE:

                if (!success) {
                    int pos = (int) response;
                    // The video is found again by its position in browseList.
                    Videos videos = (Videos) browseList.get(pos);

                    videos.setHasLiked(false);
                    videos.setLikeCount(videos.getLikeCount() - 1);
                    // Only the search adapter's listener sends video likes and unlikes, so
                    // recipeAdapter is the adapter notified, at the plain list index.
                    recipeAdapter.notifyItemChanged(pos);

                }
                break;

            case Constants.VIDEO_UNLIKE:

                if (!success) {
                    int pos = (int) response;
                    Videos videos = (Videos) browseList.get(pos);

                    videos.setHasLiked(true);
                    videos.setLikeCount(videos.getLikeCount() + 1);
                    recipeAdapter.notifyItemChanged(pos);

                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The new keyword shows up in the next title built by modifyRecipesCount and in later
     * Tap_Search events. The adapter received its keyword when Initialise ran, and that value is
     * not changed here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    // Selected tags are shown first, then the others, then the more-filters button.
    public void setTagsMap(HashMap<String, ArrayList<SubFilter>> tageMap, HashSet<Integer> selectedTags) {
        // The first call also builds the count title, which needs title and context from
        // Initialise.
        if (!setHeaderData) {
            modifyRecipesCount(recipesCount);
            setHeaderData = true;
        }

        // All chips are rebuilt on every call.
        flowLayout.removeAllViews();
        // Categories are visited in HashMap key order, which has no guaranteed sequence, while
        // each category's list keeps its own order. selectedTags holds SubFilter ids, and this
        // first pass adds only the tags found in it.
        for (String catId : tageMap.keySet()) {
            for (int j = 0; j < tageMap.get(catId).size(); j++) {
                if (selectedTags.contains(tageMap.get(catId).get(j).getId())) {
                    View view = createTagView(tageMap.get(catId).get(j), flowLayout);
                    flowLayout.addView(view);
                }
            }
        }
        // The second pass adds the tags not found in selectedTags, so each tag appears once, after
        // all the selected ones.
        for (String catId : tageMap.keySet()) {
            for (int j = 0; j < tageMap.get(catId).size(); j++) {
                if (!selectedTags.contains(tageMap.get(catId).get(j).getId())) {
                    View view = createTagView(tageMap.get(catId).get(j), flowLayout);
                    flowLayout.addView(view);
                }
            }
        }

        // With no recipes, the chip row is hidden and no filter button is added, even though the
        // tag chips above were still built.
        if (recipesCount > 0) {
            flowLayout.setVisibility(View.VISIBLE);

            View view = createMoreFilterView(flowLayout);
            flowLayout.addView(view);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }
}
