/*
 * Shows one food story in full: its cover, title, author, HTML body, like count and the first
 * answer under an attached community question. onCreate marks any notification that opened the
 * screen as seen, then asks EditorialDao for the story, either by a slug taken from a deep link or
 * by an id extra. The reply arrives in onObjectRequestSuccessful, which stores foodStory and calls
 * setData to fill the views. likeClick changes the like state on screen at once, and the state is
 * put back if the server call reports failure. Links tapped in the story body go through
 * WebLinkClient to screens in the app, and a reply written on another screen is merged back in
 * onActivityResult.
 */
package in.prirevo.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import in.prirevo.android.utilities.TextCase;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.dao.EditorialDao;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.CommunityTaggedCollection;
import in.prirevo.android.models.FoodStory;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.text_styling.TaggedUserStyle;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Acts as its own request callback and click listener, so EditorialDao and NotificationModelDao
 * results and the registered clicks all come back to this one instance.
 */
public class EditorialFoodStoryFullDetail extends AppCompatActivity implements RequestCallback, View.OnClickListener {

    public String TAG = "DashBoard Activity";
    public ImageView coverImage;
    public TextView title, userName, content;
    public Context context;
    public Button likeButton, viewAllComments;
    public SharedPreference pref;
    public EditorialDao editorialDao;
    public TextView QA_userName, QAuserReply, noCommentsText, writeComment;
    public ImageView userImageQA;
    public ImageView selfUserImage;

    public RelativeLayout questionLayout;

    public LinearLayout taggedLayout;
    public ImageView taggedRecipeImage, taggedPlayIcon;
    public TextView taggedRecipeName, taggedRecipeuserName;

    /**
     * Stays null until the first FOODSTORY_FULL_DETAIL response arrives, which is why the like,
     * share, WhatsApp and comment handlers check it before use.
     */
    public FoodStory foodStory;
    /**
     * Shows the story body as HTML; onDestroy releases it and sets it to null.
     */
    public WebView webView;

    /**
     * Must run after setContentView, because every findViewById here looks up the layout that
     * setContentView inflates.
     */
    private void Initialise() {
        context = this;
        pref = new SharedPreference(this);
        editorialDao = new EditorialDao(context, this);
        coverImage = (ImageView) findViewById(R.id.coverImage);
        title = (TextView) findViewById(R.id.title);
        userName = (TextView) findViewById(R.id.username);

        content = (TextView) findViewById(R.id.content);
        // Lets links inside the content TextView react to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        likeButton = (Button) findViewById(R.id.likeButton);
        userImageQA = (ImageView) findViewById(R.id.userImageQA);
        selfUserImage = (ImageView) findViewById(R.id.selfUserImage);

        QA_userName = (TextView) findViewById(R.id.qa_userName);
        QAuserReply = (TextView) findViewById(R.id.userReplyText);

        viewAllComments = (Button) findViewById(R.id.viewAllComments);
        noCommentsText = (TextView) findViewById(R.id.noCommentsText);
        questionLayout = (RelativeLayout) findViewById(R.id.questionLayout);

        taggedLayout = (LinearLayout) findViewById(R.id.taggedLayout);
        taggedRecipeImage = (ImageView) findViewById(R.id.taggedRecipeImage);
        taggedPlayIcon = (ImageView) findViewById(R.id.playIcon);
        taggedRecipeName = (TextView) findViewById(R.id.taggedRecipeName);
        taggedRecipeuserName = (TextView) findViewById(R.id.taggedRecipeUsername);

        writeComment = (TextView) findViewById(R.id.writeComment);

        webView = (WebView) findViewById(R.id.webView);
        // Routes link taps in the story body to WebLinkClient instead of letting the WebView
        // follow them.
        webView.setWebViewClient(new WebLinkClient());
    }

    /**
     * likeButton gets no listener here; like taps are handled by likeClick.
     */
    private void InitiliseListener() {
        viewAllComments.setOnClickListener(this);
        writeComment.setOnClickListener(this);
        userImageQA.setOnClickListener(this);
        QA_userName.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editorial_food_story_full_detail);

