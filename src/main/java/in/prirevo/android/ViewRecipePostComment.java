/*
 * A form for posting either a plain comment or a star rating with an optional comment, chosen by
 * the "fromComments" argument. onCreate reads the arguments. onCreateView then runs Initialize
 * first, because setData and InitializeListener use the views, preferences and DAO that it
 * assigns. The post button sends the request through RecipeModelDao, which reports back to
 * onObjectRequestSuccessful with a request code. On success the new comment or rating is put into
 * the host activity's intent, the result is set to 200 and the activity finishes.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.github.ornolfr.ratingview.RatingView;

import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.models.Comment;
import in.prirevo.android.models.RatingComment;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.ReplyComment;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewRecipePostComment extends Fragment implements RequestCallback {
    public Recipe recipe;
    /**
     * The starting star value, from "ratingValue". It is -1 when that argument is absent, and -1
     * also selects the plain-comment hint.
     */
    public int rating;
    public EditText comment;
    public LinearLayout ratingLayout;
    public RatingView ratingView;
    public ImageView userPic;
    public SharedPreference pref;
    public TextView post;
    public Context context;
    public boolean fromComments;
    public RecipeModelDao recipeModelDao;

    private void Initialize(View v) {
        // The context is the host activity. The DAO receives this fragment as its callback, so
        // responses arrive in onObjectRequestSuccessful.
        context = getActivity();
        pref = new SharedPreference((FragmentActivity) context);
        ratingView = (RatingView) v.findViewById(R.id.ratingView);
        comment = (EditText) v.findViewById(R.id.comment_edit_text);
        userPic = (ImageView) v.findViewById(R.id.user_pic);
        post = (TextView) v.findViewById(R.id.postButton);
        ratingLayout = (LinearLayout) v.findViewById(R.id.ratingLayout);
        recipeModelDao = new RecipeModelDao(context, this);
    }

    private void setData() {
        ratingView.setRating(rating);
        // Any value other than -1, including 0, gets the "comment with rating" hint.
        if (rating != -1) {
            comment.setHint(context.getString(R.string.write_a_comment_with_rating));
        } else {
            comment.setHint(context.getString(R.string.write_a_comment));
        }
        // Only rating mode pre-fills the user's earlier rating comment. The stored text is
        // URL-decoded as UTF-8; if decoding throws, the raw text is formatted without unicode
        // handling instead. The cursor is then moved to the end.
        if (!fromComments) {
            if (recipe.getSelfRatingComment() != null) {
                try {
                    comment.setText(StringFormat.formatWhileDisplay(URLDecoder.decode(recipe.getSelfRatingComment(), "UTF-8")));
                } catch (Exception e) {
                    comment.setText(StringFormat.formatWhileDisplayWithoutUnicode(recipe.getSelfRatingComment()));
                    e.printStackTrace();
                }
                comment.setSelection(comment.getText().length());
            }
        }
        try {
            // The image is loaded as a bitmap so that setResource can wrap it in a circular
            // RoundedBitmapDrawable. Any exception is caught here, so the form still shows without
            // the picture.
            Glide.with(context).asBitmap()
                    .load(pref.getProfileImage())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new BitmapImageViewTarget(userPic) {
                        @Override
                        public void setResource(Bitmap resource) {
                            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            drawable.setCircular(true);
                            userPic.setImageDrawable(drawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Comment mode hides the rating row, so only the text box is shown.
        if (fromComments) {
            ratingLayout.setVisibility(View.GONE);
        }
    }

    private void InitializeListener() {
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Comment mode needs non-blank text after trimming. Rating mode needs a non-zero
                // star count, and its comment may be empty. The cast truncates, so 3.5 stars are
                // sent as 3, and anything below 1 becomes 0 and is rejected.
                if (fromComments) {
                    if (comment.getText().toString().trim().length() == 0) {
                        Toast.makeText(context, context.getString(R.string.please_enter_comment), Toast.LENGTH_LONG).show();
                    } else {
                        recipeModelDao.postComment(recipe.getId(),
                                StringFormat.formatWhileSubmitWithoutUnicode(comment.getText().toString()));
                    }
                } else {
                    if ((int) ratingView.getRating() == 0) {
                        Toast.makeText(context, context.getString(R.string.you_cannot_post_without_rating), Toast.LENGTH_LONG).show();
                    } else {
                        // The last argument is 0 when the recipe is not yet marked as rated by
                        // this user and 1 when it is. RecipeModelDao decides what each value does.
                        if (!recipe.isHas_rated()) {
                            recipeModelDao.postRating(recipe,
                                    (int) ratingView.getRating(),
                                    StringFormat.formatWhileSubmitWithoutUnicode(comment.getText().toString()), 0
                            );
                        } else {
                            recipeModelDao.postRating(recipe,
                                    (int) ratingView.getRating(),
                                    StringFormat.formatWhileSubmitWithoutUnicode(comment.getText().toString()), 1
                            );
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipe = getArguments().getParcelable("recipe");
        rating = getArguments().getInt("ratingValue", -1);
        fromComments = getArguments().getBoolean("fromComments", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_post_comment, container, false);
        Initialize(view);
        setData();
        InitializeListener();
        return view;
    }

    @Override
    public void onObjectRequestSuccessful(Object output, int requestCode, boolean requestSuccessful) {
        try {
            // The keyboard is hidden for every response. getActivity or getView can be null once
            // the fragment is detached, so errors are caught.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (requestCode) {
            // A failed comment post does nothing, so the form stays open.
            case Constants.POST_COMMENT:
                if (requestSuccessful) {
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("device_id", pref.getDeviceId());
                        hashMap.put("user_id", pref.getUserId());
                        hashMap.put("recipe_id", String.valueOf(recipe.getId()));
                        hashMap.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                        hashMap.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                        // The new comment is not yet in the recipe's list, so the event reports
                        // the current size plus 1.
                        hashMap.put("Updated_comments_number", String.valueOf(recipe.getComments().size() + 1));
                        hashMap.put("recipe_tag", recipe.getTags().toString());
                        Tracking.sendAwsEvent(context, "Tap_Post", "Comment", hashMap);
                    } catch (Exception e) {
                        Log.e("Event error", "Error sending event");
                    }
                    // For POST_COMMENT the DAO's output is treated as a Comment.
                    Comment comment = (Comment) output;
                    Bundle b = new Bundle();
                    b.putParcelable("comment", comment);
                    FragmentActivity activity = getActivity();
                    // If the fragment has been detached by the time the response arrives, no
                    // result is set.
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        intent.putExtras(b);
                        activity.setResult(200, intent);
                        activity.finish();
                    }
                }
                break;
            case Constants.RATING:
                if (requestSuccessful) {
                    RatingComment ratingComment;
                    Bundle b = new Bundle();
                    // The JSON response is turned into a RatingComment with an empty reply list.
                    // "created" and "id" are set only when "created" is present. If parsing
                    // throws, the bundle stays empty but the activity still finishes with 200.
                    JSONObject jsonObject = (JSONObject) output;
                    try {
                        JSONObject userObject = jsonObject.getJSONObject("user");
                        ratingComment = new RatingComment(
                                userObject.getString("profile_img"),
                                userObject.getString("fullname"),
                                jsonObject.getString("comment"),
                                jsonObject.getInt("rating"),
                                userObject.getString("username"),
                                new ArrayList<ReplyComment>());
                        if (jsonObject.has("created")) {
                            ratingComment.setCreated(jsonObject.getString("created"));
                            ratingComment.setId(jsonObject.getInt("id"));
                        }
                        // "selfRating" carries the star value returned by the server next to the
                        // full rating comment.
                        b.putInt("selfRating", jsonObject.getInt("rating"));
                        b.putParcelable("ratingComment", ratingComment);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        Intent intent = activity.getIntent();
                        intent.putExtras(b);
                        activity.setResult(200, intent);
                        activity.finish();
                    }
                }
                break;
        }
    }

    /**
     * This fragment ignores list responses.
     */
    @Override
    public void onListRequestSuccessful(ArrayList output, int requestCode, boolean requestSuccessful) {

    }
}
