/*
 * Shows one community question with its answers in a single RecyclerView and sends taps on them to
 * other screens. onCreate reads the question, its id and an optional answer id from the launching
 * Intent, then Initialize builds the list, which starts with an id 0 entry, and calls setAdapter.
 * When a question object was passed in, answers are requested at once; otherwise the question
 * details are requested first, and their callback attaches the adapter and requests answers.
 * Answer pages arrive in onListRequestSuccessful and go to the front of communityAnswerArrayList,
 * whose index i is notified to the adapter as position i + 1.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.CommunityAnswerAdapter;
import in.prirevo.android.custom_views.FlingControlRecyclerView;
import in.prirevo.android.dao.CommunityDao;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives CommunityDao and NotificationModelDao responses through the RequestCallback methods,
 * which switch on the request code each call was made with.
 */
public class CommunityQuestionAnswers extends AppCompatActivity implements RequestCallback {

    public CommunityDao communityDao;
    public CommunityAnswerAdapter communityAnswerAdapter;
    /**
     * Holds the answer rows plus marker entries: an id 0 entry at index 0 is removed when a page
     * arrives, an id -1 entry is added at index 0 when a page's first answer has a next URL, and a
     * null entry is added when a page leaves the list empty.
     */
    public ArrayList<CommunityAnswer> communityAnswerArrayList;
    /**
     * answerId, when non-zero, names the answer to scroll to once the first page arrives; it is
     * reset to 0 after that attempt.
     */
    public int questionId, answerId;
    public SharedPreference pref;
    public Context context;
    /**
     * fetchedQuestion is set once the question is known, whether passed in or loaded;
     * fetchedAnswers is set after a successful answer page; fromFeed comes from the Intent and
     * decides how replyClicked leaves this screen.
     */
    public boolean fetchedQuestion, fetchedAnswers, fromFeed;
    public CommunityQuestion communityQuestion;

    public FlingControlRecyclerView recyclerView;
    public ImageView userImage;
    public ProgressBar progressBar;

