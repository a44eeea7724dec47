/*
 * Binds the premium_content_header_one layout, a RelativeLayout root with one required
 * TypefaceTextView. inflate creates the tree and bind checks for topText. The result holds the
 * root twice, as the private root and as fragmentContainer, plus that one text view.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.prirevo.android.R;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class PremiumContentHeaderOneBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fragmentContainer;

    @NonNull
    public final TypefaceTextView topText;

    private PremiumContentHeaderOneBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout fragmentContainer, @NonNull TypefaceTextView topText) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.topText = topText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumContentHeaderOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumContentHeaderOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, lends layout params only. Attaching happens in the addView call
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.premium_content_header_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumContentHeaderOneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root cast comes before the topText lookup, so a root of the wrong type fails
            // with ClassCastException even when topText exists.
            RelativeLayout fragmentContainer = (RelativeLayout) rootView;

            id = R.id.topText;
            TypefaceTextView topText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.topText);
            if (topText == null) {
                break missingId;
            }

            return new PremiumContentHeaderOneBinding((RelativeLayout) rootView, fragmentContainer,
                    topText);
        }
        // With a single lookup, topText is the only id this message can name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
