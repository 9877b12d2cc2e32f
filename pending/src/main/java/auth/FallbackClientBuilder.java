package auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import internal.ClientConfig;

import signin.SignInApiClient;

final class FallbackClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 c(Context context, Looper looper, ClientConfig clientConfig, Object obj, GoogleApiClient.b_2 callbacks, GoogleApiClient.c_2 listener) {
        // obj must be a FallbackOptions, or the cast throws ClassCastException before anything
        // else runs.
        FallbackOptions fallbackOptions = (FallbackOptions) obj;
        int defaultValue = SignInApiClient.DEFAULT_VALUE;
        throw null;
    }
}
