/*
 * Connects the seven language rows of a LanguageSelect to their views by id, and clears those
 * references again on unbind.
 */
package in.prirevo.android;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LanguageSelect_ViewBinding implements Unbinder {
  private LanguageSelect target;

  public LanguageSelect_ViewBinding(LanguageSelect target) {
    // Searches the window's decor view, so the target's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageSelect_ViewBinding(LanguageSelect target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or is not a RelativeLayout, and
    // the message names the field.
    target.relativeEnglish = Utils.findRequiredViewAsType(source, R.id.relative_english, "field 'relativeEnglish'", RelativeLayout.class);
    target.relativeHindi = Utils.findRequiredViewAsType(source, R.id.relative_hindi, "field 'relativeHindi'", RelativeLayout.class);
    target.relativeTamil = Utils.findRequiredViewAsType(source, R.id.relative_tamil, "field 'relativeTamil'", RelativeLayout.class);
    target.relativeMarathi = Utils.findRequiredViewAsType(source, R.id.relative_marathi, "field 'relativeMarathi'", RelativeLayout.class);
    target.relativeBangla = Utils.findRequiredViewAsType(source, R.id.relative_bangla, "field 'relativeBangla'", RelativeLayout.class);
    target.relativeTelugu = Utils.findRequiredViewAsType(source, R.id.relative_telugu, "field 'relativeTelugu'", RelativeLayout.class);
    target.relativeGujrati = Utils.findRequiredViewAsType(source, R.id.relative_gujarati, "field 'relativeGujrati'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LanguageSelect target = this.target;
    // A second unbind throws instead of doing nothing; clearing target on the next line is what
    // makes this hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeEnglish = null;
    target.relativeHindi = null;
    target.relativeTamil = null;
    target.relativeMarathi = null;
    target.relativeBangla = null;
    target.relativeTelugu = null;
    target.relativeGujrati = null;
  }
}
