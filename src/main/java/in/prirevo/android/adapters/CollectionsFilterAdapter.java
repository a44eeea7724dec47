/*
 * Lists CollectionsStandardModel items as tiles, each with a rounded-corner image and a name. Each
 * tile has two tap targets that report to one ItemClickListener with different type codes: 1 for
 * the tag text view and 2 for the image. Click handlers are attached once per holder in
 * onCreateViewHolder and read the holder's adapter position at tap time, so a reused holder
 * reports the row it currently shows. Binding only refreshes the image and the name.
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
import com.bumptech.glide.Priority;

import in.prirevo.android.R;
import in.prirevo.android.models.CollectionsStandardModel;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CollectionsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Backing list read by index in getItemCount and onBindViewHolder; it is public, so callers
     * may change it between binds.
     */
    public ArrayList<CollectionsStandardModel> filterList;
    public Context context;
    /**
     * Each adapter instance keeps its own listener, used by the holders it creates.
     */
    private ItemClickListener mOnItemClickListener;


    public CollectionsFilterAdapter(ArrayList<CollectionsStandardModel> filterList, Context context, ItemClickListener mOnItemClickListener) {
        this.filterList = filterList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;

    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderItem, final int position)
    {
        // The model comes from the position parameter, not from the holder's adapter position.
        final CollectionsStandardModel tag = filterList.get(position);

        final FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolderItem;

        try {
            // IMMEDIATE priority asks Glide to run this load ahead of lower-priority requests.
            // setResource wraps the bitmap in a drawable with a fixed corner radius of 10 instead
            // of a full circle.
            Glide.with(context).asBitmap().load(tag.getImage_url()).centerCrop().placeholder(R.drawable.video_default).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.IMMEDIATE).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(filterViewHolder.collectionImage) {
                @Override
                public void setResource(Bitmap resource) {
                    androidx.core.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                            androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCornerRadius(10f);
                    filterViewHolder.collectionImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The name is set outside the try, so it appears even when building the image request
        // throws.
        filterViewHolder.groupText.setText(tag.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.collections_item, parent, false);
        final FilterViewHolder holder = new FilterViewHolder(view);

        // Handlers are set here, once per holder, rather than on every bind. They look up the
        // position only when tapped.
        holder.tagCollectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks a tap on the tag text view.
                mOnItemClickListener.onItemClick(v, holder .getAdapterPosition(),1);
            }
        });

        holder.collectionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 marks a tap on the collection image.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(),2);
            }
        });

        return holder;
    }

    /**
     * Holder for one tile: the image, the group name and the tag text that serves as the first tap
     * target.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder{
        public ImageView collectionImage;
        public TextView groupText, tagCollectionView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            collectionImage = (ImageView) itemView.findViewById(R.id.collectionImage);
            groupText = (TextView) itemView.findViewById(R.id.group_text);
            tagCollectionView = (TextView)itemView.findViewById(R.id.tagCollection);
        }
    }




    /**
     * Callback for tile taps. The type value tells which view was hit: 1 for the tag text and 2
     * for the image.
     */
    public interface ItemClickListener {
        void onItemClick(View itemView, int position, int type);
    }


}
