/*
 * Shows one popular collection fetched page by page from the server by its slug: a header with
 * image, name, recipe count and an expandable description, a list whose rows can be bookmarked,
 * opened or used to follow their author, and buttons that share the collection. onCreate binds
 * views and reads the intent, and getIntentData starts the first fetch. Each successful fetch
 * appends to popularsRecipe and calls setRecycler, which builds the adapter once and wires its
 * load-more callback back to the fetch. mOffset, mCurrentCount and mTotalCount carry the paging
 * state between those calls. Bookmark and follow taps change model flags at once, then send
 * requests whose error callbacks undo some of those changes.
 */
package in.prirevo.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.adapters.home.PopularCollectionDetailAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.SearchFollowlDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.interfaces.OnItemClickListener;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.Popular;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.PopularCollectionDetailResponse;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.User;
import in.prirevo.android.models.home.recipes.LikeRequest;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements RequestCallback so the DAOs created in onCreate can deliver their results to
 * onObjectRequestSuccessful.
 */
public class PopularCollectionDetailActivity extends AppCompatActivity implements RequestCallback
{
    /**
     * Request code compared in onActivityResult.
     */
    private static final int PINTEREST =33 ;
    @BindView(R.id.text_collection_detail_count)
    public  TextView collectionDetailCount;
    /**
     * Row position of the last recipe opened through VIEW_RECIPE_CLICKED.
     */
    private int itemClickedPosition;

    @BindView(R.id.recycler_collections)
    public RecyclerView recyclerPopularRecipes;
    @BindView(R.id.recycler_popular_collections_detail)
    public RecyclerView recyclerPopularCollection;

    @BindView(R.id.image_profile)
    public ImageView imageProfile;

    @BindView(R.id.image_featured)
    public ImageView imageFeatured;

    @BindView(R.id.text_username)
    public TextView textUserName;

    @BindView(R.id.text_title)
    public TextView textTitle;

    @BindView(R.id.text_collection_name)
    public TextView textCollectionName;

    @BindView(R.id.text_collection_detail_name_recipetext)
    public TextView textCollectionRecipetextName;

    @BindView(R.id.text_description)
    public TextView textDescription;

    @BindView(R.id.text_toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.progress_bar_popular)
    public ProgressBar progressPopular;

    @BindView(R.id.relative_featured)
    public RelativeLayout relativeFeatured;

