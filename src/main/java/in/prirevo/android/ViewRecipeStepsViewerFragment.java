/*
 * A page that shows a recipe step as plain text. It sets the text only when the step has no video
 * URL and no image URL; otherwise the text view keeps its layout default. The step comes from the
 * "step" argument and is released when the view is destroyed.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.prirevo.android.models.RecipeStep;

public class ViewRecipeStepsViewerFragment extends Fragment {

    public RecipeStep recipeStep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recipeStep = getArguments().getParcelable("step");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_recipe_steps_viewer_text, container, false);
        TextView stepText = (TextView) view.findViewById(R.id.step_text);
        // The video check is for null only, while the image check also treats an empty string as
        // no image.
        if (recipeStep.getVideoUrl() == null && TextUtils.isEmpty(recipeStep.getImageUrl())) {
            stepText.setText(recipeStep.getStep());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recipeStep = null;
    }
}
