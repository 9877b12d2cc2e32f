/*
 * Provides small text helpers: shortening a title with a default, mapping an integer type to a
 * one-letter code, and wrapping text into lines of a maximum width, split at line separators.
 */
package zendesk.util;

import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

class ZendeskTextHelper {

    /**
     * Titles longer than 23 characters are cut to their first 23. When the title is empty,
     * the fixed text "Zendesk" is returned instead.
     */
    static String truncateTitle(String title){
        String zendeskTitle = "Zendesk";

        if (StringUtils.isEmpty(title)){
            return zendeskTitle;
        }
        else {
            if (title.length() > 23)
                return title.substring(0, 23);
        }

        return title;
    }

    /**
     * Types 2, 3, 5, 6 and 7 map to fixed letters; every other value, such as 0, 4 or -1, gives
     * 'I'.
     */
    static char fieldTypeCode(int type) {
        switch (type) {
            case 2:
                return 'V';
            case 3:
                return 'D';
            case 5:
                return 'W';
            case 6:
                return 'E';
            case 7:
                return 'A';
            default:
                return 'I';
        }
    }

    /**
     * Splits at each line separator and cuts each segment into chunks of at most maxWidth. For example,
     * "abcdefg" at width 3 gives "abc", "def", "g".
     */
    static List<String> wrapText(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();

        // A width below 1 skips wrapping and returns one element: the text itself, or an empty
        // string for null or empty text.
        if (maxWidth < 1) {
            if (!StringUtils.hasLength(text)) {
                lines.add("");
            } else {
                lines.add(text);
            }

            return lines;
        }

        if (StringUtils.hasLength(text)) {
            // Text shorter than the width with no separator is returned whole; text exactly as
            // long as the width goes through the loop but still yields one chunk.
            if (text.length() < maxWidth && text.indexOf(StringUtils.LINE_SEPARATOR) == -1) {
                lines.add(text);
            } else {
                final int textLength = text.length();
                int start = 0;
                while (start < textLength) {
                    int lineBreakIndex = text.indexOf(StringUtils.LINE_SEPARATOR, start);
                    if (lineBreakIndex == -1) {
                        lineBreakIndex = textLength;
                    }

                    // Cuts the current segment into width-sized pieces; an empty segment, such as
                    // a separator right at start, adds one empty string.
                    do {
                        final int breakIndex = Math.min(lineBreakIndex, start + maxWidth);
                        String substr = text.substring(start, breakIndex);
                        lines.add(substr);
                        start = breakIndex;
                    } while (start < lineBreakIndex);

                    start = lineBreakIndex + 1;
                }
            }
        } else {
            lines.add("");
        }

        return lines;
    }
}
