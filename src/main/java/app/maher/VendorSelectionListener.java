/*
 * Callback receiving the adapter position of the vendor row the user tapped.
 */
package app.maher;

public interface VendorSelectionListener {
    void onVendorSelected(int position);
}
