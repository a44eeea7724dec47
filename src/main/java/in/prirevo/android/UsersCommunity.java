/*
 * Shows the community questions asked by one user, whose id comes from the fragment arguments, as
 * a paged, refreshable list. Pages are requested through CommunityDao with a next-page cursor
 * (null means the first page), and results come back through onListRequestSuccessful. The question
 * list is shared with the adapter. While a page loads, a placeholder question with id 0 sits at
 * its end, and the response handler strips it before appending. New pages are requested by
 * scrolling near the end, by the load-more card, by pull-to-refresh, and after the reply, answers
 * or edit screens return code 200. A refresh clears the old list only when its response arrives.
 * Item taps are routed by type, and a delete removes the row at once and puts it back if the
 * server reports failure.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.CommunityQuestionGlobalAdapter;
import in.prirevo.android.custom_views.FlingControlRecyclerView;
import in.prirevo.android.dao.CommunityDao;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class UsersCommunity extends Fragment implements RequestCallback {

    /**
     * Shared by reference with the adapter, so every change here must be followed by a notify call
     * on the adapter.
     */
    public ArrayList<CommunityQuestion> communityQuestionArrayList;
    public FlingControlRecyclerView recyclerView;
    public CommunityQuestionGlobalAdapter communityQuestionGlobalAdapter;
    public LinearLayoutManager llm;
    public Context context;
    /**
     * Id of the user whose questions are listed; it is replaced in onCreate from the arguments.
     */
    public int userId = -1;
    public CommunityDao communityDao;
    /**
     * Cursor from the latest successful page; null stops scroll-driven paging.
     */
    public String nextPage = null;
    /**
     * visibleThreshold is how many rows before the end a scroll triggers the next page.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    /**
     * Set while a scroll-triggered page is in flight, and cleared in onListRequestSuccessful for
     * the all-questions type whether or not the call succeeded.
     */
    private boolean loading;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView noComments;
    public SharedPreference pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        pref = new SharedPreference(context);
        communityQuestionArrayList = new ArrayList<>();
        // Starts the list with a placeholder question of id 0, which the first successful
        // non-empty page removes.
        communityQuestionArrayList.add(new CommunityQuestion(0));
        communityDao = new CommunityDao(context, this);
        // getArguments must be non-null here; a missing "userId" key gives 0.
        userId = getArguments().getInt("userId", 0);
        // The first page is requested before any view exists. Its response may arrive before or
        // after onCreateView.
        communityDao.getUserQuestions(null, userId);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.community_questions_user_profile, container, false);
        Initialise(view);
        InitialiseListener();
        return view;
    }

    private void InitialiseListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = llm.getItemCount();
                lastVisibleItem = llm.findLastVisibleItemPosition();
                // Example: with 20 items and the 15th index last visible, 20 <= 15 + 5 triggers a
                // load; at index 14 it does not.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    loading = true;
                    // No cursor means no more pages, so loading is released at once and nothing is
                    // appended.
                    if (nextPage == null)
                        loading = false;
                    else {
                        // Appends the id-0 placeholder that the response handler removes before
                        // adding the new page.
                        communityQuestionArrayList.add(new CommunityQuestion(0));
                        // The notify is posted rather than run inside onScrolled, so the adapter
                        // is not changed during the scroll callback.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                communityQuestionGlobalAdapter.notifyDataSetChanged();
                            }
                        });
                        try {
                            // After the placeholder was appended, size - 2 is the last real
                            // question, and its getNext value is the cursor for the next page.
                            communityDao.getUserQuestions(communityQuestionArrayList.get
                                    (communityQuestionArrayList.size() - 2).getNext(), userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null cursor reloads the first page; the old rows are cleared in the response
                // handler because isRefreshing is then true.
                communityDao.getUserQuestions(null, userId);
            }
        });


    }


    public void Initialise(View v) {
        Tracking.inItTracking(context);
        llm = new LinearLayoutManager(context);
        recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        noComments = v.findViewById(R.id.noComments);
        communityQuestionGlobalAdapter = new CommunityQuestionGlobalAdapter(communityQuestionArrayList, context, new CommunityQuestionGlobalAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, final int position, int type) {
                switch (type) {
                    case Constants.QA_REPLY: //for answering the question
                        // Reply opens only when CheckUserLoggedIn allows it; otherwise nothing
                        // else happens here.
                        if (CheckUserLoggedIn.check(context, pref, "community", "reply")) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("device_id", pref.getDeviceId());
                            map.put("user_id", pref.getUserId());
                            map.put("chat_id", String.valueOf(communityQuestionArrayList.get(position).getId()));
                            Tracking.sendAwsEvent(context, "Tap_Reply", "Tummy_Talk", map);
                            Intent i = new Intent(context, CommunityQuestionReply.class);
                            i.putExtra("question_id", communityQuestionArrayList.get(position).getId());
                            // Started for a result so a 200 reply code refreshes the list in
                            // onActivityResult.
                            startActivityForResult(i, Constants.REPLY_ACTIVITY);


                        }
                        break;
                    case Constants.QA_VIEW_ANSWERS: //Opens the answers of the question
                        Tracking.doTrack(new TrackerData("event", "community user", "click", "view question"), Tracking.Track.Verbose);
                        Intent i = new Intent(context, CommunityQuestionAnswers.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("question", communityQuestionArrayList.get(position));
                        bundle.putInt("question_id", communityQuestionArrayList.get(position).getId());
                        i.putExtras(bundle);
                        // The whole question and its id are passed, and a 200 result from that
                        // screen refreshes the list.
                        startActivityForResult(i, Constants.VIEW_COMMENTS_ACTIVITY);
                        getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.stay);
                        break;

                    case Constants.QA_VIEW_TAGGED_RECIPE: //Opens the recipe tagged in the first answer
                        Tracking.doTrack(new TrackerData("event", "community user", "click", "view tagged recipe"), Tracking.Track.Verbose);
                        bundle = new Bundle();
                        // Uses the first answer's tagged recipe, so this type assumes the question
                        // has at least one answer with a tagged recipe.
                        int recipeId = communityQuestionArrayList.get(position).getCommunityAnswerArrayList().get(0).getCommunityTaggedRecipe().getRecipeId();
                        Recipe recipe = new Recipe();
                        // Only the id is set on the Recipe passed on; the detail screen receives
                        // no other recipe fields.
                        recipe.setId(recipeId);
                        bundle.putParcelable("Recipe", recipe);
                        i = new Intent(context, RecipeDetailActivity.class);
                        i.putExtras(bundle);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;

                    case Constants.LOAD_MORE: //For getting the next page from the loading card
                        // The entry before the last one is the last real question, and its getNext
                        // value decides whether more pages exist.
                        String nextPage = communityQuestionArrayList.get(communityQuestionArrayList.size() - 2).getNext();
                        if (nextPage == null) {
                            // With no further page the trailing loading card is dropped.
                            communityQuestionArrayList.remove(communityQuestionArrayList.size() - 1);
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                        } else {
                            // Otherwise the last entry is reset to id 0, the placeholder marker,
                            // so the response handler removes it before appending the next page.
                            communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).setId(0);
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                            communityDao.getUserQuestions(nextPage, userId);
                        }
                        break;

                    case Constants.USER_PROFILE_CLICKED_COMMUNITY_ANSWER: // Opens the profile of the first answer's author
                        i = new Intent(context, ChefProfile.class);
                        bundle = new Bundle();
                        // Opens the profile of the first answer's author, so the question must
                        // have at least one answer.
                        bundle.putString("username", communityQuestionArrayList.get(position).getCommunityAnswerArrayList().get(0).getUser().getUsername());
                        i.putExtras(bundle);
                        startActivity(i);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        break;


                    case Constants.COMMUNITY_MENU_CLICKED:  //Opens the edit/delete pop-up menu of the question
                        PopupMenu popup = new PopupMenu(getActivity(), v);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.community_pop_up, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.deleteQuestion:
                                        Tracking.doTrack(new TrackerData("event", "community user", "click", "delete "), Tracking.Track.Verbose);
                                        // The DAO gets the question and its index before local
                                        // removal; on failure onListRequestSuccessful uses the
                                        // same pair to reinsert it.
                                        communityDao.deleteQuestion(communityQuestionArrayList.get(position), position);
                                        communityQuestionArrayList.remove(position);
                                        communityQuestionGlobalAdapter.notifyDataSetChanged();
                                        // With no rows left, the empty message is shown, though
                                        // its text is the one last set elsewhere.
                                        if (communityQuestionArrayList.size() == 0)
                                            noComments.setVisibility(View.VISIBLE);
                                        else
                                            noComments.setVisibility(View.GONE);
                                        return true;

                                    case R.id.editQuestion:
                                        Tracking.doTrack(new TrackerData("event", "community user", "click", "edit"), Tracking.Track.Verbose);
                                        Intent i = new Intent(context, CommunityAskQuestion.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("questionObject", communityQuestionArrayList.get(position));
                                        bundle.putParcelableArrayList("tagsList", communityQuestionArrayList.get(position).getTags());
                                        i.putExtras(bundle);
                                        // Started for a result so a 200 code after editing reloads
                                        // the list with the changed question.
                                        startActivityForResult(i, Constants.EDIT_QUESTION);

                                        return true;

                                    default:
                                        return true;
                                }
                            }
                        });
                        popup.show();

                        break;


                    case Constants.COMMUNITY_QUESTION_IMAGE: //Shows the image of the question
                        Dialog dialog = Dialogs.getView(context, Constants.COMMUNITY_QUESTION_IMAGE, communityQuestionArrayList.get(position).getQuestionImage());
                        dialog.show();

                        break;
                    case Constants.USER_PROFILE_CLICKED: //Opens the profile of the question's author
                        Intent intent = new Intent(context, ChefProfile.class);
                        bundle = new Bundle();
                        bundle.putString("username", communityQuestionArrayList.get(position).getUser().getUsername());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                        break;
                }
            }
        });
        recyclerView.setAdapter(communityQuestionGlobalAdapter);
        // The list normally still holds the onCreate placeholder here, so the empty message shows
        // only if an earlier response already emptied it.
        if (communityQuestionArrayList.size() == 0) {
            noComments.setVisibility(View.VISIBLE);
            // The stored user id is parsed and compared with the listed user, choosing the message
            // meant for one's own profile or someone else's.
            if ((pref.getUserId() != null && Integer.parseInt(pref.getUserId()) == userId))
                noComments.setText("Go ahead and ask your first question");
            else
                noComments.setText("The user hasn't asked any question yet");

        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.VIEW_COMMENTS_ACTIVITY: {
                // All three screens use result code 200 to mean the list changed and should be
                // reloaded from the first page.
                if (resultCode == 200) {
                    refreshFeed();
                }
                break;
            }


            case Constants.EDIT_QUESTION: {
                if (resultCode == 200) {
                    refreshFeed();
                }
                break;
            }

            case Constants.REPLY_ACTIVITY: {
                if (resultCode == 200) {
                    refreshFeed();
                }
                break;
            }

        }
    }


    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int type, boolean success) {
        switch (type) {
            // arrayList holds [total count (int), questions (list), next-page cursor (String or
            // null)]. The response is handled only when success is true, but loading is
            // cleared either way so scrolling can ask again.
            case Constants.COMMUNITY_QUESTIONS_ALL:
                if (success) {
                    try {
                        ((UsersFollow.UsersCallback) getActivity()).totalCount(1, (int) arrayList.get(0));
                        nextPage = (String) arrayList.get(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {

                        // A refresh keeps the old rows on screen until its response arrives, then
                        // removes them all before the new page is added.
                        if (swipeRefreshLayout.isRefreshing()) {
                            if (communityQuestionArrayList.size() > 0) {
                                int removedCount = communityQuestionArrayList.size();
                                communityQuestionArrayList.clear();
                                communityQuestionGlobalAdapter.notifyItemRangeRemoved(0, removedCount);
                            }
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        // An empty page clears everything, including any placeholder, and shows
                        // the empty message chosen as in Initialise.
                        if (((ArrayList) arrayList.get(1)).size() == 0) {
                            noComments.setVisibility(View.VISIBLE);
                            if ((pref.getUserId() != null && Integer.parseInt(pref.getUserId()) == userId))
                                noComments.setText("Go ahead and ask your first question");
                            else
                                noComments.setText("The user hasn't asked any question yet");


                            communityQuestionArrayList.clear();
                            communityQuestionGlobalAdapter.notifyDataSetChanged();
                        } else {
                            noComments.setVisibility(View.GONE);
                            // Removes the id-0 placeholder only if it is the last entry, then
                            // notifies at its old index, which equals the new size.
                            if (communityQuestionArrayList.size() > 0
                                    && communityQuestionArrayList.get(communityQuestionArrayList.size() - 1).getId() == 0) {
                                communityQuestionArrayList.remove(communityQuestionArrayList.size() - 1);
                                communityQuestionGlobalAdapter.notifyItemRemoved(communityQuestionArrayList.size());
                            }
                            communityQuestionArrayList.addAll((ArrayList) arrayList.get(1));
                            communityQuestionGlobalAdapter.notifyDataSetChanged();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                loading = false;
                break;

            case Constants.COMMUNITY_QUESTION_DELETE:
                // Only a failed delete needs handling, since the row was already removed when the
                // menu item was tapped.
                if (!success) {

                    CommunityQuestion question = (CommunityQuestion) arrayList.get(0);
                    int position = (int) arrayList.get(1);
                    try {
                        // Reinserts the question at its old index; an index past the end throws
                        // and is caught.
                        communityQuestionArrayList.add(position, question);
                        communityQuestionGlobalAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // After a reinsert the list has at least one row, so the empty message is
                    // hidden.
                    noComments.setVisibility(View.GONE);


                }


                break;
        }
    }


    public void refreshFeed() {
        // If a refresh is already showing, the spinner is stopped and no request is sent.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so the spinner is set through the layout's message queue rather than
                    // inside the calling callback.
                    swipeRefreshLayout.setRefreshing(true);

                }
            });
            // Reloads from the first page; the response clears the old rows only if isRefreshing
            // is true by the time it arrives.
            communityDao.getUserQuestions(null, userId);


        } else
            swipeRefreshLayout.setRefreshing(false);


    }

    /**
     * Object responses are not used by this list and are ignored.
     */
    @Override
    public void onObjectRequestSuccessful(Object object, int type, boolean success) {

    }
}
