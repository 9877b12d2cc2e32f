package app.login.viewmodel;

import android.content.Context;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.AppSocialLoginModel;

import rc.c_2;
import rc.l_2;
import rc.x_2;
import rc.z_2;

public final class TwitterLoginCallback extends c_2<String> {
    final z_2 session;
    final SocialLoginViewModel viewModel;
    final Context context;

    TwitterLoginCallback(z_2 session, SocialLoginViewModel viewModel, Context context) {
        this.session = session;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void c(x_2 exception) {
        this.viewModel.getTwitterError().postValue(this.context.getString(R.string.twitter_login_failed_message));
    }

    @Override
    public void d(l_2<String> value) {
        String twitterUserName = this.session.d();
        String twitterUserId = String.valueOf(this.session.c());
        String email = value.a;
        if (email == null || email.length() == 0) {
            this.viewModel.getEmailError().postValue(R.string.error_social_login_email_id);
        } else if (twitterUserId.length() > 0) {
            AppSocialLoginModel m = new AppSocialLoginModel(null, null, null, null, null, 31, null);
            m.setName(twitterUserName);
            m.setSocial_id(twitterUserId);
            m.setEmail(email);
            m.setLogin_type("twitter");
            this.viewModel.getSocialLoginModel().setValue(m);
            this.viewModel.getSocialLoginModel().postValue(this.viewModel.getSocialLoginModel().getValue());
        } else {
            this.viewModel.getTwitterError().postValue(this.context.getString(R.string.twitter_login_failed_message));
        }
    }
}
