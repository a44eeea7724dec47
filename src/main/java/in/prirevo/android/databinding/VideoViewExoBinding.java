/*
 * Holds typed references to the views of the video_view_exo layout, so callers can reach the
 * player, progress bar, share controls and step text without repeated lookups. Callers either
 * inflate the layout with one of the inflate overloads, which hand the new root to bind, or pass
 * an already inflated root straight to bind. bind looks up each of the fourteen child views by ID
 * in a fixed order. It builds an instance only when all fourteen are present, and otherwise throws
 * an exception naming the first ID it could not find. The fields are final and are set once in the
 * private constructor, which only bind calls.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class VideoViewExoBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot and getRootView; bind casts
     * it to RelativeLayout, so binding a root of another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TypefaceTextView name;

    @NonNull
    public final ImageView play;

    @NonNull
    public final LinearLayout playAgain;

    /**
     * Found under R.id.player_view, so the Java name differs from the resource ID it comes from.
     */
    @NonNull
    public final SimpleExoPlayerView playerView;

    @NonNull
    public final ProgressBar progBar;

    @NonNull
    public final ImageView retry;

    @NonNull
    public final LinearLayout shareBelow;

    @NonNull
    public final LinearLayout shareRight;

    /**
     * Bound from R.id.share_video.
     */
    @NonNull
    public final TypefaceButton shareVideo;

    @NonNull
    public final TypefaceTextView stepDetails;

    @NonNull
    public final LinearLayout stepsDetailLayout;

    @NonNull
    public final RelativeLayout topView;

    /**
     * Bound from R.id.whatsApp_video.
     */
    @NonNull
    public final TypefaceButton whatsAppVideo;

    /**
     * Called only from bind, after every lookup has returned non-null, so each stored reference is
     * present.
     */
    private VideoViewExoBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView back,
        @NonNull TypefaceTextView name,
        @NonNull ImageView play,
        @NonNull LinearLayout playAgain,
        @NonNull SimpleExoPlayerView playerView,
        @NonNull ProgressBar progBar,
        @NonNull ImageView retry,
        @NonNull LinearLayout shareBelow,
        @NonNull LinearLayout shareRight,
        @NonNull TypefaceButton shareVideo,
        @NonNull TypefaceTextView stepDetails,
        @NonNull LinearLayout stepsDetailLayout,
        @NonNull RelativeLayout topView,
        @NonNull TypefaceButton whatsAppVideo
    ) {
        this.rootView = rootView;
        this.back = back;
        this.name = name;
        this.play = play;
        this.playAgain = playAgain;
        this.playerView = playerView;
        this.progBar = progBar;
        this.retry = retry;
        this.shareBelow = shareBelow;
        this.shareRight = shareRight;
        this.shareVideo = shareVideo;
        this.stepDetails = stepDetails;
        this.stepsDetailLayout = stepsDetailLayout;
        this.topView = topView;
        this.whatsAppVideo = whatsAppVideo;
    }

    /**
     * Returns the same object as getRootView but typed as View, for callers that need only the
     * general type.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static VideoViewExoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewExoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the root's layout parameters are generated from it.
        // Attaching happens in the next step, so bind receives the inflated root itself rather
        // than the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.video_view_exo, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static VideoViewExoBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when the labeled block is left early it still
        // holds the ID of the view that was not found.
        int id;
        // A break out of this block skips the constructor call and falls through to the exception
        // below; reaching the return means all fourteen views were found.
        missingId: {
            id = R.id.back;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself. The result is cast to the expected widget type, so a view with this ID but a
            // different class causes ClassCastException.
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.name;
            TypefaceTextView name = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.playAgain;
            LinearLayout playAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playAgain == null) {
                break missingId;
            }

            id = R.id.player_view;
            SimpleExoPlayerView playerView = (SimpleExoPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progBar;
            ProgressBar progBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progBar == null) {
                break missingId;
            }

            id = R.id.retry;
            ImageView retry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.shareBelow;
            LinearLayout shareBelow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareBelow == null) {
                break missingId;
            }

            id = R.id.shareRight;
            LinearLayout shareRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareRight == null) {
                break missingId;
            }

            id = R.id.share_video;
            TypefaceButton shareVideo = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
            if (shareVideo == null) {
                break missingId;
            }

            id = R.id.stepDetails;
            TypefaceTextView stepDetails = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepDetails == null) {
                break missingId;
            }

            id = R.id.stepsDetailLayout;
            LinearLayout stepsDetailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stepsDetailLayout == null) {
                break missingId;
            }

            id = R.id.topView;
            RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.whatsApp_video;
            TypefaceButton whatsAppVideo = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
            if (whatsAppVideo == null) {
                break missingId;
            }

            // The check order above decides which ID is reported when several are absent. For
            // example, if both play and retry are missing, the message names play because its
            // check runs first.
            return new VideoViewExoBinding((RelativeLayout) rootView, back, name, play, playAgain, playerView, progBar, retry, shareBelow, shareRight, shareVideo, stepDetails, stepsDetailLayout, topView, whatsAppVideo);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message ends in id/topView when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
