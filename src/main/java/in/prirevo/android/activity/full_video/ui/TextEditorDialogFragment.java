/*
 * Shows the current text of a sticker in an editor that fills the screen, and hands the edited
 * text back when Done is pressed. getInstance packs the text, the video flag and the limit into
 * the arguments. onViewCreated reads them back, caps the field, sets up the counter, fills in the
 * text and wires Done to the target fragment. onCreateDialog removes the title bar. onStart
 * stretches the window to full size and keeps the keyboard up.
 */
package in.prirevo.android.activity.full_video.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import in.prirevo.android.R;

/**
 * Full-screen editor for the text of a step's text sticker. It opens with the current text; Done
 * hands the new text to the target fragment (setTargetFragment), which must implement
 * OnTextLayerCallback. With a character limit the field is capped and the characters left are
 * shown; without one the counter is hidden.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public static final String ARG_TEXT = "editor_text_arg";
    public static final String ARG_IS_VIDEO = "editor_is_video_arg";
    public static final String ARG_TEXT_LIMIT = "editor_text_limit_arg";

    public interface OnTextLayerCallback {
        void textChanged(@NonNull String text);
    }

    private EditText editText;
    private TextView charLeft;

    /**
     * isVideo tells whether the sticker sits on a video step (true) or on a picture or text step
     * (false); it is kept in the arguments as the callers pass it.
     */
    public static TextEditorDialogFragment getInstance(String textValue, boolean isVideo) {
        // A limit of -1 means no cap. onViewCreated treats any limit of zero or below the same
        // way.
        return getInstance(textValue, isVideo, -1);
    }

    public static TextEditorDialogFragment getInstance(String textValue, boolean isVideo, int textLimit) {
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, textValue);
        args.putBoolean(ARG_IS_VIDEO, isVideo);
        args.putInt(ARG_TEXT_LIMIT, textLimit);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_video_text_editor_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        String text = args != null ? args.getString(ARG_TEXT) : null;
        // With no arguments, or no stored limit, the limit is -1: the field takes any length and
        // the counter stays hidden.
        final int textLimit = args != null ? args.getInt(ARG_TEXT_LIMIT, -1) : -1;

        editText = view.findViewById(R.id.edit_text);
        charLeft = view.findViewById(R.id.char_left);
        LinearLayout charLeftParent = view.findViewById(R.id.char_left_parent);
        Button doneButton = view.findViewById(R.id.doneButton);

        if (textLimit > 0) {
            // This replaces any filters set in the layout. LengthFilter cuts off typed or pasted
            // text past the limit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLimit)});
            charLeftParent.setVisibility(View.VISIBLE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For example, with a limit of 100 and 37 characters typed, the counter shows
                    // 63.
                    charLeft.setText(String.valueOf(textLimit - s.length()));
                }
            });
        } else {
            charLeftParent.setVisibility(View.GONE);
        }

        if (text != null) {
            // The watcher is already attached, so with a limit this setText also updates the
            // counter.
            editText.setText(text);
            // Puts the cursor after the last character, so typing adds to the end of the existing
            // text.
            editText.setSelection(editText.getText().length());
        }
        // This covers the case of no starting text, where the watcher never ran. The counter then
        // shows the full limit.
        if (textLimit > 0) {
            charLeft.setText(String.valueOf(textLimit - editText.getText().length()));
        }

        doneButton.setOnClickListener(v -> {
            Fragment target = getTargetFragment();
            // instanceof is false for a null target. Without a target, or with one that lacks the
            // callback, the text is dropped and the dialog just closes.
            if (target instanceof OnTextLayerCallback) {
                ((OnTextLayerCallback) target).textChanged(editText.getText().toString());
            }
            dismiss();
        });
        editText.requestFocus();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before content is set. DialogFragment only attaches
        // the view after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Done after super.onStart has shown the dialog, so the full-screen size replaces the
            // dialog's default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Keeps the soft keyboard open whenever the window has focus, to go with the focus
            // requested on the field.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
