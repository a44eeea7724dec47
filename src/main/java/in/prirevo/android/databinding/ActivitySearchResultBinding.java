/*
 * Binds the views of the activity_search_result layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order. It builds the holder only when all
 * nine are found, and the first missing one ends the lookup with a NullPointerException naming its
 * id. parentPanel is not looked up at all: it is the root itself.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchResultBinding implements ViewBinding {

   /**
    * Root of the inflated layout, returned by getRoot. bind casts the passed view to
    * RelativeLayout, so a root of any other type fails with ClassCastException.
    */
   private final RelativeLayout rootView;

   public final ImageView backButtonToolbar;

   public final FlowLayout flowLayout;

   public final FrameLayout fragmentContainer;

   public final ImageView imageFilter;

   public final TextView keyword;

   /**
    * Holds the same object as rootView, because bind assigns the one cast root to both.
    */
   public final RelativeLayout parentPanel;

   public final TextView resultCount;

   public final EditText searchText;

   public final RelativeLayout titleLayout;

   public final ConstraintLayout toolbarParent;

   private ActivitySearchResultBinding(RelativeLayout rootView, ImageView backButtonToolbar,
       FlowLayout flowLayout, FrameLayout fragmentContainer, ImageView imageFilter,
       TextView keyword, RelativeLayout parentPanel, TextView resultCount, EditText searchText,
       RelativeLayout titleLayout, ConstraintLayout toolbarParent) {
     this.rootView = rootView;
     this.backButtonToolbar = backButtonToolbar;
     this.flowLayout = flowLayout;
     this.fragmentContainer = fragmentContainer;
     this.imageFilter = imageFilter;
     this.keyword = keyword;
     this.parentPanel = parentPanel;
     this.resultCount = resultCount;
     this.searchText = searchText;
     this.titleLayout = titleLayout;
     this.toolbarParent = toolbarParent;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is always told not to attach, and the view is added by hand afterwards, so the
     // result is built on the inflated layout rather than on the parent. When attachToParent is
     // true, parent must not be null or addView throws.
     View root = inflater.inflate(R.layout.activity_search_result, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySearchResultBinding bind(@NonNull View rootView) {
     // Holds the id being looked up. When a lookup fails, the break leaves it set to that id, and
     // the error message then names it.
     int id;
     // Every break jumps out of this labelled block past the return, straight to the throw below.
     missingId: {
       id = R.id.back_button_toolbar;
       ImageView backButtonToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (backButtonToolbar == null) {
         break missingId;
       }

       id = R.id.flowLayout;
       FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
       if (flowLayout == null) {
         break missingId;
       }

       id = R.id.fragment_container;
       FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
       if (fragmentContainer == null) {
         break missingId;
       }

       id = R.id.image_filter;
       ImageView imageFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imageFilter == null) {
         break missingId;
       }

       id = R.id.keyword;
       TextView keyword = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (keyword == null) {
         break missingId;
       }

       // There is no lookup here, because the root itself serves as parentPanel. This step can't
       // fail and leaves id at R.id.keyword.
       RelativeLayout parentPanel = (RelativeLayout) rootView;

       id = R.id.result_count;
       TextView resultCount = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (resultCount == null) {
         break missingId;
       }

       id = R.id.search_text;
       EditText searchText = (EditText) ViewBindings.findChildViewById(rootView, id);
       if (searchText == null) {
         break missingId;
       }

       id = R.id.title_layout;
       RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
       if (titleLayout == null) {
         break missingId;
       }

       id = R.id.toolbar_parent;
       ConstraintLayout toolbarParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (toolbarParent == null) {
         break missingId;
       }

       // Reached only when every lookup above returned a view, so no field of the new holder is
       // null.
       return new ActivitySearchResultBinding((RelativeLayout) rootView, backButtonToolbar,
           flowLayout, fragmentContainer, imageFilter, keyword, parentPanel, resultCount,
           searchText, titleLayout, toolbarParent);
     }
     // getResourceName gives the full name in the form package:id/entry. For example, a missing
     // keyword view yields a message ending in id/keyword.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
