/*
 * Shows a full-screen, transparent, title-less dialog for a video, with one of three layouts
 * chosen by the type argument: download, notify when complete, or download done. getInstance packs
 * the type, file name and optional video into arguments. onViewCreated connects whichever
 * download, share and dismiss views the layout contains to the host's OnOptionSelected callback.
 * The host is the activity if it implements the interface, and otherwise the target fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import in.prirevo.android.models.Videos;

public class VideosViewShareDialogFragment extends DialogFragment {


    /**
     * Allowed values for the type argument; each picks one layout in onCreateView.
     */
    public static final int TYPE_DOWNLOAD = 1;
    public static final int TYPE_NOTIFY_WHEN_COMPLETE = 2;
    public static final int TYPE_DOWNLOAD_DONE = 3;
    private OnOptionSelected onOptionSelected;

    /**
     * The video is optional and is stored only when non-null, so onViewCreated checks for the key.
     * If building the arguments throws, the fragment is still returned, without arguments.
     */
    public static VideosViewShareDialogFragment getInstance(int type, String fileName, Videos videos ){
        VideosViewShareDialogFragment videosViewShareDialogFragment = new VideosViewShareDialogFragment();

        try {
            Bundle args = new Bundle();
            if (videos != null)
                args.putParcelable("video", videos);
            args.putInt("type", type);
            args.putString("fileName", fileName);
            videosViewShareDialogFragment.setArguments(args);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return videosViewShareDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        // If the activity does not implement the interface, the cast throws ClassCastException and
        // the target fragment is used instead.
        onOptionSelected = (OnOptionSelected) getActivity();
        }catch (ClassCastException ex){
            onOptionSelected = (OnOptionSelected) getTargetFragment();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Must be called before the dialog gets its content, which DialogFragment adds after this
        // method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutRes = -1;
        // A missing or unknown type leaves layoutRes at -1, so no view is returned and the dialog
        // has no content.
        switch (getArguments().getInt("type", -1)) {
            case TYPE_DOWNLOAD:
                layoutRes = R.layout.video_view_share_dialog_fragment;
                break;
            case TYPE_NOTIFY_WHEN_COMPLETE:
                layoutRes = R.layout.video_view_share_download_done_notify_fragment;
                break;
            case TYPE_DOWNLOAD_DONE:
                layoutRes = R.layout.video_view_share_download_done_fragment;
                break;
            default:

        }
        if (layoutRes == -1) {
            return null;
        }
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog d = getDialog();
        if (d != null) {
            Window window = d.getWindow();
            if (window != null) {
                // A transparent background and a full-screen size let the inflated layout draw its
                // own backdrop over the whole screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams wlp = window.getAttributes();
                // A dim of zero keeps the screen behind the dialog from darkening.
                window.setDimAmount(0.0f);
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Bundle bundle = getArguments();
            String fileName = null;
            Videos video = null;
            if(bundle != null) {
                fileName = bundle.getString("fileName");
                if(bundle.containsKey("video")) {
                    video= bundle.getParcelable("video");
                }
            }
            // Each click target is wired only if the chosen layout contains it, so one set of code
            // serves all three layouts.
            if (view.findViewById(R.id.download_video) != null) {
                final Videos finalVideo = video;
                view.findViewById(R.id.download_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Download and dismiss close the dialog first and then report option 0 or
                        // 2 with the video, which may be null.
                        dismiss();
                        onOptionSelected.optionSelected(0, finalVideo);
                    }
                });
            }
            if (view.findViewById(R.id.share_video) != null) {
                final String finalFileName = fileName;
                final Videos finalVideo1 = video;
                view.findViewById(R.id.share_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Share calls the host before dismissing, passing the file name and video
                        // from the arguments.
                        onOptionSelected.showShareDialog(finalFileName, finalVideo1);
                        dismiss();
                    }
                });
            }
            if (view.findViewById(R.id.dismiss) != null) {
                final Videos finalVideo2 = video;
                view.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        onOptionSelected.optionSelected(2, finalVideo2);
                    }
                });
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public interface OnOptionSelected{
        void optionSelected(int option, Videos video);
        void showShareDialog(String fileName, Videos video);
    }
}
