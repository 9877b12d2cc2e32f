/*
 * Receives the asynchronous result of the email request started by
 * SocialLoginViewModel.loginWithTwitter and reports back through that view model's LiveData. On
 * success it combines the session's user name and id with the returned email into an
 * AppSocialLoginModel, or posts the email error id when no email came back. On failure it posts
 * the Twitter failure message.
 */
package app.login.viewmodel;

import android.content.Context;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.AppSocialLoginModel;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public final class TwitterLoginCallback extends Callback<String> {
    final TwitterSession session;
    final SocialLoginViewModel viewModel;
    final Context context;

    TwitterLoginCallback(TwitterSession session, SocialLoginViewModel viewModel, Context context) {
        this.session = session;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void failure(TwitterException exception) {
        this.viewModel.getTwitterError().postValue(this.context.getString(R.string.twitter_login_failed_message));
    }

    @Override
    public void success(Result<String> value) {
        String twitterUserName = this.session.getUserName();
        // The numeric user id is turned into decimal text and used as the social id sent to the
        // backend.
        String twitterUserId = String.valueOf(this.session.getUserId());
        String email = value.data;
        // A null or empty email, for example from an account that shares no email, posts the email
        // error resource id instead of building a model.
        if (email == null || email.length() == 0) {
            this.viewModel.getEmailError().postValue(R.string.error_social_login_email_id);
        } else if (twitterUserId.length() > 0) {
            AppSocialLoginModel m = new AppSocialLoginModel();
            m.setName(twitterUserName);
            m.setSocial_id(twitterUserId);
            m.setEmail(email);
            m.setLogin_type("twitter");
            // setValue stores the model at once so performSocialLogin can read it through
            // getValue; the postValue that follows notifies observers.
            this.viewModel.getSocialLoginModel().setValue(m);
            this.viewModel.getSocialLoginModel().postValue(this.viewModel.getSocialLoginModel().getValue());
        } else {
            this.viewModel.getTwitterError().postValue(this.context.getString(R.string.twitter_login_failed_message));
        }
    }
}
