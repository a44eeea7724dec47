/*
 * Lists one user's videos as cards with banner, title and uploader name, and treats null entries
 * as progress rows. Binding hides the card's button row and video icon, and shows the remove
 * control only when the logged-in user's stored id equals the userId the adapter was built for.
 * Listeners for image, like, share and remove are attached once in onCreateViewHolder and report
 * the holder's current position with a Constants code.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import in.prirevo.android.R;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.view_holders.ProgBarVH;
import in.prirevo.android.view_holders.VideoCardVH;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UsersVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public ArrayList<Videos> videosArrayList;
    public Context context;
    private ItemClickListener mOnItemClickListener;
    public SharedPreference preference;
    public static final int VIEW_PROG = 1;
    private static final int TYPE_ITEM = 0;
    /**
     * Id of the user whose videos are listed; compared with the stored login id to decide whether
     * remove is visible.
     */
    private int userId;

    public UsersVideosAdapter(int userId,ArrayList<Videos> videos, Context context, ItemClickListener mOnItemClickListener)
    {

        this.userId=userId;
        this.videosArrayList=videos;
        this.context=context;
        this.mOnItemClickListener=mOnItemClickListener;
        // Created once here and queried on every bind for the auth token and user id.
        preference=new SharedPreference(context);
    }


    @Override
    public int getItemCount() {
        return videosArrayList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Null entries map to VIEW_PROG and are inflated as ProgBarVH, which onBindViewHolder
        // skips.
        return (videosArrayList.get(position) != null)? TYPE_ITEM : VIEW_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Holder, int position)
    {


        if (Holder.getItemViewType() == TYPE_ITEM)
        {
            final VideoCardVH holder=(VideoCardVH) Holder;
            final Videos video = videosArrayList.get(Holder.getAdapterPosition());

            // Hidden on every bind, so this list never shows the card's button row or video icon.
            holder.buttonsLayout.setVisibility(View.GONE);
            holder.videoIcon.setVisibility(View.GONE);

            // Remove shows only when both a token and a user id are stored and the id parses to
            // userId; for example userId 42 with stored "42" shows it, while stored "7" hides it.
            // parseInt throws on a non-numeric stored id.
            if (preference.getAuthToken()!=null && preference.getUserId()!=null)
            {
                if (userId==Integer.parseInt(preference.getUserId()))
                    holder.removeVideo.setVisibility(View.VISIBLE);
                else
                    holder.removeVideo.setVisibility(View.GONE);
            }
            else
                holder.removeVideo.setVisibility(View.GONE);

            try {
                // The banner loads at IMMEDIATE priority, caching the source data on disk and
                // centre-cropping into the card image while the placeholder covers the wait.
                Glide.with(context)
                        .load(video.getBanner_image())
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.image_placeholder)
                        .centerCrop()
                        .into(holder.image);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            holder.name.setText(video.getName());

            // Made visible first because a recycled holder may still be INVISIBLE from a video
            // without a user.
            holder.userName.setVisibility(View.VISIBLE);
            if (video.getUser()== null)
                holder.userName.setVisibility(View.INVISIBLE);
            else
                holder.userName.setText(video.getUser().getName());

        }
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_video_card, parent, false);
            holder = new VideoCardVH(view);

            ((VideoCardVH)holder).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at click time so it tracks moves; the Constants code tells
                    // the listener which control was tapped.
                    mOnItemClickListener.onItemClick(view,holder.getAdapterPosition(), Constants.VIDEO_CLICKED);
                }
            });


            ((VideoCardVH)holder).like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,holder.getAdapterPosition(), Constants.VIDEO_LIKE);
                }
            });

            ((VideoCardVH)holder).share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,holder.getAdapterPosition(), Constants.VIDEO_SHARE);
                }
            });


            ((VideoCardVH)holder).removeVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view,holder.getAdapterPosition(), Constants.VIDEO_DELETE);
                }
            });


        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            // Progress rows use ProgBarVH and get no listeners.
            holder = new ProgBarVH(view);
        }

        return holder;
    }


    public interface ItemClickListener
    {
        /**
         * holderPos is the adapter position at click time, and which is one of VIDEO_CLICKED,
         * VIDEO_LIKE, VIDEO_SHARE or VIDEO_DELETE.
         */
        public void onItemClick(View view, int holderPos,int which);
    }
}
