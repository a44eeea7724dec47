/*
 * Binds the seven required child views of the activity_search_results layout, whose root is a
 * RelativeLayout, to final fields. Both inflate overloads inflate that layout and hand the root to
 * bind, which can also be called on a root inflated elsewhere. bind checks the ids in order and
 * stops at the first missing one, throwing a NullPointerException with that id's resource name.
 * Otherwise it returns a holder whose getRoot gives back the root that was passed in.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhy.view.flowlayout.FlowLayout;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchResultsBinding implements ViewBinding {

   private final RelativeLayout rootView;

   public final FlowLayout flowLayout;

   public final ImageView imageBack;

   public final ImageView imageFilter;

   /**
    * Only the reference is held here; this class sets no adapter or layout manager on the list.
    */
   public final RecyclerView recyclerSearchResults;

   /**
    * This field is typed as TextView, unlike the EditText field of the same name in
    * ActivitySearchResultBinding, because each binding casts to its own layout's view type.
    */
   public final TextView searchText;

   public final TextView textMessage;

   public final ConstraintLayout toolbarParent;

   private ActivitySearchResultsBinding(RelativeLayout rootView, FlowLayout flowLayout,
       ImageView imageBack, ImageView imageFilter, RecyclerView recyclerSearchResults,
       TextView searchText, TextView textMessage, ConstraintLayout toolbarParent) {
     this.rootView = rootView;
     this.flowLayout = flowLayout;
     this.imageBack = imageBack;
     this.imageFilter = imageFilter;
     this.recyclerSearchResults = recyclerSearchResults;
     this.searchText = searchText;
     this.textMessage = textMessage;
     this.toolbarParent = toolbarParent;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
     // Same as the three-argument inflate, with no parent and no attaching.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySearchResultsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is not passed to the inflater. The view is added afterwards only when it is
     // true, and that needs a non-null parent.
     View root = inflater.inflate(R.layout.activity_search_results, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySearchResultsBinding bind(@NonNull View rootView) {
     int id;
     // Any failed lookup breaks out of this block with id still holding the id that failed.
     missingId: {
       id = R.id.flowLayout;
       FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
       if (flowLayout == null) {
         break missingId;
       }

       id = R.id.image_back;
       ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imageBack == null) {
         break missingId;
       }

       id = R.id.image_filter;
       ImageView imageFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (imageFilter == null) {
         break missingId;
       }

       id = R.id.recycler_search_results;
       // A view of the wrong type throws ClassCastException here, not the missing-view error
       // below.
       RecyclerView recyclerSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (recyclerSearchResults == null) {
         break missingId;
       }

       id = R.id.search_text;
       TextView searchText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (searchText == null) {
         break missingId;
       }

       id = R.id.text_message;
       TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textMessage == null) {
         break missingId;
       }

       id = R.id.toolbar_parent;
       ConstraintLayout toolbarParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (toolbarParent == null) {
         break missingId;
       }

       // Reached only when all seven lookups found a view. The root cast requires the layout root
       // to be a RelativeLayout.
       return new ActivitySearchResultsBinding((RelativeLayout) rootView, flowLayout, imageBack,
           imageFilter, recyclerSearchResults, searchText, textMessage, toolbarParent);
     }
     // For example, if text_message is absent, the first five lookups succeed and id is left at
     // R.id.text_message, so the message names that entry.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
