/*
 * Shows a recipe's rating comments, each with avatar, name and time, comment text, star rating,
 * its own nested list of replies and an inline box for posting a reply. Rows come straight from
 * recipe.getRatingCommentArrayList(); with showSubList set, only the first two appear. Each bind
 * builds a fresh ReplyCommentAdapter for its row and stores it in replyCommentAdapterArrayList at
 * the row's position, which is where refreshList looks to redraw that row's replies. The post
 * button changes no data itself: it hands the comment, reply text, position and reply list to the
 * OnRatingItemClickListener supplied at construction.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.ornolfr.ratingview.RatingView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import in.prirevo.android.R;
import in.prirevo.android.models.RatingComment;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.ReplyComment;
import in.prirevo.android.utilities.CheckUserLoggedIn;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.net.URLDecoder;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ViewRecipeRatingCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true the list acts as a preview: rows are capped at two and the flag is passed on to
     * each ReplyCommentAdapter.
     */
    private boolean showSubList;
    /**
     * Holds the layout manager of the most recently created holder; each holder gets its own.
     */
    public LinearLayoutManager linearLayoutManager;
    public Recipe recipe;
    public Context context;
    public OnRatingItemClickListener onRatingItemClickListener;
    /**
     * Indexed by row position; slots for rows not bound yet hold null.
     */
    public ArrayList<ReplyCommentAdapter> replyCommentAdapterArrayList;
    /**
     * Passed to CheckUserLoggedIn when the reply button is tapped.
     */
    private SharedPreference pref;

    public ViewRecipeRatingCommentsAdapter(Context context, Recipe recipe, boolean showSubList, OnRatingItemClickListener onRatingItemClickListener) {
        this.context = context;
        this.recipe = recipe;
        this.onRatingItemClickListener = onRatingItemClickListener;
        this.showSubList = showSubList;
        replyCommentAdapterArrayList = new ArrayList<>();
        pref = new SharedPreference(context);
    }

    @Override
    public int getItemCount() {
        if (showSubList) {
            // Example: 5 comments with showSubList give 2 rows, while 1 comment gives 1 row.
            if (recipe.getRatingCommentArrayList().size() > 2)
                return 2;
            else
                return recipe.getRatingCommentArrayList().size();
        } else
            return recipe.getRatingCommentArrayList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final RatingCommentVH ratingCommentVH = (RatingCommentVH) holder;
        final RatingComment ratingComment = recipe.getRatingCommentArrayList().get(holder.getAdapterPosition());

        try {
            // The avatar is loaded as a 100x100 center-cropped bitmap so it can be wrapped in a
            // circular drawable before display; the default profile picture shows until then.
            Glide.with(context).asBitmap().load(ratingComment.getUserImageUrl()).centerCrop().override(100, 100).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.profile_pic_default).into(new BitmapImageViewTarget(ratingCommentVH.profileImage) {
                @Override
                public void setResource(Bitmap resource) {
                    // setResource is overridden to replace the plain bitmap with a
                    // RoundedBitmapDrawable made circular.
                    RoundedBitmapDrawable circularBitmapDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    ratingCommentVH.profileImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Name and time share one TextView: with a 4-character name, characters 0 to 4 get bold
        // black, index 4 is the space, and index 5 to the end gets light grey at 70% size.
        SpannableString ss1 = new SpannableString(ratingComment.getFullName() + " " + TimeDisplay.getTime(ratingComment.getCreated(), context));
        ss1.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.black)), 0, ratingComment.getFullName().length(), 0);
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, ratingComment.getFullName().length(), 0);
        ss1.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey)), ratingComment.getFullName().length() + 1, ss1.length(), 0);
        ss1.setSpan(new RelativeSizeSpan(.7f), ratingComment.getFullName().length() + 1, ss1.length(), 0);
        ratingCommentVH.userNameText.setText(ss1);

        // A null comment hides the text view; otherwise the text shows only if it is not blank
        // after decoding and formatting.
        if (ratingComment.getComment() == null) {
            ratingCommentVH.descriptionText.setVisibility(View.GONE);
        } else {
            ratingCommentVH.descriptionText.setVisibility(View.VISIBLE);
            try {
                String commentText = URLDecoder.decode(ratingComment.getComment(), "UTF-8");
                commentText = StringFormat.formatWhileDisplay(commentText);
                if (commentText.trim().isEmpty()) {
                    ratingCommentVH.descriptionText.setVisibility(View.GONE);
                } else {
                    ratingCommentVH.descriptionText.setVisibility(View.VISIBLE);
                    ratingCommentVH.descriptionText.setText(commentText);
                }
            } catch (Exception e) {
                // On any decode or format failure, the raw comment is shown, formatted without the
                // unicode step; the view stays visible from the branch above.
                ratingCommentVH.descriptionText.setText(StringFormat.formatWhileDisplayWithoutUnicode(ratingComment.getComment()));
                e.printStackTrace();
            }
        }

        ratingCommentVH.ratingView.setRating((float) ratingComment.getRating());

        // Holders are recycled, so the reply box and buttons return to the collapsed state on
        // every bind; otherwise a box opened on one row could appear on another.
        ratingCommentVH.replyInput.setText(null);
        ratingCommentVH.replyInput.setVisibility(View.GONE);
        ratingCommentVH.postButton.setVisibility(View.GONE);
        ratingCommentVH.replyButton.setVisibility(View.VISIBLE);

        // A new ReplyCommentAdapter is built on every bind and replaces any earlier one stored for
        // this position.
        ReplyCommentAdapter replyCommentAdapter = new ReplyCommentAdapter(context, ratingComment.getReplyCommentArrayList(), showSubList);
        // Pads with nulls so the set call below has a slot; for example, binding position 3 first
        // grows an empty list to four slots.
        while (replyCommentAdapterArrayList.size() <= holder.getAdapterPosition()) {
            replyCommentAdapterArrayList.add(null);
        }
        try {
            // The list is padded with nulls up to the row position, so the adapter is stored at
            // the row position whatever order rows are bound in.
            replyCommentAdapterArrayList.set(holder.getAdapterPosition(), replyCommentAdapter);
        } catch (Exception e) {
            // If the position is NO_POSITION (-1), the loop adds nothing and set throws, so the
            // adapter is appended at the end instead.
            replyCommentAdapterArrayList.add(replyCommentAdapter);
        }
        ratingCommentVH.replyList.setAdapter(replyCommentAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recipe_rating_comment_list_item, parent, false);

        final RatingCommentVH vh = new RatingCommentVH(view);

        // A LayoutManager can serve only one RecyclerView, so each holder's reply list gets a new
        // one; the field keeps only the last.
        linearLayoutManager = new LinearLayoutManager(context);
        vh.replyList.setLayoutManager(linearLayoutManager);

        vh.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckUserLoggedIn receives the context, the preferences and two labels; the
                // reply box opens only when it returns true.
                boolean isLoggedIn = CheckUserLoggedIn.check(context, pref, "recipe-rating", "reply");

                if (isLoggedIn) {
                    vh.replyInput.setVisibility(View.VISIBLE);
                    vh.replyInput.setText(null);
                    vh.postButton.setVisibility(View.VISIBLE);
                    vh.replyButton.setVisibility(View.GONE);

                }
            }
        });

        vh.postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String replyComment = vh.replyInput.getText().toString();
                // Blank replies are dropped; a non-blank reply is passed on untrimmed, with the
                // row position read at tap time.
                if (!replyComment.trim().isEmpty()) {
                    RatingComment ratingComment = recipe.getRatingCommentArrayList().get(vh.getAdapterPosition());
                    onRatingItemClickListener.onPostReplyClicked(ratingComment, replyComment, vh.getAdapterPosition(), ratingComment.getReplyCommentArrayList());
                }
                // The box closes whether or not anything was posted; the typed text stays until
                // the next reply tap or bind clears it.
                vh.replyInput.setVisibility(View.GONE);
                vh.postButton.setVisibility(View.GONE);
                vh.replyButton.setVisibility(View.VISIBLE);
            }
        });

        return vh;
    }

    public void refreshList(int commentPosition) {
        // Precondition: the row at commentPosition has been bound; a null slot or an index past
        // the list throws.
        replyCommentAdapterArrayList.get(commentPosition).notifyDataSetChanged();
    }

    /**
     * Non-static inner class that looks up the row's views once, including the nested reply
     * RecyclerView and the reply controls.
     */
    public class RatingCommentVH extends RecyclerView.ViewHolder {
        public TextView userNameText;
        public TextView descriptionText;
        public ImageView profileImage;
        public RatingView ratingView;
        public RecyclerView replyList;
        public TextView replyButton;
        public EditText replyInput;
        public TextView postButton;

        public RatingCommentVH(View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.comments_user_name);
            descriptionText = itemView.findViewById(R.id.comments_description);
            profileImage = itemView.findViewById(R.id.profile_pic);
            ratingView = itemView.findViewById(R.id.ratingView);
            replyButton = itemView.findViewById(R.id.rplyBtn);
            postButton = itemView.findViewById(R.id.xtvPostBtn);
            replyInput = itemView.findViewById(R.id.xetReplyComment);
            replyList = itemView.findViewById(R.id.xrvReplyComments);
        }
    }

    /**
     * Implemented by the host to handle a posted reply; it receives the parent comment, the reply
     * text, the row position and that comment's reply list.
     */
    public interface OnRatingItemClickListener {
        void onPostReplyClicked(RatingComment ratingComment, String replyComment, int adapterPosition, ArrayList<ReplyComment> replyCommentArrayList);
    }
}
