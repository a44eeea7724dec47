/*
 * Lists recipe steps, each with its text and optionally an image, or a video thumbnail with a play
 * icon. onBindViewHolder picks one of three layouts for each step: a non-empty image URL comes
 * first, a non-null video URL comes next, and otherwise both the image and the icon are hidden.
 * onCreateViewHolder wires the play icon once per holder to open VideosView with the step's video
 * URL. It finds the step at tap time from the same list that binding uses.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import in.prirevo.android.R;
import in.prirevo.android.VideosView;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.utilities.StringFormat;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

public class ViewRecipeStepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private ArrayList<RecipeStep> steps;

    public ViewRecipeStepsAdapter(Context context, ArrayList<RecipeStep> steps) {
        this.context = context;
        this.steps = steps;
    }

    public static class StepsVH extends RecyclerView.ViewHolder {

        public TextView step;
        public TextView stepNumber;
        public ImageView stepImage;
        public ImageView playIcon;
        public RelativeLayout relativeLayout;

        public StepsVH(View itemView) {
            super(itemView);
            step = itemView.findViewById(R.id.step);
            stepNumber = itemView.findViewById(R.id.step_number);
            stepImage = itemView.findViewById(R.id.stepImage);
            playIcon = itemView.findViewById(R.id.playIcon);
            relativeLayout = itemView.findViewById(R.id.mainLayout);
        }
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        final StepsVH vh = (StepsVH) holder;
        RecipeStep recipeStep = steps.get(i);
        vh.step.setText(StringFormat.formatWhileDisplay(recipeStep.getStep()));
        // The image takes precedence: a step with both an image and a video shows the image with
        // the play icon hidden, so its video cannot be opened from this row.
        if (!TextUtils.isEmpty(recipeStep.getImageUrl())) {
            // Visibility is set on every branch because holders are recycled; a view hidden by a
            // failed load for another step becomes visible again here.
            vh.stepImage.setVisibility(View.VISIBLE);
            vh.playIcon.setVisibility(View.GONE);
            try {
                Glide.with(context).load(recipeStep.getImageUrl()).placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load hides the image area instead of leaving the placeholder;
                        // returning false still lets Glide apply its own failure handling to the
                        // target.
                        vh.stepImage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded image into the view as usual.
                        return false;
                    }
                }).into(vh.stepImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (recipeStep.getVideoUrl() != null) {
            vh.stepImage.setVisibility(View.VISIBLE);
            vh.playIcon.setVisibility(View.VISIBLE);
            vh.stepImage.setVisibility(View.VISIBLE);
            try {
                // The thumbnail has no failure listener, so a failed thumbnail leaves the view as
                // Glide sets it, with the play icon still shown.
                Glide.with(context).load(recipeStep.getVideoThumbnail()).placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(vh.stepImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With neither media, the row shows text only.
            vh.stepImage.setVisibility(View.GONE);
            vh.playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.steps_list_item, parent, false);
        StepsVH vh = new StepsVH(v);
        // Set once per holder; the listener finds its step through the holder's current position
        // when tapped.
        vh.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecipeStep recipeStep = steps.get(vh.getAdapterPosition());
                // Checked again at tap time so that only a step with a video URL starts
                // VideosView.
                if (recipeStep.getVideoUrl() != null) {
                    Intent intent = new Intent(context, VideosView.class);
                    intent.putExtra("url", recipeStep.getVideoUrl());
                    // VideosView gets the video URL, share buttons switched off and a page label.
                    intent.putExtra("show_share_buttons", false);
                    intent.putExtra("page", "view recipe steps");
                    context.startActivity(intent);
                }
            }
        });
        return vh;
    }
}