    @BindView(R.id.relative_popular_recipes)
    public RelativeLayout relativePopularRecipes;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.image_collection_detail_facebook)
    public ImageButton share_image_facebook;

    @BindView(R.id.image_collection_detail_twitter)
    public ImageButton share_image_twitter;

    @BindView(R.id.image_collection_detail_printest)
    public ImageButton share_image_printest;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;


    private String mTitle;
    private SearchFollowlDao searchFollowlDao;
    private RecipeModelDao recipeModelDao;
    private int mCollectionId;
    private PopularCollectionDetailAdapter mPopularCollectionDetailAdapter;
    private SharedPreference mSharedPreference;
    /**
     * mLimit is the page size sent with every fetch and mOffset the start of the next page.
     * mTotalCount is the server's count and mCurrentCount the number of rows held.
     * mTotalAdsToDisplay is recomputed from the held rows after each page.
     */
    private int mLimit = 10, mOffset = 0, mTotalCount = 0, mCurrentCount = 0, mTotalAdsToDisplay = 0;
    public boolean app_installed;
    private String pShareingUrl="";
    /**
     * Static, so it is shared by every instance; onDestroy clears it only while it still points to
     * the instance being destroyed.
     */
    public static Context context;
    /**
     * Static slug from the intent, used to build the URL of every page fetch; a newer instance
     * overwrites it for all instances.
     */
    public static String slug = "";
    /**
     * Collects the rows of every page; the same list object is handed to the adapter, so appended
     * rows appear after notifyDataSetChanged.
     */
    private ArrayList<Popular> popularsRecipe = new ArrayList<>();
    /**
     * Collection image URL, sent as the media parameter of the Pinterest share.
     */
    public String imagepath ="";
    /**
     * Share URL of the first recipe on the latest non-empty page; it stays empty until such a page
     * arrives, so earlier shares carry an empty link.
     */
    public   String shareingUrl="";
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_collection);
        // Binding must come before getIntentData, which writes to toolbarTitle and the progress
        // views.
        ButterKnife.bind(this);

        mSharedPreference = new SharedPreference(this);
        searchFollowlDao = new SearchFollowlDao(this, this);
        recipeModelDao = new RecipeModelDao(this, this);
        // Static reference to this screen. It is cleared in onDestroy.
        PopularCollectionDetailActivity.context = this;

        // Runs last because it depends on bound views and on mSharedPreference.
        getIntentData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Guards against clearing a reference that a newer instance has already set.
        if (PopularCollectionDetailActivity.context == this)
        {
            PopularCollectionDetailActivity.context = null;
        }
    }



    /**
     * Copies the spanned text and puts a click span over the first occurrence of spanableText; if
     * the label is absent, the copy is returned without a span. A click restores the original text
     * kept in the view's tag and calls makeTextViewResizable again in the opposite mode, so the
     * two methods alternate between a clipped and a full description.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore)
    {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText))
        {
            ssb.setSpan(new MySpannable(false)
            {
                @Override
                public void onClick(View widget)
                {
                    if (viewMore)
                    {
                        // setLayoutParams requests a new layout pass, which fires the global
                        // layout listener that makeTextViewResizable adds just after.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // maxLine -1 takes the last branch of makeTextViewResizable: the whole
                        // text followed by "See Less".
                        makeTextViewResizable(tv, -1, "See Less", false);
                    }
                    else
                    {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // Collapses back to three lines; the label here is ".. See More", which
                        // differs from the "See More" used on the first load.
                        makeTextViewResizable(tv, 3, ".. See More", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Asks PackageManager for the named package; NameNotFoundException means it is not installed.
     * The answer is also stored in app_installed.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        return app_installed ;
    }

    /**
     * Sends a delete for the given id to a path such as "my-recipes/42/" for id 42, with the auth
     * token, device ids, app language and this app's version. If a failed error callback arrives,
     * every row with that id is marked saved again, undoing the change made at tap time.
     */
    private void deleteSavePopularCollectionData(final int Id)
    {
        String url = "my-recipes/" + Id + "/";
        String appVersion = "";
        int versionCode = 0;
        try {
            // If the version lookup fails, appVersion stays "" and versionCode stays 0, and the
            // request is still sent.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DataManager.getInstance().deleteSavePopularCollection(url, "Token "
                        + mSharedPreference.getAuthToken(), "application/json",
                mSharedPreference.getUniqueId(), mSharedPreference.getDeviceId(), appVersion, versionCode,
                mSharedPreference.getAppLanguage(), new DataManager.DataManagerListener()
                {
                    @Override
                    public void onSuccess(Object response)
                    {

                    }

                    @Override
                    public void onError(Object response)
                    {
                        for (Popular p : popularsRecipe) {
                            if (p.getId() == Id) {
                                p.setHasSaved(true);
                            }
                        }
                        mPopularCollectionDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Pins the intent to the first activity that can handle it whose lowercased package name
     * starts with prefix. The prefix is compared as given, so it must be lowercase. If no package
     * matches, the intent is left unpinned and any app that handles it can open it.
     */
    public static void filterByPackageName(Context context, Intent intent, String prefix) {

        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith(prefix)) {
                intent.setPackage(info.activityInfo.packageName);
                break;
            }
        }
    }

    /**
     * Posts a follow or unfollow for username. Success only redraws the list; the follow flag was
     * already flipped at tap time. The position captured at tap time picks the row whose flag the
     * error callback flips back.
     */
    private void followUnfollowUser(String username, int position) {
        DataManager.getInstance().followUnfollowUserPopularCollection("Token " + mSharedPreference.getAuthToken() , username , new DataManager.DataManagerListener()
        {
            @Override
            public void onSuccess(Object response) {
                PopularCollectionDetailResponse data = (PopularCollectionDetailResponse) response;
                    // A null response means no redraw is done.
                    if (data == null) {
                        return;
                    }
                mPopularCollectionDetailAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Object response) {
                User user = popularsRecipe.get(position).getUser();
                user.setHasFollowed(!user.getHasFollowed());
                mPopularCollectionDetailAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick(R.id.image_back)
    public void backTapped()
    {
        finish();
    }

    @OnClick(R.id.image_collection_detail_facebook)
    public void fbShareTapped()
    {
        // shareingUrl appears both in the message and as the link passed to Utils.
        String data = "I really liked this " + textCollectionName.getText() + " collection." +
                "Check it out at " + shareingUrl + " Download India's favourite recipe app here -  " +
                "https://play.google.com/store/apps/details?id=com.example.recipes";
        String url = shareingUrl;

        Utils.shareLinkOnFacebookApp(this,data,url);

    }

    @OnClick(R.id.image_collection_detail_twitter)
    public void twShareTapped()
    {
        // The collection name goes as its own argument, next to the full message text.
        String pdata = textCollectionName.getText().toString();
        String data = "I really liked this " + textCollectionName.getText() + " collection. Check it out!\n" + shareingUrl + "\n\nDownload India's favourite recipe app here - \nhttps://goo.gl/GNFE1T";

        Utils.shareLinkOnTwitter(this, pdata , data, "recipe" ,"@");
    }

    @OnClick(R.id.image_collection_detail_printest)
    public void ptShareTapped()
    {

        String description_text = "I really liked this " + textCollectionName.getText() + " collection. Check it out!\n" + shareingUrl + "\n\nDownload India's favourite recipe app here - \nhttps://goo.gl/GNFE1T";
        String source_url = shareingUrl;
        String image_url = imagepath;
        // Each query value is URL-encoded so spaces, newlines and "&" in the description cannot
        // break the query string; for example "a b&c" becomes "a+b%26c".
        String uri = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",urlEncode(source_url), urlEncode(image_url), urlEncode(description_text));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // If the Pinterest app is installed the intent opens it; otherwise whatever handles the
        // web URL opens the page.
        filterByPackageName(this, intent,"com.pinterest");
        startActivity(intent);


    }

    /**
     * Uses form encoding, so spaces become "+". Every Java platform must support UTF-8, so the
     * empty-string fallback is not expected to run.
     */
    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            return "";
        }
    }

    private void getIntentData() {
        // Both extras are required; without them nothing is fetched and the progress spinner is
        // never shown.
        if (getIntent().hasExtra("intent_popular_collection") && getIntent().hasExtra("intent_popular_collection_slug")) {
            mTitle = getIntent().getStringExtra("intent_popular_collection");
            slug = getIntent().getStringExtra("intent_popular_collection_slug");
            toolbarTitle.setText(mTitle);
            // Hides the scroll view until the first response arrives.
            showProgress(true);
           getPopularCollectionDetails();
        }
    }

    @OnClick(R.id.relative_featured)
    public void featuredTapped()
    {
    }

    private void getPopularCollectionDetails()
    {
        // With no stored token the header is sent as an empty string.
        String auth = "";
        if (!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
            auth = "Token " + mSharedPreference.getAuthToken();
        }
        // For slug "desserts" the path is "v2/quick_searches/desserts/popular_collection"; limit
        // and offset select the page.
        String url = "v2/quick_searches/" + slug+"/"+ "popular_collection";
        DataManager.getInstance().getPopularCollectionDetails(url, auth, mSharedPreference.getAppLanguage(), mLimit, mOffset,mSharedPreference.getFoodPreference(), new DataManager.DataManagerListener()
        {
            @Override
            public void onSuccess(Object response)
            {
                showProgress(false);
                PopularCollectionDetailResponse data = (PopularCollectionDetailResponse) response;
                if (data == null)
                {
                    return;
                }

                ArrayList<Popular> popularArrayList = data.getPopular();
                popularsRecipe.addAll(popularArrayList);
                // mCurrentCount counts rows held across all pages and is compared with mTotalCount
                // in setRecycler to detect the last page.
                mCurrentCount = popularsRecipe.size();
                mTotalCount = data.getCount();
                // The offset moves only when the server reports a next page, so offsets run 0, 10,
                // 20 and so on. The step is a fixed 10, not mLimit.
                if(!TextUtils.isEmpty(data.getNext()))
                {
                    mOffset = mOffset + 10;
                }


                // One row gives 0 ads; any other count gives half, rounded down, so 7 rows give 3
                // and 20 give 10. A new adapter takes the value through its constructor instead.
                mTotalAdsToDisplay = popularsRecipe.size() == 1 ? 0 : (popularsRecipe.size() / 2);

                if (mPopularCollectionDetailAdapter != null)
                {
                    mPopularCollectionDetailAdapter.updateAdCount(mTotalAdsToDisplay);
                }

                // Visibility depends only on the page just received, not on the rows already held.
                boolean popularRecipe = popularArrayList != null && !popularArrayList.isEmpty();
                relativePopularRecipes.setVisibility(popularRecipe ? View.VISIBLE : View.GONE);

                Glide.with(PopularCollectionDetailActivity.this).load(data.getImageUrl()).error(R.drawable.collection_temp_image).into(imageFeatured);
                imagepath = data.getImageUrl();
                if (popularRecipe) {
                    shareingUrl = data.getPopular().get(0).getShareUrl();
                }

                textCollectionName.setText(data.getName());
                // Concatenating with "" makes a String; passing the int to setText would look it
                // up as a string resource id.
                collectionDetailCount.setText(""+data.getCount());
                textCollectionRecipetextName.setText("Recipes");
                textDescription.setText(data.getDescription());
                textTitle.setVisibility(View.GONE);
               progressPopular.setVisibility(View.GONE);
                // The description is rewritten on every page, but the tag is set only on the first
                // call, so toggling restores the description from the first page.
                makeTextViewResizable(textDescription, 3, "See More", true);

                // Creates the adapter on the first page and only redraws on later pages.
                setRecycler(popularsRecipe);

            }

            @Override
            public void onError(Object response) {
                // On error only the progress state changes; the list is left as it was.
                showProgress(false);
            }
        });

    }

    /**
     * Sends the recipe id in a LikeRequest with the same headers as the delete. Success marks the
     * row at position saved and redraws.
     */
    private void savePopuarCollectionData(final int collectionId, final int position)
    {
        LikeRequest likeRequest = new LikeRequest();
        likeRequest.setRecipeId(collectionId);
        String appVersion = "";
        int versionCode = 0;
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DataManager.getInstance().savePopularCollectionRecipe(likeRequest, "Token " + mSharedPreference.getAuthToken(), "application/json",
                mSharedPreference.getUniqueId(), mSharedPreference.getDeviceId(), appVersion, versionCode, mSharedPreference.getAppLanguage(), new DataManager.DataManagerListener()
                {
                    @Override
                    public void onSuccess(Object response) {
                         popularsRecipe.get(position).setHasSaved(true);
                         mPopularCollectionDetailAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Object response) {

                    }
                });
    }

    /**
     * Shows either the content or the full-screen spinner, never both.
     */
    private void showProgress(boolean show)
    {
        nestedScrollView.setVisibility(show ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The first call builds the adapter with the shared list, current ad count, the RecyclerView,
     * its layout manager and the scroll view, then attaches them. Later calls only redraw. Every
     * call then clears the adapter's loading flag and sets it to last page once held rows equal
     * the server count. For a count of 25 with pages of 10, that happens after the third page.
     */
    private void setRecycler(final ArrayList<Popular> popularList)
    {
        if (mPopularCollectionDetailAdapter == null)
        {
            LinearLayoutManager mPopularCollection = new LinearLayoutManager(this);
            mPopularCollectionDetailAdapter = new PopularCollectionDetailAdapter(this, popularList, mTotalAdsToDisplay, recyclerPopularCollection, mPopularCollection, nestedScrollView, new OnItemClickListener()
            {
                @Override
                public void onItemClick(int position, int button)
                {
                    // Button codes come from the adapter; 14 is the follow button.
                    switch (button)
                    {
                        // bookmark button
                        case Constants.SAVE_RECIPE_CLICKED:
                            // Bookmarking needs isLogin, while following below only needs a
                            // non-empty token; without them the login screen opens.
                            if (mSharedPreference != null && mSharedPreference.isLogin()) {
                                Popular popularRecipe = popularList.get(position);
                                Popular popular = new Popular();
                                popular.setId(popularRecipe.getId());
                                // The saved flag flips locally before the request is sent, and the
                                // toast reads the new state. A failed removal changes the flag
                                // back; a failed save does not.
                                if(popularRecipe.getHasSaved()) {

                                    popularRecipe.setHasSaved(false);
                                    deleteSavePopularCollectionData(popular.getId());
                                } else {
                                    popularRecipe.setHasSaved(true);
                                    savePopuarCollectionData(popular.getId(),position);
                                }
                                // The toast reads the flag after the flip, so it reports the new
                                // state.
                                Toast.makeText(PopularCollectionDetailActivity.this, popularRecipe.getHasSaved() ? "Recipe saved" : "Recipe removed", Toast.LENGTH_SHORT).show();
                                mPopularCollectionDetailAdapter.notifyDataSetChanged();
                            } else {
                                Intent loginIntent = new Intent(PopularCollectionDetailActivity.this, Main.class);
                                startActivity(loginIntent);
                                overridePendingTransition(R.anim.right_in, R.anim.stay);

                            }
                            break;

                        // follow / unfollow the recipe's author
                        case 14:
                            if(!TextUtils.isEmpty(mSharedPreference.getAuthToken())) {
                                User user = popularList.get(position).getUser();
                                // The follow state flips before the request as well. A failed
                                // request flips it back and redraws the list.
                                boolean isFollow = user.getHasFollowed();
                                user.setHasFollowed(!isFollow);
                                popularList.get(position).setUser(user);
                                String username = popularList.get(position).getUser().getUsername();
                                followUnfollowUser(username, position);
                            }
                            else
                            {
                                Intent loginIntent = new Intent(PopularCollectionDetailActivity.this, Main.class);
                                startActivity(loginIntent);
                                overridePendingTransition(R.anim.right_in, R.anim.stay);
                            }

                            break;

                        // list item: open the recipe
                        case Constants.VIEW_RECIPE_CLICKED:
                            itemClickedPosition = position;
                                // Passes the recipe id and its video flag to the shared
                                // recipe-detail redirect.
                                Utils.redirectToRecipeDetail(PopularCollectionDetailActivity.this, popularList.get(position).getId(),popularList.get(position).getHasVideo());
                            break;
                    }
                }
            });

            // Each load-more callback fetches the page at the current mOffset and appends it to
            // popularsRecipe.
            mPopularCollectionDetailAdapter.setOnLoadMoreListener(new PopularCollectionDetailAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getPopularCollectionDetails();
                }
            });
            recyclerPopularCollection.setLayoutManager(mPopularCollection);
            recyclerPopularCollection.setAdapter(mPopularCollectionDetailAdapter);
        }
        else
        {
            mPopularCollectionDetailAdapter.notifyDataSetChanged();
        }

        if(mPopularCollectionDetailAdapter != null) {
            // Clearing the loading flag after each page lets the adapter ask for the next one.
            mPopularCollectionDetailAdapter.setLoading(false);
            if(mCurrentCount == mTotalCount) {
               mPopularCollectionDetailAdapter.setLastPage(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The two ifs are independent, so both checks run for every result.
        if (requestCode == 100 && data!=null) {
            Recipe recipe = data.getParcelableExtra("recipe");
        }if (requestCode == PINTEREST ) {
            Toast.makeText(getApplicationContext(), "hello", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Results keyed by request code; only the save and delete failures change model state, and
     * every branch redraws through the adapter.
     */
    @Override
    public void onObjectRequestSuccessful(Object data, int requestCode, boolean isSuccessful)
    {
        switch (requestCode)
        {
            // bookmark removal failed: the recipe is marked saved again
            case Constants.DELETE_SAVED_RECIPE:
                if (!isSuccessful)
                {

                    // data is cast to a list whose first element is the affected recipe; an empty
                    // list would throw here.
                    ArrayList<Recipe> recipes = (ArrayList<Recipe>) data;
                    Recipe recipe = recipes.get(0);
                    recipe.setIs_saved(true);
                    mPopularCollectionDetailAdapter.notifyDataSetChanged();
                }
                break;
            // bookmarking failed: the recipe is marked unsaved again
            case Constants.SAVE_RECIPE:
                if (!isSuccessful)
                {
                    ArrayList<Recipe> recipes = (ArrayList<Recipe>) data;
                    Recipe recipe = recipes.get(0);
                    recipe.setIs_saved(false);
                    mPopularCollectionDetailAdapter.notifyDataSetChanged();
                }
                break;
            case Constants.FOLLOW_UNFOLLOW_USER:
                mPopularCollectionDetailAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * List results from the DAOs are ignored.
     */
    @Override
    public void onListRequestSuccessful(ArrayList data, int requestCode, boolean isSuccessful)
    {

    }

    /**
     * Keeps the original text in the tag on the first call, then waits for layout, because line
     * counts and line ends are only known once the view has been laid out. maxLine 0 clips to the
     * first line. A positive maxLine clips at the end of that line when the text reaches it. Any
     * other case, including -1 or a shorter text, keeps the full text. The label is appended in
     * every case. For maxLine 3 with line three ending at index 150 and "See More" (8 characters),
     * characters 0 to 142 are kept and " See More" is appended.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore)
    {

        if (tv.getTag() == null)
        {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // The listener removes itself first, so the setText calls below, which trigger
                // more layout passes, run it only once per call.
                tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                String text;
                int lineEndIndex;
                if (maxLine == 0)
                {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                     tv.setText(text);
                     // LinkMovementMethod is what lets the ClickableSpan receive taps.
                     tv.setMovementMethod(LinkMovementMethod.getInstance());
                     // The text is re-parsed with Html.fromHtml, so any markup in the description
                     // is interpreted before the span is placed over the label.
                     tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
                             maxLine, expandText,viewMore), TextView.BufferType.SPANNABLE);


                } else if (maxLine > 0 && tv.getLineCount() >= maxLine)
                {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    // Math.max keeps the end index from going negative when line maxLine ends
                    // before the label's length.
                    text = tv.getText().subSequence(0, Math.max(0, lineEndIndex - expandText.length() + 1)) + " " + expandText;
                     tv.setText(text);
                     tv.setMovementMethod(LinkMovementMethod.getInstance());
                     tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
                             maxLine, expandText,viewMore), TextView.BufferType.SPANNABLE);

                }
                else {
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    // Nothing is cut here; the whole laid-out text is kept and only the label is
                    // appended.
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                     tv.setText(text);
                     tv.setMovementMethod(LinkMovementMethod.getInstance());
                     tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv,
                             lineEndIndex, expandText,viewMore), TextView.BufferType.SPANNABLE);

                }


            }
        });

    }
}
