/*
 * Contract for the sign-in API client: binding an account accessor with a flag, connecting,
 * disconnecting and setting callbacks of type zae.
 */
package auth;

import com.google.android.gms.signin.internal.zae;

public interface SignInService extends com.google.android.gms.common.api.Api.Client {
    void bindAccount(com.google.android.gms.common.internal.IAccountAccessor accessor, boolean flag);

    void connect();

    void disconnect();

    void setCallbacks(zae callbacks);
}
