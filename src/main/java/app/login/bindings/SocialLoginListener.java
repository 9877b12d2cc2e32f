/*
 * Callbacks for the skip and continue actions of the social login screen.
 */
package app.login.bindings;

public interface SocialLoginListener{
    void onSkip();
    void onContinue();
}
