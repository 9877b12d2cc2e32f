/*
 * Sets an EditText's text through the data binding adapter, then moves the cursor to the end when
 * the text equals the previous value or there was none. For example, a null previous value and the
 * text abc put the cursor at position 3.
 */
package app.common;

import android.annotation.SuppressLint;
import android.widget.EditText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextFieldUtils {
    @SuppressLint({"RestrictedApi"})
    public static final void setTextPreservingCursor(EditText view, String previousText, String text) {
        TextViewBindingAdapter.setText(view, text);
        if (text == null) {
            return;
        }
        boolean sameText = text.equals(previousText);
        if (sameText || previousText == null)
            view.setSelection(text.length());
    }
}
