/*
 * Drives a square-tile strip of recipe steps where each list entry is either a step (image, video
 * or text) or a null placeholder that renders as an "add" tile. The host activity owns the list
 * and the selection: taps, drags, removals and mic taps are forwarded through ClickHandler with
 * the adapter position, and the adapter only draws what the models and fields say. Selection
 * highlight comes from each item's own selected flag, while selectedPosition is just the previous
 * index handed back on clicks. The context must be an AddVideoRecipeActivity because the add tile
 * may ask it to show a tooltip.
 */
package in.prirevo.android.activity.full_video.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.utilities.SharedPreference;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AllStepsAdapter extends RecyclerView.Adapter<AllStepsAdapter.ViewHolder> {
    private Context context;
    /**
     * Index passed as the "previous" position on tile clicks; it is never updated by the adapter
     * itself, so the host must call setSelectedPosition after handling a click.
     */
    private int selectedPosition = 0;

    private ArrayList<StepsVideos> stepsVideosArrayList;
    private ClickHandler clickHandler;
    public SharedPreference pref;
    /**
     * Side length in pixels applied to every tile; 0 keeps the size declared in the layout.
     */
    private int imageHeight;
    /**
     * When true each step tile shows its mic button; the add tile hides it regardless.
     */
    public boolean audioVideo;

    public static final int TYPE_ADD_NEW_VIDEO = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * The list is kept by reference, so the host's later edits to it show up after a notify call.
     */
    public AllStepsAdapter(ArrayList<StepsVideos> stepsVideosArrayList, Context context, ClickHandler clickHandler, SharedPreference pref, int imageHeight, boolean audioVideo) {
        this.stepsVideosArrayList = stepsVideosArrayList;
        this.context = context;
        this.clickHandler = clickHandler;
        this.pref = pref;
        this.imageHeight = imageHeight;
        this.audioVideo = audioVideo;
    }

    public interface ClickHandler {
        void onClick(int currentPosition, int prevPosition);

        void onDrag(ViewHolder vh);

        void onRemove(int position);

        void onMicClicked(int pos);
    }

    /**
     * Both tile layouts are bound through this holder, so each must contain borderLayout, dragIcon
     * and mic; only remove is null-guarded.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout borderLayout;
        public ImageView imageView;
        public ImageButton remove;
        public ImageButton dragIcon;
        public ImageButton mic;

        public ViewHolder(View itemView) {
            super(itemView);
            borderLayout = itemView.findViewById(R.id.borderLayout);
            imageView = itemView.findViewById(R.id.imageView);
            remove = itemView.findViewById(R.id.remove);
            dragIcon = itemView.findViewById(R.id.dragIcon);
            mic = itemView.findViewById(R.id.mic);

            borderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the tapped position together with the stored previous selection,
                    // letting the host clear the old highlight and set the new one.
                    clickHandler.onClick(getAdapterPosition(), selectedPosition);
                }
            });

            // Every touch event (down, move, up) starts a drag and is consumed, so the icon itself
            // never produces clicks.
            dragIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    clickHandler.onDrag(ViewHolder.this);
                    return true;
                }
            });
            mic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickHandler.onMicClicked(getAdapterPosition());
                }
            });

            // The add tile layout may omit the remove button, hence the guard.
            if (remove != null) {
                remove.setOnClickListener(new View.OnClickListener() {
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
        // A null entry is the marker for the add tile; any non-null step is a normal item.
        if (stepsVideosArrayList.get(position) == null) {
            return TYPE_ADD_NEW_VIDEO;
        } else {
            return TYPE_ITEM;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Negative indices, such as -1 after removing the last step, are clamped to 0 so the index
        // handed back on clicks is never negative.
        if (selectedPosition < 0) {
            this.selectedPosition = 0;
        } else {
            this.selectedPosition = selectedPosition;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                StepsVideos item = stepsVideosArrayList.get(position);
                if (item.isSelected()) {
                    holder.borderLayout.setBackgroundResource(R.drawable.selected_border);
                } else {
                    holder.borderLayout.setBackgroundResource(0);
                }
                // INVISIBLE rather than GONE keeps the tile's layout unchanged whether or not the
                // mic shows.
                if (audioVideo) {
                    holder.mic.setVisibility(View.VISIBLE);
                } else {
                    holder.mic.setVisibility(View.INVISIBLE);

                }
                // getStepType must not be null, because switching on a null String throws; types
                // other than the three listed leave the image view as it was.
                switch (item.getStepType()) {
                    case "image":
                    case "video":
                        // A media step with neither path set falls back to the text-style icon
                        // instead of loading a file.
                        if (item.getFilePath() == null && item.getOriginalFilePath() == null) {
                            holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_font_download_black_24dp));
                        } else {
                            // The original file path wins over the working path; for example
                            // original "/a.jpg" and path "/b.mp4" loads "/a.jpg", while a null
                            // original loads "/b.mp4".
                            String uri = item.getOriginalFilePath() != null ? item.getOriginalFilePath() : item.getFilePath();
                            try {
                                Glide.with(context)
                                        .load(new File(uri))
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .placeholder(R.drawable.image_placeholder)
                                        .dontAnimate().centerCrop()
                                        .into(holder.imageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "text":
                        holder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_font_download_black_24dp));
                        break;
                }
                break;
            case TYPE_ADD_NEW_VIDEO:
                holder.mic.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD_NEW_VIDEO:
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_video_tool_add_video_item, parent, false);
                // The tooltip appears only when the list holds a single entry and the
                // "video_first_shoot" flag is still unset in preferences; the cast requires the
                // context to be AddVideoRecipeActivity.
                if (stepsVideosArrayList.size() == 1 && !pref.getFullVideoTooltipData("video_first_shoot")) {
                    ((AddVideoRecipeActivity) context).showTooltip(context.getString(R.string.click_plus_below_to_shoot_your_first_step), item,
                            Tooltip.Gravity.TOP, 0, "video_first_shoot", true);
                }
                if (imageHeight != 0) {
                    // Setting both dimensions to imageHeight forces a square tile.
                    item.getLayoutParams().height = imageHeight;
                    item.getLayoutParams().width = imageHeight;
                }
                return new ViewHolder(item);
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_video_tool_all_steps_item, parent, false);
                if (imageHeight != 0) {
                    view.getLayoutParams().height = imageHeight;
                    view.getLayoutParams().width = imageHeight;
                }
                return new ViewHolder(view);
        }
    }
}