    /**
     * Must run after setContentView because it looks up views, and before any DAO response,
     * because the callbacks use the list and adapter created here.
     */
    private void Initialize() {
        pref = new SharedPreference(this);
        context = this;
        Tracking.inItTracking(this);

        communityAnswerArrayList = new ArrayList<>();
        // Index 0 starts as an id 0 entry, which the first successful answer page removes before
        // adding its answers.
        communityAnswerArrayList.add(new CommunityAnswer(0));
        communityDao = new CommunityDao(context, this);
        progressBar = findViewById(R.id.progBar);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        userImage = findViewById(R.id.userPic);
        try {
            // Loads the stored profile picture and replaces Glide's bitmap with a circular
            // drawable; the default picture shows until loading finishes, and any exception thrown
            // while setting up the request is only logged.
            Glide.with(context).asBitmap()
                    .load(pref.getProfileImage())
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new BitmapImageViewTarget(userImage) {
                        @Override
                        public void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            userImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setAdapter attaches the adapter to the RecyclerView only if the question is already
        // known at this point.
        setAdapter();
    }

    /**
     * Layout click handler; it closes the screen with the same slide-down animation used for the
     * system back button.
     */
    public void backButtonClick(View v) {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.bottom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply screen that returns 200 makes this screen pass 200 on to its own caller with its
        // launching Intent, then close.
        if (requestCode == Constants.REPLY_ACTIVITY) {
            if (resultCode == 200) {
                setResult(200, getIntent());
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Same slide-down exit as backButtonClick.
        overridePendingTransition(R.anim.stay, R.anim.bottom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.community_question_answer);
        // A bulk notification id is checked first; the gcm id is only checked when no bulk id
        // extra is present. -1 is the default for a missing value and skips the mark-seen call.
        if (getIntent().hasExtra("bulk_notification_id")) {
            if (getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
                NotificationModelDao notificationDao = new NotificationModelDao(this, this);
                notificationDao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
            }
        } else if (getIntent().hasExtra("gcm_notification_id")) {
            if (getIntent().getIntExtra("gcm_notification_id", -1) != -1) {
                NotificationModelDao notificationDao = new NotificationModelDao(this, this);
                notificationDao.markNotificationSeen(getIntent().getIntExtra("gcm_notification_id", -1));
            }
        }
        // The id read here is replaced by the passed question's own id whenever a question
        // Parcelable is present.
        try {
            questionId = getIntent().getExtras().getInt("question_id", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing answer_id gives 0, which turns off the scroll-to-answer step.
        answerId = getIntent().getExtras().getInt("answer_id", 0);
        communityQuestion = getIntent().getExtras().getParcelable("question");
        if (communityQuestion != null)
            questionId = communityQuestion.getId();
        fromFeed = getIntent().getExtras().getBoolean("fromFeed", false);
        Initialize();
        // Without a question object the details are fetched first, and answers are requested from
        // the details callback; the progress bar stays visible until that callback succeeds.
        if (communityQuestion == null) {
            communityDao.getQuestionDetails(questionId);
            progressBar.setVisibility(View.VISIBLE);
            // Only after the dashboard has finished is this opening tracked as an app launch with
            // source "community" and the stored profile attributes.
            if (pref.isDashBoardFinished()) {
                String source = "community";
                Tracking.trackAppLaunch(source);
                HashMap<String, String> eventAttributes = new HashMap<String, String>();
                eventAttributes.put("device_id", pref.getDeviceId());
                eventAttributes.put("user_id", pref.getUserId());
                eventAttributes.put("source", source);
                eventAttributes.put("reg_id", pref.getGCMRegistrationToken());
                eventAttributes.put("advertising_id", pref.getAdvertisingId());
                if (pref.isFirstRun()) {
                    eventAttributes.put("first_run", "true");
                } else {
                    eventAttributes.put("first_run", "false");
                }
                eventAttributes.put("email_id", pref.getEmailId());
                eventAttributes.put("followers_numbers", pref.getFollowerNumber());
                eventAttributes.put("following_numbers", pref.getFollowingNumber());
                eventAttributes.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
                eventAttributes.put("gender", pref.getGender());
                eventAttributes.put("dob", pref.getDob());
                eventAttributes.put("user_type", pref.getUserType());
                Tracking.sendAwsEvent(this.getApplicationContext(), "App_Launch", "App_Landing", eventAttributes);
            }
        } else {
            // A null URL requests the first page of answers for questionId.
            communityDao.getAnswers(null, questionId);
            fetchedQuestion = true;
        }
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean success) {
        switch (requestCode) {
            // A failed answer request changes nothing, so the id 0 entry stays in place.
            case Constants.COMMUNITY_ANSWER_GET_ALL:
                if (success) {
                    fetchedAnswers = true;
                    int oldSize = communityAnswerArrayList.size();
                    // Drops the id 0 entry, the initial one or a load-more row turned into one,
                    // before adding the page; it was at adapter position 1.
                    if (communityAnswerArrayList.size() > 0 && communityAnswerArrayList.get(0).getId() == 0) {
                        communityAnswerArrayList.remove(0);
                        communityAnswerAdapter.notifyItemRemoved(1);
                    }
                    // New pages are put in front of the answers already shown, matching the
                    // load-more row kept at index 0.
                    if (communityAnswerArrayList.size() > 0) {
                        communityAnswerArrayList.addAll(0, list);
                    } else {
                        communityAnswerArrayList.addAll(list);
                    }
                    // If the page's first answer has a next URL, an id -1 row goes to index 0 and
                    // is counted in the inserted range. Example: once the id 0 entry is removed
                    // the list is empty, so a 3-answer page with a next URL gives [-1, a, b, c]
                    // and notifyItemRangeInserted(1, 4).
                    if (communityAnswerArrayList.size() > 0 && communityAnswerArrayList.get(0).getNext() != null) {
                        communityAnswerArrayList.add(0, new CommunityAnswer(-1));
                        communityAnswerAdapter.notifyItemRangeInserted(1, list.size() + 1);
                    } else {
                        communityAnswerAdapter.notifyItemRangeInserted(1, list.size());
                    }
                    // An empty result leaves one null entry at index 0, notified at position 1.
                    if (communityAnswerArrayList.size() == 0) {
                        communityAnswerArrayList.add(null);
                        communityAnswerAdapter.notifyItemInserted(1);
                    }
                    try {
                        // Scrolls once to the answer named by the Intent, at its index + 1, and
                        // clears answerId whether or not it was found. When the list holds the
                        // null entry, getId throws and the catch clears answerId too.
                        if (answerId != 0) {
                            int position = -1;
                            for (int i = 0; i < communityAnswerArrayList.size(); i++) {
                                if (communityAnswerArrayList.get(i).getId() == answerId) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position != -1) {
                                recyclerView.scrollToPosition(position + 1);
                            }
                            answerId = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        answerId = 0;
                    }
                }
                break;
            // On failure the list carries an answer and an int index; the answer is inserted back
            // at that index and notified at index + 1, and an out-of-range index is caught and
            // logged.
            case 62:
                if (!success) {
                    CommunityAnswer communityAnswer = (CommunityAnswer) list.get(0);
                    int position = (int) list.get(1);
                    try {
                        communityAnswerArrayList.add(position, communityAnswer);
                        communityAnswerAdapter.notifyItemInserted(position + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object result, int requestCode, boolean success) {
        switch (requestCode) {
            // The details response supplies the question and attaches the adapter, which
            // setAdapter skipped while the question was unknown, and only then requests the first
            // answer page.
            case Constants.COMMUNITY_QUESTION_DETAILS:
                if (success) {
                    progressBar.setVisibility(View.GONE);
                    fetchedQuestion = true;
                    communityQuestion = (CommunityQuestion) result;
                    communityAnswerAdapter.setCommunityQuestion(communityQuestion);
                    recyclerView.setAdapter(communityAnswerAdapter);
                    communityDao.getAnswers(null, questionId);
                }
                break;
            case Constants.COMMUNITY_IMAGE_LIKE:
                if (!success) {
                    int position = (int) result;
                    if (communityQuestion != null) {
                        communityAnswerAdapter.notifyItemRemoved(0);
                    }
                }
                break;
            case Constants.COMMUNITY_IMAGE_UNLIKE:
                if (!success) {
                    int position = (int) result;
                    if (communityQuestion != null) {
                        communityAnswerAdapter.notifyItemRemoved(0);
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the dashboard-running flag while paused and sets it again in onResume; pref is
        // null until Initialize has run, hence the checks.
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
    }

    /**
     * Opens the reply screen only once CheckUserLoggedIn.check passes. When not from the feed it
     * waits for a result, so a 200 reply closes this screen through onActivityResult; from the
     * feed it starts the reply screen and closes this one at once.
     */
    public void replyClicked(View v) {
        if (CheckUserLoggedIn.check(this, pref, "answers", "reply")) {
            Intent intent = new Intent(context, CommunityQuestionReply.class);
            intent.putExtra("question_id", questionId);
            if (!fromFeed) {
                intent.putExtra("fromFeed", false);
                startActivityForResult(intent, Constants.REPLY_ACTIVITY);
            } else {
                intent.putExtra("fromFeed", true);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Builds the adapter over communityAnswerArrayList with a listener that dispatches on the
     * click type. For answer-level types, position is used directly as an index into
     * communityAnswerArrayList; question-level types read communityQuestion. The adapter is
     * attached here only when the question is already known.
     */
    public void setAdapter() {
        communityAnswerAdapter = new CommunityAnswerAdapter(communityAnswerArrayList, context, new CommunityAnswerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View childView, int position, int type) {
                switch (type) {
                    case Constants.QA_VIEW_TAGGED_VIDEO:
                        // Opens the tagged video with its id, url, name and share text, marking
                        // the page as "community inside".
                        Videos videos = communityAnswerArrayList.get(position).getVideos();
                        Intent videoIntent = new Intent(context,
                                VideosView.class);
                        videoIntent.putExtra("id", videos.getId());
                        videoIntent.putExtra("url", videos.getUrl());
                        videoIntent.putExtra("name", videos.getName());
                        videoIntent.putExtra("shareText", videos.getShareText());
                        videoIntent.putExtra("page", "community inside");
                        startActivity(videoIntent);
                        CommunityQuestionAnswers.this.overridePendingTransition(R.anim.right_in, R.anim.stay);
                        break;
                    case Constants.USER_PROFILE_CLICKED:
                        Intent profileIntent = new Intent(context,
                                ChefProfile.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("username", communityAnswerArrayList.get(position).getUser().getUsername());
                        profileIntent.putExtras(bundle);
                        startActivity(profileIntent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;
                    // The next URL is read from index 1, the first answer behind the id -1 row at
                    // index 0. With a URL, that row's id becomes 0 and it is redrawn, so the next
                    // page's handler removes it before prepending; without one the row is simply
                    // removed.
                    case Constants.LOAD_MORE:
                        String url = communityAnswerArrayList.get(1).getNext();
                        if (url == null) {
                            communityAnswerArrayList.remove(0);
                            communityAnswerAdapter.notifyItemRemoved(1);
                        } else {
                            communityAnswerArrayList.get(0).setId(0);
                            communityAnswerAdapter.notifyItemChanged(1);
                            communityDao.getAnswers(url, questionId);
                        }
                        break;
                    case Constants.QA_VIEW_TAGGED_RECIPE:
                        Bundle recipeBundle = new Bundle();
                        // Only the recipe id is copied into a new Recipe before it is handed to
                        // RecipeDetailActivity.
                        int id = communityAnswerArrayList.get(position).getCommunityTaggedRecipe().getRecipeId();
                        Recipe recipe = new Recipe();
                        recipe.setId(id);
                        recipeBundle.putParcelable("Recipe", recipe);
                        Intent intent = new Intent(context, RecipeDetailActivity.class);
                        intent.putExtras(recipeBundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;
                    case Constants.COMMUNITY_QUESTION_IMAGE:
                        // Relies on communityQuestion, which is set before the adapter is attached
                        // and can receive clicks.
                        Dialogs.getView(context, Constants.COMMUNITY_QUESTION_IMAGE, communityQuestion.getQuestionImage()).show();
                        break;
                    case Constants.COMMUNITY_QUESTION_USER_IMAGE:
                        Intent chefIntent = new Intent(context,
                                ChefProfile.class);
                        Bundle chefBundle = new Bundle();
                        chefBundle.putString("username", communityQuestion.getUser().getUsername());
                        chefIntent.putExtras(chefBundle);
                        startActivity(chefIntent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;
                    case Constants.QA_VIEW_TAGGED_COLLECTION:
                        Intent browseIntent = new Intent(context,
                                Browse.class);
                        Bundle browseBundle = new Bundle();
                        browseBundle.putBoolean("fromQA", true);
                        browseBundle.putInt("id", communityAnswerArrayList.get(position).getCommunityTaggedCollection().getCollectionId());
                        browseIntent.putExtras(browseBundle);
                        startActivity(browseIntent);
                        overridePendingTransition(R.anim.right_in, R.anim.stay);
                        break;
                    // Shows the edit and delete popup anchored on the tapped view for the answer
                    // at position.
                    case Constants.COMMUNITY_MENU_CLICKED:
                        PopupMenu popup = new PopupMenu(context, childView);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.community_answer_pop_up, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.editAnswer:
                                        Intent replyIntent = new Intent(context, CommunityQuestionReply.class);
                                        Bundle replyBundle = new Bundle();
                                        replyBundle.putParcelable("answerObject", communityAnswerArrayList.get(position));
                                        replyBundle.putInt("question_id", communityQuestion.getId());
                                        replyIntent.putExtras(replyBundle);
                                        // Editing returns through REPLY_ACTIVITY, so a 200 result
                                        // closes this screen just as a new reply does.
                                        startActivityForResult(replyIntent, Constants.REPLY_ACTIVITY);
                                        break;
                                    case R.id.deleteAnswer:
                                        // The answer is removed from the list right after the
                                        // delete request is sent, without waiting for its
                                        // response; list index position is notified as adapter
                                        // position position + 1.
                                        communityDao.deleteAnswer(communityAnswerArrayList.get(position), position);
                                        communityAnswerArrayList.remove(position);
                                        communityAnswerAdapter.notifyItemRemoved(position + 1);
                                        break;
                                }
                                // Every menu item click is reported as handled.
                                return true;
                            }
                        });
                        popup.show();
                        break;
                }
            }
        });
        if (communityQuestion != null) {
            communityAnswerAdapter.setCommunityQuestion(communityQuestion);
            recyclerView.setAdapter(communityAnswerAdapter);
        }
    }
}
