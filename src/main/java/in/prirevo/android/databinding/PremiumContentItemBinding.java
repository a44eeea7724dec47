/*
 * Binds the premium_content_item layout, a RelativeLayout root with ten required children: a lock
 * image, two LinearLayouts, a button, two image buttons, a TabLayout, two text views and a
 * WrapContentHeightViewPager. inflate builds the tree and passes its root to bind. bind resolves
 * the ids in the order the fields are declared and stops at the first absent one. The private
 * constructor is reached only when all ten are present. The result holds references only and sets
 * no listeners or content.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.WrapContentHeightViewPager;
import in.prirevo.android.fonts.TypefaceButton;
import in.prirevo.android.fonts.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

public final class PremiumContentItemBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TypefaceButton open;

    @NonNull
    public final ImageButton share;

    @NonNull
    public final LinearLayout shareButtons;

    /**
     * A material TabLayout, found and cast like the other views. A view with this id of another
     * type throws ClassCastException in bind.
     */
    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public final TypefaceTextView title;

    @NonNull
    public final TypefaceTextView unlocktext;

    /**
     * Custom pager type: the cast in bind requires the view with id viewPager to be this class or
     * a subclass.
     */
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    @NonNull
    public final ImageButton whatsApp;

    /**
     * Two ImageButtons and two TypefaceTextViews share types here, so swapping same-typed
     * arguments in this call or in bind would compile yet bind the wrong views.
     */
    private PremiumContentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView lockIcon, @NonNull LinearLayout mainLayout,
            @NonNull TypefaceButton open, @NonNull ImageButton share,
            @NonNull LinearLayout shareButtons, @NonNull TabLayout tabDots,
            @NonNull TypefaceTextView title, @NonNull TypefaceTextView unlocktext,
            @NonNull WrapContentHeightViewPager viewPager, @NonNull ImageButton whatsApp) {
        this.rootView = rootView;
        this.lockIcon = lockIcon;
        this.mainLayout = mainLayout;
        this.open = open;
        this.share = share;
        this.shareButtons = shareButtons;
        this.tabDots = tabDots;
        this.title = title;
        this.unlocktext = unlocktext;
        this.viewPager = viewPager;
        this.whatsApp = whatsApp;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.premium_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumContentItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup, so the later message reports the view that failed,
            // not the last one found.
            id = R.id.lockIcon;
            ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lockIcon);
            if (lockIcon == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.open;
            TypefaceButton open = (TypefaceButton) ViewBindings.findChildViewById(rootView, R.id.open);
            if (open == null) {
                break missingId;
            }

            id = R.id.share;
            ImageButton share = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.share);
            if (share == null) {
                break missingId;
            }

            id = R.id.shareButtons;
            LinearLayout shareButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareButtons);
            if (shareButtons == null) {
                break missingId;
            }

            id = R.id.tabDots;
            TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabDots);
            if (tabDots == null) {
                break missingId;
            }

            id = R.id.title;
            TypefaceTextView title = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.unlocktext;
            TypefaceTextView unlocktext = (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.unlocktext);
            if (unlocktext == null) {
                break missingId;
            }

            id = R.id.viewPager;
            WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.whatsApp;
            ImageButton whatsApp = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.whatsApp);
            if (whatsApp == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all ten lookups, so a root of another
            // type throws ClassCastException here.
            return new PremiumContentItemBinding((RelativeLayout) rootView, lockIcon, mainLayout,
                    open, share, shareButtons, tabDots, title, unlocktext, viewPager, whatsApp);
        }
        // Example: with lockIcon through viewPager present but whatsApp absent, id still holds
        // R.id.whatsApp, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
