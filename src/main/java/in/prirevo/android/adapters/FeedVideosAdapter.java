/*
 * Shows feed videos as round thumbnails with titles; a null entry in the list stands for an extra
 * add item with its own layout. getItemViewType maps non-null entries to TYPE_ITEM and null
 * entries to TYPE_ADD_ITEM. onCreateViewHolder then inflates the matching layout, and
 * onBindViewHolder fills only TYPE_ITEM rows. Both layouts use VideoViewHolder, so a thumbnail tap
 * in either one reports its adapter position, 53 and -1 to the HomeFeedAdapter listener.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.R;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

public class FeedVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public SharedPreference pref;

    private HomeFeedAdapter.OnItemClickListener mOnItemClickListener;
    private ArrayList<Videos> videosArrayList;
    private final int TYPE_ITEM = 0;
    private final int TYPE_ADD_ITEM = 1;

    public FeedVideosAdapter(ArrayList<Videos> videosArrayList, Context context,
                             HomeFeedAdapter.OnItemClickListener mOnItemClickListener) {

        this.videosArrayList = videosArrayList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        pref = new SharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return videosArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // For example, the list [video, video, null] gives types 0, 0 and 1, so the last row uses
        // the add layout.
        if (videosArrayList.get(position) != null)
            return TYPE_ITEM;
        else
            return TYPE_ADD_ITEM;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Add rows are not bound at all, because their list entry is null and holds nothing to
        // show.
        if (holder.getItemViewType() == TYPE_ITEM) {
            final VideoViewHolder vh = (VideoViewHolder) holder;

            final Videos videos = videosArrayList.get(position);

            vh.titleView.setText(videos.getName());

            if (videos.getResizedBannerImage() == null && videos.getBanner_image() != null) {
                // The URL is cached on the model at 140 by 140, so rebinding reuses it; a null
                // banner leaves the URL null.
                videos.setResizedBannerImage(Utilities.getResizedImageUrlinDp(videos.getBanner_image(), 140, 140));
            }


            try {
                // The image is loaded as a Bitmap, and q wraps it in a RoundedBitmapDrawable, calls
                // e(true), and sets that on the thumbnail. Any exception is swallowed with no
                // output.
                Glide.with(context).asBitmap()
                        .load(videos.getResizedBannerImage())
                        .centerCrop()
                        .into(new BitmapImageViewTarget(vh.thumbnail) {

                            @Override
                            public void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                vh.thumbnail.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            } catch (Exception e) {

            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        if (viewType != TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_videos_add_item, parent, false);
            // The add layout must also contain R.id.name and R.id.imageView, because
            // VideoViewHolder looks up both and sets a click listener on the image.
            VideoViewHolder vh2 = new VideoViewHolder(view);
            return vh2;
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_videos_item, parent, false);
            VideoViewHolder vh = new VideoViewHolder(view);
            return vh;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView titleView;

        public VideoViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.imageView);

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time; 53 and -1 are passed to the listener
                    // exactly as given.
                    mOnItemClickListener.onItemClick(view, getAdapterPosition(), 53, -1);
                }
            });
        }
    }

}
