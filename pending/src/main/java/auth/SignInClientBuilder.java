package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import internal.ClientConfig;

import signin.SignInApiClient;

final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    SignInClientBuilder() {
    }

    /**
     * obj must be a SignInOptions, or the cast throws ClassCastException.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, ClientConfig clientConfig, Object obj, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener) {
        SignInOptions signInOptions = (SignInOptions) obj;
        // The options themselves are not passed on; the client gets only extras built from
        // clientConfig.
        return new SignInApiClient(context, looper, true, clientConfig, SignInApiClient.createExtras(clientConfig), callbacks, listener);
    }
}
