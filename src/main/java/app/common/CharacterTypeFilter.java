package app.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * [InputFilter] that blocks two Unicode character categories:
 * - [Character.SURROGATE] (halves of surrogate pairs)
 * - [Character.OTHER_SYMBOL] (symbols such as emoji)
 */
public final class CharacterTypeFilter implements InputFilter {

    /**
     * Called by the system before applying a text change. Returns `""` (delete the
     * entire inserted sequence) if any character in [source] belongs to a forbidden
     * Unicode category; otherwise returns `null` (accept unchanged).
     *
     * @param source The text being inserted.
     @param dest The text already in the [EditText] (ignored).
     @return `""` to reject, or `null` to accept.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                                Spanned dest, int dstart, int dend) {
        // Checks UTF-16 chars, not code points, so emoji outside the basic plane are caught
        // through their surrogate halves. One forbidden char rejects the whole inserted chunk,
        // including pastes.
        for (int i=start; i<end; i++) {
            int type = Character.getType(source.charAt(i));

            if (type == Character.SURROGATE ||
                    type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
