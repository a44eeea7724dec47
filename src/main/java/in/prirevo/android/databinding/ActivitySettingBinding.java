/*
 * Binds the activity_setting layout, rooted at a ConstraintLayout, to fields for two switches,
 * four texts, a divider and a nested toolbar binding. Callers inflate through either inflate
 * method or pass an existing root to bind. bind resolves the children in a fixed order and wraps
 * the toolbar view in ToolbarBinding. It throws a NullPointerException with the resource name of
 * the first missing id. constraintRoot is the root itself and is never looked up.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {

   private final ConstraintLayout rootView;

   /**
    * Same object as rootView; both are filled from the one cast in bind.
    */
   public final ConstraintLayout constraintRoot;

   /**
    * Kept as a plain View, so any view type with this id is accepted and no cast can fail.
    */
   public final View divider;

   public final Switch switchNotification;

   public final Switch switchVegNonveg;

   public final TextView textDeleteAccount;

   public final TextView textDeleteInfo;

   public final TextView textNotification;

   public final TextView textVegOnly;

   /**
    * Nested binding built in bind from the view with id toolbar. It is constructed only after that
    * view was found.
    */
   public final ToolbarBinding toolbar;

   private ActivitySettingBinding(ConstraintLayout rootView, ConstraintLayout constraintRoot,
       View divider, Switch switchNotification, Switch switchVegNonveg,
       TextView textDeleteAccount, TextView textDeleteInfo, TextView textNotification,
       TextView textVegOnly, ToolbarBinding toolbar) {
     this.rootView = rootView;
     this.constraintRoot = constraintRoot;
     this.divider = divider;
     this.switchNotification = switchNotification;
     this.switchVegNonveg = switchVegNonveg;
     this.textDeleteAccount = textDeleteAccount;
     this.textDeleteInfo = textDeleteInfo;
     this.textNotification = textNotification;
     this.textVegOnly = textVegOnly;
     this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and does not attach.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is never asked to attach. The view is added to parent only when attachToParent
     // is true, which then requires parent to be non-null.
     View root = inflater.inflate(R.layout.activity_setting, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySettingBinding bind(@NonNull View rootView) {
     // Holds the id of the lookup in progress, so after a break the message names the view that
     // was not found.
     int id;
     missingId: {
       // The root doubles as constraintRoot. Casting it first means a root of another type fails
       // with ClassCastException before any child lookup.
       ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

       id = R.id.divider;
       // No cast is made, so only the presence of this id is checked.
       View divider = ViewBindings.findChildViewById(rootView, id);
       if (divider == null) {
         break missingId;
       }

       id = R.id.switch_notification;
       // A view with this id that is not a Switch throws ClassCastException rather than the
       // missing-view error.
       Switch switchNotification = (Switch) ViewBindings.findChildViewById(rootView, id);
       if (switchNotification == null) {
         break missingId;
       }

       id = R.id.switch_veg_nonveg;
       Switch switchVegNonveg = (Switch) ViewBindings.findChildViewById(rootView, id);
       if (switchVegNonveg == null) {
         break missingId;
       }

       id = R.id.text_delete_account;
       TextView textDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textDeleteAccount == null) {
         break missingId;
       }

       id = R.id.text_delete_info;
       TextView textDeleteInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textDeleteInfo == null) {
         break missingId;
       }

       id = R.id.text_notification;
       TextView textNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textNotification == null) {
         break missingId;
       }

       id = R.id.text_veg_only;
       TextView textVegOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (textVegOnly == null) {
         break missingId;
       }

       id = R.id.toolbar;
       View toolbar = ViewBindings.findChildViewById(rootView, id);
       if (toolbar == null) {
         break missingId;
       }
       // Runs only after the toolbar view was found, so ToolbarBinding.bind never receives null
       // from here.
       ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

       return new ActivitySettingBinding((ConstraintLayout) rootView, constraintRoot, divider,
           switchNotification, switchVegNonveg, textDeleteAccount, textDeleteInfo, textNotification,
           textVegOnly, binding_toolbar);
     }
     // For example, if text_veg_only is absent, every earlier lookup succeeds and id is left at
     // R.id.text_veg_only, so the message ends with that entry's full resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
