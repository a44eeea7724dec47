/*
 * Shows FeedTags search results as rows of a title and a thumbnail drawn from the tag's standard
 * collection. onBindViewHolder sets the title, fills in a 170 by 170 dp resized image URL on the
 * model when only the original image is present, and loads that URL with Glide. Thumbnail taps are
 * forwarded with the current adapter position to the OnItemClickListener passed in at
 * construction.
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

public class CollectionResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    private ArrayList<FeedTags> feedTagsArrayList;
    public SharedPreference pref;
    /**
     * Shared by every holder's thumbnail click handler. It is called without a null check, so it
     * must be supplied.
     */
    private OnItemClickListener mOnItemClickListener;


    public CollectionResultAdapter(ArrayList<FeedTags> feedTagsArrayList, Context context, OnItemClickListener mOnItemClickListener) {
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
            final ResultItemViewHolder viewHolderItem = (ResultItemViewHolder)viewHolder;
            // The model is fetched with the position parameter.
            FeedTags feedTags = feedTagsArrayList.get(position);
            viewHolderItem.nameText.setText(feedTags.getTitle());

        // Any exception in this block resets the thumbnail to the placeholder. The title set above stays visible
        // even when the collection chain is incomplete.
        try {
            // The resize runs only when the resized URL is null and the original is not, and the
            // result is stored on the model so the next bind reuses it. With both URLs null, Glide
            // is given null and shows the placeholder.
            if(feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getResizedImage()==null && feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getImage()!=null){
                feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().setResizedImage(Utilities.getResizedImageUrlinDp((feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard().getImage()),170,170));
            }
            // A failure while starting the Glide request is printed, and the thumbnail keeps
            // whatever it last showed.
            try {
                Glide.with(context).load(feedTags.getFeedTagsCollection().getFeedTagsCollectionStandard()
                        .getResizedImage()).placeholder(R.drawable.image_placeholder)
                        .centerCrop().into(viewHolderItem.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            // The outer catch covers the model chain itself; for example, a null collection makes
            // getFeedTagsCollection() dereference fail and lands here.
            viewHolderItem.thumbnail.setImageResource(R.drawable.image_placeholder);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // There is one view type; each row inflates collection_result_row_item.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_result_row_item, parent, false);
                return new ResultItemViewHolder(v);

    }



    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewRecycled(viewHolder);
    }


    /**
     * Declared as an inner class so that the thumbnail handler can call the adapter's listener
     * field.
     */
    public class ResultItemViewHolder extends RecyclerView.ViewHolder  {


        public TextView nameText;
        public ImageView thumbnail;

        public ResultItemViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name);
            thumbnail = (ImageView)view.findViewById(R.id.imageView);

            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, not when bound. The type argument is the
                    // constant 17 for every tap.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition(),17);
                }
            });
        }
    }
    /**
     * Callback for thumbnail taps, carrying the view, the adapter position and a type code.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }



}
