/*
 * Shows one contest either as its list of submitted recipes or as its winners list, choosing by
 * comparing today's date with the end and winner dates passed in the launching intent. onCreate
 * reads the intent extras and the stored auth token, registers LiveData observers on
 * ContestDetailViewModel, then asks the view model for contest detail or for winners. The
 * observers toggle the progress and message views and build the matching RecyclerView adapter.
 * Follow and bookmark clicks from the adapters go to the view model, and the status results are
 * written back into its data and redrawn in the adapter. The flags isContestDetail and isWinners
 * and the field submittedRecipePosition carry state from a click to its network result or to a
 * returning recipe screen.
 */
package in.prirevo.android.mvvm.ui.contest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import in.prirevo.android.R;
import in.prirevo.android.databinding.ActivityContestDetailBinding;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.mvvm.adapters.ContestDetailAdapter;
import in.prirevo.android.mvvm.adapters.ContestDetailWinnersAdapter;
import in.prirevo.android.mvvm.data.Resource;
import in.prirevo.android.mvvm.models.contest.common.BookmarkRequest;
import in.prirevo.android.mvvm.models.contest.detail.BookmarkStatus;
import in.prirevo.android.mvvm.models.contest.detail.ContestDetailResponse;
import in.prirevo.android.mvvm.models.contest.detail.FollowUnFollowStatus;
import in.prirevo.android.mvvm.models.contest.detail.Results;
import in.prirevo.android.mvvm.models.contest.detail.winners.WinnersDetailResponse;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

