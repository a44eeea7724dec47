/*
 * Makes Backspace on an empty one-digit field step back: when the delete key goes down on a field
 * that is empty and is not editText1, the previous field is cleared and focused, and the event is
 * consumed.
 */
package in.prirevo.android.mvvm.custom.otp;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import in.prirevo.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenericKeyEvent implements View.OnKeyListener {
    private final EditText currentView;
    private final EditText previousView;

    public GenericKeyEvent(final EditText currentView, final EditText previousView) {
        Intrinsics.checkNotNullParameter(currentView, "currentView");
        this.currentView = currentView;
        this.previousView = previousView;
    }

    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent event) {
        // A null key event throws here instead of being ignored.
        Intrinsics.checkNotNull(event);
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // On the first field there is no previous field to step back to
            if (currentView.getId() != R.id.editText1 && currentView.getText().length() == 0) {
                Intrinsics.checkNotNull(previousView);
                previousView.setText(null);
                previousView.requestFocus();
                // Returning true stops the default delete handling; a key up, any other key or a
                // non-empty field returns false, so the field handles the key itself.
                return true;
            }
        }
        return false;
    }
}
