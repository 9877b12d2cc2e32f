/*
 * Callback with no arguments that asks its implementer to refresh.
 */
package app.wallet.cards;

public interface WalletRefreshListener {
    void onRefresh();
}
