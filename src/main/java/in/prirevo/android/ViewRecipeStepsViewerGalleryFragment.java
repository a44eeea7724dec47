/*
 * A gallery page for one recipe step: Glide loads the step image and the step's text is shown
 * under it. The step comes from the "step" argument in onCreate and is released when the view is
 * destroyed.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import in.prirevo.android.models.RecipeStep;

public class ViewRecipeStepsViewerGalleryFragment extends Fragment {
    public RecipeStep recipeStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        recipeStep = getArguments().getParcelable("step");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_steps_viewer_gallery, container, false);
        final TextView stepText = (TextView) view.findViewById(R.id.step_text);
        final ImageView stepImage = (ImageView) view.findViewById(R.id.step_image);

        try {
            // Glide shows the placeholder while the image loads and the default recipe drawable if
            // the load fails. Any exception from setting up the request is caught, so the text is
            // still filled in.
            Glide.with(this)
                    .load(recipeStep.getImageUrl())
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.recipe_default)
                    .into(stepImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The text is skipped when it is empty or is the literal word "null" in any letter case,
        // leaving the layout's default text.
        if (!TextUtils.isEmpty(recipeStep.getStep()) && !recipeStep.getStep().equalsIgnoreCase("null")) {
            stepText.setText(recipeStep.getStep());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the step reference is cleared here; onCreate sets it again when a new instance is
        // created.
        recipeStep = null;
    }
}
