/*
 * Binds the activity_select_old_video layout: a list, a message text and a toolbar that is wrapped
 * in a ToolbarWithButtonBinding of its own. inflate builds the view tree and passes it to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySelectOldVideoBinding implements ViewBinding {

   private final RelativeLayout rootView;

   public final RecyclerView recyclerOldVideos;

   public final TextView textMessage;

   /**
    * This is a nested binding built from the view with id toolbar, not a plain view, so the
    * toolbar's contents are reached through it rather than through this class.
    */
   public final ToolbarWithButtonBinding toolbar;

   private ActivitySelectOldVideoBinding(RelativeLayout rootView, RecyclerView recyclerOldVideos,
       TextView textMessage, ToolbarWithButtonBinding toolbar) {
     this.rootView = rootView;
     this.recyclerOldVideos = recyclerOldVideos;
     this.textMessage = textMessage;
     this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySelectOldVideoBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySelectOldVideoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater never attaches. The root is added to parent only when attachToParent is true,
     // which then requires a non-null parent.
     View root = inflater.inflate(R.layout.activity_select_old_video, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySelectOldVideoBinding bind(@NonNull View rootView) {
     int id;
     // A break from any lookup skips the return and reaches the throw, with id holding the id that
     // failed.
     missingId: {
       id = R.id.recycler_old_videos;
       RecyclerView recyclerOldVideos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
       if (recyclerOldVideos == null) {
         break missingId;
       }

       id = R.id.text_message;
       TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textMessage == null) {
         break missingId;
       }

       id = R.id.toolbar;
       // Fetched as a plain View with no cast, because only its presence is checked before it is
       // wrapped.
       View toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }
       // Runs only once the toolbar view was found, so this call never receives null from here.
       ToolbarWithButtonBinding binding_toolbar = ToolbarWithButtonBinding.bind(toolbar);

       return new ActivitySelectOldVideoBinding((RelativeLayout) rootView, recyclerOldVideos,
           textMessage, binding_toolbar);
     }
     // For example, if the toolbar is missing, id is left at R.id.toolbar and the message names
     // it.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
