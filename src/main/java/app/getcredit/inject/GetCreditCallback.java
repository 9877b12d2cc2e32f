/*
 * Listener contract with two no-argument events: a retry click and a dismissal.
 */
package app.getcredit.inject;

public interface GetCreditCallback {
    void onRetryClicked();

    void onDismissed();
}
