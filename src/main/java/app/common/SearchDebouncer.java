/*
 * Delays a search callback until typing in a bound text field pauses. bindInput attaches a
 * TextWatcher: each change cancels the pending runnable, and afterTextChanged records the edit
 * time and posts the runnable again after delayMillis. When the runnable runs, it passes the
 * trimmed field text to the listener. new Handler() binds to the Looper of the constructing
 * thread, so the debouncer must be built on a thread that has one.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class SearchDebouncer {

    private TextInputEditText inputField;
    private long delayMillis = 1000;
    private long lastEditTime;
    private Handler handler = new Handler();
    public interface SearchListener {
        void onSearch(String query);
    }

    /**
     * The context argument is neither stored nor used.
     */
    public SearchDebouncer(Context context) {
    }

    // Fires the search only if no newer edit arrived during the delay
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // For example, with delayMillis 1000 and the last edit at T, this fires only once the
            // clock passes T + 500. A run posted at T arrives near T + 1000 and passes the check.
            if (System.currentTimeMillis() > lastEditTime + delayMillis - 500) {
                if (listener != null) {
                    Editable text = inputField != null ? inputField.getText() : null;
                    // The listener receives null when no field is bound or the field has no text.
                    listener.onSearch(text != null ? StringsKt.trim((CharSequence) text.toString()).toString() : null);
                }
            }
        }
    };

    private SearchListener listener;

    public final long getDelayMillis() {
        return delayMillis;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void bindInput(TextInputEditText editText) {
        inputField = editText;
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    getHandler().removeCallbacks(searchRunnable);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    setLastEditTime(System.currentTimeMillis());
                    getHandler().postDelayed(searchRunnable, getDelayMillis());
                }
            });
        }
    }

    public final void setLastEditTime(long lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public final void setListener(SearchListener listener) {
        this.listener = listener;
    }
}
