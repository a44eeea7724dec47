/*
 * Lists the rating comments of one recipe. Each row has a circular profile picture, a rating, a
 * name, a date, the decoded comment text and a nested list of replies. When showSubList is true,
 * only the first two comments are shown as a preview; otherwise all are shown. Each bind builds a
 * new ReplyCommentAdapter for the comment's replies, passes showSubList on to it, and records it
 * in replyCommentAdapterArrayList. Tapping the picture or the name opens the commenter's chef
 * profile.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import in.prirevo.android.R;
import in.prirevo.android.adapters.ReplyCommentAdapter;
import in.prirevo.android.models.RatingComment;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utils.Utils;

import java.net.URLDecoder;
import java.util.ArrayList;

public class RecipeDetailCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private Recipe recipe;
    private boolean showSubList;
    /**
     * Reply adapters by row. The list is recreated empty each time onCreateViewHolder runs, so it
     * only tracks rows bound since the most recent holder was created.
     */
    private ArrayList<ReplyCommentAdapter> replyCommentAdapterArrayList;

    public RecipeDetailCommentsAdapter(Context context, Recipe recipe, boolean showSubList) {
        this.context = context;
        this.recipe = recipe;
        this.showSubList = showSubList;
    }

    @Override
    public int getItemCount() {
        // Example: with five comments and showSubList true the count is 2, with one comment it is
        // 1, and with showSubList false and five comments it is 5.
        if (showSubList) {
            if (recipe.getRatingCommentArrayList().size() > 2)
                return 2;
            else
                return recipe.getRatingCommentArrayList().size();
        } else
            return recipe.getRatingCommentArrayList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comments_list_item, parent, false);
        replyCommentAdapterArrayList = new ArrayList<>();
        return new CommentViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder myViewHolder = (CommentViewHolder) holder;
        // Both lookups read the same element. ratingComment supplies the rating and the replies,
        // and commentData supplies the other fields.
        RatingComment ratingComment = recipe.getRatingCommentArrayList().get(holder.getAdapterPosition());
        RatingComment commentData = recipe.getRatingCommentArrayList().get(myViewHolder.getAdapterPosition());
        try {
            // The picture is loaded as a 100 by 100 center-cropped bitmap into a custom target, so
            // it can be wrapped as a circular drawable. The placeholder shows until the bitmap
            // arrives. An exception while starting the request is printed, and the rest of the row
            // is still filled.
            Glide.with(context).asBitmap().load(commentData.getUserImageUrl())
                    .centerCrop().override(100, 100).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.profile_pic_default)
                    .into(new BitmapImageViewTarget(CommentViewHolder.getProfileImage(myViewHolder)) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // Overriding setResource makes the target show a RoundedBitmapDrawable
                            // set to circular, instead of the plain bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            CommentViewHolder.getProfileImage(myViewHolder).setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommentViewHolder.getRatingBar(myViewHolder).setRating((float) ratingComment.getRating());
        CommentViewHolder.getUserName(myViewHolder).setText(commentData.getFullName());
        CommentViewHolder.getDate(myViewHolder).setText(Utils.getFormattedDate(commentData.getCreated()));
        // A new reply adapter is created on every bind, so rebinding a recycled row replaces the
        // adapter of its nested list.
        ReplyCommentAdapter replyCommentAdapter = new ReplyCommentAdapter(context,
                ratingComment.getReplyCommentArrayList(), showSubList);
        try {
            // set throws when the position is at or past the list's size, and the adapter is then
            // appended instead. Example: on an empty list, binding position 0 throws and adds at
            // index 0; binding position 3 next adds at index 1.
            replyCommentAdapterArrayList.set(holder.getAdapterPosition(), replyCommentAdapter);
        } catch (Exception e) {
            replyCommentAdapterArrayList.add(replyCommentAdapter);
        }
        CommentViewHolder.getReplies(myViewHolder).setAdapter(replyCommentAdapter);
        // The listeners capture this bind's commentData, so each rebind installs new listeners
        // that point at the current comment.
        CommentViewHolder.getProfileImage(myViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.redirectToChefProfile(context, commentData.getUser_userName());
            }
        });
        CommentViewHolder.getUserName(myViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.redirectToChefProfile(context, commentData.getUser_userName());
            }
        });
        try {
            // The stored text is URL-decoded as UTF-8 and then formatted. If either step throws,
            // the raw text is shown through formatWhileDisplayWithoutUnicode and the stack trace
            // is printed.
            String message = URLDecoder.decode(commentData.getComment(), "UTF-8");
            String format = StringFormat.formatWhileDisplay(message);
            CommentViewHolder.getDescription(myViewHolder).setText(format);
        } catch (Exception e) {
            CommentViewHolder.getDescription(myViewHolder).setText(StringFormat.formatWhileDisplayWithoutUnicode(commentData.getComment()));
            e.printStackTrace();
        }

    }

    /**
     * Finds its views by id in comments_list_item; onBindViewHolder reads each view through the
     * static getters.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView userName, date, description;
        public ImageView profileImage;
        public RatingBar ratingBar;
        public RecyclerView replies;

        public CommentViewHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.comments_user_name);
            description = (TextView) itemView.findViewById(R.id.comments_description);
            profileImage = (ImageView) itemView.findViewById(R.id.profile_pic_comment);
            replies = (RecyclerView) itemView.findViewById(R.id.recycler_replies);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingView);
            date = (TextView) itemView.findViewById(R.id.text_comment_date);
        }

        public static ImageView getProfileImage(CommentViewHolder myViewHolder) {
            return myViewHolder.profileImage;
        }

        public static RatingBar getRatingBar(CommentViewHolder myViewHolder) {
            return myViewHolder.ratingBar;
        }

        public static TextView getUserName(CommentViewHolder myViewHolder) {
            return myViewHolder.userName;
        }

        public static TextView getDate(CommentViewHolder myViewHolder) {
            return myViewHolder.date;
        }

        public static RecyclerView getReplies(CommentViewHolder myViewHolder) {
            return myViewHolder.replies;
        }

        public static TextView getDescription(CommentViewHolder myViewHolder) {
            return myViewHolder.description;
        }
    }
}
