/*
 * Stand-in for Twitter Kit's com.twitter.sdk.android.core.Callback (Twitter Kit for Android is
 * served by no package registry). Only the members the app uses.
 */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
