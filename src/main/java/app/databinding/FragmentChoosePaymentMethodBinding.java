/*
 * Keeps the payment-method screen's texts in step with the view model's LiveData and sends three
 * clicks to listeners. Setters and LiveData change callbacks only set bits in mDirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step. It re-reads only the LiveData whose own bit, the view model bit or the full-rebind bit is
 * set, moves the observers to them and pushes the values into the views. Click listeners are
 * attached on a full rebind and read the listener fields only when a click happens, so replacing a
 * listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.PaymentViewModel;
import app.wallet.cards.CardRefreshable;
import app.wallet.cards.WalletActionListener;
import app.wallet.cards.WalletRefreshListener;
import callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * fragment_choose_payment_method: the amount, the saved-card list with the new-card radio under
 * it, the loyalty points row with its redeem text, and the make-payment button. Texts come from
 * PaymentViewModel (viewModel): tvPaymentTitle amountLabel, tvTotalPrice amountDisplay,
 * tvPaymentByCard creditDebitCardLabel, rbNewCard payWithDifferentCardLabel, textView1
 * talrariaPointsLabel, tvPoints pointsAvailableText, textView2 redeemLabel, textView3
 * redeemDescription and btnContinue makePaymentButton. rbNewCard calls
 * walletRefreshListener.onRefresh(), textView2 walletActionListener.onWalletAction() and
 * btnContinue cardRefreshListener.refresh(). The layout has no rbSelected, rvPaymentMethods,
 * textView4, textView5, view or stroke4, so those base fields stay null. Bits: 0x1 to 0x100 the
 * nine LiveData of viewModel in the order above, 0x200 viewModel, 0x400 walletRefreshListener,
 * 0x800 cardRefreshListener, 0x1000 walletActionListener, 0x2000 full rebind.
 */
