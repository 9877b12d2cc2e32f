/*
 * Callbacks for a tap on an offer and on its action element, each by position.
 */
package ui.lists;

public interface OfferClickListener {
    public void onOfferClick(int position);
    public void onActionClick(int position);
}
