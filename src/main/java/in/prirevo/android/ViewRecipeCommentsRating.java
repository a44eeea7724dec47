/*
 * Shows a recipe's rating comments, the user's own star rating and a comment box that shows the
 * user's own rating comment. Changing the stars or tapping the box opens ViewRecipeFragmentsMain
 * with check 4 to post a rating, unless the recipe belongs to the current user. A reply typed in a
 * list row goes through RecipeModelDao.postReplyCommment. The response comes back to
 * onObjectRequestSuccessful, which puts the reply first in that row's list. setData, modifyList
 * and modifyRating all copy the recipe's rating and comment into the views. modifyList and
 * modifyRating also redraw the list and reattach the listeners.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ornolfr.ratingview.RatingView;

import in.prirevo.android.adapters.ViewRecipeRatingCommentsAdapter;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.RatingComment;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.ReplyComment;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewRecipeCommentsRating extends Fragment implements
        RequestCallback {


    public Context context;
    public RecyclerView recyclerView;
    public Recipe recipe;
    public ViewRecipeRatingCommentsAdapter ratingCommentsAdapter;
    public RatingView ratingView;
    /**
     * Passed to the activity's startActivityForResult, so the result goes to the host activity's
     * onActivityResult rather than to this fragment.
     */
    private final int POST_COMMENT_ACTIVITY_REQUEST = 400;
    public SharedPreference pref;
    public String appLanguage;
    public boolean fromRecipeDetail;
    public TextView commentBox;
    /**
     * Screen name handed to CheckUserLoggedIn.check when a star tap needs a logged-in user.
     */
    public static final String analyticsPageName = "Profile Recipes View";
    public RecipeModelDao recipeModelDao;

    public void Initialise(View view) {

        context = getActivity();
        pref = new SharedPreference(context);
        recyclerView = (RecyclerView) view
                .findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ratingView = (RatingView) view.findViewById(R.id.ratingView);
        commentBox = (TextView) view.findViewById(R.id.commentBox);
        recipeModelDao = new RecipeModelDao(context,this);


    }

    public void modifyList() {
        ratingCommentsAdapter.notifyDataSetChanged();
        // The listener is detached before setRating and reattached at the end through
        // InitialiseListener, so the rating is set while no listener is attached.
        ratingView.setOnRatingChangedListener(null);
        if (recipe.isHas_rated()) {
            ratingView.setRating((float) recipe.getSelfRating());

        } else
            ratingView.setRating(0.0f);

        if (recipe.getSelfRatingComment() != null
                && recipe.getSelfRatingComment().trim().length() > 0) {
            // The suffix is appended before URL decoding, so it is decoded with the comment:
            // "Tasty%20dish" becomes "Tasty dish (click to edit)". If decoding throws, for example
            // on a malformed percent escape, the undecoded text is shown through the non-Unicode
            // formatter instead. An empty or blank comment leaves the box text unchanged.
            String commentBoxText = recipe.getSelfRatingComment()
                    + " (click to edit)";
            try {
                commentBoxText = StringFormat.formatWhileDisplay(URLDecoder.decode(commentBoxText, "UTF-8"));
                commentBox.setText(commentBoxText);
            } catch (Exception ex) {
                commentBox.setText(StringFormat.formatWhileDisplayWithoutUnicode(commentBoxText));
                ex.printStackTrace();
            }
        }
        InitialiseListener();
    }

    /**
     * Does the same work as modifyList except that it does not notify the adapter, so the list
     * rows are not redrawn.
     */
    public void modifyRating() {
        ratingView.setOnRatingChangedListener(null);
        if (recipe.isHas_rated()) {
            ratingView.setRating((float) recipe.getSelfRating());
        } else
            ratingView.setRating(0.0f);

        if (recipe.getSelfRatingComment() != null
                && recipe.getSelfRatingComment().trim().length() > 0) {
            String commentBoxText = recipe.getSelfRatingComment()
                    + " (click to edit)";
            try {
                commentBoxText = StringFormat.formatWhileDisplay(URLDecoder.decode(commentBoxText, "UTF-8"));
                commentBox.setText(commentBoxText);
            } catch (Exception ex) {
                commentBox.setText(StringFormat.formatWhileDisplayWithoutUnicode(commentBoxText));
                ex.printStackTrace();
            }
        }
        InitialiseListener();
    }
    private void InitialiseListener(){
        ratingView
                .setOnRatingChangedListener(new RatingView.OnRatingChangedListener() {

                    @Override
                    public void onRatingChange(float oldRating,
                                          float newRating) {
                        // Nothing is tracked and no screen opens unless the login check passes.
                        if (CheckUserLoggedIn.check(context, pref, analyticsPageName, "rating")) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("device_id", pref.getDeviceId());
                            params.put("user_id", pref.getUserId());
                            params.put("recipe_id", String.valueOf(recipe.getId()));
                            params.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                            params.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                            params.put("recipe_tag", recipe.getTags().toString());
                            Tracking.sendAwsEvent(context, "Tap_Rating", "Recipe", params);
                            Tracking.doTrack(new TrackerData("event", "view recipe", "click", "rating star"), Tracking.Track.MajorDataPoint);
                            // The new rating is cast to int, so 3.5 becomes 3 in the "ratingValue"
                            // extra.
                            openPostComment((int) newRating);
                        }
                    }
                });

        commentBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Tapping the box reopens the post screen with the user's current own rating
                // rather than a newly chosen one.
                openPostComment((float) recipe.getSelfRating());
            }
        });
    }
    private void setData() {
        ratingCommentsAdapter = new ViewRecipeRatingCommentsAdapter(context, recipe, fromRecipeDetail, new ViewRecipeRatingCommentsAdapter.OnRatingItemClickListener() {
            @Override
            public void onPostReplyClicked(RatingComment ratingComment, String formattedcomment, int position, ArrayList<ReplyComment> replyCommentArrayList) {
                // The row's text is formatted before posting; the position is sent with it so the
                // response can be matched to the right row.
                formattedcomment = StringFormat.formatWhileSubmitWithoutUnicode(formattedcomment);
                recipeModelDao.postReplyCommment(ratingComment,formattedcomment,position);

            }
        });
        recyclerView.setAdapter(ratingCommentsAdapter);
        // The rating is set here before onCreateView attaches the listener, so this first value
        // does not run through the listener.
        if (recipe.isHas_rated()) {
            ratingView.setRating((float) recipe.getSelfRating());

        } else
            ratingView.setRating(0.0f);

        if (recipe.getSelfRatingComment() != null
                && recipe.getSelfRatingComment().trim().length() > 0) {
            String commentBoxText = recipe.getSelfRatingComment()
                    + " (click to edit)";
            try {
                commentBoxText = StringFormat.formatWhileDisplay(URLDecoder.decode(commentBoxText, "UTF-8"));
                commentBox.setText(commentBoxText);
            } catch (Exception ex) {
                commentBox.setText(StringFormat.formatWhileDisplayWithoutUnicode(commentBoxText));
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromRecipeDetail = getArguments().getBoolean("fromRecipeDetail");
        recipe = getArguments().getParcelable("recipe");
        appLanguage = getArguments().getString("appLanguage");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_rating_comments_pager, container, false);
        Initialise(view);

        setData();
        InitialiseListener();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void openPostComment(float newRating) {
        {
            // Own-recipe detection compares the poster's username with the stored user name; a
            // match shows a toast instead of opening the post screen.
            if (!recipe.getUser().getUsername()
                    .equals(pref.getUserName())) {

                Bundle bundle = new Bundle();
                bundle.putInt("ratingValue", (int) newRating);
                bundle.putParcelable("recipe", recipe);
                Intent intent = new Intent(context,
                        ViewRecipeFragmentsMain.class);
                intent.putExtra("appLanguage", appLanguage);
                intent.putExtra("check", 4);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent,
                        POST_COMMENT_ACTIVITY_REQUEST);
                getActivity().overridePendingTransition(0, 0);

            } else {
                Toast.makeText(
                        context,
                        context.getString(R.string.you_cannot_rate_your_own_recipe),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object objects, int requestCode, boolean success) {
        try {
            // Every object result is parsed as a reply response: "data" holds the comment, its
            // creation time and the posting user, and "position" gives the row. A missing key
            // throws JSONException, which is logged and leaves the list unchanged.
            JSONObject jsonObject= (JSONObject) objects;
            JSONObject jsonObject1=jsonObject.getJSONObject("data");
            JSONObject user=jsonObject1.getJSONObject("user");
            ReplyComment replyComment=new ReplyComment(
                    user.getString("profile_img"),
                    user.getString("fullname"),
                    jsonObject1.getString("comment"),
                    user.getString("username"),
                    jsonObject1.getString("created"));
            int pos=jsonObject.getInt("position");
            // The reply is inserted at index 0, so the newest reply shows first in that row.
            recipe.getRatingCommentArrayList().get(pos).getReplyCommentArrayList().add(0,replyComment);
            ratingCommentsAdapter.refreshList(pos);
            // Only a RecipeDetailActivity host has its "view more comments" button refreshed;
            // other hosts are skipped.
            if(getActivity() instanceof RecipeDetailActivity){
                ((RecipeDetailActivity)getActivity()).refreshViewMoreCommentsButton();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestCode, boolean success) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
