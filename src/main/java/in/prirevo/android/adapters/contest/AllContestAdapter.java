/*
 * Shows contests as a list of banner images and reports taps to a Callback by adapter position.
 * Each row's image is loaded by Glide, centre-cropped, with a placeholder shown while it loads.
 * The list is read live, so its current size is the item count. The click listener is attached
 * once per holder in its constructor and reads the holder's position at tap time, so it stays
 * correct after the holder is rebound to another row.
 */
package in.prirevo.android.adapters.contest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.ContestModel;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AllContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<ContestModel> contestModelArrayList;
    private Callback mCallback;

    public AllContestAdapter(Context context, ArrayList<ContestModel> contestModelArrayList, Callback mCallback) {
        this.context=context;
        this.contestModelArrayList=contestModelArrayList;
        this.mCallback=mCallback;
    }
    @Override
    public int getItemCount() {
        return contestModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContestViewHolder viewHolder = (ContestViewHolder) holder;
        // This uses the holder's adapter position rather than the position argument; the two
        // normally agree during binding.
        ContestModel model=contestModelArrayList.get(viewHolder.getAdapterPosition());
            // Any exception thrown while starting the Glide load is printed and swallowed, so one
            // bad row does not stop binding.
            try {

                // DiskCacheStrategy.DATA caches the downloaded source data rather than the
                // transformed result, so the centre crop is redone from the cached original.
                Glide.with(context)
                        .load(model.getBanner_image())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.video_default)
                        .into(viewHolder.imageView);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_all_item, parent,false);
        return new ContestViewHolder(v);
    }

    public class ContestViewHolder extends RecyclerView.ViewHolder {
       public ImageView imageView;
        public ContestViewHolder( View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
// getAdapterPosition returns -1 (NO_POSITION) if the tap lands while the item is being removed,
// and the callback receives that value unchanged.
mCallback.onItemClick(getAdapterPosition());
                }
            });
        }
    }
    /**
     * This is implemented by the owner of the list and receives the position of the tapped row.
     */
    public interface Callback
    {
        public void onItemClick(int pos);
    }
}
