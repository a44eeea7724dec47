/*
 * Shows a paged, pull-to-refresh feed of community questions in a RecyclerView and routes taps on
 * each row to profile, recipe, collection, video, answer and reply screens. onCreate seeds the
 * list with an id-0 placeholder row and asks CommunityDao for the first page. CommunityDao answers
 * through the RequestCallback methods, which strip the placeholder and append the new rows, or
 * replace all rows during a refresh. Scrolling near the end appends a fresh placeholder and
 * requests the page named by the last question's next link, and the loading flag blocks
 * overlapping requests. Once an image URL is set, every adapter notification is shifted by one
 * position. Results from the reply, answer, ask and edit screens come back through
 * onActivityResult, which uses the remembered row position.
 */
package in.prirevo.android.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import in.prirevo.android.Browse;
import in.prirevo.android.CommunityAskQuestion;
import in.prirevo.android.CommunityQuestionAnswers;
import in.prirevo.android.CommunityQuestionReply;
import in.prirevo.android.R;
import in.prirevo.android.RecipeDetailActivity;
import in.prirevo.android.VideosView;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.CommunityQuestionGlobalAdapter;
import in.prirevo.android.custom_views.FlingControlRecyclerView;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;
import in.prirevo.android.dao.CommunityDao;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.volley.RequestCallback;
import in.prirevo.android.workshop.WorkshopManager;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Every CommunityDao result comes back through onListRequestSuccessful or
 * onObjectRequestSuccessful, which tell requests apart by their request code rather than by
 * separate listeners.
 */
public class WhatsCookingFragment extends Fragment implements RequestCallback {

    /**
     * Assigned in Initialise, so it is null until onCreateView has run, like the other view fields
     * below.
     */
    private FlingControlRecyclerView recyclerView;
    private SharedPreference pref;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CommunityQuestionGlobalAdapter communityQuestionGlobalAdapter;
    /**
     * Backs the adapter directly, so any change to this list must be followed by an adapter notify
     * call. A trailing entry with id 0 is the loading placeholder, not a real question.
     */
    private ArrayList<CommunityQuestion> communityQuestionArrayList;
    /**
     * Number of rows left below the last visible one at which the scroll listener asks for the
     * next page.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when a page request starts and cleared in onListRequestSuccessful, so fast scrolling
     * cannot start a second request for the same page.
     */
    private boolean loading;
    private CommunityDao communityDao;
    private Context context;
    private LinearLayoutManager llm;
    private TextView noComments;
    /**
     * Row whose answers may change in a screen opened for a result; -1 means no row was chosen,
     * and onActivityResult then skips the merge.
     */
    private int mPositionToAddReply = -1;
    private ImageView userImage;

    private RelativeLayout qaHint;
    private LayoutInflater inflater;
    private View imagePopUpView;
    /**
     * Once set, the adapter's position 0 is treated as taken, so every notify call in this class
     * adds one to the list index.
     */
    private String imageUrl;
    /**
     * Becomes true when the banner image response arrives, whether or not it succeeded.
     */
    public boolean imageFetched;

    @BindView(R.id.viewpager_whatsGroup)
    public AutoScrollViewPager viewpagerWhatsAppGroup;

