package app.wallet.cards;

/**
 * Listener of the add-balance screen: its submit button reports that an amount was entered.
 * AddBalanceFragment implements it and is set on the binding with setListener.
 */
public interface AmountViewModel {
    void onAmountEntered();
}
