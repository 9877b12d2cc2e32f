package common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Pair;

/**
 * Text styling for the verification and register screens: colours one part of a message, or makes
 * parts of a text view's text tappable.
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

    /**
     * Makes the first occurrence of each link's text in the view's text tappable, calling the
     * link's listener; texts that don't occur are skipped.
     */
    @SafeVarargs
    public final void linkify(TextView view, Pair<String, View.OnClickListener>... links) {
        SpannableString spannable = new SpannableString(view.getText());
        for (Pair<String, View.OnClickListener> link : links) {
            int start = spannable.toString().indexOf(link.getFirst());
            if (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        link.getSecond().onClick(widget);
                    }
                }, start, start + link.getFirst().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannable, TextView.BufferType.SPANNABLE);
    }
}
