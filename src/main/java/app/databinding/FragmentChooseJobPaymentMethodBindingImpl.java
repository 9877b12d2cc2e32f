/*
 * Binds three variables to fragment_choose_job_payment_method: a PaymentEventListener and a
 * WalletRefreshListener used only as click targets, and the PaymentMethodViewModel whose seven
 * LiveData fields supply the texts and the list visibility. Each setter stores its field, ORs in
 * its bit and requests a rebind; a LiveData change reaches onFieldChange under local ids 1 to 7
 * and sets the matching bit. executeBindings clears the flags under the lock, re-reads only the
 * dirty LiveData, moves each observer to its current source and then writes the views and the
 * toolbar include. The three click listeners are made once, attached on a full rebind, and read
 * the listener fields when a click happens.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.invoice.PaymentMethodViewModel;
import app.presenter.PaymentEventListener;
import app.wallet.cards.WalletRefreshListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * fragment_choose_job_payment_method: the app_toolbar include, the card radio above the saved-card
 * list, the cash radio under the other-methods header, and the confirm button. Texts come from
 * PaymentMethodViewModel (cardModel): the toolbar title and summaryTitle from
 * choosePaymentMethodText, cardRadio from creditDebitCardText, emptyText from
 * payWithDifferentCardText, summaryAmount from otherPaymentMethodsText, cashRadio from
 * payWithCashText and the button from doneText; the list shows while paymentMethodChooserVisible
 * is true. The button calls walletModel.onPaymentCompleted(), emptyText
 * walletRefreshListener.onRefresh() and cashRadio walletModel.onPaymentCancelled(). Bits: 0x1 toolbar, 0x2 choosePaymentMethodText, 0x4
 * payWithCashText, 0x8 creditDebitCardText, 0x10 doneText, 0x20 payWithDifferentCardText, 0x40
 * otherPaymentMethodsText, 0x80 paymentMethodChooserVisible, 0x100 walletModel, 0x200
 * walletRefreshListener, 0x400 cardModel, 0x800 full rebind.
 */
public class FragmentChooseJobPaymentMethodBindingImpl extends FragmentChooseJobPaymentMethodBinding implements ClickListener.ClickHandler {

