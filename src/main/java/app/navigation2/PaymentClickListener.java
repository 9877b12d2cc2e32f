/*
 * Callback that receives the adapter position of a tapped payment method row.
 */
package app.navigation2;

public interface PaymentClickListener {
     void onPaymentMethodClick(int position);
}
