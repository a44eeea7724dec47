/*
 * Shows a full-screen, transparent dialog with one of three download and share panels, and passes
 * each button press to a callback. getInstance stores the panel type, a file name and an optional
 * recipe as arguments. onCreateView picks the layout from the type, and onViewCreated wires
 * whichever of the three buttons that layout contains. The callback is the host activity, or the
 * target fragment when the activity is not an OnOptionSelected.
 */
package in.prirevo.android;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import in.prirevo.android.models.Recipe;

public class VideoRecipeShareDialogFragment extends DialogFragment {
    /**
     * Panel types accepted by getInstance and mapped to layouts in onCreateView.
     */
    public static final int TYPE_DOWNLOAD = 1;
    public static final int TYPE_NOTIFY_WHEN_COMPLETE = 2;
    public static final int TYPE_DOWNLOAD_DONE = 3;
    private OnOptionSelected onOptionSelected;

    /**
     * The recipe is stored only when it is non-null, which onViewCreated detects with containsKey.
     */
    public static VideoRecipeShareDialogFragment getInstance(int type, String share, Recipe recipe) {
        VideoRecipeShareDialogFragment dialogFragment = new VideoRecipeShareDialogFragment();
        try {
            Bundle bundle = new Bundle();
            if (recipe != null) {
                bundle.putParcelable("recipe", recipe);
            }

            bundle.putInt("type", type);
            bundle.putString("fileName", share);
            dialogFragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the activity is not an OnOptionSelected the cast throws, and the target fragment
            // is tried instead.
            this.onOptionSelected = (OnOptionSelected) getActivity();
        } catch (ClassCastException cce) {
            this.onOptionSelected = (OnOptionSelected) getTargetFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing or unknown type (default -1) matches no case and yields a null view.
        int type = getArguments().getInt("type", -1);
        switch (type) {
            case TYPE_DOWNLOAD:
                return inflater.inflate(R.layout.video_view_share_dialog_fragment, container, false);
            case TYPE_NOTIFY_WHEN_COMPLETE:
                return inflater.inflate(R.layout.video_view_share_download_done_notify_fragment, container, false);
            case TYPE_DOWNLOAD_DONE:
                return inflater.inflate(R.layout.video_view_share_download_done_fragment, container, false);
        }
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // A transparent background, full-size layout and zero dim leave the panel's own
                // layout as the only visible surface over the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams params = window.getAttributes();
                window.setDimAmount(0.00f);
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Bundle bundle = getArguments();
            final String fileName;
            final Recipe recipe;
            if (bundle != null) {
                fileName = bundle.getString("fileName");
                if (bundle.containsKey("recipe")) {
                    recipe = ((Recipe) bundle.getParcelable("recipe"));
                } else {
                    recipe = null;
                }
            } else {
                recipe = null;
                fileName = null;
            }
            // A layout may lack some of these buttons, so each one is looked up before a listener
            // is set.
            if (view.findViewById(R.id.download_video) != null) {
                view.findViewById(R.id.download_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        // Download reports option 0 and dismiss reports option 2, each after the
                        // dialog is closed.
                        onOptionSelected.optionSelected(0, recipe);
                    }
                });
            }
            if (view.findViewById(R.id.share_video) != null) {
                view.findViewById(R.id.share_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Share hands over the file name and recipe before dismissing.
                        onOptionSelected.showShareDialog(fileName, recipe);
                        dismiss();
                    }
                });
            }
            if (view.findViewById(R.id.dismiss) != null) {
                view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        onOptionSelected.optionSelected(2, recipe);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity or target fragment to receive the button choices.
     */
    public interface OnOptionSelected {
        void optionSelected(int option, Recipe recipe);

        void showShareDialog(String fileName, Recipe recipe);

    }
}
