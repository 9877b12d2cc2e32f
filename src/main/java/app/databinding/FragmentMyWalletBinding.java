/*
 * Binds the wallet screen to a WalletViewModel: five LiveData strings from the view model fill
 * four text views and the add-balance button's label, and a click on that button is routed back to
 * the view model. setWallet and invalidateAll only set bits in mDirtyFlags and request a rebind,
 * and onFieldChange sets one bit per LiveData whenever its value changes. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose masks
 * match. The click listener is built once in the constructor and attached only during a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.WalletViewModel;
import callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * fragment_my_wallet: tvTitle shows wallet.availableBalanceText, tvBalance wallet.walletBalanceText
 * (the balance with its currency, as updateProfile builds it), tvCurrency the saved-cards heading
 * (wallet.savedCardsLabel) above rvWallet, tvNote wallet.savedCardsInfo, and the add-balance
 * button wallet.addBalanceText, its click calling wallet.publishBalanceDisplay(). Bits: 0x1
 * availableBalanceText, 0x2 walletBalanceText, 0x4 savedCardsLabel, 0x8 savedCardsInfo, 0x10
 * addBalanceText, 0x20 wallet, 0x40 full rebind.
 */
public class FragmentMyWalletBinding extends MyWalletFragmentBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the array mapBindings fills; slots 6 to 8 are views found only
        // by id, while slots 0 to 5 are tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWallet, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view66, 8);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x40, so the
     * first executeBindings is a full pass.
     */
    private long mDirtyFlags = -1L;
    private final MaterialButton addBalanceButton;
    /**
     * A single listener instance, reused for the binding's lifetime and attached to the button
     * only when bit 0x40 is pending.
     */
    private final View.OnClickListener addBalanceClick;

    public FragmentMyWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots; executeBindings registers the five LiveData texts in
        // slots 0 to 4, and onFieldChange receives those same numbers as localFieldId.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.tvBalance.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvTitle.setTag(null);
        this.tvNote.setTag(null);
        addBalanceButton = (MaterialButton) bindings[5];
        addBalanceButton.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        addBalanceClick = new ClickListener(this, 1);
        // Needed for the click listener: setWallet sets only 0x20, never 0x40, so without this
        // call the button would never get its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x40 is part of every
                // mask in executeBindings, so all five texts and the listener are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 169 is the id setWallet also notifies with; any other id returns false so the caller
        // knows this binding does not hold that variable.
        if (169 == variableId) {
            setWallet((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable WalletViewModel Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // Bit 0x20 is in all five text masks but not in 0x40, so a new wallet re-reads and
            // re-registers all five LiveData and rewrites every text, but leaves the click
            // listener alone; the listener reads mWallet at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                // local ids 0 to 4 are wallet's five LiveData texts; each sets bit 1 << id
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= (1L << localFieldId);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives while views are being
            // set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel wallet = mWallet;
        LiveData<java.lang.String> walletAvailableBalanceText = null;
        java.lang.String walletAvailableBalanceTextGetValue = null;
        LiveData<java.lang.String> walletBalanceText = null;
        java.lang.String walletBalanceTextGetValue = null;
        LiveData<java.lang.String> walletSavedCardsLabel = null;
        java.lang.String walletSavedCardsLabelGetValue = null;
        LiveData<java.lang.String> walletSavedCardsInfo = null;
        java.lang.String walletSavedCardsInfoGetValue = null;
        LiveData<java.lang.String> walletAddBalanceText = null;
        java.lang.String walletAddBalanceTextGetValue = null;

        // 0x7f covers all seven bits, so with no bit pending no LiveData is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is this text's own bit 0x1 plus the wallet bit 0x20 and the full-rebind bit
            // 0x40. A change to walletBalanceText alone sets 0x2, which only the 0x62 block
            // matches.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (wallet != null) {
                        // read wallet.availableBalanceText
                        walletAvailableBalanceText = wallet.getAvailableBalanceText();
                    }
                    // With no wallet this registers null, which drops the observer previously held
                    // in slot 0, so a replaced wallet's LiveData no longer triggers rebinds;
                    // tvTitle then gets a null text.
                    updateLiveDataRegistration(0, walletAvailableBalanceText);
                    if (walletAvailableBalanceText != null) {
                        walletAvailableBalanceTextGetValue = walletAvailableBalanceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (wallet != null) {
                        // read wallet.walletBalanceText
                        walletBalanceText = wallet.getWalletBalanceText();
                    }
                    updateLiveDataRegistration(1, walletBalanceText);
                    if (walletBalanceText != null) {
                        walletBalanceTextGetValue = walletBalanceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (wallet != null) {
                        // read wallet.savedCardsLabel
                        walletSavedCardsLabel = wallet.getSavedCardsLabel();
                    }
                    updateLiveDataRegistration(2, walletSavedCardsLabel);
                    if (walletSavedCardsLabel != null) {
                        walletSavedCardsLabelGetValue = walletSavedCardsLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (wallet != null) {
                        // read wallet.savedCardsInfo
                        walletSavedCardsInfo = wallet.getSavedCardsInfo();
                    }
                    updateLiveDataRegistration(3, walletSavedCardsInfo);
                    if (walletSavedCardsInfo != null) {
                        walletSavedCardsInfoGetValue = walletSavedCardsInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (wallet != null) {
                        // read wallet.addBalanceText
                        walletAddBalanceText = wallet.getAddBalanceText();
                    }
                    updateLiveDataRegistration(4, walletAddBalanceText);
                    if (walletAddBalanceText != null) {
                        walletAddBalanceTextGetValue = walletAddBalanceText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new content equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvTitle, walletAvailableBalanceTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, walletBalanceTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrency, walletSavedCardsLabelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, walletSavedCardsInfoGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.addBalanceButton, walletAddBalanceTextGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.addBalanceButton.setOnClickListener(addBalanceClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so the click always goes to the current wallet; with no wallet set
        // the click does nothing.
        WalletViewModel wallet = mWallet;
        if (wallet != null) {
            wallet.publishBalanceDisplay();
        }
    }
}
