/*
 * Callbacks for the reactivate-account screen's resend-OTP and back actions.
 */
package app.login.bindings;

public interface ReactivateAccountListener {
    void onResendOtp();

    void onBackPressed();

}
