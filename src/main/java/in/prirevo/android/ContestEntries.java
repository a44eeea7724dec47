/*
 * Shows a contest's entries in a RecyclerView as two lists, the winners and all entries, and loads
 * more pages as the user scrolls. The Fragment is the RequestCallback for every DAO it creates, so
 * each request comes back through onListRequestSuccessful or onObjectRequestSuccessful, which
 * branch on the request code. When a contest is not current, a successful entries page triggers a
 * winners request, and that response builds the adapter. Likes, saves and votes change the model
 * and the row at once, and the callbacks undo the change when the server reports failure. The
 * loading flag, the next link and the two lists are shared by the scroll listener, the refresh
 * listener and both callbacks.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.prirevo.android.adapters.ContestEntriesAdapter;
import in.prirevo.android.dao.ContestModelDao;
import in.prirevo.android.dao.RecipeModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.dao.VoteDao;
import in.prirevo.android.models.ContestEntry;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Dialogs;
import in.prirevo.android.utilities.RecipeWhatsAppShare;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter rows are offset by one from list indexes; every notifyItemChanged adds 1 to a list
 * position. When winners exist, the rows after them map to allEntries with one further row
 * skipped, as entryAt shows.
 */
public class ContestEntries extends Fragment implements RequestCallback {

    public Context context;
    public String TAG = "UsersFollow";
    public RecipeModelDao recipeModelDao;
    public ContestModelDao contestModelDao;
    public RecyclerView recyclerView;
    public ContestEntriesAdapter recipeAdapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList<ContestEntry> winnerEntries;
    public ArrayList<ContestEntry> allEntries;
    public ContestModel contestModel;
    public LinearLayoutManager llm_recipes;
    public TextView heading;
    public TextView noEntriesText;
    public SharedPreference pref;
    /**
     * Link to the next page of entries, taken from the first element of each entries response;
     * null or empty stops the scroll listener from loading more.
     */
    public String next;
    public VideoDao videoDao;
    public VoteDao voteDao;
    public String title;
    /**
     * When true, a successful entries response goes straight to the adapter and no winners request
     * is made.
     */
    public boolean currentContest = false;
    public String deepLinkSlug;
    public String username;
    /**
     * Written only by the scroll listener; kept as fields rather than locals.
     */
    private int totalItemCount;
    private int lastVisibleItem;
    /**
     * Rows before the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    /**
     * True while a page or a refresh is in flight. It blocks a second page request, and the
     * callbacks use it to decide whether a response replaces the lists or appends to them.
     */
    private boolean loading = false;
    /**
     * Read from the "isPast" argument and passed to the adapter only.
     */
    public boolean isPast = false;

    /**
     * Binds the widgets from the inflated layout. It must run before InitialiseListener, which
     * uses swipeRefreshLayout.
     */
    public void Initialise(View view) {
        context = getActivity();
        // The hosting activity must be of type FragmentActivity; the cast throws otherwise.
        FragmentActivity activity = (FragmentActivity) context;
        pref = new SharedPreference(activity);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        heading = (TextView) view.findViewById(R.id.follow_bar);
        noEntriesText = (TextView) view.findViewById(R.id.noEntriesText);
        // Tracking started here is stopped in onDestroy.
        Tracking.inItTracking(context);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each DAO gets this Fragment as its callback, so all of their results arrive in the two
        // request callbacks below.
        recipeModelDao = new RecipeModelDao(getActivity(), this);
        contestModelDao = new ContestModelDao(getActivity(), this);
        voteDao = new VoteDao(getActivity(), this);
    }

