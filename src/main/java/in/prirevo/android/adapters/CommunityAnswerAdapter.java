/*
 * Displays a community question and its answers in a RecyclerView. The question is always in row
 * 0, and each later row comes from the answer list at index position - 1. Entries in that list
 * also act as row markers: null gives a no-comments row, id -1 a load-more row, id 0 a progress
 * row, and any other id a real answer. onCreateViewHolder inflates each row type and wires its
 * taps to the ItemClickListener with an action code. onBindViewHolder fills in the text, the name
 * and time headers and the Glide images, reading the question given to setCommunityQuestion and
 * the shared answer list on every bind.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import in.prirevo.android.R;
import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.models.CommunityAnswer;
import in.prirevo.android.models.CommunityQuestion;
import in.prirevo.android.models.CommunityTaggedCollection;
import in.prirevo.android.models.User;
import in.prirevo.android.models.Videos;
import in.prirevo.android.text_styling.TaggedUserStyle;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;
import in.prirevo.android.view_holders.CommunityAnswerVH;
import in.prirevo.android.view_holders.CommunityQuestionVH;
import in.prirevo.android.view_holders.LoadMoreVH;
import in.prirevo.android.view_holders.NoCommentsVH;
import in.prirevo.android.view_holders.ProgBarVH;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM_QUESTION = 0;
    private static final int TYPE_ITEM_ANSWER = 1;
    public static final int TYPE_VIEW_PROG = 2;
    private static final int TYPE_LOAD_MORE = 3;
    private static final int TYPE_NO_COMMENTS = 4;

    public Context context;
    public SharedPreference pref;
    /**
     * Holds the caller's list itself, not a copy, so the caller's changes show up once the adapter
     * is notified; every row after 0 reads it at index position - 1.
     */
    public ArrayList<CommunityAnswer> communityAnswerArrayList;
    /**
     * Read without a null check when row 0 binds, so it must be set through setCommunityQuestion
     * before the question row is displayed.
     */
    public CommunityQuestion communityQuestion;
    /**
     * Receives every tap wired in onCreateViewHolder, each tagged with an action code from
     * Constants.
     */
    private ItemClickListener mOnItemClickListener;

    /**
     * The context is kept for Glide loads, resources, colours and starting the profile activity,
     * while rows are inflated from the parent's context. The preference wrapper is built once and
     * supplies the stored user name that is compared with each answer's author.
     */
    public CommunityAnswerAdapter(ArrayList<CommunityAnswer> list, Context context, ItemClickListener mClickListener) {
        communityAnswerArrayList = list;
        this.context = context;
        mOnItemClickListener = mClickListener;
        pref = new SharedPreference(context);
    }

    /**
     * The third argument carries an action code from Constants, not one of this adapter's view
     * types. The position is the answer list index (adapter position minus one) for answer rows, 0
     * for the question row and -1 for the load-more row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, int itemViewType);

    }

    /**
     * Only stores the question and does not notify the adapter, so the caller must refresh row 0
     * if the question changes after it is displayed.
     */
    public void setCommunityQuestion(CommunityQuestion communityQuestion) {
        this.communityQuestion = communityQuestion;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the question even when the answer list is empty, e.g. three
        // answer entries give four rows.
        return communityAnswerArrayList.size() + 1;
    }

    // Position 0 is the question; an answer with id -1 is the "load more" row, id 0 the progress row
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ITEM_QUESTION;
        }
        // Null is tested before getId so the no-comments marker never dereferences a null entry.
        if (communityAnswerArrayList.get(position - 1) == null) {
            return TYPE_NO_COMMENTS;
        }
        // Any id other than -1 and 0 is a real answer. Of the two marker ids, 0 gives the progress
        // row and -1 the load-more row, e.g. an entry with id 0 at list index 2 makes adapter row
        // 3 a spinner.
        if (communityAnswerArrayList.get(position - 1).getId() != -1 && communityAnswerArrayList.get(position - 1).getId() != 0) {
            return TYPE_ITEM_ANSWER;
        } else {
            if (communityAnswerArrayList.get(position - 1).getId() != -1) {
                return TYPE_VIEW_PROG;
            } else {
                return TYPE_LOAD_MORE;
            }
        }
    }

    public SpannableString getSpannableString(final String text, final ArrayList<User> users) {
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher;
        for (int i = 0; i < users.size(); i++) {
            // Pattern.quote makes the name match literally, so dots, brackets or other regex
            // characters in a display name are not read as pattern syntax.
            Pattern word = Pattern.compile("@" + Pattern.quote(users.get(i).getName()));
            matcher = word.matcher(text);
            while (matcher.find()) {
                // Copies the loop index into a final local for each match, because the anonymous
                // span captures it and opens the profile of the username at that index when
                // tapped.
                final int clickedUser = i;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, ChefProfile.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("username", users.get(clickedUser).getUsername());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // linkColor is set before super.updateDrawState because the base
                        // ClickableSpan paints the text with linkColor and turns underlining on;
                        // the line after super then removes that underline.
                        ds.linkColor = Color.parseColor("#A34646");
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, matcher.start(), matcher.end(), 0);
                // Bold is a separate span over the same range, so the link colour and the bold
                // weight apply together.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), 0);
            }
        }
        return spannableString;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type. Load-more, progress and no-comments rows pass
        // through untouched because their layouts carry no per-item data.
        switch (holder.getItemViewType()) {
            case TYPE_ITEM_QUESTION:
                final CommunityQuestionVH questionHolder = (CommunityQuestionVH) holder;
                // The question text is formatted for display and then gets tagged-user spans.
                // These links respond to taps because onCreateViewHolder gave this TextView a
                // LinkMovementMethod.
                SpannableString spannableString = TaggedUserStyle.getSpannableString(StringFormat.formatWhileDisplay(communityQuestion.getText()), communityQuestion.getTaggedUserArrayList(), context);
                questionHolder.questionText.setText(spannableString);
                // With a time present, the header reads 'name time', e.g. name Ann and time 2h
                // give 'Ann 2h'. The name range 0-3 gets a colour and bold, and the range after
                // the single space, 4-6, gets another colour at 70% size. Without a time, only the
                // plain name is shown.
                if (communityQuestion.getTime() != null) {
                    SpannableString spanString = new SpannableString(communityQuestion.getUser().getName() + " " + TimeDisplay.getTime(communityQuestion.getTime(), context));
                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.headers)), 0, communityQuestion.getUser().getName().length(), 0);
                    spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, communityQuestion.getUser().getName().length(), 0);
                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.badgeStroke)), communityQuestion.getUser().getName().length() + 1, spanString.length(), 0);
                    spanString.setSpan(new RelativeSizeSpan(0.7f), communityQuestion.getUser().getName().length() + 1, spanString.length(), 0);
                    questionHolder.userName.setText(spanString);
                } else {
                    questionHolder.userName.setText(communityQuestion.getUser().getName());
                }
                // The author photo is loaded as a bitmap, and the target's setResource is
                // overridden to wrap it in a circular RoundedBitmapDrawable before it is shown;
                // DATA caches the fetched source on disk. An exception while starting the load is
                // printed and binding continues.
                try {
                    Glide.with(context)
                            .asBitmap()
                            .load(communityQuestion.getUser().getImageUrl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.profile_pic_default)
                            .into(new BitmapImageViewTarget(questionHolder.userQuestionImage) {
                                @Override
                                public void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable roundedDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    roundedDrawable.setCircular(true);
                                    questionHolder.userQuestionImage.setImageDrawable(roundedDrawable);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When the question has an image, its frame is shown and the image loads without
                // disk caching, with separate drawables for loading and for failure. Otherwise the
                // like control's top compound drawable is set to the white filled like icon.
                if (communityQuestion.getQuestionImage() != null) {
                    questionHolder.imageFrameLayout.setVisibility(View.VISIBLE);
                    try {
                        Glide.with(context)
                                .load(communityQuestion.getQuestionImage())
                                .error(R.drawable.recipe_default)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.video_default)
                                .into(new DrawableImageViewTarget(questionHolder.questionImage));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    questionHolder.likeImage.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.drawable.ic_like_white_fill_24dp), null, null);
                }
                break;
            case TYPE_ITEM_ANSWER:
                final CommunityAnswerVH answerHolder = (CommunityAnswerVH) holder;
                CommunityAnswer answer = communityAnswerArrayList.get(position - 1);
                // The options menu appears only when a stored user name exists and equals the
                // answer author's username. Both branches set visibility because a recycled holder
                // may keep the state from a previous answer.
                if (pref.getUserName() != null && pref.getUserName().equals(answer.getUser().getUsername())) {
                    answerHolder.menuIcon.setVisibility(View.VISIBLE);
                } else {
                    answerHolder.menuIcon.setVisibility(View.GONE);
                }
                String answerText = StringFormat.formatWhileDisplay(answer.getText());
                // Uses the same name and time header layout as the question row, but here the time
                // is always included.
                SpannableString spanString = new SpannableString(answer.getUser().getName() + " " + TimeDisplay.getTime(answer.getTime(), context));
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.headers)), 0, answer.getUser().getName().length(), 0);
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, answer.getUser().getName().length(), 0);
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.badgeStroke)), answer.getUser().getName().length() + 1, spanString.length(), 0);
                spanString.setSpan(new RelativeSizeSpan(0.7f), answer.getUser().getName().length() + 1, spanString.length(), 0);
                answerHolder.userName.setText(spanString);
                // Tagged-user spans are applied after formatting. The answer TextView was given a
                // LinkMovementMethod at creation, so these spans respond to taps.
                SpannableString set = TaggedUserStyle.getSpannableString(answerText, answer.getTaggedUserArrayList(), context);
                answerHolder.answer.setText(set);
                // Same circular avatar load as the question row, targeting this holder's image
                // view.
                try {
                    Glide.with(context)
                            .asBitmap()
                            .load(answer.getUser().getImageUrl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.profile_pic_default)
                            .into(new BitmapImageViewTarget(answerHolder.userImage) {
                                @Override
                                public void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable roundedDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    roundedDrawable.setCircular(true);
                                    answerHolder.userImage.setImageDrawable(roundedDrawable);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The attachment box shows for a recipe, a collection or a video, in that order of
                // precedence when several are set. The taggedRecipeLayout click listener checks in
                // the same order, so the reported action matches what is displayed.
                if (answer.getCommunityTaggedRecipe() != null || answer.getCommunityTaggedCollection() != null || answer.getVideos() != null) {
                    answerHolder.taggedRecipeLayout.setVisibility(View.VISIBLE);
                    if (answer.getCommunityTaggedRecipe() != null) {
                        // playIcon is set in every branch because a recycled holder may have shown
                        // a video before.
                        answerHolder.playIcon.setVisibility(View.GONE);
                        answerHolder.taggedRecipeName.setText(StringFormat.formatWhileDisplay(answer.getCommunityTaggedRecipe().getRecipeName()));
                        answerHolder.taggedRecipeUserName.setText(answer.getCommunityTaggedRecipe().getUser().getName());

                        try {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(answer.getCommunityTaggedRecipe().getRecipeImage())
                                    .centerCrop()
                                    .error(R.drawable.recipe_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.recipe_default)
                                    .into(answerHolder.taggedRecipeimage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (answer.getCommunityTaggedCollection() != null) {
                        CommunityTaggedCollection collection = answer.getCommunityTaggedCollection();
                        answerHolder.playIcon.setVisibility(View.GONE);
                        answerHolder.taggedRecipeName.setText(collection.getCollectionName());
                        // Collections and videos have no author line, so the second text shows a
                        // fixed label instead.
                        answerHolder.taggedRecipeUserName.setText("Collection");

                        try {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(collection.getCollectionImage())
                                    .centerCrop()
                                    .error(R.drawable.recipe_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.recipe_default)
                                    .into(answerHolder.taggedRecipeimage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Videos videos = answer.getVideos();
                        answerHolder.playIcon.setVisibility(View.VISIBLE);
                        answerHolder.taggedRecipeName.setText(videos.getName());
                        answerHolder.taggedRecipeUserName.setText("Video");

                        try {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(videos.getBanner_image())
                                    .centerCrop()
                                    .error(R.drawable.recipe_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.drawable.recipe_default)
                                    .into(answerHolder.taggedRecipeimage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // GONE makes answers without an attachment take no space and keeps a recycled
                    // holder from showing a previous answer's attachment.
                    answerHolder.taggedRecipeLayout.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_ITEM_QUESTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_question_item, parent, false);
                CommunityQuestionVH questionVH = new CommunityQuestionVH(view);
                // Without LinkMovementMethod, the ClickableSpans in the question text would still
                // render but would not react to taps.
                questionVH.questionText.setMovementMethod(LinkMovementMethod.getInstance());

                questionVH.userQuestionImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Question taps always report position 0 because there is one question
                        // row; the avatar and the name report the same user-image action.
                        mOnItemClickListener.onItemClick(view, 0, Constants.COMMUNITY_QUESTION_USER_IMAGE);
                    }
                });

                questionVH.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, 0, Constants.COMMUNITY_QUESTION_USER_IMAGE);
                    }
                });

                questionVH.questionImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, 0, Constants.COMMUNITY_QUESTION_IMAGE);
                    }
                });

                questionVH.likeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, 0, Constants.COMMUNITY_QUESTION_IMAGE_LIKE);
                    }
                });
                return questionVH;
            case TYPE_ITEM_ANSWER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_answer_item, parent, false);
                final CommunityAnswerVH answerHolder = new CommunityAnswerVH(view);

                answerHolder.taggedRecipeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at tap time rather than capturing it at creation,
                        // because this holder is reused for other answers. Subtracting one turns
                        // the adapter position into the list index, e.g. adapter row 2 maps to
                        // answer index 1.
                        CommunityAnswer answer = communityAnswerArrayList.get(answerHolder.getAdapterPosition() - 1);
                        if (answer.getCommunityTaggedRecipe() != null) {
                            mOnItemClickListener.onItemClick(view, answerHolder.getAdapterPosition() - 1, Constants.QA_VIEW_TAGGED_RECIPE);
                        } else if (answer.getCommunityTaggedCollection() != null) {
                            mOnItemClickListener.onItemClick(view, answerHolder.getAdapterPosition() - 1, Constants.QA_VIEW_TAGGED_COLLECTION);
                        } else {
                            mOnItemClickListener.onItemClick(view, answerHolder.getAdapterPosition() - 1, Constants.QA_VIEW_TAGGED_VIDEO);
                        }
                    }
                });

                answerHolder.answer.setMovementMethod(LinkMovementMethod.getInstance());
                answerHolder.menuIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Menu, avatar and name taps pass the answer's list index, so the listener
                        // can find the answer in the same list this adapter reads.
                        mOnItemClickListener.onItemClick(view, answerHolder.getAdapterPosition() - 1, Constants.COMMUNITY_MENU_CLICKED);
                    }
                });

                answerHolder.userImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, answerHolder.getAdapterPosition() - 1, Constants.USER_PROFILE_CLICKED);
                    }
                });

                answerHolder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, answerHolder.getAdapterPosition() - 1, Constants.USER_PROFILE_CLICKED);
                    }
                });
                return answerHolder;
            case TYPE_LOAD_MORE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_previous_item, parent, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The load-more row has no answer behind it, so -1 is passed as the
                        // position and only the action code matters.
                        mOnItemClickListener.onItemClick(view, -1, Constants.LOAD_MORE);
                    }
                });
                return new LoadMoreVH(view);
            case TYPE_VIEW_PROG:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
                // Progress and no-comments rows get no listeners, and nothing is bound to them
                // later.
                return new ProgBarVH(view);
            case TYPE_NO_COMMENTS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_comments_item, parent, false);
                return new NoCommentsVH(view);
        }
        // Any view type not handled above falls back to a progress row, so the method never
        // returns null.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
        return new ProgBarVH(view);
    }
}
