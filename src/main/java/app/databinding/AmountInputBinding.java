/*
 * Keeps the add-balance screen's submit button and three text views in step with four string
 * LiveData taken from an AddBalanceViewModel, and routes taps on the submit button to an
 * AmountViewModel. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock. It then re-reads
 * just the LiveData whose mask matches, re-registers each under a fixed local slot 0 to 3, and
 * pushes the values into the views. No text appears until a view model is set, and the listener is
 * looked up only when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.payment.AddBalanceViewModel;
import app.wallet.cards.AmountViewModel;
import callback.ClickListener;

/**
 * Binds four LiveData strings from the AddBalanceViewModel into the views and forwards submit clicks to
 * the current listener (AmountViewModel). Dirty bits: 0x1 to 0x8 one LiveData each, 0x10 listener, 0x20
 * viewModel, 0x40 full invalidation.
 */
public class AmountInputBinding extends FragmentAddBalanceBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array, so these three views are located by id.
        // The other non-root views are found through the binding tags that the constructor later
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.etAmount, 7);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvBalanceValue, 5);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback193;

    public AmountInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array, with the root layout in
        // slot 0. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AmountInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of local observable fields, one for each LiveData
        // registered under slots 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the binding markers used during lookup, so the bound views
        // carry no leftover tag.
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currencyText.setTag(null);
        this.balanceText.setTag(null);
        this.feeText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback193 = new ClickListener(this, 1);
        // The 0x40 bit this sets is the only one that makes executeBindings attach mCallback193 to
        // submitButton. It also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the listener-only 0x10, even though that bit
        // changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the other bits. Nothing is lost, because 0x40
                // is in every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 to 3 map to the four
        // LiveData in the order executeBindings registers them. Any other slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInputValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBalanceValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, sets bit 0x1. A true return makes the base
     * class schedule a rebind, while false leaves the views alone. The three handlers below follow
     * the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeTitleValue(androidx.lifecycle.MutableLiveData<java.lang.String> TitleValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInputValue(androidx.lifecycle.MutableLiveData<java.lang.String> InputValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleValue(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBalanceValue(androidx.lifecycle.MutableLiveData<java.lang.String> BalanceValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 and 143, so the caller can tell the variable does
        // not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((AmountViewModel) variable);
        }
        else if (143 == variableId) {
            setViewModel((AddBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AmountViewModel Listener) {
        this.mListener = Listener; 
        synchronized(this) {
            // 0x10 is in no mask in executeBindings, since 0x6f leaves it out. onClick reads
            // mListener at click time, so no view needs refreshing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel; 
        synchronized(this) {
            // 0x20 is part of all four LiveData masks, so a new view model re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits and a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so all four reads in this pass use the same view
        // model.
        AddBalanceViewModel balanceAmount = mViewModel;
        java.lang.String titleValue = null;
        java.lang.String inputValue = null;
        java.lang.String subtitleValue = null;
        java.lang.String balanceValue = null;
        LiveData<java.lang.String> titleValueLiveData = null;
        LiveData<java.lang.String> inputValueLiveData = null;
        LiveData<java.lang.String> subtitleValueLiveData = null;
        LiveData<java.lang.String> balanceValueLiveData = null;

        // 0x6f is the union of the four LiveData masks. For example, a change to the
        // currency-label LiveData alone gives dirtyFlags 0x2. That passes this test and 0x62 but
        // fails 0x61, 0x64 and 0x68, so only the submit button text is refreshed.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null view model the LiveData stays null, so titleValue stays null and
                    // feeText receives null below.
                    if (balanceAmount != null) {
                        // read viewModel.addBalanceButton (it holds the add-balance-to-wallet title)
                        titleValueLiveData = balanceAmount.getAddBalanceButton();
                    }
                    // Called even with null, so the previous view model's LiveData is
                    // unregistered and stops triggering rebinds. Emissions reach onFieldChange
                    // only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, titleValueLiveData);


                    if (titleValueLiveData != null) {
                        // read balanceAmount.titleValue.getValue()
                        titleValue = titleValueLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (balanceAmount != null) {
                        // read viewModel.currencyLabel (it holds the add-balance button text)
                        inputValueLiveData = balanceAmount.getCurrencyLabel();
                    }
                    updateLiveDataRegistration(1, inputValueLiveData);


                    if (inputValueLiveData != null) {
                        // read balanceAmount.inputValue.getValue()
                        inputValue = inputValueLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (balanceAmount != null) {
                        // read viewModel.balanceLabel
                        subtitleValueLiveData = balanceAmount.getBalanceLabel();
                    }
                    updateLiveDataRegistration(2, subtitleValueLiveData);


                    if (subtitleValueLiveData != null) {
                        // read balanceAmount.subtitleValue.getValue()
                        subtitleValue = subtitleValueLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (balanceAmount != null) {
                        // read viewModel.currencyLabelState (it holds the currency)
                        balanceValueLiveData = balanceAmount.getCurrencyLabelState();
                    }
                    // Slot 3 pairs with onChangeBalanceValue, whose bit 0x8 selects this block and
                    // the currencyText update.
                    updateLiveDataRegistration(3, balanceValueLiveData);


                    if (balanceValueLiveData != null) {
                        // read balanceAmount.balanceValue.getValue()
                        balanceValue = balanceValueLiveData.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the click listener. The OnClickListener object itself
        // never changes, so a new listener variable needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(this.mCallback193);
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // never set from a value this pass did not read.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, inputValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, balanceValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, subtitleValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, titleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // listener
        AmountViewModel listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click do nothing. The field is read once, so a
        // concurrent setter cannot change it between the check and the call.
        if (listenerJavaLangObjectNull) {
            
            
            listener.onAmountEntered();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addBalanceButton
        flag 1 (0x2L): viewModel.currencyLabel
        flag 2 (0x4L): viewModel.balanceLabel
        flag 3 (0x8L): viewModel.currencyLabelState
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag mapping end*/
}
