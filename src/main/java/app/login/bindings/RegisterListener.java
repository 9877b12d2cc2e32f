/*
 * Callbacks for a successful registration and for leaving the register screen.
 */
package app.login.bindings;

public interface RegisterListener {
    void onRegisterSuccess();

    void onRegisterBack();
}
