/*
 * Binds a card dialog's button and two texts to a PendingBalanceViewModel, and sends button taps
 * to a BalanceModel. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and, for each of the three LiveData whose mask matches,
 * reads the value, registers the LiveData in its slot and sets the matching text. The BalanceModel
 * is read only when a click arrives, not during binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardOptionsBinding extends NegativeBalanceBinding implements callback.ClickListener.ClickHandler {
    /**
     * There are no includes and no views found only by id: all four views are found by binding
     * tags, with the card at index 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: button label 0x1, tvNegativeTitle text 0x2, tvAmount text 0x4, balance 0x8, view model
     * 0x10, full bind 0x20.
     */
    private long mDirtyFlags;

    /**
     * Created once with source id 1 and attached to btnYes on a full bind.
     */
    private final android.view.View.OnClickListener mCallback;

    public CardOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, 0 to 2, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.btnYes.setTag(null);
        this.dialogContent.setTag(null);
        this.tvNegativeTitle.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        this.mCallback = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Despite the method name, slot 0 holds getAddBalanceLabel. Bit 0x1 therefore rebinds the
     * button text through the 0x31 mask.
     */
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getPendingAmountInfo. Its bit 0x2 appears only in the 0x32 masks, which set
     * tvNegativeTitle.
     */
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getPendingMessage. Its bit 0x4 appears only in the 0x34 masks, which set
     * tvAmount.
     */
    private boolean onChangePhone(androidx.lifecycle.MutableLiveData<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEmail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangePhone((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBalance(app.wallet.cards.BalanceModel balance) {
        // Bit 0x8 is in no executeBindings mask, because mBalance is read only at click time.
        this.mBalance = balance;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(app.payment.PendingBalanceViewModel viewModel) {
        // Bit 0x10 is in all three value masks, so a new view model rereads each LiveData and
        // moves its registration.
        this.mPendingBalanceViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 23 or 143 returns false. A null value is accepted and clears the
        // field.
        boolean variableSet = true;
        if (23 == variableId) {
            setBalance((app.wallet.cards.BalanceModel) variable);
        }
        else if (143 == variableId) {
            setViewModel((app.payment.PendingBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every source id runs the same confirmation. With no balance model set, the tap is
        // ignored.
        app.wallet.cards.BalanceModel balanceModel = this.mBalance;

        if (balanceModel != null) {
            balanceModel.onNegativeBalanceConfirmed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String pendingBalanceViewModelPendingAmountInfo = null;
        java.lang.String pendingBalanceViewModelAddBalanceLabel = null;
        java.lang.String pendingBalanceViewModelPendingMessage = null;
        // Taking and clearing the bits under the lock means a change made during this pass
        // schedules a new one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.payment.PendingBalanceViewModel pendingBalanceViewModel = this.mPendingBalanceViewModel;
        // 0x37 is the union of 0x31, 0x32 and 0x34. If none matches, the three texts stay null,
        // but none of them is applied, because the later checks use the same masks.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> addBalanceLabelData;
                if (pendingBalanceViewModel != null) {
                    addBalanceLabelData = pendingBalanceViewModel.getAddBalanceLabel();
                } else {
                    addBalanceLabelData = null;
                }

                // Passing null after the view model is cleared drops the old observer in slot 0.
                updateLiveDataRegistration(0, addBalanceLabelData);

                // For example, a new view model sets 0x10, and 0x10 & 0x31 is nonzero, so the
                // label is reread even though bit 0x1 is clear. A null LiveData or value leaves
                // the label null, and setText shows that as empty text.
                if (addBalanceLabelData != null) {
                    pendingBalanceViewModelAddBalanceLabel = addBalanceLabelData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> pendingAmountInfoData;
                if (pendingBalanceViewModel != null) {
                    pendingAmountInfoData = pendingBalanceViewModel.getPendingAmountInfo();
                } else {
                    pendingAmountInfoData = null;
                }

                updateLiveDataRegistration(1, pendingAmountInfoData);

                if (pendingAmountInfoData != null) {
                    pendingBalanceViewModelPendingAmountInfo = pendingAmountInfoData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> pendingMessageData;
                if (pendingBalanceViewModel != null) {
                    pendingMessageData = pendingBalanceViewModel.getPendingMessage();
                } else {
                    pendingMessageData = null;
                }

                updateLiveDataRegistration(2, pendingMessageData);

                if (pendingMessageData != null) {
                    pendingBalanceViewModelPendingMessage = pendingMessageData.getValue();
                }
            }
        }
        // The listener never changes, so it is attached only on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnYes.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btnYes, pendingBalanceViewModelAddBalanceLabel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvNegativeTitle, pendingBalanceViewModelPendingAmountInfo);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, pendingBalanceViewModelPendingMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This sets only 0x20, which every mask contains, so the next pass rebinds the whole card.
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
