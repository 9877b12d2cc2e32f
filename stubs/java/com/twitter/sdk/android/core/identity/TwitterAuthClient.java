/*
 * Stand-in for Twitter Kit's com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit
 * for Android is served by no package registry). Twitter's API can't be reached from this build,
 * so every request ends in failure.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    /** Signs the user in to Twitter; here the callback always gets failure. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterException("Twitter is not available"));
    }

    /** Hands on the result of Twitter's sign-in screen, which is never opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Asks Twitter for the e-mail address of the session's user; here the callback always gets
     * failure.
     */
    public void requestEmail(TwitterSession session, Callback<String> callback) {
        callback.failure(new TwitterException("Twitter is not available"));
    }
}
