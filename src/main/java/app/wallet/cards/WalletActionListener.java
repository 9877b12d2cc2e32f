/*
 * Callback that tells its implementer a wallet action has occurred, with no data.
 */
package app.wallet.cards;

public interface WalletActionListener {
    void onWalletAction();
}
