/*
 * Binds the profile screen layout. Its ScrollView root holds thirty-two required descendants:
 * dividers, images, layouts, a RecyclerView, nineteen TextViews and a pager, each exposed as a
 * public final field. Both inflation and direct binding go through bind, which performs every
 * lookup in a fixed order and builds the instance only if none is missing. The first absent ID
 * stops the sequence and is named in a NullPointerException, so removing any of these IDs from the
 * layout makes every bind call throw. The private constructor sets each field once, and no field
 * is reassigned.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding {
  /**
   * The root is a ScrollView; bind casts the passed view to it only after all lookups succeed.
   */
  private final ScrollView rootView;

  /**
   * All three dividers are typed as plain View, so bind takes them uncast and accepts a view of
   * any class under these IDs.
   */
  public final View divider;

  public final View divider2;

  public final View divider3;

  public final ImageView imageBack;

  public final ImageView imageLocation;

  /**
   * Uses CircleImageView from the de.hdodenhof library; a plain ImageView under this ID would fail
   * the cast in bind.
   */
  public final CircleImageView imageProfile;

  public final ImageView imageShareRound;

  public final ImageView imageTickRed;

  public final LinearLayout linearFollower;

  public final LinearLayout linearFollowing;

  public final LinearLayout linearViews;

  public final RecyclerView recyclerOptions;

  public final TextView textAboutUs;

  public final TextView textContactUs;

  public final TextView textCount;

  public final TextView textDescription;

  public final TextView textEdit;

  public final TextView textFaq;

  public final TextView textFollower;

  public final TextView textFollowerCount;

  public final TextView textFollowing;

  public final TextView textFollowingCount;

  public final TextView textName;

  public final TextView textPlace;

  public final TextView textPrivacyPolicy;

  public final TextView textRateUs;

  public final TextView textSignout;

  public final TextView textTermsAndCondition;

  public final TextView textVersion;

  public final TextView textVersionNumber;

  public final TextView textViewCount;

  /**
   * Custom pager class from this app, the same type and field name that the recipe screen binding
   * also exposes.
   */
  public final AutoScrollViewPager viewpagerWhatsappGroup;

  /**
   * Parameter order must match the argument order in bind exactly; with so many TextView
   * parameters, a swap would still compile but would wire the wrong view to a field.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView imageBack,
      @NonNull ImageView imageLocation, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imageShareRound, @NonNull ImageView imageTickRed,
      @NonNull LinearLayout linearFollower, @NonNull LinearLayout linearFollowing,
      @NonNull LinearLayout linearViews, @NonNull RecyclerView recyclerOptions,
      @NonNull TextView textAboutUs, @NonNull TextView textContactUs, @NonNull TextView textCount,
      @NonNull TextView textDescription, @NonNull TextView textEdit, @NonNull TextView textFaq,
      @NonNull TextView textFollower, @NonNull TextView textFollowerCount,
      @NonNull TextView textFollowing, @NonNull TextView textFollowingCount,
      @NonNull TextView textName, @NonNull TextView textPlace, @NonNull TextView textPrivacyPolicy,
      @NonNull TextView textRateUs, @NonNull TextView textSignout,
      @NonNull TextView textTermsAndCondition, @NonNull TextView textVersion,
      @NonNull TextView textVersionNumber, @NonNull TextView textViewCount,
      @NonNull AutoScrollViewPager viewpagerWhatsappGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageBack = imageBack;
    this.imageLocation = imageLocation;
    this.imageProfile = imageProfile;
    this.imageShareRound = imageShareRound;
    this.imageTickRed = imageTickRed;
    this.linearFollower = linearFollower;
    this.linearFollowing = linearFollowing;
    this.linearViews = linearViews;
    this.recyclerOptions = recyclerOptions;
    this.textAboutUs = textAboutUs;
    this.textContactUs = textContactUs;
    this.textCount = textCount;
    this.textDescription = textDescription;
    this.textEdit = textEdit;
    this.textFaq = textFaq;
    this.textFollower = textFollower;
    this.textFollowerCount = textFollowerCount;
    this.textFollowing = textFollowing;
    this.textFollowingCount = textFollowingCount;
    this.textName = textName;
    this.textPlace = textPlace;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textRateUs = textRateUs;
    this.textSignout = textSignout;
    this.textTermsAndCondition = textTermsAndCondition;
    this.textVersion = textVersion;
    this.textVersionNumber = textVersionNumber;
    this.textViewCount = textViewCount;
    this.viewpagerWhatsappGroup = viewpagerWhatsappGroup;
  }

  @NonNull
  public ScrollView getRoot() {
    // Returns the view bind received; adding it to a container is the caller's job unless inflate
    // already attached it.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current step, so the throw after the block can name the view that broke
    // the chain.
    int id;
    // Every null check breaks out of this labelled block; only the final return leaves the method
    // normally.
    missingId: {
      id = R.id.divider;
      // Lookups search beneath rootView, and their order decides which ID is reported when several
      // are absent: with divider3 and text_faq both missing, only divider3 is named.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.image_back;
      // Each cast throws ClassCastException if the view under the ID has a different class, which
      // is a separate failure from the missing-ID path.
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_share_round;
      ImageView imageShareRound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShareRound == null) {
        break missingId;
      }

      id = R.id.image_tick_red;
      ImageView imageTickRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTickRed == null) {
        break missingId;
      }

      id = R.id.linear_follower;
      LinearLayout linearFollower = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFollower == null) {
        break missingId;
      }

      id = R.id.linear_following;
      LinearLayout linearFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFollowing == null) {
        break missingId;
      }

      id = R.id.linear_views;
      LinearLayout linearViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearViews == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.text_about_us;
      // Nineteen TextView lookups follow; a failure at any of them discards the views already
      // found, since they are only locals of this block.
      TextView textAboutUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAboutUs == null) {
        break missingId;
      }

      id = R.id.text_contact_us;
      TextView textContactUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContactUs == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_faq;
      TextView textFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFaq == null) {
        break missingId;
      }

      id = R.id.text_follower;
      TextView textFollower = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollower == null) {
        break missingId;
      }

      id = R.id.text_follower_count;
      // text_follower and text_follower_count are separate IDs, each checked on its own; if only
      // the latter is missing, the error names text_follower_count.
      TextView textFollowerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollowerCount == null) {
        break missingId;
      }

      id = R.id.text_following;
      TextView textFollowing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_following_count;
      TextView textFollowingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFollowingCount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_place;
      TextView textPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy;
      TextView textPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_rate_us;
      TextView textRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRateUs == null) {
        break missingId;
      }

      id = R.id.text_signout;
      TextView textSignout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSignout == null) {
        break missingId;
      }

      id = R.id.text_terms_and_condition;
      TextView textTermsAndCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.text_version_number;
      TextView textVersionNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVersionNumber == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.viewpager_whatsapp_group;
      // Last of the thirty-two lookups; once it passes, the constructor receives no null argument.
      AutoScrollViewPager viewpagerWhatsappGroup =
          (AutoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWhatsappGroup == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after every lookup, so a root of the wrong type
      // surfaces as ClassCastException only when all IDs were found.
      return new FragmentProfileBinding((ScrollView) rootView, divider, divider2, divider3,
          imageBack, imageLocation, imageProfile, imageShareRound, imageTickRed, linearFollower,
          linearFollowing, linearViews, recyclerOptions, textAboutUs, textContactUs, textCount,
          textDescription, textEdit, textFaq, textFollower, textFollowerCount, textFollowing,
          textFollowingCount, textName, textPlace, textPrivacyPolicy, textRateUs, textSignout,
          textTermsAndCondition, textVersion, textVersionNumber, textViewCount,
          viewpagerWhatsappGroup);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in id/text_signout
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