        // Sets up tracking before any doTrack call in the click handlers can run.
        Tracking.inItTracking(this);
        // A bulk_notification_id extra takes priority: when it is present, gcm_notification_id is
        // never checked, even if the bulk value is -1. A value of -1, which is also the default
        // when the extra is missing, means nothing is marked as seen.
        if (getIntent().hasExtra("bulk_notification_id")) {
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                notificationModelDao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        } else if (getIntent().hasExtra("gcm_notification_id")) {
            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                NotificationModelDao notificationModelDao = new NotificationModelDao(this, this);
                notificationModelDao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }

        Initialise();
        InitiliseListener();

        // A data Uri means the screen came from a link, so the story is fetched by slug. Otherwise
        // it is fetched by the id extra, which defaults to 0 when absent.
        Uri uri = getIntent().getData();
        if (uri != null) {
            // opened from a deep link: the slug is the second path segment
            String str = uri.getPath();
            // Example: path "/stories/my-slug/" gives startIndex 9 and endIndex 16, so the slug is
            // "my-slug". If no '/' follows the slug, the slug runs to the end of the path.
            int startIndex = str.indexOf("/", 1) + 1;
            int endIndex = str.indexOf("/", startIndex);
            if (endIndex == -1) endIndex = str.length();
            String slug = str.substring(startIndex, endIndex);

            // Passes -1 as the id so that only the slug identifies the story.
            editorialDao.getFoodStoryFullDetail(-1, slug);
        } else {
            int id = getIntent().getIntExtra("id", 0);
            editorialDao.getFoodStoryFullDetail(id, null);
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object responseObject, int requestType, boolean success) {
        // One callback serves all three request kinds, told apart by requestType. Any other type
        // is ignored.
        switch (requestType) {
            case Constants.FOODSTORY_FULL_DETAIL:
                foodStory = (FoodStory) responseObject;
                // Any exception thrown while filling the views is only printed, so views set
                // before the failing step keep their values and the rest stay as in the layout.
                try {
                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Undoes the optimistic change that likeClick made before sending the unlike: the
            // liked flag, the count and the icon go back to their earlier values. Example: a count
            // of 5 was lowered to 4 on the tap, and a failed reply here raises it back to 5.
            case Constants.FOODSTORY_POST_UNLIKE:
                // Requests 86 and 85 set the liked and unliked state, and only when
                // success is false.
                if (!success) {
                    foodStory.setHasLiked(true);
                    foodStory.setLikeCount(foodStory.getLikeCount() + 1);
                    likeButton.setText(foodStory.getLikeCount() + "");
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
                }
                break;
            // Mirror of the unlike case: a failed like takes back the +1 and the filled icon that
            // likeClick applied.
            case Constants.FOODSTORY_POST_LIKE:
                if (!success) {

                    foodStory.setHasLiked(false);
                    foodStory.setLikeCount(foodStory.getLikeCount() - 1);
                    likeButton.setText(foodStory.getLikeCount() + "");
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);

                }
                break;
        }
    }

