/*
 * Declares two no-argument callbacks, onConfirm and onDismiss, neither of which returns a value.
 */
package app.location.ui;

public interface AddressActionListener {
    void onConfirm();
    void onDismiss();
}
