package common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text styling for the verification screen: colours one part of a message.
 */
public final class CardListener {
    public static final CardListener INSTANCE = new CardListener();

    private CardListener() {
    }

    /**
     * Returns text with the first occurrence of highlighted drawn in color. When highlighted does
     * not occur in text, the text comes back unstyled.
     */
    public final Spannable highlightText(String text, String highlighted, int color) {
        SpannableString spannable = new SpannableString(text);
        int start = highlighted == null || highlighted.length() == 0 ? -1 : text.indexOf(highlighted);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + highlighted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
