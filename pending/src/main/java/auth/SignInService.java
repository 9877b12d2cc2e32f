package auth;

import signin.SignInCallbacks;

/**
 * Sign-in client contract covering connection, account binding and callback registration.
 */
public interface SignInService extends com.google.android.gms.common.api.a_2.f_2 {
    void bindAccount(com.google.android.gms.common.internal.f_2 accessor, boolean flag);

    void connect();

    void disconnect();

    void setCallbacks(SignInCallbacks callbacks);
}
