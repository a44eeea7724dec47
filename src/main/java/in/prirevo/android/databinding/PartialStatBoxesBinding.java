/*
 * Collects the twelve required views of partial_stat_boxes under a ConstraintLayout root. There
 * are four RelativeLayouts, then eight TextViews that come in pairs for likes, saves, shares and
 * views, each pair being a plain id and a matching _count id. inflate builds the tree and passes
 * it to bind, which resolves the ids one by one and stops at the first absent one. Only when all
 * twelve are present does bind call the private constructor. The binding holds fixed references
 * and sets no view content itself.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class PartialStatBoxesBinding {
    /**
     * Private and typed as ConstraintLayout, with getRoot as its only accessor. bind casts to this
     * type, so the layout root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout relativeLikes;

    @NonNull
    public final RelativeLayout relativeSaves;

    @NonNull
    public final RelativeLayout relativeShares;

    @NonNull
    public final RelativeLayout relativeViews;

    @NonNull
    public final TextView textLikes;

    @NonNull
    public final TextView textLikesCount;

    @NonNull
    public final TextView textSaves;

    @NonNull
    public final TextView textSavesCount;

    @NonNull
    public final TextView textShares;

    @NonNull
    public final TextView textSharesCount;

    @NonNull
    public final TextView textViews;

    @NonNull
    public final TextView textViewsCount;

    /**
     * The arguments are positional and many share a type, so reordering parameters here or in bind
     * would silently swap views without a compile error.
     */
    private PartialStatBoxesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout relativeLikes, @NonNull RelativeLayout relativeSaves,
            @NonNull RelativeLayout relativeShares, @NonNull RelativeLayout relativeViews,
            @NonNull TextView textLikes, @NonNull TextView textLikesCount,
            @NonNull TextView textSaves, @NonNull TextView textSavesCount,
            @NonNull TextView textShares, @NonNull TextView textSharesCount,
            @NonNull TextView textViews, @NonNull TextView textViewsCount) {
        this.rootView = rootView;
        this.relativeLikes = relativeLikes;
        this.relativeSaves = relativeSaves;
        this.relativeShares = relativeShares;
        this.relativeViews = relativeViews;
        this.textLikes = textLikes;
        this.textLikesCount = textLikesCount;
        this.textSaves = textSaves;
        this.textSavesCount = textSavesCount;
        this.textShares = textShares;
        this.textSharesCount = textSharesCount;
        this.textViews = textViews;
        this.textViewsCount = textViewsCount;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartialStatBoxesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartialStatBoxesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The addView below then
        // attaches the root, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.partial_stat_boxes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartialStatBoxesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Container lookups come first, then the text views. With several views absent, the
            // message names the earliest in this order, e.g. relative_saves before text_likes.
            id = R.id.relative_likes;
            RelativeLayout relativeLikes = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_likes);
            if (relativeLikes == null) {
                break missingId;
            }

            id = R.id.relative_saves;
            RelativeLayout relativeSaves = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_saves);
            if (relativeSaves == null) {
                break missingId;
            }

            id = R.id.relative_shares;
            RelativeLayout relativeShares = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_shares);
            if (relativeShares == null) {
                break missingId;
            }

            id = R.id.relative_views;
            RelativeLayout relativeViews = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_views);
            if (relativeViews == null) {
                break missingId;
            }

            // The text view lookups all start from rootView, not from the RelativeLayouts found
            // above, so nothing here ties a text view to a particular box.
            id = R.id.text_likes;
            TextView textLikes = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_likes);
            if (textLikes == null) {
                break missingId;
            }

            id = R.id.text_likes_count;
            TextView textLikesCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_likes_count);
            if (textLikesCount == null) {
                break missingId;
            }

            id = R.id.text_saves;
            TextView textSaves = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_saves);
            if (textSaves == null) {
                break missingId;
            }

            id = R.id.text_saves_count;
            TextView textSavesCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_saves_count);
            if (textSavesCount == null) {
                break missingId;
            }

            id = R.id.text_shares;
            TextView textShares = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_shares);
            if (textShares == null) {
                break missingId;
            }

            id = R.id.text_shares_count;
            TextView textSharesCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_shares_count);
            if (textSharesCount == null) {
                break missingId;
            }

            id = R.id.text_views;
            TextView textViews = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_views);
            if (textViews == null) {
                break missingId;
            }

            id = R.id.text_views_count;
            TextView textViewsCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_views_count);
            if (textViewsCount == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout happens only once all twelve lookups
            // succeed, so a wrong root type surfaces here as a ClassCastException.
            return new PartialStatBoxesBinding((ConstraintLayout) rootView, relativeLikes,
                    relativeSaves, relativeShares, relativeViews, textLikes, textLikesCount,
                    textSaves, textSavesCount, textShares, textSharesCount, textViews,
                    textViewsCount);
        }
        // The resource name of the recorded id becomes the message of the NullPointerException.
        // For example, a missing text_views_count gives a name ending in id/text_views_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
