package app.wallet.cards;

/**
 * The negative-balance sheet's action: its one button confirms the pending negative balance.
 */
public interface BalanceModel {
    void onNegativeBalanceConfirmed();
}