    /**
     * Toggles the like state. The server call is sent and the screen is updated at once, without
     * waiting for the reply. Nothing happens until the story has loaded, or when
     * CheckUserLoggedIn.check returns false.
     */
    public void likeClick(View view) {
        if (foodStory != null) {
            if (foodStory.isHasLiked()) {
                if (CheckUserLoggedIn.check(context, pref, "editorial", "post unlike")) {
                    Tracking.doTrack(new TrackerData("event", "food story", "click", "unlike"), Tracking.Track.Verbose);
                    // The screen update below runs right after this call is issued.
                    // onObjectRequestSuccessful reverses it if the reply reports failure.
                    editorialDao.unlikePost(-1, foodStory.getId());
                    foodStory.setHasLiked(false);
                    foodStory.setLikeCount(foodStory.getLikeCount() - 1);
                    likeButton.setText(foodStory.getLikeCount() + "");
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);
                }
            } else {
                if (CheckUserLoggedIn.check(context, pref, "editorial", "post like")) {
                    Tracking.doTrack(new TrackerData("event", "food story", "click", "like"), Tracking.Track.Verbose);
                    editorialDao.likePost(-1, foodStory.getId());
                    foodStory.setHasLiked(true);
                    foodStory.setLikeCount(foodStory.getLikeCount() + 1);
                    likeButton.setText(foodStory.getLikeCount() + "");
                    likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
                }
            }
        }
    }

    /**
     * Fills every view from foodStory. It is called only after foodStory has been set from a
     * response, so foodStory is not null here.
     */
    public void setData() {

        try {
            // Glide shows video_default while loading, recipe_default when the load fails, and
            // recipe_default again when the cover URL is null.
            Glide.with(context).load(foodStory.getCoverImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.video_default).diskCacheStrategy(DiskCacheStrategy.DATA).into(coverImage);

        } catch (Exception e) {
            e.printStackTrace();
        }

        title.setText(foodStory.getTitle());

        // The author name is left as in the layout when the story has no user.
        if (foodStory.getUser() != null) {
            userName.setText(foodStory.getUser().getName());
        }

        String body = "<html><head><style type=\"text/css\">@font-face {font-family: 'Montserrat';src: url(\"file:///android_asset/fonts/Montserrat-Light.otf\")}body {font-family: 'Montserrat';line-height: 1.75;font-size: 14px}</style></head><body>" + foodStory.getContent() + "</body></html>";
        // A null base URL with explicit text/html and UTF-8 makes the WebView render the string
        // directly rather than fetching a page.
        webView.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);

        // The count is shown as plain text. The icon, filled or outline, shows whether this user
        // has liked the story.
        likeButton.setText(foodStory.getLikeCount() + "");
        if (foodStory.isHasLiked()) {
            likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
        } else
            likeButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);

        // Without a community question, the whole comments area is hidden. With one, the signed-in
        // user's picture is shown next to the write-comment entry and the answers are laid out.
        if (foodStory.getCommunityQuestion() != null) {

            try {
                // BitmapImageViewTarget is subclassed so that setResource can swap the loaded
                // square bitmap for a circular RoundedBitmapDrawable before it reaches the
                // ImageView.
                Glide.with(context).asBitmap().load(pref.getProfileImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new BitmapImageViewTarget(selfUserImage) {
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circleDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circleDrawable.setCircular(true);
                        selfUserImage.setImageDrawable(circleDrawable);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            setAnswersLayout();
        } else {
            questionLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the first answer of the question, or the no-comments text when there are none.
     * onActivityResult also calls it to refresh after a new reply. getAnswerCount is a String, and
     * parseInt throws NumberFormatException if it holds anything but an integer.
     */
    private void setAnswersLayout() {
        CommunityQuestion communityQuestion = foodStory.getCommunityQuestion();
        // The view-all button appears only when more answers exist than the one shown here.
        // Example: "1" hides it and "3" shows it.
        if (Integer.parseInt(communityQuestion.getAnswerCount()) <= 1) {
            viewAllComments.setVisibility(View.GONE);
        } else viewAllComments.setVisibility(View.VISIBLE);
        // Visibility depends on the list actually received, not on the answer count, so a count
        // above 0 with an empty list still shows the no-comments text.
        if (communityQuestion.getCommunityAnswerArrayList().size() > 0) {
            userImageQA.setVisibility(View.VISIBLE);
            QA_userName.setVisibility(View.VISIBLE);
            QAuserReply.setVisibility(View.VISIBLE);
            noCommentsText.setVisibility(View.GONE);
            CommunityAnswer communityAnswer = communityQuestion.getCommunityAnswerArrayList().get(0);
            // Builds "name time" in one string. Example: a name of 4 characters gives bold
            // header-colored text over 0 to 4, while 5 to the end, the time, is drawn at 0.7 size
            // in the badge color. The space at index 4 gets no span.
            SpannableString spannableString1 = new SpannableString(communityAnswer.getUser().getName() + " " + TimeDisplay.getTime(communityAnswer.getTime(), context));
            spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.headers)), 0, communityAnswer.getUser().getName().length(), 0);
            spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, communityAnswer.getUser().getName().length(), 0);
            spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.badgeStroke)), communityAnswer.getUser().getName().length() + 1, spannableString1.length(), 0);
            spannableString1.setSpan(new RelativeSizeSpan((float) 0.7), communityAnswer.getUser().getName().length() + 1, spannableString1.length(), 0);
            QA_userName.setText(spannableString1);
            // formatWhileDisplay prepares the raw answer text first, and TaggedUserStyle then
            // styles the tagged users inside it.
            SpannableString spannableString = TaggedUserStyle.getSpannableString(StringFormat.formatWhileDisplay(communityQuestion.getCommunityAnswerArrayList().get(0).getText()), communityAnswer.getTaggedUserArrayList(), context);
            QAuserReply.setText(spannableString);
            try {
                // Uses the same circular crop as the signed-in user's picture, placed in
                // userImageQA.
                Glide.with(context).asBitmap().load(communityQuestion.getCommunityAnswerArrayList().get(0).getUser().getImageUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new BitmapImageViewTarget(userImageQA) {
                    @Override
                    public void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circleDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circleDrawable.setCircular(true);
                        userImageQA.setImageDrawable(circleDrawable);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only one attachment is shown. A recipe comes before a collection, and a collection
            // before a video. If none is present, taggedLayout is hidden.
            if ((communityAnswer.getCommunityTaggedRecipe() != null) || (communityAnswer.getCommunityTaggedCollection() != null) || (communityAnswer.getVideos() != null)) {
                // taggedRecipeImage, taggedRecipeName and taggedRecipeuserName are reused for all
                // three attachment kinds. Only the play icon and the second line of text tell them
                // apart.
                taggedLayout.setVisibility(View.VISIBLE);
                if (communityAnswer.getCommunityTaggedRecipe() != null) {
                    taggedRecipeName.setText(StringFormat.formatWhileDisplay(communityAnswer.getCommunityTaggedRecipe().getRecipeName()));
                    taggedRecipeuserName.setText(communityAnswer.getCommunityTaggedRecipe().getUser().getName());
                    taggedPlayIcon.setVisibility(View.GONE);
                    try {
                        // Tagged images use DiskCacheStrategy.NONE, so unlike the cover and the
                        // profile pictures they are not written to Glide's disk cache.
                        Glide.with(context).asBitmap().load(communityAnswer.getCommunityTaggedRecipe().getRecipeImage()).centerCrop().error(R.drawable.recipe_default).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.recipe_default).into(taggedRecipeImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (communityAnswer.getCommunityTaggedCollection() != null) {
                    CommunityTaggedCollection communityTaggedCollection = communityAnswer.getCommunityTaggedCollection();
                    taggedPlayIcon.setVisibility(View.GONE);
                    taggedRecipeName.setText(communityTaggedCollection.getCollectionName());
                    // For a collection, the second line shows the fixed label "Collection" instead
                    // of a user name.
                    taggedRecipeuserName.setText("Collection");

                    try {
                        Glide.with(context).asBitmap().load(communityTaggedCollection.getCollectionImage()).centerCrop().error(R.drawable.recipe_default).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.recipe_default).into(taggedRecipeImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Videos videos = communityAnswer.getVideos();
                    // The play icon is shown only for a video. Both other branches hide it, so a
                    // value left from an earlier refresh is always replaced.
                    taggedPlayIcon.setVisibility(View.VISIBLE);
                    taggedRecipeName.setText(videos.getName());
                    taggedRecipeuserName.setText("Video");

                    try {
                        Glide.with(context).asBitmap().load(videos.getBanner_image()).centerCrop().error(R.drawable.recipe_default).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.recipe_default).into(taggedRecipeImage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                taggedLayout.setVisibility(View.GONE);
            }
        } else {
            // Hiding the answer views also stops their click handlers in onClick, which read
            // answer 0, from being reached when the list is empty.
            userImageQA.setVisibility(View.GONE);
            QA_userName.setVisibility(View.GONE);
            QAuserReply.setVisibility(View.GONE);
            noCommentsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the four views registered in InitiliseListener reach this method.
        switch (v.getId()) {
            // Tracks the tap even if the story has not loaded yet, but opens the full answer list
            // only when it has. The question id goes in a Bundle.
            case R.id.viewAllComments:
                Tracking.doTrack(new TrackerData("event", "food story", "click", "view all comments"), Tracking.Track.Verbose);
                if (foodStory != null) {
                    Intent j = new Intent(context, CommunityQuestionAnswers.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("question_id", foodStory.getCommunityQuestion().getId());
                    j.putExtras(bundle);
                    startActivityForResult(j, Constants.VIEW_COMMENTS_ACTIVITY);
                    ((Activity) context).overridePendingTransition(R.anim.bottom_in, R.anim.stay);

                }
                break;
            case R.id.writeComment:
                // The story must be loaded and CheckUserLoggedIn.check must pass. The new answer
                // comes back through onActivityResult under REPLY_ACTIVITY.
                if (foodStory != null && CheckUserLoggedIn.check(context, pref, "community", "reply")) {
                    Tracking.doTrack(new TrackerData("event", "food story", "click", "write comment"), Tracking.Track.Verbose);
                    Intent i = new Intent(context, CommunityQuestionReply.class);
                    i.putExtra("question_id", foodStory.getCommunityQuestion().getId());
                    ((Activity) context).startActivityForResult(i, Constants.REPLY_ACTIVITY);
                }
                break;
            case R.id.userImageQA:
            // Opens the profile of the author of the first answer, the one shown in QA_userName.
            // It reads answer 0 without a check, so it depends on these views being visible only
            // when at least one answer exists.
            case R.id.qa_userName:
                Tracking.doTrack(new TrackerData("event", "food story", "click", "view question user profile"), Tracking.Track.Verbose);
                Intent myIntent = new Intent(context, ChefProfile.class);
                Bundle bundle = new Bundle();
                bundle.putString("username", foodStory.getCommunityQuestion().getCommunityAnswerArrayList().get(0).getUser().getUsername());
                myIntent.putExtras(bundle);
                context.startActivity(myIntent);
                ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);

                break;
        }
    }

    /**
     * Neither DAO here is expected to return a list, so this callback does nothing.
     */
    @Override
    public void onListRequestSuccessful(ArrayList responseList, int requestType, boolean success) {

    }

    public void backButtonClick(View v) {
        finish();
    }

    /**
     * Acts only on REPLY_ACTIVITY with result code 200. Other request codes, such as the comments
     * list or a recipe opened from a link, change nothing on this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == Constants.REPLY_ACTIVITY) && (resultCode == 200)) {
            // Expects the reply screen to return the new answer as a Parcelable under "answer".
            Bundle bundle = data.getExtras();
            CommunityAnswer communityAnswer = bundle.getParcelable("answer");
            // Both branches put the new answer first. With an empty list, add and add(0, ...) give
            // the same result. Putting it first makes it the answer that setAnswersLayout shows.
            if (foodStory.getCommunityQuestion().getCommunityAnswerArrayList().size() > 0) {
                foodStory.getCommunityQuestion().getCommunityAnswerArrayList().add(0, communityAnswer);
            } else {
                foodStory.getCommunityQuestion().getCommunityAnswerArrayList().add(communityAnswer);
            }
            // The count is kept as a String, so it is parsed, increased and turned back into text.
            // Example: "1" becomes "2", which makes viewAllComments visible on the refresh below.
            foodStory.getCommunityQuestion().setAnswerCount(String.valueOf(Integer.parseInt(foodStory.getCommunityQuestion().getAnswerCount()) + 1));
            setAnswersLayout();
        }
    }

    /**
     * Sends the story's share message as plain text through the system chooser, so the user picks
     * the target app.
     */
    public void shareClick(View view) {
        if (null != foodStory) {
            Tracking.doTrack(new TrackerData("event", "food story", "click", "share"), Tracking.Track.Verbose);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, foodStory.getShareMessage());
            sendIntent.setType("text/plain");

            context.startActivity(Intent.createChooser(sendIntent, "Share with"));
        }
    }

    /**
     * Same message as shareClick, but setPackage limits the intent to WhatsApp. When no such app
     * is installed, startActivity throws ActivityNotFoundException, which is caught here to track
     * the event and show a toast.
     */
    public void whatsAppClick(View view) {

        if (null != foodStory) {

            Tracking.doTrack(new TrackerData("event", "food story", "click", "whats app"), Tracking.Track.Verbose);
            try {
                Intent i = new Intent();
                i.setPackage("com.whatsapp");
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, foodStory.getShareMessage());
                i.setType("text/plain");
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
                Tracking.doTrack(new TrackerData("event", "food story", "whats app", "not installed"), Tracking.Track.Verbose);

                Toast.makeText(context, "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Opens recipe and search links from the story content inside the app
    private class WebLinkClient extends WebViewClient {
        /**
         * Always returns true, so the WebView never loads a tapped URL itself. URLs that match
         * neither prefix below are dropped, and nothing happens.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: ".../recipes/123/name/" gives x "123/name/". "/recipes/" is 9 characters
            // long, so x is everything after it. An empty x is treated as a search keyword.
            if (url.startsWith("http://www.foodsite.example/recipes/")) {
                String x = url.substring(url.indexOf("/recipes/") + 9);
                Intent i = new Intent(context, Browse.class);
                Bundle bundle = new Bundle();
                // A digit as the first character of x means an id follows "/recipes/". Anything
                // else, including an empty x, is sent to Browse as a search keyword.
                if (!x.isEmpty() && TextCase.isNumeric(x.substring(0, 1))) {
                    // The id is the path segment right after "/recipes/", ending at the next
                    // '/' or the end of the url. Example: "123/" gives id 123.
                    int startIndex = url.indexOf("/", url.indexOf("/recipes") + 1) + 1;
                    int endIndex = url.indexOf("/", startIndex);
                    if (endIndex == -1) endIndex = url.length();
                    String str = url.substring(startIndex, endIndex);
                    // The segment must be all digits, or parseInt throws NumberFormatException.
                    int id = Integer.parseInt(str);
                    bundle.putInt("collection_standard_gcm", id);
                    i.putExtras(bundle);
                    startActivity(i);
                } else {
                    // Hyphens become spaces and nothing else is stripped. Example: x
                    // "paneer-tikka/" becomes the keyword "paneer tikka/".
                    bundle.putString("search_keyword", x.replaceAll("-", " "));
                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
            // The http and https prefixes differ, so at most one of these two blocks runs for a
            // given URL.
            if (url.startsWith("https://www.foodsite.example/recipe/")) {
                try {
                    int startIndex = url.indexOf("recipe") + 7;
                    int endIndex = url.indexOf("/", startIndex);
                    String str = url.substring(startIndex, endIndex);
                    int id = Integer.parseInt(str);
                    Bundle bundle = new Bundle();

                    // Only the id is set, so RecipeDetailActivity gets a Recipe that has nothing
                    // but its id filled.
                    Recipe recipe = new Recipe();
                    recipe.setId(id);

                    bundle.putParcelable("Recipe", recipe);
                    Intent i = new Intent(context, RecipeDetailActivity.class);
                    i.putExtras(bundle);
                    startActivityForResult(i, Constants.VIEW_RECIPE_ACTIVITY);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    /**
     * The WebView is emptied and destroyed after super.onDestroy. Setting it to null stops any
     * later use of a destroyed WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }
}
