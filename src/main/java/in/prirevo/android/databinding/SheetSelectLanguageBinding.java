/*
 * Wraps one inflated sheet_select_language layout and holds typed references to 25 of its views
 * plus the root, so callers reach them as fields instead of through repeated findViewById calls.
 * Control flows one way. Either inflate overload turns the layout resource into a view tree and
 * hands it to bind. bind looks up every required id and, only if all are present, calls the
 * private constructor. A binding is never built with a missing view, because bind throws before
 * construction. The fields are final, so a binding always points at the views of the one tree it
 * was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

/**
 * Instances come only from bind, since the constructor is private. Keep one per inflated tree and
 * create a new one after re-inflating, because the fields never change.
 */
public final class SheetSelectLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout; bind
   * guarantees that type by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benglaBtn;

  @NonNull
  public final View divider;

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
  public final TextView textClose;

  @NonNull
  public final TextView textTitle;

  /**
   * Only stores the references, because bind has already done all checking. The argument order in
   * bind's return statement must match this parameter list, so adding a view means changing both
   * places plus a field.
   */
  private SheetSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benglaBtn, @NonNull View divider, @NonNull TextView englishBtn,
      @NonNull TextView gujaratiBtn, @NonNull TextView hindiBtn,
      @NonNull ImageView imageLangBangla, @NonNull ImageView imageLangEnglish,
      @NonNull ImageView imageLangGujarati, @NonNull ImageView imageLangHindi,
      @NonNull ImageView imageLangMarathi, @NonNull ImageView imageLangTamil,
      @NonNull ImageView imageLangTelugu, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView marathiBtn, @NonNull RelativeLayout relativeBangla,
      @NonNull RelativeLayout relativeEnglish, @NonNull RelativeLayout relativeGujarati,
      @NonNull RelativeLayout relativeHindi, @NonNull RelativeLayout relativeMarathi,
      @NonNull RelativeLayout relativeTamil, @NonNull RelativeLayout relativeTelugu,
      @NonNull TextView tamilBtn, @NonNull TextView teluguBtn, @NonNull TextView textClose,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.benglaBtn = benglaBtn;
    this.divider = divider;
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
    this.textClose = textClose;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same root object on every call. For the one-argument inflate, this is the view the
   * caller must add to a window or container itself, since nothing attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater creates no layout
   * params for the root from its layout attributes, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static SheetSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so parent is only used to
   * build layout params for the root, and the root is then added separately. A true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static SheetSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_select_language, parent, false);
    // The view is added before bind runs, so if bind throws for a missing id, the root is already
    // a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and returns only when all 25 are found. rootView must itself be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static SheetSelectLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookup order decides which id an error names. If benglaBtn and divider are both missing,
      // id still holds R.id.benglaBtn when the block is left, so only that one is reported.
      id = R.id.benglaBtn;
      TextView benglaBtn = ViewBindings.findChildViewById(rootView, id);
      if (benglaBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.text_close;
      TextView textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when none of the 25 lookups returned null, so every constructor argument is
      // non-null as the annotations require.
      return new SheetSelectLanguageBinding((ConstraintLayout) rootView, benglaBtn, divider,
          englishBtn, gujaratiBtn, hindiBtn, imageLangBangla, imageLangEnglish, imageLangGujarati,
          imageLangHindi, imageLangMarathi, imageLangTamil, imageLangTelugu, linearLayout2,
          marathiBtn, relativeBangla, relativeEnglish, relativeGujarati, relativeHindi,
          relativeMarathi, relativeTamil, relativeTelugu, tamilBtn, teluguBtn, textClose,
          textTitle);
    }
    // id is definitely assigned here because every break comes after an assignment.
    // getResourceName turns the int into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a binding with a missing view; the
    // message names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
