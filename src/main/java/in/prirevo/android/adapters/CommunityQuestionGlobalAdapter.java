/*
 * Feeds a RecyclerView with community questions and inserts a banner-ad row after every two
 * question rows. Each adapter position is mapped back to a list index before the list is read or a
 * click is reported. Question, no-questions and loading rows are chosen by the question's id, and
 * most taps go to the ItemClickListener with a list index and a Constants flag. Tapping a row's
 * comment count opens a bottom sheet that pages comments from DataManager ten at a time and posts
 * new ones. That sheet's paging state lives in adapter fields that are reset each time a sheet
 * opens, so only the latest sheet's state is kept. Another user's menu icon opens a sheet to save
 * the post or follow its author, and the local flag is flipped only after the server call
 * succeeds.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.prirevo.android.Main;
import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.adapters.home.WhatsCookingCommentsAdapter;
import in.prirevo.android.http.DataManager;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.home.whatscooking.PostCommentRequest;
import in.prirevo.android.models.home.whatscooking.PostCommentResponse;
import in.prirevo.android.models.home.whatscooking.Result;
import in.prirevo.android.models.home.whatscooking.User;
import in.prirevo.android.models.home.whatscooking.WhatsCookingCommentsResponse;
import in.prirevo.android.models.home.whatscooking.WhatsCookingFollowUnfollowRequest;
import in.prirevo.android.text_styling.TaggedUserStyle;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utils.Utils;
import in.prirevo.android.view_holders.CommunityQuestionAnswerVH;
import in.prirevo.android.view_holders.LoadMoreVH;
import in.prirevo.android.view_holders.ProgBarVH;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CommunityQuestionGlobalAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder;
     * TYPE_VIEW_PROG falls into the default branch there.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_VIEW_PROG = 1;
    private final int TYPE_NOQUESTIONS = 3;
    private final int TYPE_AD = 5;
    /**
     * Set through setImageUrl; only the row click lambdas read it.
     */
    public String imageUrl;
    private ItemClickListener mOnItemClickListener;
    /**
     * Held by reference, not copied, so changes the caller makes show here once the caller
     * notifies the adapter. An entry's id also marks special rows (see getItemViewType).
     */
    private ArrayList<CommunityQuestion> communityQuestionArrayList;
    /**
     * Used for inflating, strings and Glide; the login redirects cast it to HomeActivity, so it
     * must be one for a logged-out tap to work.
     */
    private Context context;
    /**
     * Offset of the next comment page for the open sheet: reset to 0 when a sheet opens, raised by
     * 10 per page that has a next link and by 1 per posted comment.
     */
    private int offset = 0;
    private SharedPreference pref;
    /**
     * Total comments the server reports and how many are loaded into mCommentsList; when loaded
     * reaches total, the comments adapter is told it has the last page.
     */
    private int mTotalCount = 0, mCurrentCount = 0;
    private WhatsCookingCommentsAdapter mWhatsCookingCommentsAdapter;
    private WhatsCookingCommentsResponse whatsCookingCommentsResponse;
    /**
     * Comments shown in the open sheet; the comments adapter wraps this same list, so it is
     * appended and prepended in place, never replaced while the sheet is open.
     */
    private ArrayList<Result> mCommentsList;

    /**
     * The preference store is read later for the user id, auth token and login state.
     */
    public CommunityQuestionGlobalAdapter(ArrayList<CommunityQuestion> communityQuestionArrayList,
                                          Context context, ItemClickListener itemClickListener) {
        this.communityQuestionArrayList = communityQuestionArrayList;
        this.context = context;
        this.mOnItemClickListener = itemClickListener;
        pref = new SharedPreference(context);
    }

    @Override
    public int getItemCount() {
        // The count follows the ad layout whatever imageUrl holds: an ad row follows every two
        // questions that have another question after them: 3 questions take 4 rows, 5 take 7.
        return communityQuestionArrayList.size() + (communityQuestionArrayList.size() - 1) / 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 2, 5, 8, … are ads because (position + 1) is a multiple of 3 there. Rows 0 and 1
        // are never ads. Every other row looks up the list by getItemPosition, which removes the
        // ads before it.
        if (position == 0 || position == 1 || (position + 1) % 3 != 0) { // Every third position, starting at 2, shows an ad.
            // Example: 7 questions give rows 0 to 9 with ads at 2, 5 and 8, and row 9 reads index
            // 9 - 3 = 6, the last question.
            int id = communityQuestionArrayList.get(getItemPosition(position)).getId();
            // Ids -1 and -2 mark a no-questions placeholder and id 0 a loading row; any other id
            // is a real question.
            if (id == -1 || id == -2 || id == 0) {
                if (id == -1 || id == -2) {
                    return TYPE_NOQUESTIONS;
                }
                return TYPE_VIEW_PROG;
            } else {
                return TYPE_ITEM;
            }
        }

        return TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners for question rows are set here once per holder and read the holder's adapter
        // position at tap time, so they still point at the right question after the holder is
        // reused.
        switch (viewType) {
            case TYPE_AD:
                View viewAd = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_whats_cooking_300_100, parent, false);
                return new AdViewHolder(viewAd);
            case TYPE_ITEM:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_global_item_tummytalk, parent, false);
                final CommunityQuestionAnswerVH vh = new CommunityQuestionAnswerVH(v);
                // Name and avatar taps both report USER_PROFILE_CLICKED with the question's list
                // index.
                vh.userName.setOnClickListener(view -> {
                    if (imageUrl == null) {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED);
                    } else {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED);
                    }
                });
                vh.userQuestionImage.setOnClickListener(view -> {
                    if (imageUrl == null) {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED);
                    } else {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED);
                    }
                });
                vh.menuIcon.setOnClickListener(view -> {
                    // The own question's menu is the edit/delete pop-up of the screen (flag 26).
                    int index = getItemPosition(vh.getAdapterPosition());
                    // The own-question test compares the stored user id, parsed with
                    // Integer.valueOf, to the author's id; with no stored id the save/follow sheet
                    // opens instead.
                    if (!TextUtils.isEmpty(pref.getUserId()) && communityQuestionArrayList.get(index).getUser().getId() == Integer.valueOf(pref.getUserId())) {
                        mOnItemClickListener.onItemClick(view, index, Constants.COMMUNITY_MENU_CLICKED);
                    } else {
                        // showMenuSheet gets the list index, not the adapter position, because it
                        // reads communityQuestionArrayList directly.
                        showMenuSheet(index);
                    }
                });
                // Question text opens the answers and Reply starts a reply, each reported with the
                // list index.
                vh.questionText.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.QA_VIEW_ANSWERS));
                vh.reply.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.QA_REPLY));
                // Taps on the first answer's avatar or author name report
                // USER_PROFILE_CLICKED_COMMUNITY_ANSWER, so the listener knows to use that
                // answer's user.
                vh.imageUserComment.setOnClickListener(view -> {
                    if (imageUrl == null) {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED_COMMUNITY_ANSWER);
                    } else {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED_COMMUNITY_ANSWER);
                    }
                });
                vh.replyUserName.setOnClickListener(view -> {
                    if (imageUrl == null) {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED_COMMUNITY_ANSWER);
                    } else {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.USER_PROFILE_CLICKED_COMMUNITY_ANSWER);
                    }
                });
                // Taps on the question photo and the like icon get their own flags; this adapter
                // does not change like state itself, so the count and icon only change when the
                // row is bound again.
                vh.questionImage.setOnClickListener(view -> {
                    if (imageUrl == null) {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.COMMUNITY_QUESTION_IMAGE);
                    } else {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.COMMUNITY_QUESTION_IMAGE);
                    }
                });
                vh.imageLikeClick.setOnClickListener(view -> {
                    if (imageUrl == null) {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.COMMUNITY_QUESTION_IMAGE_LIKE);
                    } else {
                        mOnItemClickListener.onItemClick(view, getItemPosition(vh.getAdapterPosition()), Constants.COMMUNITY_QUESTION_IMAGE_LIKE);
                    }
                });
                return vh;
            // Row for the ids -1 and -2; it gets no listeners.
            case TYPE_NOQUESTIONS:
                View viewProg = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_noquestions_item, parent, false);
                return new LoadMoreVH(viewProg);

            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
                // A tap on the loading row asks for the next page again (flag 24).
                view.setOnClickListener(row -> mOnItemClickListener.onItemClick(row, -1, Constants.LOAD_MORE));
                return new ProgBarVH(view);
        }
    }

    /**
     * Example: row 3 maps to 3 - 1 = 2, row 6 to 6 - 2 = 4 and row 7 to 7 - 2 = 5. Ad rows (2, 5,
     * 8) also map to a number but are never looked up with it.
     */
    private int getItemPosition(int adapterPosition) {
        /* Method return the updated position when Ad banner is present in the list.*/
        return adapterPosition == 0 || adapterPosition == 1 ? adapterPosition : adapterPosition - (adapterPosition / 3);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only question rows and ad rows are filled; no-questions and loading rows keep their
        // inflated layout.
        if (holder.getItemViewType() == TYPE_ITEM) {
            CommunityQuestionAnswerVH viewHolder = (CommunityQuestionAnswerVH) holder;
            CommunityQuestion communityQuestion;
            // Rows 0 and 1 are read directly; getItemPosition would give the same index for them.
            if (position == 0) {
                communityQuestion = ((communityQuestionArrayList.get(position)));
            } else if (position == 1) {
                communityQuestion = ((communityQuestionArrayList.get(position)));
            } else {
                communityQuestion = ((communityQuestionArrayList.get(getItemPosition(position))));
            }
            viewHolder.textLikeCount.setText(String.valueOf(communityQuestion.getLikeCount()));
            // Each bound value is set on both branches of its condition, so a recycled holder
            // never keeps the previous question's like icon, photo or answer preview.
            viewHolder.imageLikeClick.setImageResource(communityQuestion.isHasLiked() ? R.drawable.ic_like_red_fill_24dp : R.drawable.ic_like);
            // Display formatting is applied to the text first, and then the tagged users are
            // styled into spans.
            SpannableString ss = TaggedUserStyle.getSpannableString(StringFormat.formatWhileDisplay(communityQuestion.getText()), communityQuestion.getTaggedUserArrayList(), context);
            viewHolder.questionText.setText(ss);
            viewHolder.menuIcon.setVisibility(View.VISIBLE);

            viewHolder.userName.setText(communityQuestion.getUser().getName());
            String time = Utils.getFormattedDate(communityQuestion.getTime());
            viewHolder.time.setText(time);

            // The answer count arrives as a string and is parsed here, which throws on a
            // non-numeric value. A count of 0 or 1 takes the R.string.comment word, so "1" is
            // followed by that word and "3" by R.string.comments.
            boolean condition = Integer.parseInt(communityQuestion.getAnswerCount()) <= 1;
            String comments = condition ? context.getString(R.string.comment) : context.getString(R.string.comments);
            viewHolder.textComments.setText(communityQuestion.getAnswerCount() + " " + comments);

            // A Glide call that throws while the request is built is printed and skipped, so the
            // rest of the row is still bound.
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(communityQuestion.getUser().getImageUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.profile_pic_default)
                        .into(new BitmapImageViewTarget(viewHolder.userQuestionImage));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The photo view is hidden when the URL is null or empty.
            viewHolder.questionImage.setVisibility(TextUtils.isEmpty(communityQuestion.getQuestionImage()) ? View.GONE : View.VISIBLE);
            if (communityQuestion.getQuestionImage() != null) {
                try {
                    Glide.with(context)
                            .load(communityQuestion.getQuestionImage())
                            .placeholder(R.drawable.recipe_default)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                            .placeholder(R.drawable.video_default)
                            .into(new DrawableImageViewTarget(viewHolder.questionImage));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only the first answer is previewed, and only when its author has a non-empty name;
            // otherwise the preview block and its avatar are both hidden.
            boolean commentsSize = communityQuestion.getCommunityAnswerArrayList().size() > 0
                    && !TextUtils.isEmpty(communityQuestion.getCommunityAnswerArrayList().get(0).getUser().getName());
            viewHolder.linearUserComment.setVisibility((commentsSize) ? View.VISIBLE : View.GONE);
            viewHolder.imageUserComment.setVisibility(((commentsSize) ? View.VISIBLE : View.GONE));
            if (commentsSize) {
                CommunityAnswer communityAnswer = communityQuestion.getCommunityAnswerArrayList().get(0);
                if (!TextUtils.isEmpty(communityAnswer.getUser().getName())) {
                    viewHolder.replyUserName.setText(communityAnswer.getUser().getName());
                    ss = TaggedUserStyle.getSpannableString(StringFormat.formatWhileDisplay(communityQuestion.getCommunityAnswerArrayList().get(0).getText()), communityAnswer.getTaggedUserArrayList(), context);
                    viewHolder.replyText.setText(ss);
                    try {
                        Glide.with(context)
                                .asBitmap()
                                .load(communityQuestion.getCommunityAnswerArrayList().get(0).getUser().getImageUrl())
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.profile_pic_default)
                                .into(new BitmapImageViewTarget(viewHolder.imageUserComment));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // These listeners are replaced on each bind and capture this bind's question, so the
            // sheet opens for the question the row shows now. Without an auth token the Main
            // screen is started instead.
            viewHolder.textComments.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(pref.getAuthToken())) {
                    showCommentSheet(communityQuestion.getId());
                } else {
                    Intent loginIntent = new Intent(context, Main.class);
                    context.startActivity(loginIntent);
                    ((HomeActivity) context).overridePendingTransition(R.anim.right_in, R.anim.stay);
                }
            });
            viewHolder.linearComment.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(pref.getAuthToken())) {
                    showCommentSheet(communityQuestion.getId());
                } else {
                    Intent loginIntent = new Intent(context, Main.class);
                    context.startActivity(loginIntent);
                    ((HomeActivity) context).overridePendingTransition(R.anim.right_in, R.anim.stay);
                }
            });


        } else if (holder.getItemViewType() == TYPE_AD) {
            // A new ad request is made on each bind, including when an ad holder is rebound while
            // scrolling.
            AdViewHolder.loadAd((AdViewHolder) holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Opens a comments sheet for one question. The shared paging fields are reset first, which
     * discards any earlier sheet's state. The first page is requested before the dialog shows, and
     * the progress bar stays visible until the answer arrives.
     */
    private void showCommentSheet(int postId) {
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_whats_cooking_comments, null);
        offset = 0;
        mCommentsList = null;
        mWhatsCookingCommentsAdapter = null;
        mTotalCount = 0;
        mCurrentCount = 0;
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);

        RecyclerView recyclerComments = view.findViewById(R.id.recycler_comments);
        TextView textMessage = view.findViewById(R.id.text_message);
        TextView textTotalComments = view.findViewById(R.id.text_total_comments);

        TextView textClose = view.findViewById(R.id.text_close);
        EditText editComment = view.findViewById(R.id.edit_comment);
        TextView textPost = view.findViewById(R.id.text_post);
        ProgressBar pb = view.findViewById(R.id.progress_bar);

        pb.setVisibility(View.VISIBLE);

        getCookingComments(postId, recyclerComments, textMessage, textTotalComments, pb);

        // Each Post tap sends the field's current text for this question.
        textPost.setOnClickListener(v -> {
            String text = editComment.getText().toString();
            int id = postId;
            PostCommentRequest postCommentRequest = new PostCommentRequest(id, text);
            // The field is cleared only once the comment is posted, so a failed post keeps it.
            postComment(postCommentRequest, textMessage, recyclerComments, textTotalComments, editComment);
        });
        // The list that setCommentRecycler appends to and postComment prepends to.
        mCommentsList = new ArrayList<>();

        textClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Fetches one page of 10 comments at the current offset, with the auth token sent as "Token "
     * plus the token, and hands the page to setCommentRecycler.
     */
    private void getCookingComments(int postId, RecyclerView recyclerComments,
                                    TextView textMessage, TextView textTotalComments, ProgressBar pb) {
        DataManager.getInstance().getCookingComments("Token " + pref.getAuthToken(), postId, 10, offset, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                pb.setVisibility(View.GONE);

                whatsCookingCommentsResponse = (WhatsCookingCommentsResponse) object;
                // A null response only hides the progress bar; nothing else changes.
                if (null == whatsCookingCommentsResponse) return;
                mTotalCount = whatsCookingCommentsResponse.getCount();
                // The offset advances only when the server sends a next link, so the last page
                // leaves it where it is.
                if (!TextUtils.isEmpty(whatsCookingCommentsResponse.getNext()))
                    offset += 10;
                CommunityQuestionGlobalAdapter.this.setCommentRecycler(recyclerComments, whatsCookingCommentsResponse.getResults(), postId, textMessage, textTotalComments, pb);
            }

            @Override
            public void onError(Object object) {
                pb.setVisibility(View.GONE);
                textMessage.setText(context.getString(R.string.some_error_occurred));
            }
        });
    }

    /**
     * Appends a page and refreshes the sheet. The header shows the server total, but singular or
     * plural is chosen by how many are loaded: a total of 15 with 10 loaded gives "15" plus the
     * plural word.
     */
    private void setCommentRecycler(RecyclerView recyclerComments, ArrayList<Result> results, int postId,
                                    TextView textMessage, TextView textTotalComments, ProgressBar pb) {
        mCommentsList.addAll(results);
        mCurrentCount = mCommentsList.size();
        textMessage.setText(context.getString(R.string.no_comments_yet));
        textMessage.setVisibility(mCommentsList.size() > 0 ? View.GONE : View.VISIBLE);
        recyclerComments.setVisibility(mCommentsList.size() > 0 ? View.VISIBLE : View.GONE);

        String comments = mCommentsList.size() < 2 ? " " + context.getString(R.string.comment) : " " + context.getString(R.string.comments);
        textTotalComments.setText(mTotalCount + comments);

        // The comments adapter is built on the first page of each sheet, because showCommentSheet
        // nulls it. It wraps mCommentsList itself, so later pages only need a notify.
        if (mWhatsCookingCommentsAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            recyclerComments.setLayoutManager(linearLayoutManager);
            mWhatsCookingCommentsAdapter = new WhatsCookingCommentsAdapter(context, recyclerComments, mCommentsList, linearLayoutManager);
            recyclerComments.setAdapter(mWhatsCookingCommentsAdapter);

            // Further pages are fetched only while the comments adapter reports isLoading, using
            // the same sheet views captured here.
            mWhatsCookingCommentsAdapter.setOnLoadMoreListener(() -> {
                if (mWhatsCookingCommentsAdapter != null && mWhatsCookingCommentsAdapter.isLoading) {
                    getCookingComments(postId, recyclerComments, textMessage, textTotalComments, pb);
                }
            });

        } else {
            recyclerComments.getAdapter().notifyDataSetChanged();
        }
        // Loading is cleared after each page. Example: a total of 15 loads 10 and then 5; after
        // the second page 15 >= 15 marks the last page. A total of 0 marks it at once.
        if (mWhatsCookingCommentsAdapter != null) {
            mWhatsCookingCommentsAdapter.setLoading(false);
            if (mCurrentCount >= mTotalCount)
                mWhatsCookingCommentsAdapter.setLastPage(true);
        }
    }

    /**
     * Posts a comment. On success, a local Result built from the response's user name, image, text
     * and time goes to the top of the list instead of a refetch.
     */
    private void postComment(PostCommentRequest postCommentRequest, TextView textMessage,
                             RecyclerView recyclerComments, TextView textTotalComments, EditText editComment) {
        DataManager.getInstance().postComment("Token " + pref.getAuthToken(), postCommentRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                PostCommentResponse postCommentResponse = (PostCommentResponse) object;
                editComment.setText("");
                Result result = new Result();
                User user = new User();
                user.setFirstname(postCommentResponse.getUser().getFirstname());
                user.setLastname(postCommentResponse.getUser().getLastname());
                user.setProfileImg(postCommentResponse.getUser().getProfileImg());
                result.setUser(user);
                result.setText(postCommentResponse.getText());
                result.setCreated(postCommentResponse.getCreated());
                mCommentsList.add(0, result);
                // The new comment shifts the server's list by one, so the next page starts one later.
                offset++;
                // The empty-state and count text are updated only when this is the first comment
                // in the list, and then the count is the list size, 1; with earlier comments the
                // header total stays as it was.
                if (mCommentsList.size() == 1) {
                    textMessage.setVisibility(mCommentsList.size() > 0 ? View.GONE : View.VISIBLE);
                    recyclerComments.setVisibility(mCommentsList.size() > 0 ? View.VISIBLE : View.GONE);

                    String comments = mCommentsList.size() < 2 ? " " + context.getString(R.string.comment) : " " + context.getString(R.string.comments);
                    textTotalComments.setText(mCommentsList.size() + comments);
                }

                // The adapter is null only if no page has been set for this sheet.
                if (mWhatsCookingCommentsAdapter != null) {
                    mWhatsCookingCommentsAdapter.notifyItemInserted(0);
                }
            }

            @Override
            public void onError(Object object) {
                if (context != null)
                    Toast.makeText(context, context.getString(R.string.some_error_occurred), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Menu for another user's question: save or hide the post, and follow or unfollow its author.
     * Here position is a list index, and each option needs login or else opens the Main screen.
     * The texts are filled before the dialog shows and refilled after each successful call.
     */
    private void showMenuSheet(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.sheet_whats_cooking_menu, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);

        RelativeLayout relativeSave = view.findViewById(R.id.relative_save_post);
        RelativeLayout relativeUnFollow = view.findViewById(R.id.relative_unfollow);

        TextView textBookMarkTitle = view.findViewById(R.id.text_bookmark_title);
        TextView textBookMarkDesc = view.findViewById(R.id.text_bookmark_desc);
        TextView textUnFollowTitle = view.findViewById(R.id.text_unfollow_title);
        TextView textUnFollowDesc = view.findViewById(R.id.text_unfollow_desc);

        relativeSave.setOnClickListener(v -> {
            if (pref != null && pref.isLogin()) {
                saveCookingPost(String.valueOf(communityQuestionArrayList.get(position).getId()),
                        textBookMarkTitle, textBookMarkDesc, textUnFollowTitle, textUnFollowDesc, position);
            } else {
                Intent loginIntent = new Intent(context, Main.class);
                context.startActivity(loginIntent);
                ((HomeActivity) context).overridePendingTransition(R.anim.right_in, R.anim.stay);
            }
        });

        relativeUnFollow.setOnClickListener(v -> {
            if (pref != null && pref.isLogin()) {
                // The author's username serves as both the path argument and the request body of
                // the follow call.
                WhatsCookingFollowUnfollowRequest whatsCookingFollowUnfollowRequest = new WhatsCookingFollowUnfollowRequest(communityQuestionArrayList.get(position).getUser().getUsername());
                followUnfollowCookingPost(communityQuestionArrayList.get(position).getUser().getUsername(), whatsCookingFollowUnfollowRequest,
                        textBookMarkTitle, textBookMarkDesc, textUnFollowTitle, textUnFollowDesc, position);

            } else {
                Intent loginIntent = new Intent(context, Main.class);
                context.startActivity(loginIntent);
                ((HomeActivity) context).overridePendingTransition(R.anim.right_in, R.anim.stay);
            }
        });

        updateMenuData(textBookMarkTitle, textBookMarkDesc, textUnFollowTitle, textUnFollowDesc, position);

        dialog.show();
    }

    /**
     * On success the question's saved flag is flipped locally and the open sheet's texts are
     * redrawn; the list row is not notified. A failure only shows a toast and keeps the flag.
     */
    private void saveCookingPost(String postId, TextView textBookMarkTitle, TextView textBookMarkDesc,
                                 TextView textUnFollowTitle, TextView textUnFollowDesc, int position) {
        DataManager.getInstance().saveCookingPost("Token " + pref.getAuthToken(), postId, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                communityQuestionArrayList.get(position).setHasSaved(!communityQuestionArrayList.get(position).isHasSaved());
                updateMenuData(textBookMarkTitle, textBookMarkDesc, textUnFollowTitle, textUnFollowDesc, position);
            }

            @Override
            public void onError(Object object) {
                if (context != null)
                    Toast.makeText(context, context.getString(R.string.msg_could_not_save_post_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Labels follow the current flags: a saved post offers hiding and an unsaved one saving. A
     * followed author offers unfollow plus the author's name, and otherwise follow plus the name.
     */
    private void updateMenuData(TextView textBookMarkTitle, TextView textBookMarkDesc, TextView textUnFollowTitle, TextView textUnFollowDesc, int position) {
        textBookMarkTitle.setText(communityQuestionArrayList.get(position).isHasSaved() ? context.getString(R.string.hide_post) : context.getString(R.string.save_post));
        textBookMarkDesc.setText(communityQuestionArrayList.get(position).isHasSaved() ? context.getString(R.string.see_fewer_posts_like_this) : context.getString(R.string.add_this_to_your_saved_item));

        textUnFollowTitle.setText(communityQuestionArrayList.get(position).getUser().isHasFollowed() ? context.getString(R.string.unfollow) + " " + communityQuestionArrayList.get(position).getUser().getName() : context.getString(R.string.follow) + " " + communityQuestionArrayList.get(position).getUser().getName());
        textUnFollowDesc.setText(communityQuestionArrayList.get(position).getUser().isHasFollowed() ? context.getString(R.string.stop_seeing_posts_from_this_person) : context.getString(R.string.start_seeing_post_from_this_user));
    }

    /**
     * Same flow as saveCookingPost, but it flips the followed flag on this question's user object.
     */
    private void followUnfollowCookingPost(String postId, WhatsCookingFollowUnfollowRequest whatsCookingFollowUnfollowRequest,
                                           TextView textBookMarkTitle, TextView textBookMarkDesc, TextView textUnFollowTitle,
                                           TextView textUnFollowDesc, int position) {
        DataManager.getInstance().followUnfollowCookingPost("Token " + pref.getAuthToken(), postId, whatsCookingFollowUnfollowRequest, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object object) {
                communityQuestionArrayList.get(position).getUser().setHasFollowed(!communityQuestionArrayList.get(position).getUser().isHasFollowed());
                updateMenuData(textBookMarkTitle, textBookMarkDesc, textUnFollowTitle, textUnFollowDesc, position);
            }

            @Override
            public void onError(Object object) {
                if (context != null)
                    Toast.makeText(context, context.getString(R.string.msg_could_not_save_post_try_again), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This only stores the value and does not notify the adapter. The row count and click
     * positions do not depend on it.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Here position is a list index from getItemPosition, or -1 for the loading row; flag is one
     * of the Constants values used above.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, int flag);
    }

    /**
     * Row holding one banner ad; ButterKnife.bind fills adBanner1 from the layout through the
     * generated binding.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_banner_1)
        public AdView adBanner1;

        public AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Static entry point used by onBindViewHolder; it only forwards to the holder.
         */
        public static void loadAd(AdViewHolder holder) {
            holder.loadBannerAd();
        }

        /**
         * Builds a default request with no extra options and loads it into the banner; each call
         * starts a new load.
         */
        public final void loadBannerAd() {
            AdRequest adRequest = new AdRequest.Builder().build();
            adBanner1.loadAd(adRequest);
        }
    }
}
