/*
 * Shows previously recorded videos as thumbnails built from local file paths, marks selected ones
 * with a border, and forwards taps to the owner. A tap on a tile reports its file path, and a tap
 * on its cross reports the position and the path. The adapter never changes the list or the
 * selection flags itself.
 */
package in.prirevo.android.mvvm.adapters.video_recipe;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import in.prirevo.android.R;
import in.prirevo.android.databinding.VideoSelectVideosItemBinding;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.OldVideo;

import java.io.File;
import java.util.ArrayList;

public final class SelectOldVideoAdapter extends RecyclerView.Adapter<SelectOldVideoAdapter.SelectOldVideoViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list object and is never replaced, so changes the caller makes to that
     * list show here once the adapter is notified.
     */
    private final ArrayList<OldVideo> filePaths;
    private final Function1<String, Unit> onVideoSelected;
    private final Function2<Integer, String, Unit> onVideoRemoved;

    public SelectOldVideoAdapter(Context context, ArrayList<OldVideo> filePaths, Function1<? super String, Unit> onVideoSelected, Function2<? super Integer, ? super String, Unit> onVideoRemoved) {
        this.context = context;
        this.filePaths = filePaths;
        this.onVideoSelected = (Function1<String, Unit>) onVideoSelected;
        this.onVideoRemoved = (Function2<Integer, String, Unit>) onVideoRemoved;
    }

    @Override
    public int getItemCount() {
        return this.filePaths.size();
    }

    @Override
    public void onBindViewHolder(SelectOldVideoViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public SelectOldVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoSelectVideosItemBinding binding = VideoSelectVideosItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectOldVideoViewHolder(binding);
    }

    public final class SelectOldVideoViewHolder extends RecyclerView.ViewHolder {
        private final VideoSelectVideosItemBinding item;

        public SelectOldVideoViewHolder(VideoSelectVideosItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        public final VideoSelectVideosItemBinding getItem() {
            return this.item;
        }

        public final void bindData(int position) {
            // Glide builds the thumbnail from a file URI made from the stored path and shows the
            // placeholder while it loads.
            try {
                Glide.with(SelectOldVideoAdapter.this.context).load(Uri.fromFile(new File(SelectOldVideoAdapter.this.filePaths.get(position).getFilePath()))).placeholder(R.drawable.image_placeholder).into(this.item.image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both listeners capture the position given to this bind.
            this.item.mainLayout.setOnClickListener(view -> onVideoClick(SelectOldVideoAdapter.this, position, view));
            this.item.cross.setOnClickListener(view -> onRemoveClick(SelectOldVideoAdapter.this, position, view));
            // A background is set in both branches because a recycled tile may still show the
            // previous item's border.
            if (SelectOldVideoAdapter.this.filePaths.get(position).getSelected()) {
                this.item.mainLayout.setBackgroundResource(R.drawable.selected_border);
            } else {
                this.item.mainLayout.setBackgroundResource(R.color.transparent);
            }
        }

        private static final void onVideoClick(SelectOldVideoAdapter adapter, int position, View view) {
            // Only the path is reported; the owner decides how selection changes.
            adapter.onVideoSelected.invoke(adapter.filePaths.get(position).getFilePath());
        }

        private static final void onRemoveClick(SelectOldVideoAdapter adapter, int position, View view) {
            // The position goes with the path so the owner can drop the matching entry.
            adapter.onVideoRemoved.invoke(Integer.valueOf(position), adapter.filePaths.get(position).getFilePath());
        }
    }
}
