package app.login.bindings;

/**
 * The code screen's two links: ask for a new code by SMS, or by a call.
 */
public interface PhoneNumber {
    void onResendCodeClick();

    void onVerifyByCallClick();
}
