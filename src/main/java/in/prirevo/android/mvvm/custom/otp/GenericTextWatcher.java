/*
 * Moves focus forward through one-character fields: after each edit, if the watched view is
 * editText1 through editText5 and now holds exactly one character, focus moves to nextView. Views
 * with any other id never move focus, and only afterTextChanged acts; the other two callbacks just
 * reject a null sequence.
 */
package in.prirevo.android.mvvm.custom.otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.prirevo.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenericTextWatcher implements TextWatcher {
    private final View currentView;
    /**
     * Must be non-null whenever currentView has one of the five ids handled below, since
     * requestFocus is called on it.
     */
    private final View nextView;

    public GenericTextWatcher(final View currentView, final View nextView) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        this.currentView = currentView;
        this.nextView = nextView;
    }

    @Override
    public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }

    @Override
    public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        final String text = editable.toString();
        switch (currentView.getId()) {
            case R.id.editText1:
                // Exactly one character is required: typing "7" into an empty field moves on,
                // while clearing it to length 0 or a paste that leaves two characters keeps focus
                // here.
                if (text.length() == 1) nextView.requestFocus();
                break;
            case R.id.editText2:
                if (text.length() == 1) nextView.requestFocus();
                break;
            case R.id.editText3:
                if (text.length() == 1) nextView.requestFocus();
                break;
            case R.id.editText4:
                if (text.length() == 1) nextView.requestFocus();
                break;
            case R.id.editText5:
                if (text.length() == 1) nextView.requestFocus();
                break;
        }
    }
}
