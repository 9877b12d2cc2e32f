/*
 * Callback that receives the adapter position of the card the user selects.
 */
package app.wallet.cards;

public interface CardSelectionListener {
    void onCardSelected(int pos);
}
