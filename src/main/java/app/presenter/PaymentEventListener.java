/*
 * Declares two no-argument callbacks, for a completed and a cancelled payment.
 */
package app.presenter;

public interface PaymentEventListener {
    void onPaymentCompleted();

    void onPaymentCancelled();
}