    /**
     * onCreateView Call this method to Inflate and Initialise widgets and to bind contest details
     **/
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contest_entries, container, false);
        Initialise(view);
        InitialiseListener();
        // The lists are created before any request is sent, so the callbacks can clear, append to
        // or measure them.
        allEntries = new ArrayList<ContestEntry>();
        winnerEntries = new ArrayList<ContestEntry>();
        // getArguments() must not be null here; a Fragment built without arguments would throw on
        // this line.
        title = getArguments().getString("heading");
        if (getArguments().containsKey("isPast")) {
            isPast = getArguments().getBoolean("isPast");
        }
        heading.setText(title);
        contestModel = getArguments().getParcelable("contest");
        deepLinkSlug = getArguments().getString("deepLinkSlug");
        if (getArguments().containsKey("currentContest")) {
            currentContest = getArguments().getBoolean("currentContest");
        }
        // With a deep link only a slug is known. The request goes out with a throwaway model, and
        // the CONTEST_DETAILS callback replaces the field and then asks for entries.
        if (deepLinkSlug != null) {
            ContestModel contestModel = new ContestModel();
            contestModel.setSlug(deepLinkSlug);
            contestModelDao.getContestDetails(contestModel);
        }

        // A null cursor asks for the first page. If both a contest and a slug are passed, both
        // requests are sent.
        if (contestModel != null) {
            recipeModelDao.getContestEntries(contestModel, null);
        }

        llm_recipes = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm_recipes);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = llm_recipes.getItemCount();
                lastVisibleItem = llm_recipes.findLastVisibleItemPosition();

                // Example: 20 rows with row 15 the last visible gives 20 <= 15 + 5, so a page is
                // requested. The loading flag keeps later scroll events from sending it again.
                if (!loading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    loading = true;
                    try {
                        // loading is cleared when there is no next link; otherwise the entries
                        // callback clears it when the page arrives or fails.
                        if (next != null && next.length() != 0) {
                            loadMoreData();
                        } else {
                            loading = false;
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        return view;
    }

    private void InitialiseListener() {
        // Setting loading makes the entries callback treat the response as a refresh: it clears
        // both lists, or stops the spinner on failure.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loading = true;
                if (contestModel != null) {
                    recipeModelDao.getContestEntries(contestModel, null);
                } else {
                    // Without a contest model there is nothing to reload, so the spinner is
                    // stopped at once.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches Tracking.inItTracking in Initialise.
        Tracking.stopService();
    }

    private void loadMoreData() {
        //add loading progress view
        allEntries.add(null);
        // The null placeholder occupies the last row. With winners, the row index counts the
        // winners and one extra row. Example: 3 winners and 10 entries give an allEntries size of
        // 11 after the add, so row 15 is reported as inserted.
        if (winnerEntries.size() > 0) {
            recipeAdapter.notifyItemInserted(allEntries.size() + winnerEntries.size() + 1);
        } else {
            recipeAdapter.notifyItemInserted(allEntries.size());
        }
        // Callers must have checked that next is non-empty. The response removes the placeholder
        // in either the success path or the failure path.
        recipeModelDao.getContestEntries(contestModel, next);
    }

    @Override
    public void onListRequestSuccessful(ArrayList list, int requestCode, boolean status) {
        switch (requestCode) {
            // contest entries; the first item is the next page link
            case Constants.CONTEST_ENTRIES: {
                if (status) {
                    if (list.size() > 0) {
                        // Element 0 is removed even when it is not a String, and next then becomes
                        // null, which ends paging.
                        if (list.get(0) != null && list.get(0) instanceof String) {
                            next = (String) list.get(0);
                        } else {
                            next = null;
                        }
                        list.remove(0);
                    }
                }
                // During a refresh both lists are emptied first. For a past contest the new
                // entries are appended and a winners request is sent. The break leaves the spinner
                // running until the winners callback stops it.
                if (status && swipeRefreshLayout.isRefreshing()) {
                    allEntries.clear();
                    winnerEntries.clear();
                    recipeAdapter.notifyDataSetChanged();
                    if (!currentContest) {
                        allEntries.addAll(list);
                        recipeModelDao.getContestWinners(contestModel);
                        break;
                    }
                }
                // On a failed page, the last element of allEntries is the null placeholder added
                // by loadMoreData, so it is removed. A failed refresh added none, so only the
                // spinner is stopped.
                if (!status && loading) {
                    loading = false;
                    if (!swipeRefreshLayout.isRefreshing()) {
                        allEntries.remove(allEntries.size() - 1);
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    recipeAdapter.notifyDataSetChanged();
                }
                // First load of a non-current contest: the adapter is not built yet. The winners
                // response builds it from this list.
                if (status && !loading && !currentContest) {
                    allEntries = list;
                    recipeModelDao.getContestWinners(contestModel);
                } else if (status) {
                    progressBar.setVisibility(View.GONE);
                    // First load of a current contest: the list replaces allEntries, and
                    // setAdapter is called again so the adapter is built from the new list.
                    if (!loading) {
                        allEntries = list;
                        if (allEntries.size() == 0) {
                            noEntriesText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            noEntriesText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        setAdapter();
                    } else {
                        loading = false;
                        // A refreshed current contest has no placeholder, because onRefresh sets
                        // loading without adding one.
                        if (!swipeRefreshLayout.isRefreshing()) {
                            allEntries.remove(allEntries.size() - 1);
                            recipeAdapter.notifyDataSetChanged();
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Pages are appended after the placeholder is removed, so the entries keep
                        // their order.
                        allEntries.addAll(list);
                        recipeAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }

            // contest winners
            case Constants.CONTEST_WINNER_ENTRIES: {
                // The winners request is sent only from the entries callback, after allEntries
                // holds the first page or the refreshed entries.
                if (status) {

                    progressBar.setVisibility(View.GONE);
                    // Not loading means this is the first load: the winners list replaces the
                    // field, and the adapter is built from both lists. The empty text is shown
                    // only when both lists are empty.
                    if (!loading) {
                        winnerEntries = list;
                        if (winnerEntries.size() == 0) {
                            if (allEntries.size() == 0) {
                                noEntriesText.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                noEntriesText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }

                        setAdapter();
                    } else {
                        loading = false;
                        winnerEntries.addAll(list);
                        recipeAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                break;
            }
            // failed request: revert the saved state of the recipe
            case Constants.SAVE_RECIPE: {
                if (!status) {
                    // The list carries the position at index 0 and the recipe at index 1, which is
                    // the reverse of DELETE_SAVED_RECIPE. The saved flag and the count are toggled
                    // back to what they were before the click.
                    Recipe recipe = (Recipe) list.get(1);
                    if (recipe.is_saved()) {
                        recipe.setIs_saved(false);
                        recipe.setSaveCount(recipe.getSaveCount() - 1);
                    } else {
                        recipe.setIs_saved(true);
                        recipe.setSaveCount(recipe.getSaveCount() + 1);
                    }
                    int position = (int) list.get(0);
                    // Every branch notifies position + 1, so the row offset is the same with or
                    // without winners.
                    if (winnerEntries.size() > 0) {
                        if (position <= winnerEntries.size()) {
                            recipeAdapter.notifyItemChanged(position + 1);
                        } else {
                            recipeAdapter.notifyItemChanged(position+ 1);
                        }
                    } else {
                        recipeAdapter.notifyItemChanged(position + 1);
                    }
                }
                break;

            }
        }

    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean status) {
        switch (requestCode) {
            // A failed unlike makes the recipe liked again and adds the count back.
            case Constants.UNLIKE_RECIPE: {
                if (!status) {
                    Recipe recipe = (Recipe) object;
                    recipe.setLiked(true);
                    recipe.setLikeCount(recipe.getLikeCount() + 1);
                    recipeAdapter.notifyDataSetChanged();
                }
                break;
            }

            // A failed like reverses the increment made on click.
            case Constants.LIKE_RECIPE: {
                if (!status) {
                    Recipe recipe = (Recipe) object;
                    recipe.setLiked(false);
                    recipe.setLikeCount(recipe.getLikeCount() - 1);
                    recipeAdapter.notifyDataSetChanged();
                }
                break;
            }

            // contest details loaded from a deep link slug
            case Constants.CONTEST_DETAILS: {
                if (status) {
                    // The loaded model replaces the slug-only placeholder, so later refreshes,
                    // paging and setAdapter use its id, voting flag and times.
                    contestModel = (ContestModel) object;
                    heading.setText(contestModel.getName());
                    recipeModelDao.getContestEntries(contestModel, null);
                }
                break;
            }
            case Constants.VOTE_NOW: {
                // The object is the adapter row minus the header, mapped to its entry through
                // entryAt. Any exception, such as an index outside the list, is printed and ignored.
                try {
                    Recipe recipe = (Recipe) entryAt((int) object).getEntry();
                    if (!status) {
                        recipe.setVote_count(recipe.getVote_count() - 1);
                        recipe.setHasVoted(false);
                        entryAt((int) object).setEntry(recipe);
                        recipeAdapter.notifyItemChanged((int) object + 1);
                    } else {
                        // Only a successful vote shows the thanks dialog; a failed one takes back
                        // the count and the flag set on click.
                        Dialogs.getView(context, Constants.THANKS_FOR_VOTING_DIALOG, recipe.getPopup_image())
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case Constants.DELETE_VOTE_NOW: {
                try {
                    // The object is the row position passed to voteDao.DeleteVoteNow in
                    // onItemClick. On failure the vote and the count are restored.
                    Recipe recipe = (Recipe) entryAt((int) object).getEntry();
                    if (!status) {
                        recipe.setVote_count(recipe.getVote_count() + 1);
                        recipe.setHasVoted(true);
                        entryAt((int) object).setEntry(recipe);
                        recipeAdapter.notifyItemChanged((int) object + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case Constants.DELETE_SAVED_RECIPE: {
                if (!status) {
                    // This list carries the recipe first and the position second, the reverse of
                    // the SAVE_RECIPE list. A failed unsave marks the recipe saved again.
                    ArrayList<Object> list = (ArrayList<Object>) object;
                    Recipe recipe = (Recipe) list.get(0);
                    recipe.setIs_saved(true);
                    recipe.setSaveCount(recipe.getSaveCount() + 1);
                    int position = (int) list.get(1);
                    if (winnerEntries.size() > 0) {
                        if (position <= winnerEntries.size()) {
                            recipeAdapter.notifyItemChanged(position + 1);
                        } else {
                            recipeAdapter.notifyItemChanged(position+ 1);
                        }
                    } else {
                        recipeAdapter.notifyItemChanged(position + 1);
                    }
                }
                break;
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Maps an adapter position to an entry using the same layout as onItemClick. Positions up to
     * the winner count index the winners. Later positions skip the winners and one extra row.
     * Example: with 3 winners, position 5 gives allEntries.get(1). With no winners the position
     * indexes allEntries directly.
     */
    private ContestEntry entryAt(int position) {
        if (winnerEntries.size() > 0) {
            if (position <= winnerEntries.size()) {
                return winnerEntries.get(position);
            }
            return allEntries.get(position - winnerEntries.size() - 1);
        }
        return allEntries.get(position);
    }

    /**
     * setAdapter() This method is called to initialise the fragment adapter
     **/

    public void setAdapter() {
        // The adapter needs the contest's voting flag and start and end times, so contestModel
        // must be set. If construction throws, the exception is printed and recipeAdapter keeps
        // its previous value, which is null the first time.
        try {

            recipeAdapter = new ContestEntriesAdapter(winnerEntries, allEntries, getActivity(), new ContestEntriesAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position, int section) {
                    // Each entry holds either a Recipe or a Videos, so exactly one of these is set
                    // below. The recipe cases assume a Recipe and the video cases a Videos.
                    Recipe recipe = null;
                    Videos videos = null;
                    if (winnerEntries.size() > 0) {
                        if (position <= winnerEntries.size()) {
                            if (winnerEntries.get(position).getEntry() instanceof Recipe) {
                                recipe = (Recipe) winnerEntries.get(position).getEntry();
                            } else {
                                videos = (Videos) winnerEntries.get(position).getEntry();
                            }
                        } else {
                            if (allEntries.get(position - winnerEntries.size() - 1).getEntry() instanceof Recipe) {
                                recipe = (Recipe) allEntries.get(position - winnerEntries.size() - 1).getEntry();
                            } else {
                                videos = (Videos) allEntries.get(position - winnerEntries.size() - 1).getEntry();
                            }
                        }
                    } else {
                        if (allEntries.get(position).getEntry() instanceof Recipe) {
                            recipe = (Recipe) allEntries.get(position).getEntry();
                        } else {
                            videos = (Videos) allEntries.get(position).getEntry();
                        }
                    }
                    // After any section is handled, the whole list is refreshed so the rows show
                    // the changed model.
                    switch (section) {

                        // like or unlike the recipe
                        case Constants.LIKE_RECIPE_CLICKED: {
                            try {
                                if (CheckUserLoggedIn.check(context, pref, "Contest", "like")) {
                                    Tracking.doTrack(new TrackerData("event", "contest", "click", "like"), Tracking.Track.Verbose);
                                    // The model is changed before the request is sent. The
                                    // LIKE_RECIPE and UNLIKE_RECIPE callbacks undo it if the
                                    // request fails.
                                    if (recipe.isLiked()) {
                                        recipe.setLikeCount(recipe.getLikeCount() - 1);
                                        recipe.setLiked(false);
                                        recipeModelDao.unlikeRecipe(recipe);
                                    } else {

                                        recipe.setLikeCount(recipe.getLikeCount() + 1);
                                        recipe.setLiked(true);
                                        recipeModelDao.likeRecipe(recipe);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                        // share the recipe on WhatsApp
                        case Constants.SHARE_RECIPE_CLICKED: {
                            Tracking.doTrack(new TrackerData("event", "contest", "click", "whats app"), Tracking.Track.Verbose);
                            if (recipe != null) {
                                RecipeWhatsAppShare recipeWhatsAppShare = new RecipeWhatsAppShare();
                                recipeWhatsAppShare.shareRecipe(context, recipe);
                            }
                            break;
                        }

                        // save or unsave the recipe
                        case Constants.SAVE_RECIPE_CLICKED: {

                            // The button's icon and label are updated directly, without waiting
                            // for a rebind. The label uses the singular string only for a count of
                            // 1. Example: unsaving at 2 saves gives "1 " followed by the singular
                            // string.
                            if (recipe.is_saved()) {
                                Tracking.doTrack(new TrackerData("event", "contest", "click", "unsave recipe"), Tracking.Track.Verbose);
                                recipe.setIs_saved(false);
                                recipe.setSaveCount(recipe.getSaveCount() - 1);
                                ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                                if (recipe.getSaveCount() == 1) {
                                    ((Button) v).setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
                                } else {
                                    ((Button) v).setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));
                                }
                                // The position is passed along so the DELETE_SAVED_RECIPE callback
                                // can refresh that row on failure.
                                recipeModelDao.deleteSavedRecipe(recipe.getId(), position, recipe);
                            } else {
                                Tracking.doTrack(new TrackerData("event", "contest", "click", "save recipe"), Tracking.Track.Verbose);
                                recipe.setIs_saved(true);
                                recipe.setSaveCount(recipe.getSaveCount() + 1);
                                ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                                if (recipe.getSaveCount() == 1) {
                                    ((Button) v).setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
                                } else {
                                    ((Button) v).setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));
                                }
                                // On failure the SAVE_RECIPE callback reads this position back and
                                // flips the recipe to the opposite state.
                                recipeModelDao.saveRecipe(recipe.getId(), position, recipe);
                            }
                            break;
                        }

                        // vote for the entry
                        case Constants.VOTE_NOW_ClICKED: {
                            if (CheckUserLoggedIn.check(ContestEntries.this.context, pref, "view recipe", "vote")) {
                                // The user id in preferences must parse as an integer. Voting on
                                // one's own recipe shows a message and sends no request.
                                if (recipe.getUser().getId() == Integer.parseInt(pref.getUserId())) {
                                    Toast.makeText(ContestEntries.this.context, getString(R.string.can_not_vote_on_own_recipe), Toast.LENGTH_SHORT).show();
                                    recipe.setHasVoted(false);
                                } else {
                                    recipe.setVote_count(recipe.getVote_count() + 1);
                                    recipe.setHasVoted(true);
                                    // The vote is counted locally first. The VOTE_NOW callback
                                    // reads this position back through entryAt to find the same
                                    // entry.
                                    voteDao.voteNow(entryAt(position).getEntryId(), position);
                                }
                            }
                            break;
                        }

                        // remove the vote
                        case Constants.DELETE_VOTE_NOW_CLICKED: {
                            if (CheckUserLoggedIn.check(ContestEntries.this.context, pref, "view recipe", "vote")) {
                                recipe.setVote_count(recipe.getVote_count() - 1);
                                recipe.setHasVoted(false);
                                // The position lets the DELETE_VOTE_NOW callback add the vote back
                                // if removal fails.
                                voteDao.DeleteVoteNow(entryAt(position).getEntryId(), position);
                            }
                            break;
                        }

                        // like or unlike the video
                        case Constants.VIDEO_LIKE: {
                            if (CheckUserLoggedIn.check(getActivity(), pref, "Video List", "video like")) {
                                if (videos.isHasLiked()) {
                                    Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click unlike", videos.getName()), Tracking.Track.Verbose);
                                    videos.setHasLiked(false);
                                    videos.setLikeCount(videos.getLikeCount() - 1);
                                    ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);

                                    if (videos.getLikeCount() == 1) {
                                        ((Button) v).setText(videos.getLikeCount() + " " + context.getString(R.string.like));
                                    } else {
                                        ((Button) v).setText(videos.getLikeCount() + " " + context.getString(R.string.likes));
                                    }

                                    // The video DAO is created on first use, with this Fragment as
                                    // its callback.
                                    if (videoDao == null) {
                                        videoDao = new VideoDao(context, ContestEntries.this);
                                    }
                                    videoDao.unlikeVideo(videos.getId(), position);
                                } else {
                                    Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click like", videos.getName()), Tracking.Track.Verbose);
                                    videos.setHasLiked(true);
                                    videos.setLikeCount(videos.getLikeCount() + 1);
                                    ((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);

                                    if (videos.getLikeCount() == 1) {
                                        ((Button) v).setText(videos.getLikeCount() + " " + context.getString(R.string.like));
                                    } else {
                                        ((Button) v).setText(videos.getLikeCount() + " " + context.getString(R.string.likes));
                                    }

                                    if (videoDao == null) {
                                        videoDao = new VideoDao(context, ContestEntries.this);
                                    }
                                    videoDao.likeVideo(videos.getId(), position);
                                }
                            }
                            break;
                        }
                        // share the video on WhatsApp
                        case Constants.VIDEO_SHARE: {
                            try {
                                Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click video", "whats app"), Tracking.Track.Verbose);
                                Tracking.doTrack(new TrackerData("event", "fragment_explore results", "whats app", videos.getName()), Tracking.Track.Verbose);
                                Intent i = new Intent();
                                // Setting the package sends the intent only to WhatsApp. If no
                                // activity can handle it, startActivity throws and the catch shows
                                // the not-installed message.
                                i.setPackage("com.whatsapp");
                                i.setAction(Intent.ACTION_SEND);
                                i.putExtra(Intent.EXTRA_TEXT, videos.getShareText());
                                i.setType("text/plain");
                                startActivity(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Tracking.doTrack(new TrackerData("event", "fragment_explore results", "whats app", "not installed"), Tracking.Track.Verbose);
                                Toast.makeText(getActivity(), "WhatsApp is not installed on your phone", Toast.LENGTH_LONG).show();
                            }
                            break;
                        }
                        // open the video; type 1 is played through YouTube
                        case Constants.VIDEO_CLICKED: {
                            // Non-YouTube videos open in the in-app player with id and page
                            // extras. YouTube videos get only the url, name and share text.
                            if (videos.getType() != Constants.VIDEO_YOUTUBE) {
                                Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click", videos.getName()), Tracking.Track.Verbose);
                                Intent videosView = new Intent(getActivity(), VideosView.class);
                                videosView.putExtra("id", videos.getId());
                                videosView.putExtra("url", videos.getUrl());
                                videosView.putExtra("name", videos.getName());
                                videosView.putExtra("shareText", videos.getShareText());
                                videosView.putExtra("page", "fragment_explore");
                                startActivity(videosView);
                            } else {
                                Tracking.doTrack(new TrackerData("event", "fragment_explore results", "click youtube", videos.getName()), Tracking.Track.Verbose);
                                Intent youtubeVideo = new Intent(getActivity(), YoutubeVideo.class);
                                youtubeVideo.putExtra("url", videos.getUrl());
                                youtubeVideo.putExtra("name", videos.getName());
                                youtubeVideo.putExtra("shareText", videos.getShareText());
                                startActivity(youtubeVideo);
                            }
                            break;
                        }
                        // open the recipe details
                        case 1: {
                            HashMap<String, String> params = new HashMap<String, String>();
                            // Two analytics events are sent only when winners exist. Both read the
                            // recipe's tags and the contest id, and any exception from that is
                            // printed so the detail screen still opens.
                            if (winnerEntries.size() > 0) {
                                try {
                                    params.put("device_id", pref.getDeviceId());
                                    params.put("user_id", pref.getUserId());
                                    params.put("recipe_id", String.valueOf(recipe.getId()));
                                    params.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                                    params.put("postedBy_user_id", String.valueOf(recipe.getUser().getId()));
                                    params.put("number_of_likes", String.valueOf(recipe.getLikeCount()));
                                    params.put("recipe_tag", recipe.getTags().toString());
                                    Tracking.sendAwsEvent(context, "Tap_Recipe", "Past_Contest", params);

                                    params = new HashMap<String, String>();
                                    params.put("device_id", pref.getDeviceId());
                                    params.put("user_id", pref.getUserId());
                                    params.put("recipe_id", String.valueOf(recipe.getId()));
                                    params.put("foodbook_id", String.valueOf(recipe.getFoodBookId()));
                                    params.put("recipe_tag", recipe.getTags().toString());
                                    params.put("contest_id", String.valueOf(contestModel.getId()));
                                    Tracking.sendAwsEvent(context, "Tap_Recipe", "Contest_Entries", params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The recipe travels as a Parcelable extra. The override call applies
                            // the slide animation to this transition.
                            Bundle extras = new Bundle();
                            extras.putParcelable("Recipe", recipe);
                            Intent i = new Intent(context, RecipeDetailActivity.class);
                            i.putExtras(extras);
                            context.startActivity(i);
                            getActivity().overridePendingTransition(R.anim.right_in,
                                    R.anim.left_out);
                        }
                    }
                    // Runs after every section, including ones that already updated a single
                    // button or started another activity.
                    recipeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCheckedChanged(int section, int position, boolean status) {

                }
            },isPast,contestModel.isEnable_voting(),contestModel.getStartTime(),contestModel.getEndTime());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Called on first load from both callbacks. Each call builds and attaches a new adapter
        // over the current winner and entry lists.
        recyclerView.setAdapter(recipeAdapter);
    }

}
