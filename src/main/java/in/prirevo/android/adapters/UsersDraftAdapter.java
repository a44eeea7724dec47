/*
 * Lists drafts with a title, a description and a circular image, showing a loading row for each
 * null entry. The showDelete flag, read on each bind, decides whether a row's delete icon is
 * visible. setShowDelete changes only the flag, so rows already on screen keep their icon until
 * they are bound again. A tap on the row reports type 1 and a tap on delete reports type 0, each
 * with the adapter position.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.R;
import in.prirevo.android.models.Drafts;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.view_holders.DraftsVH;
import in.prirevo.android.view_holders.ProgBarVH;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UsersDraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    /**
     * getItemViewType returns TYPE_LOAD for null entries.
     */
    public static final int TYPE_LOAD = 1;
    public ArrayList<Drafts> draftsArrayList;
    public Context context;
    public boolean showDelete;
    private ItemClickListener mOnItemClickListener;

    public UsersDraftAdapter(ArrayList<Drafts> draftsArrayList, Context context, boolean showDelete, ItemClickListener itemClickListener) {
        this.draftsArrayList = draftsArrayList;
        this.context = context;
        this.showDelete = showDelete;
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return draftsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry becomes the loading row, so draftsArrayList may hold nulls and getItemCount
        // still counts them.
        if (draftsArrayList.get(position) != null) {
            return TYPE_ITEM;
        }
        return TYPE_LOAD;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {
            final Drafts drafts = draftsArrayList.get(position);
            final DraftsVH draftsHolder = (DraftsVH) holder;

            draftsHolder.titleDraft.setText(StringFormat.formatWhileDisplay(drafts.getTitle()));
            draftsHolder.descriptionDraft.setText(StringFormat.formatWhileDisplay(drafts.getDescription()));
            try {
                // The bitmap is wrapped in a circular RoundedBitmapDrawable rather than set
                // directly. DATA caches the downloaded source on disk.
                Glide.with(context).asBitmap()
                        .load(drafts.getImage())
                        .centerCrop()
                        .placeholder(R.drawable.recipe_default)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(new BitmapImageViewTarget(draftsHolder.imageDraft) {
                            @Override
                            public void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                draftsHolder.imageDraft.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } catch (Exception ex) {
                // A failed load start is only logged, so the delete icon visibility below is still
                // applied.
                ex.printStackTrace();
            }

            // Both branches are set because holders are recycled; skipping GONE would let a reused
            // row keep a visible icon.
            if (showDelete)
                draftsHolder.delete.setVisibility(View.VISIBLE);
            else
                draftsHolder.delete.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.users_draft_item, parent, false);

                final DraftsVH draftsVH = new DraftsVH(v);
                // Listeners are attached once per holder and read getAdapterPosition() at tap
                // time. The row reports type 1 and the delete icon type 0, matching the interface
                // comment.
                draftsVH.relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, draftsVH.getAdapterPosition(), 1);
                    }
                });
                draftsVH.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, draftsVH.getAdapterPosition(), 0);
                    }
                });


                return draftsVH;

            // Any other type, in practice TYPE_LOAD, gets the progress layout.
            default:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar_item, parent, false);

                ProgBarVH progBarVH = new ProgBarVH(view);
                return progBarVH;


        }


    }

    /**
     * Only the field changes here. Visible icons reflect the new value only after their rows are
     * bound again.
     */
    public void setShowDelete(boolean deleteIconAppear) {
        showDelete = deleteIconAppear;
    }


    public interface ItemClickListener {
        // TYPE : 0 deleteIcon  , 1 - Main Item
        void onItemClick(View v, int position, int type);
    }

}
