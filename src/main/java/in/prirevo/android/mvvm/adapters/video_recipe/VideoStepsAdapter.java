/*
 * Edits an ordered list of recipe steps, each with typed text and an optional video, numbered from
 * 1 by position. Typed text flows back into the step objects through a TextWatcher that each
 * holder sets up once. Adds and removals change the list here and then tell the owner through
 * onItemChanged, which gets an index and true for an add or false for a removal. Recording,
 * choosing an old video and removing a video are only reported by step index; the owner can read
 * the live list through getStepsInAdapter or replace it with submitData. validateSteps walks the
 * steps in order and stops at the first incomplete one.
 */
package in.prirevo.android.mvvm.adapters.video_recipe;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import in.prirevo.android.databinding.ItemVideoRecipeStepBinding;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.Data;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class VideoStepsAdapter extends RecyclerView.Adapter<VideoStepsAdapter.VideoStepsViewHolder> {
    private final Activity context;
    private final Function2<Integer, Boolean, Unit> onItemChanged;
    private final Function1<Integer, Unit> oldVideosTapped;
    private final Function1<Integer, Unit> recordVideoTapped;
    private final Function1<Integer, Unit> removeVideoTapped;
    /**
     * Starts empty, so nothing shows until addStep or submitData puts steps in.
     */
    ArrayList<Data> steps = new ArrayList<>();

    public VideoStepsAdapter(Activity context, Function2<? super Integer, ? super Boolean, Unit> onItemChanged, Function1<? super Integer, Unit> recordVideoTapped, Function1<? super Integer, Unit> oldVideosTapped, Function1<? super Integer, Unit> removeVideoTapped) {
        this.context = context;
        this.onItemChanged = (Function2<Integer, Boolean, Unit>) onItemChanged;
        this.recordVideoTapped = (Function1<Integer, Unit>) recordVideoTapped;
        this.oldVideosTapped = (Function1<Integer, Unit>) oldVideosTapped;
        this.removeVideoTapped = (Function1<Integer, Unit>) removeVideoTapped;
    }

    public final void addStep() {
        // The last argument is computed before the add, so it equals the new size: with two steps,
        // the new one gets 3, matching its 1-based label.
        this.steps.add(new Data("video", "", "", false, this.steps.size() + 1));
        // Reports the new size with true; after adding to two steps it sends (3, true).
        this.onItemChanged.invoke(Integer.valueOf(this.steps.size()), true);
    }

    @Override
    public int getItemCount() {
        return this.steps.size();
    }

    /**
     * Returns the live list, so edits made through it change what the adapter shows.
     */
    public final ArrayList<Data> getStepsInAdapter() {
        return this.steps;
    }

    public final void submitData(ArrayList<Data> updatedSteps) {
        this.steps = updatedSteps;
    }

    /**
     * Returns true only when every step has both text and a video, and also returns true for an
     * empty list.
     */
    public final boolean validateSteps() {
        int i = 0;
        for (Data step : this.steps) {
            // i is the 1-based step number used in the messages.
            i++;
            // Text is checked before the video, so a step missing both reports the text. For
            // example, if step 1 is complete and step 2 has no text, the message names step number
            // 2 and the method returns false.
            if (TextUtils.isEmpty(step.getStepText())) {
                Snackbar.make(this.context.findViewById(android.R.id.content), "Please enter text for step number " + i, Snackbar.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(step.getVideo_url())) {
                Snackbar.make(this.context.findViewById(android.R.id.content), "Please provide a video for step number " + i, Snackbar.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(VideoStepsViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public VideoStepsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoRecipeStepBinding binding = ItemVideoRecipeStepBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoStepsViewHolder(binding);
    }

    public final class VideoStepsViewHolder extends RecyclerView.ViewHolder {
        private final ItemVideoRecipeStepBinding item;

        public VideoStepsViewHolder(ItemVideoRecipeStepBinding item) {
            super(item.getRoot());
            final VideoStepsAdapter adapter = VideoStepsAdapter.this;
            this.item = item;
            // Registered once in the constructor rather than in bindData, so a recycled holder
            // does not gather more watchers. Each edit finds its step by the holder's current
            // adapter position.
            item.step.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Store the typed text on the step this holder currently shows
                    adapter.steps.get(VideoStepsViewHolder.this.getAdapterPosition()).setStepText(String.valueOf(s));
                    // setStepText and setText get the same string; validateSteps and bindData read
                    // it back through getStepText.
                    adapter.steps.get(VideoStepsViewHolder.this.getAdapterPosition()).setText(String.valueOf(s));
                }
            });
        }

        public final ItemVideoRecipeStepBinding getItem() {
            return this.item;
        }

        public final void bindData(int position) {
            Data step = VideoStepsAdapter.this.steps.get(position);
            // The text field is set in both branches so a recycled holder drops the previous
            // step's text.
            if (!TextUtils.isEmpty(step.getStepText())) {
                this.item.step.setText(step.getStepText());
                this.item.linearVideoBox.setVisibility(View.VISIBLE);
                Glide.with(VideoStepsAdapter.this.context).asBitmap().load(step.getVideo_url()).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.item.stepImage);
            } else {
                this.item.step.setText("");
            }
            // Both labels come from the position, so after a removal and rebind the remaining
            // steps renumber from 1.
            this.item.stepNumbers.setText(String.valueOf(position + 1));
            this.item.stepText.setText("Step " + (position + 1));
            this.item.minus.setOnClickListener(view -> onMinusClick(VideoStepsAdapter.this, position, view));
            this.item.removeImageIcon.setOnClickListener(view -> onRemoveVideoClick(VideoStepsAdapter.this, position, view));
            this.item.cameraButton.setOnClickListener(view -> onCameraClick(VideoStepsAdapter.this, position, view));
            this.item.videoButton.setOnClickListener(view -> onOldVideosClick(VideoStepsAdapter.this, position, view));
            // This check decides the box's final visibility: for a step with text but no video,
            // the box is shown above and then hidden at the end.
            if (!TextUtils.isEmpty(VideoStepsAdapter.this.steps.get(position).getVideo_url())) {
                this.item.linearVideoBox.setVisibility(View.VISIBLE);
                Glide.with(VideoStepsAdapter.this.context).asBitmap().load(VideoStepsAdapter.this.steps.get(position).getVideo_url()).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.item.stepImage);
                return;
            }
            this.item.linearVideoBox.setVisibility(View.GONE);
        }

        private static final void onMinusClick(VideoStepsAdapter adapter, int position, View view) {
            // The last remaining step can't be removed
            if (position != 0 || adapter.steps.size() != 1) {
                adapter.steps.remove(position);
                // The RecyclerView is not notified here; the owner gets the removed index with
                // false.
                adapter.onItemChanged.invoke(Integer.valueOf(position), false);
                return;
            }
            Snackbar.make(adapter.context.findViewById(android.R.id.content), "Steps can't be empty", Snackbar.LENGTH_LONG).show();
        }

        private static final void onRemoveVideoClick(VideoStepsAdapter adapter, int position, View view) {
            // Only the index is reported; clearing the step's video URL is left to the owner.
            adapter.removeVideoTapped.invoke(Integer.valueOf(position));
        }

        private static final void onCameraClick(VideoStepsAdapter adapter, int position, View view) {
            // Both video sources are reported by step index alone, and the chosen video's URL is
            // not set here.
            adapter.recordVideoTapped.invoke(Integer.valueOf(position));
        }

        private static final void onOldVideosClick(VideoStepsAdapter adapter, int position, View view) {
            adapter.oldVideosTapped.invoke(Integer.valueOf(position));
        }
    }
}
