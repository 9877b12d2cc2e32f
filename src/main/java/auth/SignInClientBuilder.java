/*
 * The Play services API framework calls this factory to create the sign-in client. It builds a
 * SignInClientImpl from the supplied context, looper, client settings and connection callbacks.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.signin.internal.SignInClientImpl;

final class SignInClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    SignInClientBuilder() {
    }

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        SignInOptions signInOptions = (SignInOptions) obj;
        // The client's extra settings come from a bundle made from clientConfig; the SignInOptions
        // cast above feeds nothing into it.
        return new SignInClientImpl(context, looper, true, clientConfig, SignInClientImpl.createBundleFromClientSettings(clientConfig), callbacks, listener);
    }
}
