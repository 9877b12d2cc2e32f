/*
 * Declares three no-argument callbacks: open, dismiss and retry.
 */
package app.presenter;

public interface JobPaymentListener {
    void onOpen();

    void onDismiss();

    void onRetry();
}