@AndroidEntryPoint
public final class ContestDetailActivity extends Hilt_ContestDetailActivity {
    /**
     * Inflated in onCreate before any other view access; every method that touches views reads
     * through it.
     */
    private ActivityContestDetailBinding binding;
    /**
     * One request object, created in onCreate and reused; its recipe id is overwritten before each
     * save, so it only ever holds the most recent click.
     */
    private BookmarkRequest bookmarkRequest;
    private ContestDetailAdapter contestDetailAdapter;
    private ContestDetailWinnersAdapter contestDetailWinnersAdapter;
    private Context context;
    private String endDate;
    /**
     * Resolved on first getValue; the view model is not created when the activity is constructed.
     */
    private final Lazy contestDetailViewModelLazy;
    /**
     * Set by getDetailOrWinners to true for the detail and submission-closed screens. The status
     * observers and onActivityResult use it to pick which adapter and which view model update to
     * apply.
     */
    private boolean isContestDetail;
    /**
     * Holds the value passed by the last winners-adapter click; true makes the status observers
     * redraw the whole winners list instead of a single row.
     */
    private boolean isWinners;
    private String startDate;
    /**
     * Built in onCreate as the "Token " prefix followed by the stored auth token, and sent with
     * every view model request.
     */
    private String token;
    /**
     * Filled by Hilt field injection; read for the stored "userId" and "AuthToken" values.
     */
    @Inject
    public SharedPreferences sharedPrefs;
    /**
     * Stays -1 when the launching intent has no contest id extra.
     */
    private int contestId;
    private String winnerDate;
    /**
     * Stays -1 until a row is clicked; onActivityResult writes the returned recipe state back at
     * this index.
     */
    private int submittedRecipePosition;
    public ContestDetailActivity() {
        super();
        // The store and factory producers read this activity's ViewModelStore and default factory,
        // so the view model belongs to this activity and survives configuration changes.
        this.contestDetailViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContestDetailViewModel.class), new ContestDetailActivityViewModelStoreProducer(this), new ContestDetailActivityViewModelFactoryProducer(this));
        this.contestId = -1;
        this.startDate = "";
        this.endDate = "";
        this.winnerDate = "";
        this.token = "";
        this.submittedRecipePosition = -1;
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return the
     * same instance. It is first reached from setObservers in onCreate.
     */
    private final ContestDetailViewModel getContestDetailViewModel() {
        return (ContestDetailViewModel)this.contestDetailViewModelLazy.getValue();
    }

    /**
     * Detail and submission-closed both load contest detail, while the winner screen loads
     * winners. For -1, which means the dates could not be parsed, no request is made and no
     * message is shown. Without network only a snackbar appears and nothing retries here.
     */
    private final void getDetailOrWinners() {
        int detailOrWinnersUiType = this.getDetailOrWinnersUiType();
        int isDetailScreen;
        if (detailOrWinnersUiType == Constants.UI_SCREEN_DETAIL || detailOrWinnersUiType == Constants.UI_SCREEN_SUBMISSION_CLOSED) {
            isDetailScreen = 1;
        }
        else {
            isDetailScreen = 0;
        }
        if (isDetailScreen != 0) {
            this.isContestDetail = true;
            if (!Utils.isNetworkAvailable(this)) {
                Snackbar.make(this.binding.getRoot(), this.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
            } else {
                // The argument order is contest id then token here, but token then contest id for
                // getWinnersDetail below.
                this.getContestDetailViewModel().getContestDetail(this.contestId, this.token);
            }
        }
        else if (detailOrWinnersUiType == Constants.UI_SCREEN_WINNER) {
            this.isContestDetail = false;
            if (!Utils.isNetworkAvailable(this)) {
                Snackbar.make(this.binding.getRoot(), this.getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
            }
            else {
                this.getContestDetailViewModel().getWinnersDetail(this.token, this.contestId);
            }
        }
    }

    // Picks the screen from today's date against the contest's end and winner dates; -1 if they can't be parsed.
    private final int getDetailOrWinnersUiType() {
        final Date date = new Date();
        // Formatting today and parsing it back drops the time of day, so all three dates compare
        // as midnight of their calendar day in the default time zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final String today = simpleDateFormat.format(date);
        try {
            final Date todayDate = simpleDateFormat.parse(today);
            // An end or winner date that does not match yyyy-MM-dd, including a missing extra
            // stored as "", throws ParseException and falls through to -1.
            final Date endDateValue = simpleDateFormat.parse(this.endDate);
            final Date winnerDateValue = simpleDateFormat.parse(this.winnerDate);
            if (todayDate != null) {
                // The three checks cover every day once parsing succeeds. Today on or before the
                // end date gives DETAIL. A day after the end but before the winner date gives
                // SUBMISSION_CLOSED. On or after the winner date gives WINNER, which also covers a
                // winner date that is not after the end date.
                if (todayDate.before(endDateValue) || todayDate.compareTo(endDateValue) == 0) {
                    return Constants.UI_SCREEN_DETAIL;
                }
                if (todayDate.after(endDateValue) && todayDate.before(winnerDateValue)) {
                    return Constants.UI_SCREEN_SUBMISSION_CLOSED;
                }
                if (todayDate.after(winnerDateValue) || todayDate.compareTo(winnerDateValue) == 0) {
                    return Constants.UI_SCREEN_WINNER;
                }
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * isBookmarked is the row's current state, so true sends a remove and false sends a save. The
     * position is passed through so the BookmarkStatus result can be matched back to its row.
     */
    private final void onBookmarkClicked(final int position, final int recipeId, final boolean isBookmarked) {
        if (isBookmarked) {
            this.getContestDetailViewModel().bookmarkRemove(this.token, position, recipeId);
        }
        else {
            this.bookmarkRequest.setRecipeId(recipeId);
            this.getContestDetailViewModel().bookmarkSave(this.token, position, this.bookmarkRequest);
        }
    }

    /**
     * The position is echoed back in FollowUnFollowStatus so the follow observer knows which row
     * to update.
     */
    private final void onFollowUnFollowClicked(final int position, final String username) {
        this.getContestDetailViewModel().followUnFollowUser(username, position, this.token);
    }

    /**
     * Only records the row. onActivityResult later uses it to copy follow and bookmark state from
     * the recipe screen back into this list.
     */
    private final void onItemClicked(final int submittedRecipePosition) {
        this.submittedRecipePosition = submittedRecipePosition;
    }

    /**
     * isWinners and the position are stored before the request, because the bookmark observer that
     * runs after the response reads isWinners to decide how to refresh.
     */
    private final void onWinnersBookmarkClicked(final int submittedRecipePosition, final int recipeId, final boolean isBookmarked, final boolean isWinners) {
        this.isWinners = isWinners;
        this.submittedRecipePosition = submittedRecipePosition;
        if (isBookmarked) {
            this.getContestDetailViewModel().bookmarkRemove(this.token, submittedRecipePosition, recipeId);
        }
        else {
            this.bookmarkRequest.setRecipeId(recipeId);
            this.getContestDetailViewModel().bookmarkSave(this.token, submittedRecipePosition, this.bookmarkRequest);
        }
    }

    /**
     * Stores the same routing state as a winners bookmark click before starting the follow
     * request.
     */
    private final void onWinnersFollowUnFollowClicked(final int submittedRecipePosition, final String username, final boolean isWinners) {
        this.isWinners = isWinners;
        this.submittedRecipePosition = submittedRecipePosition;
        this.getContestDetailViewModel().followUnFollowUser(username, submittedRecipePosition, this.token);
    }

    /**
     * The screen type is recomputed from the dates rather than taken from the calling observer. If
     * that type needs the response argument that was passed as null, requireNonNull throws
     * NullPointerException.
     */
    private final void setDetailOrWinnersUi(final ContestDetailResponse contestDetailResponse, final WinnersDetailResponse winnersDetailResponse) {
        final int uiType = this.getDetailOrWinnersUiType();
        if (uiType == Constants.UI_SCREEN_DETAIL) {
            Objects.requireNonNull(contestDetailResponse);
            // false keeps submissions open on the adapter; the submission-closed branch below
            // passes true.
            this.setRecyclerForContest(false, contestDetailResponse);
        }
        else if (uiType == Constants.UI_SCREEN_SUBMISSION_CLOSED) {
            Objects.requireNonNull(contestDetailResponse);
            this.setRecyclerForContest(true, contestDetailResponse);
        }
        else if (uiType == Constants.UI_SCREEN_WINNER) {
            Objects.requireNonNull(winnersDetailResponse);
            this.setRecyclerForWinners(winnersDetailResponse);
        }
    }

    /**
     * Four observers are bound to this activity's lifecycle, one each for contest detail, winners,
     * bookmark status and follow status. The detail and winners observers map Loading to
     * showHideProgress(true, false), Success to (false, false) and Error to (false, true).
     */
    private final void setObservers() {
        this.getContestDetailViewModel().getContestDetail().observe(this, new Observer()
        {
            @Override
            public final void onChanged(Object o) {
                final Resource resource = (Resource)o;
                if (resource instanceof Resource.Success) {
                    showHideProgress(false, false);
                    final ContestDetailResponse contestDetailResponse = (ContestDetailResponse)resource.getData();
                    // A Success whose data is null hides the progress bar and shows nothing else.
                    if (contestDetailResponse != null) {
                        final Results results = contestDetailResponse.getResults();
                        if (results != null) {
                            ContestDetailActivity.this.setDetailOrWinnersUi(contestDetailResponse, null);
                        }
                        else {
                            // A response with no results shows the no-result text instead of
                            // building an adapter.
                            ContestDetailActivity.this.binding.textMessage.setVisibility(View.VISIBLE);
                            ContestDetailActivity.this.binding.textMessage.setText(ContestDetailActivity.this.getString(R.string.no_result_found));
                        }
                    }
                }
                else if (resource instanceof Resource.Error) {
                    // The message view is only made visible here; its text is whatever it last
                    // held.
                    ContestDetailActivity.this.showHideProgress(false, true);
                }
                else if (resource instanceof Resource.Loading) {
                    ContestDetailActivity.this.showHideProgress(true, false);
                }
            }
        });
        this.getContestDetailViewModel().getWinnersDetail().observe(this, new Observer()
        {
            @Override
            public final void onChanged(Object o) {
                final Resource resource = (Resource)o;
                if (resource instanceof Resource.Success) {
                    showHideProgress(false, false);
                    final WinnersDetailResponse winnersDetailResponse = (WinnersDetailResponse)resource.getData();
                    if (winnersDetailResponse != null) {
                        final in.prirevo.android.mvvm.models.contest.detail.winners.Results results = winnersDetailResponse.getResults();
                        if (results != null) {
                            ContestDetailActivity.this.setDetailOrWinnersUi(null, winnersDetailResponse);
                        }
                        else {
                            ContestDetailActivity.this.binding.textMessage.setVisibility(View.VISIBLE);
                            ContestDetailActivity.this.binding.textMessage.setText(ContestDetailActivity.this.getString(R.string.no_result_found));
                        }
                    }
                }
                else if (resource instanceof Resource.Error) {
                    ContestDetailActivity.this.showHideProgress(false, true);
                }
                else if (resource instanceof Resource.Loading) {
                    ContestDetailActivity.this.showHideProgress(true, false);
                }
            }
        });
        this.getContestDetailViewModel().isBookmarked().observe(this, new Observer()
        {
            @Override
            public final void onChanged(Object o) {
                final Resource resource = (Resource)o;
                if (resource instanceof Resource.Success) {
                    final BookmarkStatus bookmarkStatus = (BookmarkStatus)resource.getData();
                    if (bookmarkStatus != null) {
                        if (ContestDetailActivity.this.isContestDetail) {
                            // The contest adapter's rows sit one ahead of the reported position,
                            // so a status for position 3 redraws adapter row 4.
                            ContestDetailActivity.this.getContestDetailViewModel().updateBookmarkStatusForContestDetailsAt(bookmarkStatus.getPosition(), bookmarkStatus.isBookmarked());
                            final RecyclerView.Adapter contestDetailAdapter = ContestDetailActivity.this.contestDetailAdapter;
                            if (contestDetailAdapter != null) {
                                contestDetailAdapter.notifyItemChanged(bookmarkStatus.getPosition() + 1);
                            }
                        }
                        else if (!ContestDetailActivity.this.isWinners) {
                            ContestDetailActivity.this.getContestDetailViewModel().updateBookmarkStatusForWinnerDetailsAt(bookmarkStatus.getPosition(), bookmarkStatus.isBookmarked(), false);
                            final RecyclerView.Adapter contestDetailWinnersAdapter = ContestDetailActivity.this.contestDetailWinnersAdapter;
                            if (contestDetailWinnersAdapter != null) {
                                contestDetailWinnersAdapter.notifyItemChanged(bookmarkStatus.getPosition());
                            }
                        }
                        else {
                            // With isWinners true, the view model is told it is a winners entry
                            // and every row is redrawn rather than one.
                            ContestDetailActivity.this.getContestDetailViewModel().updateBookmarkStatusForWinnerDetailsAt(bookmarkStatus.getPosition(), bookmarkStatus.isBookmarked(), true);
                            final RecyclerView.Adapter contestDetailWinnersAdapter = ContestDetailActivity.this.contestDetailWinnersAdapter;
                            if (contestDetailWinnersAdapter != null) {
                                contestDetailWinnersAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        this.getContestDetailViewModel().isFollowed().observe(this, new Observer()
        {
            @Override
            public final void onChanged(Object o) {
                final Resource resource = (Resource)o;
                if (resource instanceof Resource.Success) {
                    final FollowUnFollowStatus followUnFollowStatus = (FollowUnFollowStatus)resource.getData();
                    if (followUnFollowStatus != null) {
                        if (ContestDetailActivity.this.isContestDetail) {
                            // Uses the same routing as the bookmark observer: the contest list is
                            // offset by one, and winners entries redraw the whole list.
                            ContestDetailActivity.this.getContestDetailViewModel().updateFollowStatusForContestDetailsAt(followUnFollowStatus.getPosition(), followUnFollowStatus.isFollowed());
                            final RecyclerView.Adapter contestDetailAdapter = ContestDetailActivity.this.contestDetailAdapter;
                            if (contestDetailAdapter != null) {
                                contestDetailAdapter.notifyItemChanged(followUnFollowStatus.getPosition() + 1);
                            }
                        }
                        else if (!ContestDetailActivity.this.isWinners) {
                            ContestDetailActivity.this.getContestDetailViewModel().updateFollowStatusForWinnerDetailsAt(followUnFollowStatus.getPosition(), followUnFollowStatus.isFollowed(), false);
                            final RecyclerView.Adapter contestDetailWinnersAdapter = ContestDetailActivity.this.contestDetailWinnersAdapter;
                            if (contestDetailWinnersAdapter != null) {
                                contestDetailWinnersAdapter.notifyItemChanged(followUnFollowStatus.getPosition());
                            }
                        }
                        else {
                            ContestDetailActivity.this.getContestDetailViewModel().updateFollowStatusForWinnerDetailsAt(followUnFollowStatus.getPosition(), followUnFollowStatus.isFollowed(), true);
                            final RecyclerView.Adapter contestDetailWinnersAdapter = ContestDetailActivity.this.contestDetailWinnersAdapter;
                            if (contestDetailWinnersAdapter != null) {
                                contestDetailWinnersAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    private final void setRecyclerForContest(final boolean isSubmissionClosed, final ContestDetailResponse contestDetailResponse) {
        // The stored user id is passed to the adapter, and a null from preferences becomes "".
        final String storedUserId = this.getSharedPrefs().getString("userId", "");
        String userId = storedUserId;
        if (storedUserId == null) {
            userId = "";
        }
        // Casts in the lambdas assume the adapter invokes them with a Number position and a Number
        // recipe id.
        final ContestDetailAdapter contestDetailAdapter = new ContestDetailAdapter(this, contestDetailResponse, isSubmissionClosed, userId,
                (position, username) -> {
                    onFollowUnFollowClicked(((Number) position).intValue(), username);
                    return Unit.INSTANCE;
                },
                (position, recipeId, isBookmarked) -> {
                    onBookmarkClicked(((Number) position).intValue(), ((Number) recipeId).intValue(), isBookmarked);
                    return Unit.INSTANCE;
                },
                position -> {
                    onItemClicked(((Number) position).intValue());
                    return Unit.INSTANCE;
                });
        // Stored so the status observers and onActivityResult can notify this adapter; it replaces
        // any adapter set earlier on the same RecyclerView.
        this.contestDetailAdapter = contestDetailAdapter;
        final RecyclerView recyclerContests = this.binding.recyclerContests;
        recyclerContests.setAdapter(this.contestDetailAdapter);
        recyclerContests.setLayoutManager(new LinearLayoutManager(recyclerContests.getContext()));
    }

    /**
     * Mirrors setRecyclerForContest but has no submission flag. Its callbacks also carry
     * isWinners, which routes the later status refresh.
     */
    private final void setRecyclerForWinners(final WinnersDetailResponse winnersDetailResponse) {
        final String storedUserId = this.getSharedPrefs().getString("userId", "");
        String userId = storedUserId;
        if (storedUserId == null) {
            userId = "";
        }
        final ContestDetailWinnersAdapter contestDetailWinnersAdapter = new ContestDetailWinnersAdapter(this, winnersDetailResponse, userId,
                (position, username, isWinners) -> {
                    onWinnersFollowUnFollowClicked(((Number) position).intValue(), username, isWinners);
                    return Unit.INSTANCE;
                },
                (position, recipeId, isBookmarked, isWinners) -> {
                    onWinnersBookmarkClicked(((Number) position).intValue(), ((Number) recipeId).intValue(), isBookmarked, isWinners);
                    return Unit.INSTANCE;
                });
        // Kept in a field so the bookmark and follow observers can redraw rows after a status
        // result.
        this.contestDetailWinnersAdapter = contestDetailWinnersAdapter;
        final RecyclerView recyclerContests = this.binding.recyclerContests;
        recyclerContests.setAdapter(this.contestDetailWinnersAdapter);
        recyclerContests.setLayoutManager(new LinearLayoutManager(recyclerContests.getContext()));
    }

    /**
     * showProgress sets the progress bar and showMessage sets the message view, each
     * independently.
     */
    private final void showHideProgress(final boolean showProgress, final boolean showMessage) {
        final ProgressBar progressBar = this.binding.progressBar;
        int progressVisibility;
        if (showProgress) {
            progressVisibility = View.VISIBLE;
        }
        else {
            // View.INVISIBLE hides the view but keeps its layout space.
            progressVisibility = View.INVISIBLE;
        }
        progressBar.setVisibility(progressVisibility);
        int messageVisibility;
        if (showMessage) {
            messageVisibility = View.VISIBLE;
        }
        else {
            messageVisibility = View.INVISIBLE;
        }
        this.binding.textMessage.setVisibility(messageVisibility);
    }

    public final SharedPreferences getSharedPrefs() {
        return this.sharedPrefs;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == Constants.VIEW_RECIPE_ACTIVITY && intent != null) {
            final Recipe returnedRecipe = (Recipe)intent.getParcelableExtra("recipe");
            try {
                if (this.isContestDetail) {
                    if (returnedRecipe != null) {
                        // Both updates use the index stored by the last onItemClicked.
                        this.getContestDetailViewModel().updateFollowStatusForContestDetailsAt(this.submittedRecipePosition, returnedRecipe.getUser().isHasFollowed());
                    }
                    if (returnedRecipe != null) {
                        this.getContestDetailViewModel().updateBookmarkStatusForContestDetailsAt(this.submittedRecipePosition, returnedRecipe.is_saved());
                    }
                    final RecyclerView.Adapter contestDetailAdapter = this.contestDetailAdapter;
                    if (contestDetailAdapter != null) {
                        // Uses the same one-row offset as the observers; with
                        // submittedRecipePosition still -1, this redraws row 0.
                        contestDetailAdapter.notifyItemChanged(this.submittedRecipePosition + 1);
                    }
                }
            }
            catch (Exception e) {
                // Any exception while copying the state back is printed, and the list keeps its
                // previous state.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before the toolbar and
        // observers use it.
        this.binding = ActivityContestDetailBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.context = this;
        // Created before any adapter exists, so bookmark clicks always find a request object.
        this.bookmarkRequest = new BookmarkRequest();
        // May stay null, which leaves the toolbar title empty.
        String contestName = null;
        Intent intent = this.getIntent();
        if (intent != null) {
            contestName = intent.getStringExtra(Constants.INTENT_CONTEST_NAME);
        }
        intent = this.getIntent();
        this.contestId = intent != null ? intent.getIntExtra(Constants.INTENT_CONTEST_ID, -1) : -1;
        intent = this.getIntent();
        String startDateExtra;
        if (intent != null) {
            startDateExtra = intent.getStringExtra(Constants.INTENT_CONTEST_START_DATE);
        }
        else {
            startDateExtra = null;
        }
        // Missing date extras become "", which getDetailOrWinnersUiType then fails to parse,
        // giving -1.
        if (startDateExtra == null) {
            startDateExtra = "";
        }
        this.startDate = startDateExtra;
        intent = this.getIntent();
        String endDateExtra;
        if (intent != null) {
            endDateExtra = intent.getStringExtra(Constants.INTENT_CONTEST_END_DATE);
        }
        else {
            endDateExtra = null;
        }
        if (endDateExtra == null) {
            endDateExtra = "";
        }
        this.endDate = endDateExtra;
        intent = this.getIntent();
        String winnerDateExtra;
        if (intent != null) {
            winnerDateExtra = intent.getStringExtra(Constants.INTENT_CONTEST_WINNER_DATE);
        }
        else {
            winnerDateExtra = null;
        }
        if (winnerDateExtra == null) {
            winnerDateExtra = "";
        }
        this.winnerDate = winnerDateExtra;
        this.binding.toolbar.textToolbarTitle.setText(contestName);
        this.binding.toolbar.imageBack.setOnClickListener(view -> finish());
        // The stored auth token is read with a default of "", so the header always starts with
        // "Token ".
        this.token = "Token " + this.getSharedPrefs().getString("AuthToken", "");
        // The date fields above are filled first, because getDetailOrWinners parses them to choose
        // which request to send.
        this.setObservers();
        this.getDetailOrWinners();
    }

    public final void setSharedPrefs(final SharedPreferences sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }
}
