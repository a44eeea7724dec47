/*
 * Renders a mixed editorial feed in a RecyclerView, where feedList holds FeedItemType enum markers
 * for section headers and "see more" footers alongside TrendingFoodStory items. getItemViewType
 * turns each entry into a view-type constant, onCreateViewHolder inflates the matching layout and
 * attaches click listeners once per holder, and onBindViewHolder fills in text, like state and
 * banner images. Header and footer rows are made full-span, so the RecyclerView must use a
 * StaggeredGridLayoutManager. Each tap is passed to the caller's ItemClickListener with the row
 * position and an EditorialFeedClickCheck saying which action was tapped.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.images.Size;

import in.prirevo.android.R;
import in.prirevo.android.models.Editorial.FeedItemType;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.EditorialItemGroupVH;
import in.prirevo.android.view_holders.FoodStoryVH;
import in.prirevo.android.view_holders.FooterLayoutVH;
import in.prirevo.android.view_holders.HeaderLayoutVH;
import in.prirevo.android.view_holders.TrendingCollectionVH;
import in.prirevo.android.view_holders.VideosVH;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class EditorialAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the list passed to the constructor itself, not a copy, so the caller's
     * changes to it show up here and must be followed by the matching notify call.
     */
    public ArrayList<Object> feedList;
    private ItemClickListener mOnItemClickListener;
    public Context context;
    public Activity mactivity;
    /**
     * View-type ids returned by getItemViewType; both switch statements key on these values, so
     * each must stay distinct.
     */
    private static final int TYPE_VIDEO_HEADER = 0;
    private static final int TYPE_VIDEO_SEE_MORE = 2;
    private static final int TYPE_POST_HEADER = 3;
    private static final int TYPE_POST_SEE_MORE = 5;
    private static final int TYPE_VIDEOS = 6;
    private static final int TYPE_FOOD_STORY = 7;
    private static final int TYPE_FEED_HEADER = 8;

    private static final int TYPE_VIDEOS_GROUP = 9;
    private static final int TYPE_POST_GROUP = 10;

    /**
     * Half the screen width minus two four_dp gaps, fixed once in the constructor.
     */
    private final int imageWidth;

    /**
     * Target image sizes, computed once per adapter; size4_3 is used for video group banners and
     * size1_1 for the other item banners.
     */
    private Size size4_3, size1_1;

    /**
     * The object argument carries the tapped feed entry only for SeeParticularFoodStory taps;
     * every other action passes null, so the receiver must look the item up in feedList by
     * position.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, int position, EditorialFeedClickCheck checkType, Object object);
    }

    /**
     * Names the action a tap stands for, letting one callback serve every clickable view in the
     * feed.
     */
    public enum EditorialFeedClickCheck {
        SeeAllVideoCollection, SeeAllFoodStories, VideoPlay, SeeParticularVideoCollection, SeeParticularFoodStory, VideoLike, FoodStoryLike, WhatsApp
    }


    /**
     * The context is cast to Activity, so passing a non-Activity context throws ClassCastException
     * here.
     */
    public EditorialAdapterNew(Context context, ItemClickListener itemClickListener,
                               ArrayList<Object> explores) {
        this.context = context;
        this.mactivity = (Activity) context;
        mOnItemClickListener = itemClickListener;
        feedList = explores;
        int paddingAndMargin =
                (int) context.getResources().getDimension(R.dimen.four_dp);
        // For example, a 1080 px wide screen with four_dp resolving to 12 px gives 540 - 24 = 516
        // px.
        imageWidth = (context.getResources().getDisplayMetrics().widthPixels / 2)
                - (paddingAndMargin * 2);

        float margin = context.getResources().getDimension(R.dimen.four_dp);

        // Both sizes are derived from the same column count (2) and four_dp margin; only the last
        // two ratio arguments differ, 4 and 3 here, 10 and 9 for size1_1.
        size4_3 = Utilities.getImageSize(context, 2, margin, 4, 3);
        size1_1 = Utilities.getImageSize(context, 2, margin, 10, 9);
    }

    @Override
    public int getItemViewType(int position) {
        // Enum markers become header or footer rows; TrendingFoodStory entries are split by
        // trending type and the group flag.
        if (feedList.get(position) instanceof FeedItemType) {
            FeedItemType type = ((FeedItemType) feedList.get(position));

            switch (type) {
                case VideoGroupHeader:
                    return TYPE_VIDEO_HEADER;
                case VideoGroupSeeMore:
                    return TYPE_VIDEO_SEE_MORE;
                case EditorialHeader:
                    return TYPE_POST_HEADER;
                case EditorialSeeMore:
                    return TYPE_POST_SEE_MORE;
                // Any FeedItemType other than the four named above is shown as the "FEED" section
                // header.
                default:
                    return TYPE_FEED_HEADER;

            }
        } else if (feedList.get(position) instanceof TrendingFoodStory) {
            TrendingFoodStory editorialVideo = (TrendingFoodStory) feedList.get(position);
            // Video entries become TYPE_VIDEOS_GROUP or TYPE_VIDEOS depending on isGroup(); every
            // other trending type is treated as a post, becoming TYPE_POST_GROUP or
            // TYPE_FOOD_STORY.
            if (editorialVideo.getType() == TrendingFoodStory.TrendingType.Video) {
                if (editorialVideo.isGroup())
                    return TYPE_VIDEOS_GROUP;
                else
                    return TYPE_VIDEOS;
            } else {
                if (editorialVideo.isGroup())
                    return TYPE_POST_GROUP;
                else
                    return TYPE_FOOD_STORY;
            }
        }
        // Any entry that is neither an enum marker nor a TrendingFoodStory is given the plain
        // video type.
        return TYPE_VIDEOS;
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case TYPE_VIDEO_SEE_MORE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.footer_layout, parent, false);
                final FooterLayoutVH holder = new FooterLayoutVH(view);
                viewHolder = holder;
                // Listeners are set once when the holder is created and read getAdapterPosition()
                // at tap time, so a recycled holder reports the row it currently shows rather than
                // the row it was first created for.
                holder.seeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.SeeAllVideoCollection, null);
                    }
                });

                break;
            }
            case TYPE_POST_SEE_MORE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.footer_layout, parent, false);
                final FooterLayoutVH holder = new FooterLayoutVH(view);
                viewHolder = holder;
                holder.seeMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.SeeAllFoodStories, null);
                    }
                });

                break;
            }
            // Both section headers share one layout; their distinct titles are filled in
            // onBindViewHolder.
            case TYPE_POST_HEADER:
            case TYPE_VIDEO_HEADER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_layout, parent, false);
                viewHolder = new HeaderLayoutVH(view);
                break;
            }

            case TYPE_VIDEOS: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_video_list_item, parent, false);
                final VideosVH holder = new VideosVH(view);
                viewHolder = holder;
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.VideoPlay, null);
                    }
                });
                holder.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.VideoLike, null);
                    }
                });
                holder.whatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.WhatsApp, null);
                    }
                });
                break;
            }

            case TYPE_FOOD_STORY: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_food_story_list_item, parent, false);
                final FoodStoryVH holder = new FoodStoryVH(view);
                viewHolder = holder;
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        // getAdapterPosition() returns NO_POSITION (-1) while the row is being
                        // removed or the adapter is awaiting a layout pass; returning here keeps
                        // feedList.get(-1) from throwing.
                        if (position == RecyclerView.NO_POSITION) return;
                        mOnItemClickListener.onItemClick(v, position,
                                EditorialFeedClickCheck.SeeParticularFoodStory, feedList.get(position));
                    }
                });
                holder.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.FoodStoryLike, null);
                    }
                });
                holder.whatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.WhatsApp, null);
                    }
                });
                break;
            }

            case TYPE_FEED_HEADER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header_layout, parent, false);
                viewHolder = new HeaderLayoutVH(view);
                break;
            }

            case TYPE_VIDEOS_GROUP: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_video_group_list_item, parent, false);
                final EditorialItemGroupVH holder = new EditorialItemGroupVH(view);
                viewHolder = holder;
                // Tapping a video group reports only the position; the listener receives null as
                // the object.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),
                                EditorialFeedClickCheck.SeeParticularVideoCollection, null);
                    }
                });
                break;
            }

            case TYPE_POST_GROUP: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_trending_post_list_item, parent, false);
                final EditorialItemGroupVH holder = new EditorialItemGroupVH(view);
                viewHolder = holder;
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        mOnItemClickListener.onItemClick(v, position,
                                EditorialFeedClickCheck.SeeParticularFoodStory, feedList.get(position));
                    }
                });
                // The title and the image trigger the same action, so a tap on either opens the
                // post group.
                holder.title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        mOnItemClickListener.onItemClick(v, position,
                                EditorialFeedClickCheck.SeeParticularFoodStory, feedList.get(position));
                    }
                });
                break;
            }

            default:
                // Covers any view type without its own case, using a progress-bar layout.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar_item, parent, false);
                viewHolder = new TrendingCollectionVH(view);
                break;

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type is the one it was created with, so each cast below matches the
        // holder class built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case TYPE_VIDEO_HEADER: {
                // This cast requires the RecyclerView's layout manager to be a
                // StaggeredGridLayoutManager; full span makes the header stretch across both
                // columns.
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                HeaderLayoutVH editorialHeaderLayoutVH = (HeaderLayoutVH) holder;
                editorialHeaderLayoutVH.title.setText("VIDEOS");
                editorialHeaderLayoutVH.subTitle.setText("Top video picks");
                break;
            }
            case TYPE_VIDEO_SEE_MORE: {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                break;
            }

            case TYPE_POST_SEE_MORE: {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                break;
            }

            case TYPE_POST_HEADER: {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                HeaderLayoutVH editorialHeaderLayoutVH = (HeaderLayoutVH) holder;
                editorialHeaderLayoutVH.title.setText("EDITORIAL");
                editorialHeaderLayoutVH.subTitle.setText("Top food stories picks");

                break;
            }

            case TYPE_VIDEOS: {
                VideosVH videosVH = ((VideosVH) holder);
                // The item is looked up by the holder's adapter position and read as Videos for
                // this view type.
                Videos videos = (Videos) feedList.get(holder.getAdapterPosition());
                // The resized URL is computed on the first bind and stored on the model, so later
                // binds and scrolls reuse it; if there is no banner image it stays null.
                if (videos.getResizedBannerImage() == null) {
                    if (videos.getBanner_image() != null) {
                        String resizedImgUrl = Utilities.getResizedImageUrlinDp(videos.getBanner_image(), size1_1.getWidth(), size1_1.getHeight());
                        videos.setResizedBannerImage(resizedImgUrl);
                    }
                }
                try {
                    // A null URL makes Glide show the fallback drawable, a failed load shows the
                    // error drawable, and the placeholder appears while loading; any exception
                    // thrown while starting the load is printed instead of crashing the bind.
                    Glide.with(context).load(videos.getResizedBannerImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_backgorund).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(videosVH.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videosVH.videoname.setText(videos.getName());

                if (videos.getUser() != null) {
                    videosVH.username.setText("by " + videos.getUser().getName());
                } else {
                    // Clearing the text matters because holders are recycled, and a name left from
                    // a previous row would otherwise remain.
                    videosVH.username.setText(null);
                }

                // The like icon is reset on every bind to match the model, which keeps recycled
                // holders from showing another row's state.
                if (videos.isHasLiked()) {
                    videosVH.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
                } else {
                    videosVH.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);
                }
                // Concatenating with "" makes the count a String; setText with a bare int would be
                // read as a string-resource id.
                videosVH.like.setText("" + videos.getLikeCount());
                break;
            }

            case TYPE_FOOD_STORY: {
                FoodStoryVH foodStoryVH = ((FoodStoryVH) holder);
                TrendingFoodStory trendingFoodStory = (TrendingFoodStory) feedList.get(holder.getAdapterPosition());
                if (trendingFoodStory.getResizedBannerImage() == null) {
                    if (trendingFoodStory.getBanner_image() != null) {
                        String resizedImgUrl = Utilities.getResizedImageUrlinDp(trendingFoodStory.getBanner_image(), size1_1.getWidth(), size1_1.getHeight());
                        trendingFoodStory.setResizedBannerImage(resizedImgUrl);
                    }
                }

                try {
                    Glide.with(context).load(trendingFoodStory.getResizedBannerImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_backgorund).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(foodStoryVH.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                foodStoryVH.title.setText(trendingFoodStory.getName());
                if (trendingFoodStory.getUser() != null) {
                    // "by " is prefixed only when a user is present; otherwise the field is
                    // cleared below.
                    foodStoryVH.username.setText("by " + trendingFoodStory.getUser().getName());
                } else {
                    foodStoryVH.username.setText(null);
                }

                if (trendingFoodStory.isHasLiked()) {
                    foodStoryVH.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
                } else {
                    foodStoryVH.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);
                }
                foodStoryVH.like.setText("" + trendingFoodStory.getLikeCount());
                break;
            }

            case TYPE_FEED_HEADER: {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
                HeaderLayoutVH editorialHeaderLayoutVH = (HeaderLayoutVH) holder;
                editorialHeaderLayoutVH.title.setText("FEED");
                editorialHeaderLayoutVH.subTitle.setText("Trending video and food stories");

                break;
            }

            case TYPE_VIDEOS_GROUP: {
                EditorialItemGroupVH videosVH = ((EditorialItemGroupVH) holder);
                // Group rows leave the default span, so they fill a single column of the staggered
                // grid.
                TrendingFoodStory video = (TrendingFoodStory) feedList.get(videosVH.getAdapterPosition());
                if (video.getResizedBannerImage() == null) {
                    if (video.getBanner_image() != null) {
                        // Video group banners use the 4:3 size, while post groups below use
                        // size1_1.
                        String resizedImgUrl = Utilities.getResizedImageUrlinDp(video.getBanner_image(), size4_3.getWidth(), size4_3.getHeight());
                        video.setResizedBannerImage(resizedImgUrl);
                    }
                }
                try {
                    Glide.with(context).load(video.getResizedBannerImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_backgorund).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(videosVH.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videosVH.title.setText(video.getName());
                break;
            }

            case TYPE_POST_GROUP: {
                EditorialItemGroupVH videosVH = ((EditorialItemGroupVH) holder);
                TrendingFoodStory video = (TrendingFoodStory) feedList.get(videosVH.getAdapterPosition());
                if (video.getResizedBannerImage() == null) {
                    if (video.getBanner_image() != null) {
                        // Post groups request size1_1, the same banner size used for single food
                        // stories.
                        String resizedImgUrl = Utilities.getResizedImageUrlinDp(video.getBanner_image(), size1_1.getWidth(), size1_1.getHeight());
                        video.setResizedBannerImage(resizedImgUrl);
                    }
                }
                try {
                    Glide.with(context).load(video.getResizedBannerImage()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_backgorund).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(videosVH.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videosVH.title.setText(video.getName());
                break;
            }
        }
    }
}
