/*
 * Shows an editable list of recipe steps in a RecyclerView, one row per RecipeStep, with an
 * EditText for the step text and a preview of any attached image or video. The adapter keeps the
 * caller's list by reference, and typing writes straight back into it through a TextWatcher, so
 * that list holds the current state. Camera, video, remove-media and retry taps only pass the
 * row's position to RecipeStepsCallback and leave the media work to the host. Rows are added with
 * addStepsInList and removed by the minus button, which first cancels an S3 upload that is still
 * running. Before saving, getStepList prunes the list and checkIfDataInSteps reports whether any
 * step has text.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import in.prirevo.android.R;
import in.prirevo.android.applications.AmazonS3;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.utilities.StringFormat;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AddRecipeStepsAdapter extends RecyclerView.Adapter<AddRecipeStepsAdapter.ViewHolder> {
    private final static String START_CHAR = "[";
    private final static String END_CHAR = "]";
    private ArrayList<RecipeStep> recipeSteps;
    private RecipeStepsCallback recipeStepsCallback;
    public boolean mIsTextRecipe;

    /**
     * Each callback receives getAdapterPosition() of the tapped row, which is
     * RecyclerView.NO_POSITION (-1) while the row is being removed or rebound.
     */
    public interface RecipeStepsCallback {
        void onCameraButtonClciked(int pos);

        void onVideoButtonClicked(int pos);

        void onImageRemoved(int pos);

        void onItemAdded(int pos);

        void onRetryFileClicked(int pos);

        void MicClicked(View view, int pos);
    }

    /**
     * Index of the row that gets focus and the hint when bound; nothing in this class reassigns
     * it, so only the first step does.
     */
    private int pos = 0;
    private String hint;
    public Context context;

    /**
     * The list is stored, not copied, so adds, removals and text edits made here change the
     * caller's list.
     */
    public AddRecipeStepsAdapter(ArrayList<RecipeStep> recipeSteps, Context context, String hint, RecipeStepsCallback recipeStepsCallback, boolean isTextRecipe) {
        super();
        this.recipeSteps = recipeSteps;
        this.hint = hint;
        this.context = context;
        this.recipeStepsCallback = recipeStepsCallback;
        this.mIsTextRecipe = isTextRecipe;
    }

    /**
     * The step is added before notifyItemInserted so the count RecyclerView reads already includes
     * it; with 3 steps, the new index passed to notifyItemInserted and onItemAdded is 3.
     */
    public void addStepsInList() {
        try {
            recipeSteps.add(new RecipeStep(""));
            notifyItemInserted(recipeSteps.size() - 1);
            recipeStepsCallback.onItemAdded(recipeSteps.size() - 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    // Drops completely empty steps; returns true if some step has media but no text
    public boolean getStepList(){
        boolean flag = false;
        // After a removal the index is stepped back so the element that slid into that slot is
        // checked too; for ["", "a"], removing index 0 moves "a" to 0, step-- gives -1 and the
        // loop's ++ revisits 0.
        for (int step=0; step<recipeSteps.size();step++){
            // trim() makes whitespace-only text count as empty; getStep() must not return null
            // here or this throws.
            if (recipeSteps.get(step).getStep().trim().length()==0&& recipeSteps.get(step).getFilePath()==null && recipeSteps.get(step).getImageUrl()==null && recipeSteps.get(step).getVideoPath()==null && recipeSteps.get(step).getVideoUrl()==null){
                recipeSteps.remove(step);
                step--;
                continue;
            }else if (recipeSteps.get(step).getStep().trim().length()==0&& (recipeSteps.get(step).getFilePath()!=null || recipeSteps.get(step).getImageUrl()!=null || recipeSteps.get(step).getVideoPath()!=null || recipeSteps.get(step).getVideoUrl()!=null)){
                flag=true;
                continue;
            }
            recipeSteps.get(step).setStep(recipeSteps.get(step).getStep());
        }
        return flag;
    }

    /**
     * True if any step has non-empty text; unlike getStepList there is no trim, so a step of only
     * spaces counts as data.
     */
    public boolean checkIfDataInSteps() {
        boolean found = false;
        for (int j = 0; j < recipeSteps.size(); j++) {
            if (!recipeSteps.get(j).getStep().isEmpty()) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public int getItemCount() {
        return recipeSteps.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            if (holder.transferObserver != null) {
                holder.transferObserver.cleanTransferListener();
                holder.transferObserver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Listeners are attached once per holder and look up the row at event time with
     * getAdapterPosition, because one holder is rebound to different positions as the list scrolls
     * or changes.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cameraButton, videoButton;
        public LinearLayout plus;
        public ImageView minus;
        public EditText step;
        public ImageView stepImage;
        public ImageButton removeImageIcon;
        public Button retryFile;
        public ImageButton mic;
        public ImageView imageType;
        public TransferObserver transferObserver;
        public TextView step_number;
        public TextView step_text;



        public ViewHolder(View itemView) {
            super(itemView);
            cameraButton = (LinearLayout) itemView.findViewById(R.id.cameraButton);
            plus = (LinearLayout) itemView.findViewById(R.id.plus);
            minus = (ImageView) itemView.findViewById(R.id.minus);
            step = (EditText) itemView.findViewById(R.id.step);
            stepImage = (ImageView) itemView.findViewById(R.id.stepImage);
            removeImageIcon = itemView.findViewById(R.id.removeImageIcon);
            videoButton = (LinearLayout) itemView.findViewById(R.id.videoButton);
            imageType = (ImageView) itemView.findViewById(R.id.imageType);
            retryFile = itemView.findViewById(R.id.retry_file);
            step_number= itemView.findViewById(R.id.step_numbers);
            step_text=itemView.findViewById(R.id.step_text);


            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int pos = getAdapterPosition();
                    // At least one step must remain; with a single step a toast is shown and
                    // nothing is removed.
                    if (recipeSteps.size()==1){
                        Log.d("==>", "inside recipe size cg");
                        Toast.makeText(context, R.string.add_atleast_step, Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            // Only a positive upload id is cancelled; -2 marks a failed upload,
                            // which onBindViewHolder turns into a visible retry button.
                            if (recipeSteps.get(pos).getAmazonId()>0){
                                AmazonS3.getInstance().cancelUpload(recipeSteps.get(pos).getAmazonId());
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {

                                recipeSteps.remove(pos);
                                // A full refresh, rather than an item removal notice, rebinds
                                // every row so the step numbers shift; deleting step 2 of 4 shows
                                // the former steps 3 and 4 as 2 and 3.
                                notifyDataSetChanged();
                        }catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            step.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Camera and video buttons appear only while the row has focus and shows no
                    // media preview; losing focus hides them.
                    if (hasFocus) {
                        if (stepImage.getVisibility()==View.VISIBLE) {
                            cameraButton.setVisibility(View.GONE);
                            videoButton.setVisibility(View.GONE);
                        } else {
                            cameraButton.setVisibility(View.VISIBLE);
                            videoButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cameraButton.setVisibility(View.GONE);
                        videoButton.setVisibility(View.GONE);
                    }
                }
            });

            step.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Every change, including setText calls made in onBindViewHolder, is
                        // written into the step at the current position, so bound display text is
                        // stored back into the model; failures such as NO_POSITION during a rebind
                        // are only logged.
                        recipeSteps.get(getAdapterPosition()).setStep(charSequence.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recipeStepsCallback.onCameraButtonClciked(getAdapterPosition());
                }
            });

            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recipeStepsCallback.onVideoButtonClicked(getAdapterPosition());
                }
            });

            removeImageIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recipeStepsCallback.onImageRemoved(getAdapterPosition());
                }
            });

            retryFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recipeStepsCallback.onRetryFileClicked(getAdapterPosition());
                }
            });
        }
    }

    @Override
    public AddRecipeStepsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_recipe_steps_item, parent, false);
        AddRecipeStepsAdapter.ViewHolder exampleViewHolder = new AddRecipeStepsAdapter.ViewHolder(view);
        return exampleViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The layout position is used for the text check, while the adapter position is used
        // elsewhere; the two agree unless updates are still pending.
        int posadpt = holder.getLayoutPosition();
        final RecipeStep step = recipeSteps.get(holder.getAdapterPosition());
        // Step numbers are one-based: position 0 shows "1" and "Step 1".
        Integer stepnum= holder.getAdapterPosition()+1;
        holder.step_number.setText(stepnum+"");
        holder.step_text.setText("Step "+stepnum);
        // Focus is cleared first so a recycled holder does not keep focus from its previous row;
        // only the row at pos asks for focus again.
        if (holder.getAdapterPosition() == pos) {
            holder.step.clearFocus();
            holder.step.requestFocus();
        } else {
            holder.step.clearFocus();
        }

        if (recipeSteps.get(posadpt).getStep().length() > 0) {
            // Stored text passes through StringFormat.formatWhileDisplay before display, and the
            // text watcher then saves the result back into the step.
            String formatSteps = StringFormat.formatWhileDisplay(recipeSteps.get(position).getStep());
            holder.step.setText(formatSteps);
        } else {
            if (holder.getAdapterPosition() == pos) {
                // setText(null) clears text left in a recycled holder, and the hint appears only
                // on the focused row so blank rows below it stay empty.
                holder.step.setText(null);
                holder.step.setHint(this.hint);
            } else {
                holder.step.setText(null);
                holder.step.setHint(null);
            }


        }
        // Media is chosen in this order: local image file, remote image URL, local video file,
        // remote video thumbnail or URL, and none. Each branch sets the visibility of every media
        // view, because the holder may still show another step's state.
        if (recipeSteps.get(holder.getAdapterPosition()).getFilePath() != null) {

            // An upload id of -2 shows the retry button for a local file; any other id hides it.
            if (step.getAmazonId() == -2) {
                holder.retryFile.setVisibility(View.VISIBLE);
            } else {
                holder.retryFile.setVisibility(View.GONE);
            }

            holder.stepImage.setVisibility(View.VISIBLE);
            try {
                // A missing or undecodable file falls back to recipe_default;
                // DiskCacheStrategy.DATA caches the source data, not the resized result.
                Glide.with(context).load(new File(recipeSteps.get(holder.getAdapterPosition()).getFilePath())).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).diskCacheStrategy(DiskCacheStrategy.DATA).fitCenter().into(holder.stepImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.cameraButton.setVisibility(View.GONE);
            holder.videoButton.setVisibility(View.GONE);
            holder.removeImageIcon.setVisibility(View.VISIBLE);
            holder.imageType.setVisibility(View.VISIBLE);
            holder.imageType.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_insert_photo_white_24dp));
        } else if (!TextUtils.isEmpty(recipeSteps.get(holder.getAdapterPosition()).getImageUrl())) {
            holder.stepImage.setVisibility(View.VISIBLE);
            holder.removeImageIcon.setVisibility(View.VISIBLE);
            holder.cameraButton.setVisibility(View.GONE);
            holder.videoButton.setVisibility(View.GONE);
            holder.retryFile.setVisibility(View.GONE);
            try {
                Glide.with(context).load(recipeSteps.get(holder.getAdapterPosition()).getImageUrl()).placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.IMMEDIATE).error(R.drawable.recipe_default).into(holder.stepImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.imageType.setVisibility(View.VISIBLE);
            holder.imageType.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_insert_photo_white_24dp));
        } else if (recipeSteps.get(holder.getAdapterPosition()).getVideoPath() != null) {
            if (step.getAmazonId() == -2) {
                holder.retryFile.setVisibility(View.VISIBLE);
            } else {
                holder.retryFile.setVisibility(View.GONE);
            }

            holder.stepImage.setVisibility(View.VISIBLE);
            holder.removeImageIcon.setVisibility(View.VISIBLE);
            holder.cameraButton.setVisibility(View.GONE);
            holder.videoButton.setVisibility(View.GONE);
            // Glide decodes a frame of the local video file for the preview.
            Glide.with(context).load(Uri.fromFile(new File(recipeSteps.get(holder.getAdapterPosition()).getVideoPath()))).dontAnimate().into(holder.stepImage);

            holder.imageType.setVisibility(View.VISIBLE);
            holder.imageType.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_videocam_red_24dp));
        } else if (recipeSteps.get(holder.getAdapterPosition()).getVideoThumbnail() != null || recipeSteps.get(holder.getAdapterPosition()).getVideoUrl() != null) {
            holder.stepImage.setVisibility(View.VISIBLE);
            holder.removeImageIcon.setVisibility(View.VISIBLE);
            holder.cameraButton.setVisibility(View.GONE);
            holder.videoButton.setVisibility(View.GONE);
            holder.retryFile.setVisibility(View.GONE);
            try {
                Glide.with(context).load(recipeSteps.get(holder.getAdapterPosition()).getVideoThumbnail()).placeholder(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.IMMEDIATE).into(holder.stepImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.imageType.setVisibility(View.VISIBLE);
            holder.imageType.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_videocam_red_24dp));
        } else {
            holder.stepImage.setVisibility(View.GONE);
            holder.removeImageIcon.setVisibility(View.GONE);
            holder.retryFile.setVisibility(View.GONE);
            holder.imageType.setVisibility(View.GONE);
            // With no media, the buttons follow the current focus, matching what the focus
            // listener does later.
            if (holder.step.hasFocus()) {
                holder.cameraButton.setVisibility(View.VISIBLE);
                holder.videoButton.setVisibility(View.VISIBLE);
            } else {
                holder.cameraButton.setVisibility(View.GONE);
                holder.videoButton.setVisibility(View.GONE);
            }
        }

    }
}