public class FragmentChoosePaymentMethodBinding extends ChoosePaymentMethodBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, the bound views at 1 to 9 and the id-only views at 10 to 14.
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings finds each one by id and
        // puts it in the slot given here, which the private constructor then casts, e.g.
        // rvSavedCards lands in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stroke, 10);
        sViewsWithIds.put(R.id.rvSavedCards, 11);
        sViewsWithIds.put(R.id.stroke2, 12);
        sViewsWithIds.put(R.id.ivSelected, 13);
        sViewsWithIds.put(R.id.stroke3, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 15-element array, one entry per bound or id-only view,
     * before the private constructor casts the entries to their view types.
     */
    public FragmentChoosePaymentMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChoosePaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable slots, matching registration ids 0 to 8 in
        // executeBindings. The argument order must follow the base constructor's parameters, so
        // swapping two casts of the same type would wire the wrong view silently.
        super(bindingComponent, root, 9
            , (MaterialButton) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (MaterialRadioButton) bindings[4]
            , (MaterialRadioButton) null
            , (RecyclerView) null
            , (RecyclerView) bindings[11]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) null
            , (MaterialTextView) null
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (android.view.View) null
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) null
            );
        // Clears the tags mapBindings used to locate each bound view, so the views keep no binding
        // markers after setup.
        this.btnContinue.setTag(null);
        this.rbNewCard.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.tvPaymentByCard.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.tvPoints.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Starts with a full rebind so the first executeBindings sets every text and attaches all
        // three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every mask in executeBindings, so
                // this one bit makes the next pass set all texts and listeners. It also replaces
                // the all-ones start value of mDirtyFlags during construction.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x400 to 0x1000 from listener setters that no view
            // update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored; a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((PaymentViewModel) variable);
        }
        else if (167 == variableId) {
            setWalletRefreshListener((WalletRefreshListener) variable);
        }
        else if (170 == variableId) {
            setCardRefreshListener((CardRefreshable) variable);
        }
        else if (171 == variableId) {
            setWalletActionListener((WalletActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        // The view model is held in the base field mProviderPayment, which executeBindings reads.
        this.mProviderPayment = ViewModel;
        synchronized(this) {
            // 0x200 is in every LiveData mask, so a new or null view model makes the next pass
            // re-read all nine LiveData and move the observers to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setWalletRefreshListener(@Nullable WalletRefreshListener WalletRefreshListener) {
        // Held in mBankPayment, which case 1 of _internalCallbackOnClick reads when rbNewCard is
        // clicked.
        this.mBankPayment = WalletRefreshListener;
        synchronized(this) {
            // 0x400 lies outside 0x23ff, so the rebind requested here changes no view; the new
            // listener works from the next click because the handler reads the field at that
            // moment.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setCardRefreshListener(@Nullable CardRefreshable CardRefreshListener) {
        // Held in mCardPayment, which case 3 reads when btnContinue is clicked; bit 0x800 likewise
        // drives no view update.
        this.mCardPayment = CardRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setWalletActionListener(@Nullable WalletActionListener WalletActionListener) {
        // Held in mWalletPayment, which case 2 reads when textView2 is clicked; bit 0x1000 drives
        // no view update either.
        this.mWalletPayment = WalletActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    // The base's own setters fill the same variables (matched by parameter type).
    @Override
    public void setBankPayment(@Nullable WalletRefreshListener BankPayment) {
        // Delegates, so the field, the dirty bit and the property notification are handled in one
        // place whichever setter name the caller uses.
        setWalletRefreshListener(BankPayment);
    }
    @Override
    public void setCardPayment(@Nullable CardRefreshable CardPayment) {
        setCardRefreshListener(CardPayment);
    }
    @Override
    public void setProviderPayment(@Nullable PaymentViewModel ProviderPayment) {
        // A view model set through this name also marks 0x200 and refreshes all nine texts.
        setViewModel(ProviderPayment);
    }
    @Override
    public void setWalletPayment(@Nullable WalletActionListener WalletPayment) {
        setWalletActionListener(WalletPayment);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to 8
        // in the same order as the flag bits; any other slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountDisplay((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCreditDebitCardLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPayWithDifferentCardLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTalrariaPointsLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPointsAvailableText((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRedeemLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRedeemDescription((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMakePaymentButton((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountLabel(MutableLiveData<java.lang.String> ViewModelAmountLabel, int fieldId) {
        // LiveData reports its change with fieldId 0; returning true lets the base schedule a
        // rebind, which sees only bit 0x1 and so refreshes only tvPaymentTitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountDisplay(MutableLiveData<java.lang.String> ViewModelAmountDisplay, int fieldId) {
        // Bit 0x2 alone makes the next pass refresh only tvTotalPrice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditDebitCardLabel(MutableLiveData<java.lang.String> ViewModelCreditDebitCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayWithDifferentCardLabel(MutableLiveData<java.lang.String> ViewModelPayWithDifferentCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalrariaPointsLabel(MutableLiveData<java.lang.String> ViewModelTalrariaPointsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsAvailableText(MutableLiveData<java.lang.String> ViewModelPointsAvailableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemLabel(MutableLiveData<java.lang.String> ViewModelRedeemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemDescription(MutableLiveData<java.lang.String> ViewModelRedeemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakePaymentButton(MutableLiveData<java.lang.String> ViewModelMakePaymentButton, int fieldId) {
        // Bit 0x100 refreshes only btnContinue's text; its click listener is left as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a LiveData change that arrives
            // while this pass runs sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if setViewModel
        // runs meanwhile.
        PaymentViewModel viewModel = mProviderPayment;
        MutableLiveData<java.lang.String> viewModelAmountLabel = null;
        java.lang.String viewModelAmountLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelAmountDisplay = null;
        java.lang.String viewModelAmountDisplayGetValue = null;
        MutableLiveData<java.lang.String> viewModelCreditDebitCardLabel = null;
        java.lang.String viewModelCreditDebitCardLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelPayWithDifferentCardLabel = null;
        java.lang.String viewModelPayWithDifferentCardLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelTalrariaPointsLabel = null;
        java.lang.String viewModelTalrariaPointsLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelPointsAvailableText = null;
        java.lang.String viewModelPointsAvailableTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelRedeemLabel = null;
        java.lang.String viewModelRedeemLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelRedeemDescription = null;
        java.lang.String viewModelRedeemDescriptionGetValue = null;
        MutableLiveData<java.lang.String> viewModelMakePaymentButton = null;
        java.lang.String viewModelMakePaymentButtonGetValue = null;

        // 0x23ff covers bits 0 to 9 and 13, every bit that can change a text; a pass caused only
        // by listener setters skips all the reads.
        if ((dirtyFlags & 0x23ffL) != 0) {

            // Example: after amountLabel gets a new value, dirtyFlags is 0x1 and 0x1 & 0x2201 is
            // non-zero, so only this block and the tvPaymentTitle update run; after setViewModel,
            // 0x200 makes all nine blocks run.
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountLabel
                        viewModelAmountLabel = viewModel.getAmountLabel();
                    }
                    // Called even when the LiveData is null: it drops the observer on the LiveData
                    // previously in slot 0 and, for a non-null one, registers this binding so
                    // later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelAmountLabel);
                    // A null view model or a LiveData with no value leaves the text null, and
                    // setText below receives that null.
                    if (viewModelAmountLabel != null) {
                        // read viewModel.amountLabel.getValue()
                        viewModelAmountLabelGetValue = viewModelAmountLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x2202L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amountDisplay
                        viewModelAmountDisplay = viewModel.getAmountDisplay();
                    }
                    updateLiveDataRegistration(1, viewModelAmountDisplay);
                    if (viewModelAmountDisplay != null) {
                        // read viewModel.amountDisplay.getValue()
                        viewModelAmountDisplayGetValue = viewModelAmountDisplay.getValue();
                    }
            }

            if ((dirtyFlags & 0x2204L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.creditDebitCardLabel
                        viewModelCreditDebitCardLabel = viewModel.getCreditDebitCardLabel();
                    }
                    updateLiveDataRegistration(2, viewModelCreditDebitCardLabel);
                    if (viewModelCreditDebitCardLabel != null) {
                        // read viewModel.creditDebitCardLabel.getValue()
                        viewModelCreditDebitCardLabelGetValue = viewModelCreditDebitCardLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x2208L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payWithDifferentCardLabel
                        viewModelPayWithDifferentCardLabel = viewModel.getPayWithDifferentCardLabel();
                    }
                    updateLiveDataRegistration(3, viewModelPayWithDifferentCardLabel);
                    if (viewModelPayWithDifferentCardLabel != null) {
                        // read viewModel.payWithDifferentCardLabel.getValue()
                        viewModelPayWithDifferentCardLabelGetValue = viewModelPayWithDifferentCardLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x2210L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.talrariaPointsLabel
                        viewModelTalrariaPointsLabel = viewModel.getTalrariaPointsLabel();
                    }
                    updateLiveDataRegistration(4, viewModelTalrariaPointsLabel);
                    if (viewModelTalrariaPointsLabel != null) {
                        // read viewModel.talrariaPointsLabel.getValue()
                        viewModelTalrariaPointsLabelGetValue = viewModelTalrariaPointsLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x2220L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pointsAvailableText
                        viewModelPointsAvailableText = viewModel.getPointsAvailableText();
                    }
                    updateLiveDataRegistration(5, viewModelPointsAvailableText);
                    if (viewModelPointsAvailableText != null) {
                        // read viewModel.pointsAvailableText.getValue()
                        viewModelPointsAvailableTextGetValue = viewModelPointsAvailableText.getValue();
                    }
            }

            if ((dirtyFlags & 0x2240L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.redeemLabel
                        viewModelRedeemLabel = viewModel.getRedeemLabel();
                    }
                    updateLiveDataRegistration(6, viewModelRedeemLabel);
                    if (viewModelRedeemLabel != null) {
                        // read viewModel.redeemLabel.getValue()
                        viewModelRedeemLabelGetValue = viewModelRedeemLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0x2280L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.redeemDescription
                        viewModelRedeemDescription = viewModel.getRedeemDescription();
                    }
                    updateLiveDataRegistration(7, viewModelRedeemDescription);
                    if (viewModelRedeemDescription != null) {
                        // read viewModel.redeemDescription.getValue()
                        viewModelRedeemDescriptionGetValue = viewModelRedeemDescription.getValue();
                    }
            }

            if ((dirtyFlags & 0x2300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.makePaymentButton
                        viewModelMakePaymentButton = viewModel.getMakePaymentButton();
                    }
                    // Slot 8 is the last of the nine registrations, matching the 9 passed to the
                    // base constructor.
                    updateLiveDataRegistration(8, viewModelMakePaymentButton);
                    if (viewModelMakePaymentButton != null) {
                        // read viewModel.makePaymentButton.getValue()
                        viewModelMakePaymentButtonGetValue = viewModelMakePaymentButton.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2201L) != 0) {
            // The adapter's setText returns early when the shown text already equals the new
            // value, so refreshing an unchanged label leaves the view untouched.
            TextViewBindingAdapter.setText(this.tvPaymentTitle, viewModelAmountLabelGetValue);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelAmountDisplayGetValue);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentByCard, viewModelCreditDebitCardLabelGetValue);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            TextViewBindingAdapter.setText(this.rbNewCard, viewModelPayWithDifferentCardLabelGetValue);
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelTalrariaPointsLabelGetValue);
        }
        if ((dirtyFlags & 0x2220L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoints, viewModelPointsAvailableTextGetValue);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, viewModelRedeemLabelGetValue);
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelRedeemDescriptionGetValue);
        }
        if ((dirtyFlags & 0x2300L) != 0) {
            TextViewBindingAdapter.setText(this.btnContinue, viewModelMakePaymentButtonGetValue);
        }
        // Listeners are attached only on a full rebind: the three callbacks are final fields, so
        // later passes have nothing new to attach.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.rbNewCard.setOnClickListener(mCallback1);
            this.textView2.setOnClickListener(mCallback2);
            this.btnContinue.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor; an id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // walletRefreshListener
                WalletRefreshListener walletRefreshListener = mBankPayment;
                // walletRefreshListener != null
                boolean walletRefreshListenerJavaLangObjectNull = (walletRefreshListener) != (null);
                // The field is read at click time, so a listener replaced after binding is used at
                // once, and a null one makes the click do nothing.
                if (walletRefreshListenerJavaLangObjectNull) {
                    walletRefreshListener.onRefresh();
                }
                break;
            }
            case 2: {
                // walletActionListener
                WalletActionListener walletActionListener = mWalletPayment;
                // walletActionListener != null
                boolean walletActionListenerJavaLangObjectNull = (walletActionListener) != (null);
                // Until a wallet action listener is set, clicks on textView2 are dropped here.
                if (walletActionListenerJavaLangObjectNull) {
                    walletActionListener.onWalletAction();
                }
                break;
            }
            case 3: {
                // cardRefreshListener
                CardRefreshable cardRefreshListener = mCardPayment;
                // cardRefreshListener != null
                boolean cardRefreshListenerJavaLangObjectNull = (cardRefreshListener) != (null);
                if (cardRefreshListenerJavaLangObjectNull) {
                    // btnContinue's click calls refresh() on the card listener, not a method of
                    // the view model.
                    cardRefreshListener.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountLabel
        flag 1 (0x2L): viewModel.amountDisplay
        flag 2 (0x4L): viewModel.creditDebitCardLabel
        flag 3 (0x8L): viewModel.payWithDifferentCardLabel
        flag 4 (0x10L): viewModel.talrariaPointsLabel
        flag 5 (0x20L): viewModel.pointsAvailableText
        flag 6 (0x40L): viewModel.redeemLabel
        flag 7 (0x80L): viewModel.redeemDescription
        flag 8 (0x100L): viewModel.makePaymentButton
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): walletRefreshListener
        flag 11 (0x800L): cardRefreshListener
        flag 12 (0x1000L): walletActionListener
        flag 13 (0x2000L): null
    flag mapping end*/
}
