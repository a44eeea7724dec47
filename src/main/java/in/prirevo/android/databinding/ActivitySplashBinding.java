/*
 * Wraps the activity_splash layout, whose root is a ConstraintLayout, in a binding that exposes
 * only that root, since no child views are bound.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.prirevo.android.R;

public final class ActivitySplashBinding implements ViewBinding {

   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Private, so instances come only from bind.
    */
   private ActivitySplashBinding(@NonNull ConstraintLayout rootView) {
     this.rootView = rootView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and does not attach.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_splash, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySplashBinding bind(@NonNull View rootView) {
     // The only check bind makes: a null root throws NullPointerException with the message
     // rootView, and there are no child lookups that could fail.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root of any type other than ConstraintLayout throws ClassCastException here.
     return new ActivitySplashBinding((ConstraintLayout) rootView);
   }
 }
