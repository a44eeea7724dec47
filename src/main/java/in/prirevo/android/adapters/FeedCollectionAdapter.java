/*
 * Shows feed tag collections as cards with a title and a 170 by 170 thumbnail. Each FeedTags item
 * normally carries a standard collection whose image is loaded. If reaching that object or its
 * image throws, binding falls back to the collection's ads model image, and if that also throws,
 * the thumbnail shows a static placeholder. Resized URLs are computed once and cached on whichever
 * model supplied them. A thumbnail tap is forwarded to the HomeFeedAdapter listener with the
 * adapter position, 17 and -1.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import java.util.ArrayList;

public class FeedCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public SharedPreference pref;

    private HomeFeedAdapter.OnItemClickListener mOnItemClickListener;
    private ArrayList<FeedTags> feedTagsArrayList;


    public FeedCollectionAdapter(ArrayList<FeedTags> feedTagsArrayList, Context context,
                                 HomeFeedAdapter.OnItemClickListener mOnItemClickListener) {

        this.feedTagsArrayList = feedTagsArrayList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
        pref = new SharedPreference(context);
    }

    @Override
    public int getItemCount() {
        return feedTagsArrayList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        CollectionViewHolder vh = (CollectionViewHolder) holder;

        // The item is looked up by the holder's adapter position rather than by the position
        // argument.
        FeedTags feedTags = feedTagsArrayList.get(holder.getAdapterPosition());

        vh.titleView.setText(feedTags.getTitle());

        try {

            // Any exception here, such as a null standard collection, skips to the ads model
            // branch in the outer catch.
            if (feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getResizedImage() == null && feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getImage() != null) {
                feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().setResizedImage(Utilities.getResizedImageUrlinDp(feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getImage(), 170, 170));
            }

            // This inner try catches Glide failures on their own, so a failed image request does
            // not set off the ads model fallback.
            try {

                Glide.with(context).load(feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getResizedImage())
                        .placeholder(R.drawable.image_placeholder)
                        .centerCrop()
                        .into(vh.thumbnail);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {

            // If the ads-model path also throws, the error is printed and the thumbnail is reset
            // to the placeholder. The title is already set.
            try {
                // The same resize-and-cache rule applies to the ads model, also at 170 by 170.
                if (feedTags.getFeedTagsCollection().getAdsModel().getResizedImage() == null && feedTags.getFeedTagsCollection().getAdsModel().getImage() != null) {
                    feedTags.getFeedTagsCollection().getAdsModel().setResizedImage(Utilities.getResizedImageUrlinDp(feedTags.getFeedTagsCollection().getAdsModel().getImage(), 170, 170));
                }

                Glide.with(context).load(feedTags.getFeedTagsCollection().getAdsModel().getResizedImage())
                        .placeholder(R.drawable.image_placeholder)
                        .centerCrop()
                        .into(vh.thumbnail);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Clearing the pending request first stops an earlier load from later overwriting
                // the placeholder.
                Glide.with(context).clear(vh.thumbnail);
                vh.thumbnail.setImageResource(R.drawable.image_placeholder);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_collections_item, parent, false);
        CollectionViewHolder vh = new CollectionViewHolder(view);
        return vh;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }


    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView titleView;

        public CollectionViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.name);
            thumbnail = view.findViewById(R.id.imageView);

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time; 17 and -1 are passed to the listener
                    // exactly as given.
                    mOnItemClickListener.onItemClick(view, getAdapterPosition(), 17, -1);
                }
            });
        }
    }

}