    /**
     * Must run after Initialise, because it dereferences recyclerView, llm, swipeRefreshLayout and
     * qaHint, which are all assigned there.
     */
    private void InitialiseListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                // With 20 items and the last visible row at 15, the check 20 <= 15 + 5 passes and
                // a load starts; at row 14 it does not.
                if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    loading = true;
                    String nextPage = null;
                    // The next-page link is read from the last entry in the list; an empty list
                    // leaves nextPage null.
                    if (communityQuestionArrayList.size() > 0 && communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).getNext() != null) {
                        nextPage = communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).getNext();
                    }
                    if (communityQuestionArrayList.size() > 0) {
                        communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).getId();
                    }
                    // No next link means the last page is loaded, so the flag is cleared at once
                    // and no placeholder is shown.
                    if (nextPage == null) {
                        loading = false;
                    } else {
                        // The placeholder goes in before the request, so the response handler can
                        // find and remove it by its id of 0.
                        communityQuestionArrayList.add(new CommunityQuestion(0));
                        if (imageUrl == null) {
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                        } else {
                            // With an image URL set, adapter positions are list index plus one.
                            // With 10 questions, the placeholder lands at index 10, which is
                            // adapter position 11, equal to the new size.
                            communityQuestionGlobalAdapter.notifyItemInserted(communityQuestionArrayList.size());
                        }
                        try {
                            // Index size minus 2 is the last real question, because the
                            // placeholder now occupies the final slot.
                            communityDao.getQuestions(communityQuestionArrayList.get(communityQuestionArrayList.size() - 2).getNext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> refreshFeed());

        qaHint.setOnClickListener(view -> {
            if (CheckUserLoggedIn.check(context, pref, "community", "question")) {
                HashMap<String, String> event = new HashMap<>();
                event.put("device_id", pref.getDeviceId());
                event.put("user_id", pref.getUserId());
                Tracking.sendAwsEvent(context, "Tap_Ask_Question", "Tummy_Talk", event);
                Tracking.doTrack(new TrackerData("event", "community", "click", "ask question"), Tracking.Track.Verbose);
                Intent intent = new Intent(context, CommunityAskQuestion.class);
                intent.putExtra("fromCommunityPage", true);
                startActivityForResult(intent, Constants.ASK_QUESTION);
                getActivity().overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * On success the cached like state and count are flipped locally instead of being reloaded.
     * For example, a liked row with a count of 4 becomes unliked with a count of 3, and its icon
     * switches to the plain drawable.
     */
    private void likeUnlikeCookingFeed(final CommunityQuestion cq, final View cakeIv, final int position) {

        DataManager.getInstance()
                .likeUnlikeCookingFeed("Token " + pref.getAuthToken(), String.valueOf(cq.getId()),
                        new DataManager.DataManagerListener() {
                            @Override
                            public void onSuccess(Object object) {

                                // The state is read back from the list at the given position, not
                                // from cq, so the toggle applies to whatever row now sits at that
                                // index.
                                boolean isLiked = communityQuestionArrayList.get(position).isHasLiked();
                                communityQuestionArrayList.get(position).setHasLiked(!isLiked);
                                int currentCount = communityQuestionArrayList.get(position).getLikeCount();
                                communityQuestionArrayList.get(position).setLikeCount(isLiked ? currentCount - 1 : currentCount + 1);
                                ((ImageView) cakeIv).setImageResource(!isLiked ? R.drawable.ic_like_red_fill_24dp : R.drawable.ic_like);
                                communityQuestionGlobalAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Object object) {
                                // The fragment may be detached by the time the request fails, and
                                // getActivity would then be unusable for the Snackbar.
                                if (isAdded()) {
                                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                                            "Couldn't like, please try again", Snackbar.LENGTH_LONG);
                                    snackbar.show();
                                }
                            }
                        });
    }

    /**
     * The response handler clears the existing rows only while the refresh indicator is showing,
     * so setting it here is what makes this call replace the feed instead of appending to it.
     */
    private void refreshFeed() {
        if (!swipeRefreshLayout.isRefreshing()) {
            // Posted rather than set directly, so the change runs on the view's message queue once
            // the layout is ready.
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        }
        // A null page asks for the first page.
        communityDao.getQuestions(null);
    }

    public void Initialise(View view) {
        Tracking.inItTracking(context);
        llm = new LinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(llm);
        // Item animations are turned off, which matters here because many updates use
        // notifyDataSetChanged right after ranged notifications.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        noComments = view.findViewById(R.id.noComments);

        // The adapter shares this fragment's list instance, so edits made here are what it
        // renders.
        communityQuestionGlobalAdapter = new CommunityQuestionGlobalAdapter(communityQuestionArrayList, context, new CommunityQuestionGlobalAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // The id names the part of the row that was tapped; position is the list index of
                // the question.
                switch (id) {
                    case Constants.USER_PROFILE_CLICKED: // Go to Chef Profile
                        // Profile handling is left to Utils, keyed by the question author's
                        // username.
                        Utils.redirectToChefProfile(context, communityQuestionArrayList.get(position).getUser().getUsername());
                        break;
                    case Constants.COMMUNITY_MENU_CLICKED:
                        // The popup is anchored to the tapped view itself.
                        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
                        popupMenu.getMenuInflater().inflate(R.menu.community_pop_up, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                return onPopupMenuItemClick(position, item);
                            }
                        });
                        popupMenu.show();
                        break;
                    case Constants.COMMUNITY_QUESTION_IMAGE:
                        Dialogs.getView(context, Constants.COMMUNITY_QUESTION_IMAGE, communityQuestionArrayList.get(position).getQuestionImage()).show();
                        break;
                    case Constants.USER_PROFILE_CLICKED_COMMUNITY_ANSWER:  // Go to Chef Profile
                        Intent intentChefProfile = new Intent(context, ChefProfile.class);
                        Bundle bundle = new Bundle();
                        CommunityQuestion communityQuestion = communityQuestionArrayList.get(position);
                        // This case and the tagged-recipe, collection and video cases below all
                        // read the first answer in the question's answer list.
                        bundle.putString("username", communityQuestion.getCommunityAnswerArrayList().get(0).getUser().getUsername());
                        intentChefProfile.putExtras(bundle);
                        startActivity(intentChefProfile);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;
                    case Constants.QA_VIEW_TAGGED_RECIPE: // go to Recipe Detail
                        Tracking.doTrack(new TrackerData("event", "community", "click", "view tagged recipe"), Tracking.Track.Verbose);
                        Bundle bundleRecipe = new Bundle();
                        int taggedRecipeId = communityQuestionArrayList.get(position).getCommunityAnswerArrayList().get(0).getCommunityTaggedRecipe().getRecipeId();
                        // Only the id is filled in; RecipeDetailActivity receives a Recipe with no
                        // other fields set.
                        Recipe recipe = new Recipe();
                        recipe.setId(taggedRecipeId);
                        bundleRecipe.putParcelable("Recipe", recipe);
                        Intent intentRecipe = new Intent(context, RecipeDetailActivity.class);
                        intentRecipe.putExtras(bundleRecipe);
                        startActivity(intentRecipe);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;
                    case Constants.QA_VIEW_TAGGED_COLLECTION: // browse the tagged collection
                        Bundle bundleMenu = new Bundle();
                        bundleMenu.putBoolean("fromQA", true);
                        bundleMenu.putInt("id", communityQuestionArrayList.get(position).getCommunityAnswerArrayList().get(0).getCommunityTaggedCollection().getCollectionId());
                        Intent intentMenu = new Intent(context, Browse.class);
                        intentMenu.putExtras(bundleMenu);
                        startActivity(intentMenu);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);
                        break;
                    case Constants.QA_VIEW_TAGGED_VIDEO:  // go to video detail
                        Videos videos = communityQuestionArrayList.get(position).getCommunityAnswerArrayList().get(0).getVideos();
                        Intent intentVideo = new Intent(context, VideosView.class);
                        intentVideo.putExtra("id", videos.getId());
                        intentVideo.putExtra("url", videos.getUrl());
                        intentVideo.putExtra("name", videos.getName());
                        intentVideo.putExtra("shareText", videos.getShareText());
                        intentVideo.putExtra("page", "community feed");
                        startActivity(intentVideo);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);
                        break;
                    case Constants.QA_VIEW_ANSWERS:   // view full question
                        Tracking.doTrack(new TrackerData("event", "community", "click", "view question"), Tracking.Track.Verbose);
                        Intent intent = new Intent(context, CommunityQuestionAnswers.class);
                        Bundle bundleSendData = new Bundle();
                        bundleSendData.putParcelable("question", communityQuestionArrayList.get(position));
                        bundleSendData.putInt("question_id", communityQuestionArrayList.get(position).getId());
                        intent.putExtras(bundleSendData);
                        // Remembered so the VIEW_COMMENTS_ACTIVITY result can insert a new answer
                        // into this row.
                        mPositionToAddReply = position;
                        startActivityForResult(intent, Constants.VIEW_COMMENTS_ACTIVITY);
                        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.stay);
                        break;
                    case Constants.QA_REPLY:   //  reply
                        // The login check gates the reply screen; when it fails, nothing is
                        // tracked or opened.
                        if (CheckUserLoggedIn.check(context, pref, "community", "reply")) {
                            HashMap<String, String> event = new HashMap<>();
                            event.put("device_id", pref.getDeviceId());
                            event.put("user_id", pref.getUserId());
                            event.put("chat_id", String.valueOf(communityQuestionArrayList.get(position).getId()));
                            Tracking.sendAwsEvent(context, "Tap_Reply", "Tummy_Talk", event);
                            Intent intent1 = new Intent(context, CommunityQuestionReply.class);
                            // Remembered so the REPLY_ACTIVITY result can insert the new answer
                            // into this row.
                            mPositionToAddReply = position;
                            intent1.putExtra("question_id", communityQuestionArrayList.get(position).getId());
                            startActivityForResult(intent1, Constants.REPLY_ACTIVITY);
                        }
                        break;

                    case Constants.COMMUNITY_QUESTION_IMAGE_LIKE:
                        if (CheckUserLoggedIn.check(context, pref, "community", "image_like"))
                            likeUnlikeCookingFeed(communityQuestionArrayList.get(position), view, position);
                        break;

                    // The footer row was tapped. The real last question sits at size minus 2, and
                    // its next link decides whether more pages exist.
                    case Constants.LOAD_MORE:
                        String nextPage = communityQuestionArrayList.get(communityQuestionArrayList.size() - 2).getNext();
                        if (nextPage == null) {
                            // No further page exists, so the placeholder is dropped and the feed
                            // ends at the last real question.
                            communityQuestionArrayList.remove(communityQuestionArrayList.size() - 1);
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                        } else {
                            // The footer's id is reset to 0 so the response handler still
                            // recognises it as the placeholder and removes it before appending.
                            communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).setId(0);
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                            communityDao.getQuestions(nextPage);
                        }
                        break;
                }
            }

            // Always returns true, marking every menu item as handled.
            private boolean onPopupMenuItemClick(int position, MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.deleteQuestion) {
                    Tracking.doTrack(new TrackerData("event", "community", "click", "delete"), Tracking.Track.Verbose);
                    // The delete is optimistic. The row is removed at once, and the item and
                    // position go to the DAO so that a failed delete can put it back in
                    // onListRequestSuccessful.
                    communityDao.deleteQuestion(communityQuestionArrayList.get(position), position);
                    communityQuestionArrayList.remove(position);
                    communityQuestionGlobalAdapter.notifyDataSetChanged();
                    if (communityQuestionArrayList.size() == 0) {
                        noComments.setVisibility(View.VISIBLE);
                    } else {
                        noComments.setVisibility(View.GONE);
                    }
                } else if (menuItem.getItemId() == R.id.editQuestion) {
                    Tracking.doTrack(new TrackerData("event", "community", "click", "edit"), Tracking.Track.Verbose);
                    Intent intent = new Intent(context, CommunityAskQuestion.class);
                    Bundle bundle = new Bundle();
                    // The question and its tags are sent to the ask screen in edit mode; a result
                    // code of 200 then triggers a full refresh in onActivityResult.
                    bundle.putParcelable("questionObject", communityQuestionArrayList.get(position));
                    bundle.putParcelableArrayList("tagsList", communityQuestionArrayList.get(position).getTags());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, Constants.EDIT_QUESTION);
                }
                return true;
            }
        });
        recyclerView.setAdapter(communityQuestionGlobalAdapter);
        userImage = (ImageView) view.findViewById(R.id.userImageQA);
        try {
            // Glide failures are only printed, so the default profile placeholder remains if
            // loading fails.
            Glide.with(context).asBitmap()
                    .load(pref.getProfileImage())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new BitmapImageViewTarget(userImage));
        } catch (Exception e) {
            e.printStackTrace();
        }
        qaHint = view.findViewById(R.id.qa_hint);

        // The banner URL may arrive before the view exists, when the adapter is still null; it is
        // reapplied here to the newly built adapter.
        if (imageUrl != null) {
            setImageUrl(imageUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A missing extra, a null intent or an unparseable index throws, and the catch below
            // skips the whole merge for that result.
            case Constants.REPLY_ACTIVITY:
                try {
                    Log.wtf("data", data.getExtras().getString("listPosition"));
                    CommunityAnswer communityAnswer = (CommunityAnswer) data.getExtras().get("answer");
                    Log.wtf("data", communityAnswer.getText());
                    if (mPositionToAddReply != -1) {
                        CommunityQuestion communityQuestion = communityQuestionArrayList.get(mPositionToAddReply);
                        ArrayList<CommunityAnswer> communityAnswers = communityQuestion.getCommunityAnswerArrayList();

                        if (data.getExtras().getString("listPosition") != null) {
                            // Answer nested reply
                            communityAnswers.add(Integer.parseInt(data.getExtras().getString("listPosition")), communityAnswer);
                        } else {
                            communityAnswers.add(communityAnswer);
                        }
                        communityQuestion.setCommunityAnswerArrayList(communityAnswers);

                        // The same question object is removed and put back at the same index. The
                        // list ends up unchanged apart from the edited answers, and the full
                        // notify then redraws it.
                        communityQuestionArrayList.remove(mPositionToAddReply);
                        communityQuestionArrayList.add(mPositionToAddReply, communityQuestion);

                        communityQuestionGlobalAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case Constants.VIEW_COMMENTS_ACTIVITY:
                try {
                    CommunityAnswer communityAnswer = (CommunityAnswer) data.getExtras().get("answer");
                    // The answers page hands back the intent it was opened with, which holds no answer.
                    if (communityAnswer != null && mPositionToAddReply != -1) {
                        CommunityQuestion communityQuestion = communityQuestionArrayList.get(mPositionToAddReply);
                        ArrayList<CommunityAnswer> communityAnswers = communityQuestion.getCommunityAnswerArrayList();

                        if (data.getExtras().getString("listPosition") != null) {
                            // Answer nested reply
                            communityAnswers.add(Integer.parseInt(data.getExtras().getString("listPosition")), communityAnswer);
                        } else {
                            communityAnswers.add(communityAnswer);
                        }
                        communityQuestion.setCommunityAnswerArrayList(communityAnswers);
                        communityQuestionArrayList.remove(mPositionToAddReply);
                        communityQuestionArrayList.add(mPositionToAddReply, communityQuestion);
                        communityQuestionGlobalAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Both the ask and edit screens report success as result code 200, and only then is
            // the feed reloaded from the first page.
            case Constants.ASK_QUESTION:
            case Constants.EDIT_QUESTION:
                if (resultCode == 200) {
                    refreshFeed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        pref = new SharedPreference(context);
        communityDao = new CommunityDao(context, this);
        // The list is built only when none exists yet, so a fragment instance that is created
        // again keeps its rows and does not refetch.
        if (communityQuestionArrayList == null) {
            communityQuestionArrayList = new ArrayList<>();
            // The placeholder is added before the first request, so a loading row shows until the
            // first page arrives.
            communityQuestionArrayList.add(new CommunityQuestion(0));
            communityDao.getQuestions(null);
        }

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imagePopUpView = inflater.inflate(R.layout.community_question_image_popup, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.community_questions_all, container, false);
        // Binding must happen before WorkshopManager receives viewpagerWhatsAppGroup, which is
        // null until ButterKnife sets it.
        ButterKnife.bind(this, view);
        Initialise(view);
        InitialiseListener();

        WorkshopManager workshopManager = new WorkshopManager(context, viewpagerWhatsAppGroup);
        workshopManager.showWorkshopBanner();
        return view;
    }

    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestCode, boolean success) {

        switch (requestCode) {
            case Constants.COMMUNITY_QUESTIONS_ALL:
                if (success) {
                    try {
                        // A showing refresh indicator marks this response as a reload, so the old
                        // rows are dropped first. Removing 12 rows with an image URL notifies
                        // positions 1 to 12, leaving position 0 alone.
                        if (swipeRefreshLayout.isRefreshing()) {
                            if (communityQuestionArrayList.size() > 0) {
                                int removedCount = communityQuestionArrayList.size();
                                communityQuestionArrayList.clear();
                                if (imageUrl == null) {
                                    communityQuestionGlobalAdapter.notifyItemRangeRemoved(0, removedCount);
                                } else {
                                    communityQuestionGlobalAdapter.notifyItemRangeRemoved(1, removedCount);
                                }
                            }
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        // An empty page, whether first or later, clears every row and shows the
                        // empty-state text.
                        if (arrayList.size() == 0) {
                            noComments.setVisibility(View.VISIBLE);
                            communityQuestionArrayList.clear();
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                        } else {
                            noComments.setVisibility(View.GONE);
                            // The trailing id-0 placeholder is taken out before new rows are
                            // appended, so it never ends up between two pages.
                            if (communityQuestionArrayList.size() > 0 && communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).getId() == 0) {
                                communityQuestionArrayList.remove(communityQuestionArrayList.size() - 1);
                                if (imageUrl == null) {
                                    communityQuestionGlobalAdapter.notifyItemRemoved(communityQuestionArrayList.size());
                                } else {
                                    communityQuestionGlobalAdapter.notifyItemRemoved(communityQuestionArrayList.size() + 1);
                                }
                            }

                            // Example: 10 questions plus a placeholder become 10 after the
                            // removal. Appending 10 more notifies an insert at 10, or at 11 when
                            // an image URL is set.
                            int currentSize = communityQuestionArrayList.size();
                            communityQuestionArrayList.addAll(arrayList);

                            if (imageUrl == null) {
                                communityQuestionGlobalAdapter.notifyItemRangeInserted(currentSize, arrayList.size());
                            } else {
                                communityQuestionGlobalAdapter.notifyItemRangeInserted(currentSize + 1, arrayList.size());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Cleared even when the request fails, so the scroll listener can try again. The
                // following full notify redraws every row regardless of the ranged calls above.
                loading = false;
                communityQuestionGlobalAdapter.notifyDataSetChanged();
                break;

            // Only a failed delete reaches past the early return; the DAO hands back the question
            // and its old position in that order.
            case Constants.COMMUNITY_QUESTION_DELETE:
                if (success) {
                    return;
                }
                CommunityQuestion question = (CommunityQuestion) arrayList.get(0);
                int position = (int) arrayList.get(1);
                try {
                    // The question is put back where it was removed, and the empty-state text is
                    // hidden because the list now has at least one row.
                    communityQuestionArrayList.add(position, question);
                    communityQuestionGlobalAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                noComments.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean success) {
        switch (requestCode) {
            // A failed like or unlike reports the row position, and only that row is redrawn; a
            // success needs no work here because the local state was already toggled.
            case Constants.COMMUNITY_IMAGE_LIKE:
            case Constants.COMMUNITY_IMAGE_UNLIKE:
                if (success) {
                    return;
                }
                int position = (int) object;

                if (imageUrl == null) {
                    communityQuestionGlobalAdapter.notifyItemChanged(position);
                } else {
                    communityQuestionGlobalAdapter.notifyItemChanged(position + 1);
                }
                break;

            // A missing or empty URL leaves the feed without the banner offset.
            case Constants.COMMUNITY_BANNER_IMAGE:
                imageFetched = true;
                if (success) {
                    String imgUrl = (String) object;
                    if (imgUrl != null && imgUrl.length() > 0)
                        setImageUrl(imgUrl);
                }
                break;
        }

    }

    /**
     * imageUrl is kept from the first call only, but every call still passes its URL to the
     * adapter if one exists. Before Initialise the adapter is null, and Initialise applies the
     * stored URL later.
     */
    public void setImageUrl(String imgUrl) {
        if (imageUrl == null) {
            imageUrl = imgUrl;
        }
        if (communityQuestionGlobalAdapter != null) {
            communityQuestionGlobalAdapter.setImageUrl(imgUrl);
            communityQuestionGlobalAdapter.notifyDataSetChanged();
        }
    }

    public void refreshAdapter() {
    }
}
