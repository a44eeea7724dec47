/*
 * Shows a list of videos as cards, each with a banner image, video name, uploader name and a like
 * button whose icon and count follow the model. The list is held by reference, so the caller
 * changes it and then notifies the adapter. Clicks on the image, like button and WhatsApp view are
 * not handled here. Each is passed to the ItemClickListener with the holder's current adapter
 * position and a ClickCheck value naming the tapped view. Resized banner URLs are computed once
 * per model and cached on it.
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

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.VideosVH;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class EditorialAllVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Activity mactivity;
    public static final int VIEW_PROG = 3;
    public ArrayList<Videos> videosArrayList;
    private ItemClickListener mOnItemClickListener;

    private Size size4_3;
    private Size size1_1;


    public EditorialAllVideosAdapter(Context context, ItemClickListener itemClickListener, ArrayList<Videos> videosArrayList) {
        this.context = context;
        // The context is cast to Activity, so passing a non-Activity context throws
        // ClassCastException at construction.
        this.mactivity = (Activity) context;
        this.mOnItemClickListener = itemClickListener;
        this.videosArrayList = videosArrayList;
        size4_3 = Utilities.getImageSize(context, 2, context.getResources().getDimension(R.dimen.four_dp), 4, 3);
        // Both sizes come from Utilities.getImageSize with 2, the four_dp dimension and a width
        // and height ratio. size1_1 is built from 10 and 9, and its width and height are the
        // dimensions asked for when the banner URL is resized.
        size1_1 = Utilities.getImageSize(context, 2, context.getResources().getDimension(R.dimen.four_dp), 10, 9);

    }

    @Override
    public int getItemCount() {
        return videosArrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideosVH vh = (VideosVH) holder;

        // The row is looked up by the holder's adapter position rather than by the position
        // argument.
        final Videos videos = videosArrayList.get(vh.getAdapterPosition());

        // The resized URL is computed once and stored on the model, so rebinding the same item
        // reuses it. A null banner leaves it null, and Glide then shows the fallback drawable.
        if (videos.getResizedBannerImage() == null && videos.getBanner_image() != null) {
            videos.setResizedBannerImage(Utilities.getResizedImageUrlinDp(videos.getBanner_image(), size1_1.getWidth(), size1_1.getHeight()));
        }

        try {
            Glide.with(context).load(videos.getResizedBannerImage())
                    .error(R.drawable.recipe_default)
                    .fallback(R.drawable.recipe_default)
                    .placeholder(R.drawable.image_backgorund)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(vh.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        vh.videoname.setText(videos.getName());

        // With no user the username is cleared, so a recycled holder does not keep the previous
        // row's name.
        if (videos.getUser() != null) {
            vh.username.setText(videos.getUser().getName());
        } else {
            vh.username.setText("");
        }
        // The icon is set in both branches, so a recycled holder never keeps another row's like
        // state.
        if (videos.isHasLiked())
            vh.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_like_editorial), null, null, null);
        else
            vh.like.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_unlike_editorial), null, null, null);

        // Concatenating with an empty string turns the count into text; setText with a bare int
        // would be read as a string resource id.
        vh.like.setText("" + videos.getLikeCount());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editorial_video_list_item, parent, false);

        final VideosVH holder = new VideosVH(view);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it stays current after inserts or
                // removals. It can be RecyclerView.NO_POSITION (-1) if the item has been removed.
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(), ClickCheck.PlayVideo);
            }
        });
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), ClickCheck.VideoLike);
            }
        });

        holder.whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(), ClickCheck.WhatsApp);
            }
        });

        return holder;

    }

    /**
     * Tells the single listener which of the three tappable views in a row was clicked.
     */
    public enum ClickCheck {
        PlayVideo,
        VideoLike,
        WhatsApp
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, ClickCheck clickCheck);

    }
}
