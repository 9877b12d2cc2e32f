/*
 * Extends the Google Play services Api client builder and overrides buildClient, which the
 * framework calls with a context, looper, client settings, an untyped options object and
 * connection callbacks.
 */
package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.zac;

import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * Package-private and final, so only code in the auth package can use it and no subclass can
 * replace buildClient.
 */
final class FallbackClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // obj must be a FallbackOptions, or the cast throws ClassCastException before anything
        // else runs.
        zac fallbackOptions = (zac) obj;
        int defaultValue = SignInClientImpl.zaa;
        throw null;
    }
}
