/*
 * Callback that PreviousAddressViewHolder calls with the tapped row's bound position.
 */
package app.location.ui;

public interface OnPreviousAddressClickListener {
     void onPreviousAddressClick(int position);
}
