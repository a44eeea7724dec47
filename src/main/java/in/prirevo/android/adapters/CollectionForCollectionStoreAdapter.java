/*
 * Shows a list of FeedTags as store items, each a title with a thumbnail taken from the tag's
 * standard collection. onBindViewHolder fills in a resized image URL on the model the first time
 * it is missing, then loads it with Glide. Taps on a thumbnail go to the OnItemClickListener given
 * at construction, with the row's current adapter position.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.FeedTags;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import java.util.ArrayList;

public class CollectionForCollectionStoreAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    private ArrayList<FeedTags> feedTagsArrayList;
    public SharedPreference pref;
    /**
     * Receives thumbnail taps from every holder. onClick calls it without a null check, so the
     * constructor argument must not be null.
     */
    private OnItemClickListener mOnItemClickListener;


    public CollectionForCollectionStoreAdapter(ArrayList<FeedTags> feedTagsArrayList,  Context context, OnItemClickListener mOnItemClickListener) {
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
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
            final StoreItemViewHolder viewHolderItem = (StoreItemViewHolder)viewHolder;
            // The model is looked up by the holder's adapter position rather than by the position
            // argument.
            FeedTags feedTags = feedTagsArrayList.get(viewHolder.getAdapterPosition());
            viewHolderItem.nameText.setText(feedTags.getTitle());

        // On failure the thumbnail is reset to the placeholder. Since the title is already set, a
        // row with a missing collection or standard object still shows its name.
        try {
            // The resized URL is computed once and written back onto the model, so later binds of
            // the same item skip this step. For example, an item whose image is set and whose
            // resized image is null gets a 170 by 170 dp URL from getResizedImageUrlinDp. An item
            // with neither set is loaded with a null URL, which shows the placeholder.
            if(feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getResizedImage()==null && feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getImage()!=null){
                feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().setResizedImage(Utilities.getResizedImageUrlinDp((feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getImage()),170,170));
            }
            try {
                Glide.with(context).load(feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard()
                        .getResizedImage()).placeholder(R.drawable.image_placeholder)
                        .centerCrop().into(viewHolderItem.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            // Clearing the target cancels any Glide request still pending for this reused view, so
            // an earlier load cannot replace the placeholder set next.
            Glide.with(context).clear(viewHolderItem.thumbnail);
            viewHolderItem.thumbnail.setImageResource(R.drawable.image_placeholder);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // There is a single view type, so every row inflates collection_store_item.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_store_item, parent, false);
                return new StoreItemViewHolder(v);

    }



    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
    }


    /**
     * Declared as an inner class so that the click handler can reach the adapter's listener.
     */
    public class StoreItemViewHolder extends RecyclerView.ViewHolder  {


        public TextView nameText;
        public ImageView thumbnail;

        public StoreItemViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name);
            thumbnail = (ImageView)view.findViewById(R.id.imageView);

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so a reused holder reports the row
                    // it currently shows. The type argument is the constant 17 for every thumbnail
                    // tap.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition(),17);
                }
            });


        }
    }
    /**
     * Callback for item taps. It receives the tapped view, the adapter position and a type code.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }



}
