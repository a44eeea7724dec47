/*
 * Shows a full list of TrendingFoodStory entries as either video collections or food-story posts,
 * depending on the EditorialFeedClickCheck given at construction. Because getItemViewType returns
 * the same type for every row, each adapter instance uses only one layout: SeeAllVideoCollection
 * picks the video group layout, and any other value picks the food-story layout. Taps are
 * forwarded to ItemClickListener with just the row position and a ClickCheck, so the caller reads
 * the item from list itself. Banner URLs are resized lazily and cached on each model, as in
 * EditorialAdapterNew.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.images.Size;

import in.prirevo.android.R;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.EditorialItemGroupVH;
import in.prirevo.android.view_holders.FoodStoryVH;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class EditorialAllCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored as is, not copied; changes made to it need the matching notify
     * call.
     */
    public ArrayList<TrendingFoodStory> list;
    private ItemClickListener mOnItemClickListener;
    public Context context;
    public Activity mactivity;
    private static final int TYPE_VIDEO_COLLECTION = 0;
    private static final int TYPE_POST_COLLECTION = 1;
    public static final int VIEW_PROG = 3;
    /**
     * Decides the layout for all rows; it is read on every getItemViewType call, so changing it
     * later changes only the rows created or rebound after the change.
     */
    public EditorialAdapterNew.EditorialFeedClickCheck editorialFeedClickCheck;
    private Size size4_3, size1_1;

    public interface ItemClickListener {
        /**
         * No item object is passed, unlike EditorialAdapterNew's listener, so the receiver must
         * look up list.get(position) itself.
         */
        public void onItemClick(View view, int position, ClickCheck check);
    }

    public enum ClickCheck {
        VideoImageClick, PostLike, PostView, WhatsApp
    }


    public EditorialAllCollectionAdapter(Context context, ItemClickListener itemClickListener,
                                         ArrayList<TrendingFoodStory> explores, EditorialAdapterNew.EditorialFeedClickCheck editorialFeedClickCheck) {
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mactivity = (Activity) context;
        mOnItemClickListener = itemClickListener;
        list = explores;
        this.editorialFeedClickCheck = editorialFeedClickCheck;
        float margin = context.getResources().getDimension(R.dimen.four_dp);
        // Same sizing arguments as EditorialAdapterNew, so banners here match the feed's: 4:3 for
        // video collections and 10:9 arguments for posts.
        size4_3 = Utilities.getImageSize(context, 2, margin, 4, 3);
        size1_1 = Utilities.getImageSize(context, 2, margin, 10, 9);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type; a null check value also falls to the post layout.
        if (editorialFeedClickCheck == EditorialAdapterNew.EditorialFeedClickCheck.SeeAllVideoCollection) {
            return TYPE_VIDEO_COLLECTION;
        } else {
            return TYPE_POST_COLLECTION;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            // default has no body of its own and falls through to the post layout, so an
            // unexpected type still gets a FoodStoryVH.
            default:
            case TYPE_POST_COLLECTION: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_food_story_list_item, parent, false);
                final FoodStoryVH holder = new FoodStoryVH(view);
                viewHolder = holder;
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time and can be RecyclerView.NO_POSITION
                        // while the row is being removed.
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                ClickCheck.PostView);
                    }
                });
                holder.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                ClickCheck.PostLike);
                    }
                });
                holder.whatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                ClickCheck.WhatsApp);
                    }
                });

                break;
            }
            case TYPE_VIDEO_COLLECTION: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_video_group_list_item, parent, false);
                final EditorialItemGroupVH holder = new EditorialItemGroupVH(view);
                viewHolder = holder;
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                ClickCheck.VideoImageClick);
                    }
                });
                break;
            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {

            case TYPE_POST_COLLECTION: {
                FoodStoryVH foodStoryVH = ((FoodStoryVH) holder);
                TrendingFoodStory trendingFoodStory = list.get(holder.getAdapterPosition());

                // Computed once per model and stored; a missing banner image leaves it null, which
                // makes Glide show the fallback drawable.
                if (trendingFoodStory.getResizedBannerImage() == null) {
                    if (trendingFoodStory.getBanner_image() != null) {
                        String resizedImgUrl = Utilities.getResizedImageUrlinDp(trendingFoodStory.getBanner_image(), size1_1.getWidth(), size1_1.getHeight());
                        trendingFoodStory.setResizedBannerImage(resizedImgUrl);
                    }
                }
                try {
                    // No centerCrop is requested here, unlike the video branch, so the scaling
                    // follows the ImageView's own settings.
                    Glide.with(context).load(trendingFoodStory.getResizedBannerImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_backgorund).diskCacheStrategy(DiskCacheStrategy.DATA).into(foodStoryVH.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                foodStoryVH.title.setText(trendingFoodStory.getName());

                if (trendingFoodStory.getUser() != null) {
                    foodStoryVH.username.setText("by " + trendingFoodStory.getUser().getName());
                } else {
                    // Clearing the name keeps a recycled holder from showing a previous row's
                    // author.
                    foodStoryVH.username.setText(null);
                }

                if (trendingFoodStory.isHasLiked()) {
                    foodStoryVH.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
                } else {
                    foodStoryVH.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);
                }
                // String concatenation is needed because setText with an int is treated as a
                // resource id.
                foodStoryVH.like.setText("" + trendingFoodStory.getLikeCount());
                break;
            }

            case TYPE_VIDEO_COLLECTION: {
                EditorialItemGroupVH videosVH = ((EditorialItemGroupVH) holder);
                // The title is set from the same position the image lookup below uses.
                videosVH.title.setText(list.get(holder.getAdapterPosition()).getName());
                TrendingFoodStory video = list.get(holder.getAdapterPosition());
                if (video.getResizedBannerImage() == null) {
                    if (video.getBanner_image() != null) {
                        // Video collections use the 4:3 size, so their banners match the video
                        // groups in the main feed.
                        String resizedImgUrl = Utilities.getResizedImageUrlinDp(video.getBanner_image(), size4_3.getWidth(), size4_3.getHeight());
                        video.setResizedBannerImage(resizedImgUrl);
                    }
                }
                try {
                    Glide.with(context).load(video.getResizedBannerImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_backgorund).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(videosVH.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
