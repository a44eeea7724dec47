/*
 * Shows a strip of video tiles for choosing step videos, with one tile per entry in filePaths. A
 * null entry becomes an "add video" tile in its own layout, and a non-null entry shows a thumbnail
 * of that local file. Tapping a tile toggles its StepsVideos in selectedSteps, then reports the
 * position to multipleVideoSelect or onClick depending on fromFullVideoTool. The selection border
 * is drawn from each StepsVideos' isSelected flag, not from selectedSteps, and
 * stepsVideosArrayList is read at the same positions as filePaths, so the two lists must line up
 * by index.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.StepsVideos;

import java.io.File;
import java.util.ArrayList;

public class AddRecipeStepsVideosGalleryAdapter extends RecyclerView.Adapter<AddRecipeStepsVideosGalleryAdapter.ViewHolder> {

    public Context context;
    private ClickCallback clickCallback;
    private ArrayList<String> filePaths;
    private ArrayList<StepsVideos> stepsVideosArrayList;
    /**
     * View types returned by getItemViewType: an "add" tile for a null path and an existing-video
     * tile otherwise.
     */
    private static final int ADD_VIDEO = 0;
    private static final int PREVIOUS_VIDEO = 1;
    /**
     * Filled only by tile taps, in tap order; the toggle keeps entries unique, using
     * StepsVideos.equals through contains and remove.
     */
    private ArrayList<StepsVideos> selectedSteps;
    private boolean fromFullVideoTool;


    public interface ClickCallback {
        void onClick(int pos);
        void onCrossCLick(int pos);
        void multipleVideoSelect(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public ImageView image;
        public ImageView cross;
        public RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            cross = (ImageView) itemView.findViewById(R.id.cross);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.mainLayout);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A holder that is being removed has no position, so the tap is ignored
                    // instead of indexing with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // This also runs for the "add" tile, so stepsVideosArrayList needs an entry at
                    // that position as well.
                    if(selectedSteps.contains(stepsVideosArrayList.get(getAdapterPosition()))){
                        selectedSteps.remove(stepsVideosArrayList.get(getAdapterPosition()));
                    }else{
                        selectedSteps.add(stepsVideosArrayList.get(getAdapterPosition()));
                    }
                    if (fromFullVideoTool){
                        clickCallback.multipleVideoSelect(getAdapterPosition());
                    }else {
                        clickCallback.onClick(getAdapterPosition());
                    }
                }
            });

            // Only one of the two tile layouts may contain the cross view; the null check lets one
            // holder class serve both layouts.
            if (cross != null) {
                cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickCallback.onCrossCLick(getAdapterPosition());
                    }
                });
            }
        }
    }

    public AddRecipeStepsVideosGalleryAdapter(ArrayList<String> filePaths, ArrayList<StepsVideos> stepsVideosArrayList, Context context, ClickCallback clickCallback, boolean fromFullVideo) {
        super();
        this.filePaths = filePaths;
        this.stepsVideosArrayList = stepsVideosArrayList;
        this.context = context;
        this.clickCallback = clickCallback;
        this.fromFullVideoTool=fromFullVideo;
        selectedSteps=new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if position is outside filePaths; the item count comes from the same list, so
        // positions RecyclerView asks for are in range.
        if (filePaths.get(position) != null) {
            return PREVIOUS_VIDEO;
        }
        return ADD_VIDEO;
    }

    public ArrayList<StepsVideos> getSelectedSteps() {
        return selectedSteps;
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType != ADD_VIDEO) {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_select_videos_item, parent, false);
            ViewHolder exampleViewHolder = new ViewHolder(view);

            return exampleViewHolder;
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_select_videos_item_new_video, parent, false);
            ViewHolder exampleViewHolder = new ViewHolder(view);
            return exampleViewHolder;
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only existing-video tiles are bound; the "add" tile's layout is used as inflated.
        if (holder.getItemViewType() == PREVIOUS_VIDEO) {
            if (stepsVideosArrayList.get(holder.getAdapterPosition()).isSelected()) {
                holder.mainLayout.setBackgroundResource(R.drawable.selected_border);
            } else {
                // Resource 0 removes the border so a recycled holder does not keep a previous
                // tile's selection look.
                holder.mainLayout.setBackgroundResource(0);
            }
            try {
                // Glide decodes a frame from the local video file as the thumbnail, showing
                // image_placeholder until it loads.
                Glide.with(context).load(Uri.fromFile(new File(filePaths.get(holder.getAdapterPosition())))).placeholder(R.drawable.image_placeholder).into(holder.image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
