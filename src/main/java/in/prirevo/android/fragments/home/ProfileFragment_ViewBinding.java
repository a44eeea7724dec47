/*
 * Wires ProfileFragment in two steps. The constructor fills the fragment's view fields and puts a
 * debouncing click listener on each action view; unbind later nulls those fields and removes the
 * listeners. The binding keeps its own reference to each clicked view only so that unbind can
 * reach it again. The listeners capture target, so removing them is what lets the views stop
 * pointing at the fragment. unbind may run once per binding.
 */
package in.prirevo.android.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.prirevo.android.R;
import in.prirevo.android.custom_views.autoscrollviewpager.AutoScrollViewPager;

/**
 * Binds ProfileFragment's views and routes the clicks on its about, contact, privacy, terms, edit,
 * FAQ, rate-us and sign-out views to the fragment's handlers.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;
  /**
   * Click targets, held only so unbind can remove their listeners.
   */
  private View textAboutUsView;
  private View buttonContactUsView;
  private View buttonContactUs1View;
  private View buttonContactUs2View;
  private View rlEditProfileView;
  private View buttonFaqView;
  private View textRateUsView;
  private View textSignoutView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted description in its message, if the layout lacks
    // the id or the view is of another class. A layout change therefore shows up at bind time.
    target.textVersionNumber = Utils.findRequiredViewAsType(source, R.id.textVersionNumber, "field 'textVersionNumber'", TextView.class);
    target.viewpagerWhatsAppGroup = Utils.findRequiredViewAsType(source, R.id.viewpager_whats_app_groups, "field 'viewpagerWhatsAppGroup'", AutoScrollViewPager.class);
    target.recyclerOptions = Utils.findRequiredViewAsType(source, R.id.recyclerOptions, "field 'recyclerOptions'", RecyclerView.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", ImageView.class);
    target.imageLocationPointer = Utils.findRequiredViewAsType(source, R.id.imageLocationPointer, "field 'imageLocationPointer'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'textLocation'", TextView.class);
    target.textFollowersCount = Utils.findRequiredViewAsType(source, R.id.textFollowersCount, "field 'textFollowersCount'", TextView.class);
    target.textFollowingCount = Utils.findRequiredViewAsType(source, R.id.textFollowingCount, "field 'textFollowingCount'", TextView.class);
    target.textViewsCount = Utils.findRequiredViewAsType(source, R.id.textViewsCount, "field 'textViewsCount'", TextView.class);
    // One local is reused for every click view; each value is saved in its field before the
    // listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.text_about_us, "method 'aboutTapped'");
    textAboutUsView = view;
    // The debouncing listener drops a second tap that comes before the main thread runs the reset
    // it posted for the first. That gate is shared by all debouncing listeners, so a double tap
    // calls aboutTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.aboutTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contact_us, "method 'contactUsTapped'");
    buttonContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactUsTapped();
      }
    });
    // The three contact views each call their own handler: contactUsTapped, contactUsTapped1 and
    // contactUsTapped2.
    view = Utils.findRequiredView(source, R.id.button_contact_us_1, "method 'contactUsTapped1'");
    buttonContactUs1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactUsTapped1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contact_us_2, "method 'contactUsTapped2'");
    buttonContactUs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactUsTapped2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_editProfile, "method 'editProfileTapped'");
    rlEditProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editProfileTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_faq, "method 'faqTapped'");
    buttonFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.faqTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_rate_us, "method 'rateNowTapped'");
    textRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rateNowTapped();
      }
    });
    // Sign-out is wired like the others, so a quick second tap does not call signoutTapped again.
    view = Utils.findRequiredView(source, R.id.text_signout, "method 'signoutTapped'");
    textSignoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signoutTapped();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here and never reaches the
    // already nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textVersionNumber = null;
    target.viewpagerWhatsAppGroup = null;
    target.recyclerOptions = null;
    target.imageProfile = null;
    target.imageLocationPointer = null;
    target.textUserName = null;
    target.textDescription = null;
    target.textLocation = null;
    target.textFollowersCount = null;
    target.textFollowingCount = null;
    target.textViewsCount = null;

    // Removing the listener breaks the view's path to the fragment captured in the anonymous
    // class; the field is then nulled as well.
    textAboutUsView.setOnClickListener(null);
    textAboutUsView = null;
    buttonContactUsView.setOnClickListener(null);
    buttonContactUsView = null;
    buttonContactUs1View.setOnClickListener(null);
    buttonContactUs1View = null;
    buttonContactUs2View.setOnClickListener(null);
    buttonContactUs2View = null;
    rlEditProfileView.setOnClickListener(null);
    rlEditProfileView = null;
    buttonFaqView.setOnClickListener(null);
    buttonFaqView = null;
    textRateUsView.setOnClickListener(null);
    textRateUsView = null;
    textSignoutView.setOnClickListener(null);
    textSignoutView = null;
  }
}