    /**
     * Shared by every instance: which layouts are included where and which id-only views get
     * slots, as read by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the bound views at 1 to 6, the toolbar include at 7 and the
        // id-only views at 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The single include sits under the root, index 0, and fills slot 7 of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"app_toolbar"},
            new int[] {7},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding expression but are still mapped, so the base class can hold
        // them as fields.
        sViewsWithIds.put(R.id.rvJobSavedCards, 8);
        sViewsWithIds.put(R.id.tvTotalAmount, 9);
        sViewsWithIds.put(R.id.viewSpacerTop, 10);
        sViewsWithIds.put(R.id.viewSpacerBottom, 11);
        sViewsWithIds.put(R.id.viewSpacer, 12);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentChooseJobPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 13 entries, laid out by
        // the slot plan above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseJobPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed local fields: the toolbar include at id 0 and the seven cardModel LiveData at
        // ids 1 to 7.
        super(bindingComponent, root, 8
            , (MaterialButton) bindings[1]
            , (app.databinding.SettingsItemBinding) bindings[7]
            , (MaterialRadioButton) bindings[2]
            , (MaterialRadioButton) bindings[3]
            , (RecyclerView) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags mapBindings used to locate the bound views, so they are not matched
        // again.
        this.confirmButton.setTag(null);
        this.cashRadio.setTag(null);
        this.cardRadio.setTag(null);
        this.emptyText.setTag(null);
        this.summaryTitle.setTag(null);
        this.summaryAmount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the toolbar include to this binding, so this binding's rebind pass drives the
        // include's own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Source ids 1 to 3 select the branch in _internalCallbackOnClick: confirm button, empty
        // text and cash radio.
        mCallback3 = new ClickListener(this, 3);
        // Called last, when every view and listener exists, so the first pass sets the listeners
        // and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings (0xc02 to 0xc80 and 0x800
                // itself), so a full invalidate rewrites every text and the visibility and
                // attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        // The toolbar include is invalidated too, so its title view is rewritten in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the lock the setters use; if none are set, a pending
        // toolbar include still makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter notifies; any other id returns false and leaves the
        // binding unchanged.
        if (166 == variableId) {
            setWalletModel((PaymentEventListener) variable);
        }
        else if (167 == variableId) {
            setWalletRefreshListener((WalletRefreshListener) variable);
        }
        else if (168 == variableId) {
            setCardModel((PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable PaymentEventListener WalletModel) {
        // No mask in executeBindings tests 0x100 or 0x200, because the click handler reads
        // mWalletModel and mWalletRefreshListener at click time, so a new listener takes effect on
        // the next click.
        this.mWalletModel = WalletModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setWalletRefreshListener(@Nullable WalletRefreshListener WalletRefreshListener) {
        this.mWalletRefreshListener = WalletRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setCardModel(@Nullable PaymentMethodViewModel CardModel) {
        // 0x400 is in every cardModel mask, so a new view model re-reads all seven LiveData and
        // moves each observer from the old model's fields to the new one's.
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the toolbar include as well, so LiveData bound there follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar include; ids 1 to 7 share one handler because each maps
        // straight to its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.SettingsItemBinding) object, fieldId);
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
                return onChangeCardModelField(localFieldId, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.SettingsItemBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Local ids 1 to 7 are the seven LiveData fields of cardModel; each sets its own bit 1 << id.
    private boolean onChangeCardModelField(int localFieldId, int fieldId) {
        // Only fieldId 0, the id a registered LiveData observer reports, marks a bit; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Local id 5 (payWithDifferentCardText) sets 1L << 5 = 0x20, the same bit the
                    // 0xc20 mask tests in executeBindings.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cardModel is read once into a local; every null LiveData or null cardModel below leaves
        // its text null and the flag false.
        PaymentMethodViewModel cardModel = mCardModel;
        LiveData<java.lang.String> cardModelChoosePaymentMethodText = null;
        java.lang.String cardModelChoosePaymentMethodTextGetValue = null;
        LiveData<java.lang.String> cardModelPayWithCashText = null;
        java.lang.String cardModelPayWithCashTextGetValue = null;
        LiveData<java.lang.String> cardModelCreditDebitCardText = null;
        java.lang.String cardModelCreditDebitCardTextGetValue = null;
        LiveData<java.lang.String> cardModelDoneText = null;
        java.lang.String cardModelDoneTextGetValue = null;
        LiveData<java.lang.String> cardModelPayWithDifferentCardText = null;
        java.lang.String cardModelPayWithDifferentCardTextGetValue = null;
        LiveData<java.lang.String> cardModelOtherPaymentMethodsText = null;
        java.lang.String cardModelOtherPaymentMethodsTextGetValue = null;
        LiveData<java.lang.Boolean> cardModelPaymentMethodChooserVisible = null;
        boolean cardModelPaymentMethodChooserVisibleGetValue = false;
        int cardModelPaymentMethodChooserVisibleViewVISIBLEViewGONE = 0;

        // 0xcfe is full rebind 0x800, cardModel 0x400 and the LiveData bits 0x2 to 0x80; bit 0x1,
        // the toolbar include, is left out because it changes nothing this binding reads.
        if ((dirtyFlags & 0xcfeL) != 0) {

            // Each block runs when its own bit, a new cardModel or a full rebind is set; if only
            // doneText changed (0x10), only the 0xc10 block runs.
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.choosePaymentMethodText
                        cardModelChoosePaymentMethodText = cardModel.getChoosePaymentMethodText();
                    }
                    // Binds local id 1 to the current LiveData, replacing any earlier source; it
                    // runs with null too, so a null cardModel leaves no old source bound.
                    updateLiveDataRegistration(1, cardModelChoosePaymentMethodText);
                    if (cardModelChoosePaymentMethodText != null) {
                        cardModelChoosePaymentMethodTextGetValue = cardModelChoosePaymentMethodText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.payWithCashText
                        cardModelPayWithCashText = cardModel.getPayWithCashText();
                    }
                    updateLiveDataRegistration(2, cardModelPayWithCashText);
                    if (cardModelPayWithCashText != null) {
                        cardModelPayWithCashTextGetValue = cardModelPayWithCashText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.creditDebitCardText
                        cardModelCreditDebitCardText = cardModel.getCreditDebitCardText();
                    }
                    updateLiveDataRegistration(3, cardModelCreditDebitCardText);
                    if (cardModelCreditDebitCardText != null) {
                        cardModelCreditDebitCardTextGetValue = cardModelCreditDebitCardText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.doneText
                        cardModelDoneText = cardModel.getDoneText();
                    }
                    updateLiveDataRegistration(4, cardModelDoneText);
                    if (cardModelDoneText != null) {
                        cardModelDoneTextGetValue = cardModelDoneText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.payWithDifferentCardText
                        cardModelPayWithDifferentCardText = cardModel.getPayWithDifferentCardText();
                    }
                    updateLiveDataRegistration(5, cardModelPayWithDifferentCardText);
                    if (cardModelPayWithDifferentCardText != null) {
                        cardModelPayWithDifferentCardTextGetValue = cardModelPayWithDifferentCardText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.otherPaymentMethodsText
                        cardModelOtherPaymentMethodsText = cardModel.getOtherPaymentMethodsText();
                    }
                    updateLiveDataRegistration(6, cardModelOtherPaymentMethodsText);
                    if (cardModelOtherPaymentMethodsText != null) {
                        cardModelOtherPaymentMethodsTextGetValue = cardModelOtherPaymentMethodsText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (cardModel != null) {
                        // read cardModel.paymentMethodChooserVisible
                        cardModelPaymentMethodChooserVisible = cardModel.getPaymentMethodChooserVisible();
                    }
                    updateLiveDataRegistration(7, cardModelPaymentMethodChooserVisible);
                    // read ViewDataBinding.safeUnbox(cardModel.paymentMethodChooserVisible.getValue())
                    cardModelPaymentMethodChooserVisibleGetValue = ViewDataBinding.safeUnbox(cardModelPaymentMethodChooserVisible != null ? cardModelPaymentMethodChooserVisible.getValue() : null);
                    if ((dirtyFlags & 0xc80L) != 0) {
                        if (cardModelPaymentMethodChooserVisibleGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // True gives VISIBLE; false gives GONE, which also takes the list out of the
                    // layout so the views below move up.
                    cardModelPaymentMethodChooserVisibleViewVISIBLEViewGONE = ((cardModelPaymentMethodChooserVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so a repeated value causes no relayout.
            TextViewBindingAdapter.setText(this.confirmButton, cardModelDoneTextGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The listener objects never change, so they are attached only on a full rebind.
            this.confirmButton.setOnClickListener(mCallback1);
            this.emptyText.setOnClickListener(mCallback2);
            this.cashRadio.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.cashRadio, cardModelPayWithCashTextGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.cardRadio, cardModelCreditDebitCardTextGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, cardModelPayWithDifferentCardTextGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // One value feeds both the summary title and the toolbar include's title, so both show
            // choosePaymentMethodText.
            TextViewBindingAdapter.setText(this.summaryTitle, cardModelChoosePaymentMethodTextGetValue);
            this.toolbar.setTitle(cardModelChoosePaymentMethodTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.summaryAmount, cardModelOtherPaymentMethodsTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // 0xc80 covers a change to paymentMethodChooserVisible, a new cardModel or a full
            // rebind; visibility is written only then.
            this.list.setVisibility(cardModelPaymentMethodChooserVisibleViewVISIBLEViewGONE);
        }
        // Runs the toolbar include's pending bindings now, so the title set above is shown in this
        // same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickListener was created with; an id other than 1 to 3
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // walletModel
                PaymentEventListener walletModel = mWalletModel;
                // walletModel != null
                boolean walletModelJavaLangObjectNull = (walletModel) != (null);
                if (walletModelJavaLangObjectNull) {
                    // With no walletModel set, pressing the confirm button does nothing.
                    walletModel.onPaymentCompleted();
                }
                break;
            }
            case 2: {
                // walletRefreshListener
                WalletRefreshListener walletRefreshListener = mWalletRefreshListener;
                // walletRefreshListener != null
                boolean walletRefreshListenerJavaLangObjectNull = (walletRefreshListener) != (null);
                if (walletRefreshListenerJavaLangObjectNull) {
                    // Tapping emptyText asks the refresh listener to reload; with none set, the
                    // tap does nothing.
                    walletRefreshListener.onRefresh();
                }
                break;
            }
            case 3: {
                // The cash radio reuses walletModel but calls onPaymentCancelled; with no
                // walletModel set, the tap does nothing.
                PaymentEventListener walletModel = mWalletModel;
                if (walletModel != null) {
                    walletModel.onPaymentCancelled();
                }
                break;
            }
        }
    }
}
