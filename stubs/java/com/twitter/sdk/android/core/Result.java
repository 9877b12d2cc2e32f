/*
 * Stand-in for Twitter Kit's com.twitter.sdk.android.core.Result (Twitter Kit for Android is
 * served by no package registry): the value a Twitter call gives back.
 */
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
