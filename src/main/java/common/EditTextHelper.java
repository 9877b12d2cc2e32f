package common;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Readies an input field for typing at once: it takes the focus and the soft keyboard opens on it
 * (the wallet screen closes the keyboard again when it comes back).
 */
public final class EditTextHelper {
    public static final EditTextHelper INSTANCE = new EditTextHelper();

    private EditTextHelper() {
    }

    public final void configure(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
