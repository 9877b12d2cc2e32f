/*
 * Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterException (Twitter Kit for
 * Android is served by no package registry).
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
