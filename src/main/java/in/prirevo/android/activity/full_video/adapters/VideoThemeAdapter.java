/*
 * Shows selectable video theme thumbnails where at most one theme is selected at a time. Selection
 * lives in each model's selected flag: a tap reports the position to ClickHandler, toggles that
 * model, clears every other model and rebinds the whole list. Binding draws a border on selected
 * themes and loads the thumbnail from its URI string.
 */
package in.prirevo.android.activity.full_video.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VideoThemeAdapter extends RecyclerView.Adapter<VideoThemeAdapter.ViewHolder> {
    private Context context;
    private int selectedPosition = -1;

    private ArrayList<VideoThemeModel> videoThemeModels;
    private ClickHandler clickHandler;

    public static final int TYPE_ADD_NEW_VIDEO = 0;
    public static final int TYPE_ITEM = 1;

    public VideoThemeAdapter(ArrayList<VideoThemeModel> videoThemeModels, Context context, ClickHandler clickHandler) {
        this.videoThemeModels = videoThemeModels;
        this.context = context;
        this.clickHandler = clickHandler;
    }

    public interface ClickHandler {
        void onClick(int pos);

        void onRemove(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            relativeLayout = itemView.findViewById(R.id.selected_border);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler runs before the toggle, so it sees the tapped theme's selected
                    // flag as it was before the tap.
                    clickHandler.onClick(getAdapterPosition());
                    Boolean isSelected = videoThemeModels.get(getAdapterPosition()).getSelected();
                    // Toggling means a second tap on the selected theme deselects it, leaving no
                    // theme selected.
                    videoThemeModels.get(getAdapterPosition()).setSelected(!isSelected);

                    // Clearing all other flags keeps at most one theme selected; for example with
                    // theme 1 selected, tapping theme 3 sets 3 and clears 1.
                    for (int i = 0; i < videoThemeModels.size(); i++) {
                        if (i != getAdapterPosition()) {
                            videoThemeModels.get(i).setSelected(false);
                        }
                    }
                    // A full rebind is used because any row may have lost its border.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return videoThemeModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row, whatever its position, reports the same view type, so one layout serves the
        // whole list.
        return TYPE_ADD_NEW_VIDEO;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any failure while binding, such as an unparseable thumbnail string, is printed and
        // leaves the row partly bound instead of crashing.
        try {
            if (videoThemeModels.get(position).getSelected()) {
                holder.relativeLayout.setBackgroundResource(R.drawable.selected_border);
            } else {
                holder.relativeLayout.setBackgroundResource(android.R.color.transparent);
            }
            Glide.with(context)
                    .load(Uri.parse(videoThemeModels.get(position).getThumbNail()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.circle_shape)
                    .dontAnimate().centerCrop()
                    .into(holder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_theme_row_item, parent, false);
        return new ViewHolder(view);
    }
}
