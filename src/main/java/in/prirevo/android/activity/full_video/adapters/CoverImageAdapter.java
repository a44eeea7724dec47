/*
 * Shows a grid of step images from which the user picks a cover image, with null entries rendered
 * as an "add" tile. Taps and removals go to ClickHandler with the adapter position; the host
 * decides the selection and passes it in through the constructor or setSelectedPosition. Binding
 * draws an overlay and check icon on the selected index and a clear button only on the first item.
 * Images are loaded from each step's original file path.
 */
package in.prirevo.android.activity.full_video.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.StepsVideos;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CoverImageAdapter extends RecyclerView.Adapter<CoverImageAdapter.ViewHolder> {
    private Context context;
    /**
     * Index drawn as selected; -1, or any index outside the list, leaves every tile unmarked.
     */
    private int selectedPosition = -1;

    private ArrayList<StepsVideos> stepsVideosArrayList;
    private ClickHandler clickHandler;

    public static final int TYPE_ADD_NEW_VIDEO = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * The starting selection comes from the caller, so an existing cover shows as chosen on first
     * display.
     */
    public CoverImageAdapter(ArrayList<StepsVideos> stepsVideosArrayList, Context context, ClickHandler clickHandler, int selectedPosition) {
        this.stepsVideosArrayList = stepsVideosArrayList;
        this.context = context;
        this.clickHandler = clickHandler;
        this.selectedPosition = selectedPosition;
    }

    public interface ClickHandler {
        void onClick(int pos);

        void onRemove(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView checkIcon;
        public View overlay;
        public ImageButton clear;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            checkIcon = itemView.findViewById(R.id.check);
            overlay = itemView.findViewById(R.id.overlay);
            clear = itemView.findViewById(R.id.clear);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickHandler.onClick(getAdapterPosition());
                }
            });

            // The add tile layout may lack the clear button, hence the guard.
            if (clear != null) {
                clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickHandler.onRemove(getAdapterPosition());
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return stepsVideosArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the add tile, matching the layout chosen in onCreateViewHolder.
        if (stepsVideosArrayList.get(position) == null) {
            return TYPE_ADD_NEW_VIDEO;
        } else {
            return TYPE_ITEM;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; callers must notify the adapter for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                StepsVideos item = stepsVideosArrayList.get(position);
                // Only the item at index 0 shows the clear button; all later items hide it with
                // GONE.
                if (position == 0) {
                    holder.clear.setVisibility(View.VISIBLE);
                } else {
                    holder.clear.setVisibility(View.GONE);
                }

                if (position == selectedPosition) {
                    holder.overlay.setVisibility(View.VISIBLE);
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.overlay.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                }
                try {
                    // Loading always uses getOriginalFilePath; a null path makes new File throw,
                    // which the catch below absorbs and leaves the placeholder-free image view as
                    // it was.
                    Glide.with(context)
                            .load(Uri.fromFile(new File(item.getOriginalFilePath())))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.image_placeholder)
                            .dontAnimate().centerCrop()
                            .into(holder.imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The add tile has no per-item data to bind; its look comes entirely from its layout.
            case TYPE_ADD_NEW_VIDEO:
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD_NEW_VIDEO:
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_video_tool_cover_image_add_item, parent, false);
                return new ViewHolder(item);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_video_tool_cover_image_item, parent, false);
                return new ViewHolder(view);
        }
    }
}
