/*
 * Callback with one void, no-argument refresh method, so a lambda can implement it.
 */
package app.wallet.cards;

public interface  CardRefreshable {
    void refresh();
}
