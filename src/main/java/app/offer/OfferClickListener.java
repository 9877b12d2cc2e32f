/*
 * Callback that receives a list position when an offer is selected or dismissed.
 */
package app.offer;

public interface 
OfferClickListener {
    void onOfferSelected(int position);
    void onOfferDismissed(int position);
}
