/*
 * Stand-in for the Zendesk SDK's com.zendesk.util.StringUtils (the SDK is served by no package
 * registry), with the members zendesk.util.ZendeskTextHelper uses.
 */
package com.zendesk.util;

public final class StringUtils {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean hasLength(String text) {
        return !isEmpty(text);
    }
}
