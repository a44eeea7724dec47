/*
 * Holds typed references to the language_select layout, whose RelativeLayout root contains seven
 * language rows and a few extra views. Each row is a RelativeLayout, an ImageView and a TextView
 * for Bangla, English, Gujarati, Hindi, Marathi, Tamil or Telugu. The inflate overloads create the
 * tree and pass it to bind. bind looks up all 25 child views by id and either returns a binding
 * holding every one of them or throws a NullPointerException naming the first id it could not
 * find. The fields are public and final, so callers read them directly after binding.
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
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class LanguageSelectBinding {
  /**
   * Typed root, returned as a View by getRoot and as a RelativeLayout by getRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name and id are both spelled benglaBtn, while the matching image and row use bangla. A
   * rename must keep each field and its R.id name in step.
   */
  @NonNull
  public final TextView benglaBtn;

  @NonNull
  public final TextView englishBtn;

  @NonNull
  public final TextView gujaratiBtn;

  @NonNull
  public final TextView hindiBtn;

  @NonNull
  public final ImageView imageLangBangla;

  @NonNull
  public final ImageView imageLangEnglish;

  @NonNull
  public final ImageView imageLangGujarati;

  @NonNull
  public final ImageView imageLangHindi;

  @NonNull
  public final ImageView imageLangMarathi;

  @NonNull
  public final ImageView imageLangTamil;

  @NonNull
  public final ImageView imageLangTelugu;

  @NonNull
  public final ImageView imageLogoBg;

  @NonNull
  public final ImageView imageProgress1;

  /**
   * Typed as ConstraintLayout, so the layout must declare that class under this id whatever the
   * field name suggests.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView marathiBtn;

  @NonNull
  public final RelativeLayout relativeBangla;

  @NonNull
  public final RelativeLayout relativeEnglish;

  @NonNull
  public final RelativeLayout relativeGujarati;

  @NonNull
  public final RelativeLayout relativeHindi;

  @NonNull
  public final RelativeLayout relativeMarathi;

  @NonNull
  public final RelativeLayout relativeTamil;

  @NonNull
  public final RelativeLayout relativeTelugu;

  @NonNull
  public final TextView tamilBtn;

  @NonNull
  public final TextView teluguBtn;

  @NonNull
  public final TextView textPreferredLanguage;

  /**
   * Takes the root, then the 25 children in alphabetical field order. Nine are ImageViews, eight
   * TextViews and seven RelativeLayouts, so two arguments of the same type can be swapped without
   * a compile error. The order in bind must match this list exactly.
   */
  private LanguageSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView benglaBtn,
      @NonNull TextView englishBtn, @NonNull TextView gujaratiBtn, @NonNull TextView hindiBtn,
      @NonNull ImageView imageLangBangla, @NonNull ImageView imageLangEnglish,
      @NonNull ImageView imageLangGujarati, @NonNull ImageView imageLangHindi,
      @NonNull ImageView imageLangMarathi, @NonNull ImageView imageLangTamil,
      @NonNull ImageView imageLangTelugu, @NonNull ImageView imageLogoBg,
      @NonNull ImageView imageProgress1, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView marathiBtn, @NonNull RelativeLayout relativeBangla,
      @NonNull RelativeLayout relativeEnglish, @NonNull RelativeLayout relativeGujarati,
      @NonNull RelativeLayout relativeHindi, @NonNull RelativeLayout relativeMarathi,
      @NonNull RelativeLayout relativeTamil, @NonNull RelativeLayout relativeTelugu,
      @NonNull TextView tamilBtn, @NonNull TextView teluguBtn,
      @NonNull TextView textPreferredLanguage) {
    this.rootView = rootView;
    this.benglaBtn = benglaBtn;
    this.englishBtn = englishBtn;
    this.gujaratiBtn = gujaratiBtn;
    this.hindiBtn = hindiBtn;
    this.imageLangBangla = imageLangBangla;
    this.imageLangEnglish = imageLangEnglish;
    this.imageLangGujarati = imageLangGujarati;
    this.imageLangHindi = imageLangHindi;
    this.imageLangMarathi = imageLangMarathi;
    this.imageLangTamil = imageLangTamil;
    this.imageLangTelugu = imageLangTelugu;
    this.imageLogoBg = imageLogoBg;
    this.imageProgress1 = imageProgress1;
    this.linearLayout2 = linearLayout2;
    this.marathiBtn = marathiBtn;
    this.relativeBangla = relativeBangla;
    this.relativeEnglish = relativeEnglish;
    this.relativeGujarati = relativeGujarati;
    this.relativeHindi = relativeHindi;
    this.relativeMarathi = relativeMarathi;
    this.relativeTamil = relativeTamil;
    this.relativeTelugu = relativeTelugu;
    this.tamilBtn = tamilBtn;
    this.teluguBtn = teluguBtn;
    this.textPreferredLanguage = textPreferredLanguage;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root receives no parent layout params and stays
   * detached.
   */
  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View rootView) {
    // Reused for every lookup, so after any break it holds the id that came back null.
    int id;
    missingId: {
      // Lookups follow the constructor's alphabetical order and stop at the first miss. With both
      // hindiBtn and tamilBtn absent, only hindiBtn is reported.
      id = R.id.benglaBtn;
      TextView benglaBtn = ViewBindings.findChildViewById(rootView, id);
      if (benglaBtn == null) {
        break missingId;
      }
      id = R.id.englishBtn;
      TextView englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }
      id = R.id.gujaratiBtn;
      TextView gujaratiBtn = ViewBindings.findChildViewById(rootView, id);
      if (gujaratiBtn == null) {
        break missingId;
      }
      id = R.id.hindiBtn;
      TextView hindiBtn = ViewBindings.findChildViewById(rootView, id);
      if (hindiBtn == null) {
        break missingId;
      }
      id = R.id.image_lang_bangla;
      ImageView imageLangBangla = ViewBindings.findChildViewById(rootView, id);
      if (imageLangBangla == null) {
        break missingId;
      }
      id = R.id.image_lang_english;
      ImageView imageLangEnglish = ViewBindings.findChildViewById(rootView, id);
      if (imageLangEnglish == null) {
        break missingId;
      }
      id = R.id.image_lang_gujarati;
      ImageView imageLangGujarati = ViewBindings.findChildViewById(rootView, id);
      if (imageLangGujarati == null) {
        break missingId;
      }
      id = R.id.image_lang_hindi;
      ImageView imageLangHindi = ViewBindings.findChildViewById(rootView, id);
      if (imageLangHindi == null) {
        break missingId;
      }
      id = R.id.image_lang_marathi;
      ImageView imageLangMarathi = ViewBindings.findChildViewById(rootView, id);
      if (imageLangMarathi == null) {
        break missingId;
      }
      id = R.id.image_lang_tamil;
      ImageView imageLangTamil = ViewBindings.findChildViewById(rootView, id);
      if (imageLangTamil == null) {
        break missingId;
      }
      id = R.id.image_lang_telugu;
      ImageView imageLangTelugu = ViewBindings.findChildViewById(rootView, id);
      if (imageLangTelugu == null) {
        break missingId;
      }
      id = R.id.image_logo_bg;
      ImageView imageLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoBg == null) {
        break missingId;
      }
      id = R.id.image_progress_1;
      ImageView imageProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress1 == null) {
        break missingId;
      }
      // findChildViewById is generic, so the result is assigned as a ConstraintLayout without an
      // explicit cast. A different class under this id fails at the assignment, not at the null
      // check.
      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.marathiBtn;
      TextView marathiBtn = ViewBindings.findChildViewById(rootView, id);
      if (marathiBtn == null) {
        break missingId;
      }
      // The seven relative_ ids are checked one after another with no sharing, so each row must
      // have its own id in the layout.
      id = R.id.relative_bangla;
      RelativeLayout relativeBangla = ViewBindings.findChildViewById(rootView, id);
      if (relativeBangla == null) {
        break missingId;
      }
      id = R.id.relative_english;
      RelativeLayout relativeEnglish = ViewBindings.findChildViewById(rootView, id);
      if (relativeEnglish == null) {
        break missingId;
      }
      id = R.id.relative_gujarati;
      RelativeLayout relativeGujarati = ViewBindings.findChildViewById(rootView, id);
      if (relativeGujarati == null) {
        break missingId;
      }
      id = R.id.relative_hindi;
      RelativeLayout relativeHindi = ViewBindings.findChildViewById(rootView, id);
      if (relativeHindi == null) {
        break missingId;
      }
      id = R.id.relative_marathi;
      RelativeLayout relativeMarathi = ViewBindings.findChildViewById(rootView, id);
      if (relativeMarathi == null) {
        break missingId;
      }
      id = R.id.relative_tamil;
      RelativeLayout relativeTamil = ViewBindings.findChildViewById(rootView, id);
      if (relativeTamil == null) {
        break missingId;
      }
      id = R.id.relative_telugu;
      RelativeLayout relativeTelugu = ViewBindings.findChildViewById(rootView, id);
      if (relativeTelugu == null) {
        break missingId;
      }
      id = R.id.tamilBtn;
      TextView tamilBtn = ViewBindings.findChildViewById(rootView, id);
      if (tamilBtn == null) {
        break missingId;
      }
      id = R.id.teluguBtn;
      TextView teluguBtn = ViewBindings.findChildViewById(rootView, id);
      if (teluguBtn == null) {
        break missingId;
      }
      id = R.id.text_preferred_language;
      TextView textPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textPreferredLanguage == null) {
        break missingId;
      }
      // By this point all 25 lookups returned non-null views. The only failure still possible is a
      // ClassCastException, if the root is not a RelativeLayout.
      return new LanguageSelectBinding((RelativeLayout) rootView, benglaBtn, englishBtn,
          gujaratiBtn, hindiBtn, imageLangBangla, imageLangEnglish, imageLangGujarati,
          imageLangHindi, imageLangMarathi, imageLangTamil, imageLangTelugu, imageLogoBg,
          imageProgress1, linearLayout2, marathiBtn, relativeBangla, relativeEnglish,
          relativeGujarati, relativeHindi, relativeMarathi, relativeTamil, relativeTelugu, tamilBtn,
          teluguBtn, textPreferredLanguage);
    }
    // getResourceName returns the package:type/entry form, for example
    // "in.prirevo.android:id/marathiBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
