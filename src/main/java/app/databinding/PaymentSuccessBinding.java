/*
 * Binds a payment result screen whose root contains an included text item. The single variable,
 * the payment handler, supplies two LiveData values: a Boolean that shows or hides the item's root
 * and a string passed to the item's setText. A change to either value, or a new handler, sets
 * dirty bits, and executeBindings reads and clears them before updating the item; the included
 * binding then runs its own pending work. Invalidation, the lifecycle owner and pending checks are
 * all passed on to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.payment.LannoTixPaymentViewModel;

import com.talraria.talrariaApp.R;

public class PaymentSuccessBinding extends PaymentBinding {

    /**
     * The root in slot 0 includes layout_payment_success, whose binding fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 stands for local field 0 (the success flag LiveData), 0x2 for field 1 (the included
     * item), 0x4 for field 2 (the success text LiveData), 0x8 for the handler and 0x10 for a full
     * rebind.
     */
    private long mDirtyFlags;

    public PaymentSuccessBinding(@NonNull DataBindingComponent component, @NonNull View parent) {
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 2, sIncludes, sViewsWithIds));
    }

    private PaymentSuccessBinding(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // Three local fields, matching the cases in onFieldChange.
        super(component, parent, 3, (ItemTextBinding2) bindings[1]);
        this.mDirtyFlags = -1L;
        // Registers the included item as a child of this binding.
        setContainedBinding(((PaymentBinding) this).headerItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(parent);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included item alone still counts as pending here.
        if (((PaymentBinding) this).headerItem.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks 0x19 and 0x1c, so this bit alone redoes both visibility and
            // text. The included item is invalidated as well.
            this.mDirtyFlags = 0x10L;
        }
        ((PaymentBinding) this).headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isOnFieldChange = false;
        // localFieldId matches executeBindings: slots 0 and 2 are the LiveData registered there,
        // and 1 is the included item.
        switch(localFieldId) {
            case 0:
                isOnFieldChange = onChangeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            case 1:
                isOnFieldChange = onChangeItem((ItemTextBinding2) object, fieldId);
                return isOnFieldChange;
            case 2:
                isOnFieldChange = onChangeMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            default:
                return isOnFieldChange;
        }
    }

    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> t, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x1 reruns the visibility step (mask 0x19).
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeItem(ItemTextBinding2 t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x4 reruns the text step (mask 0x1c).
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included item gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((PaymentBinding) this).headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 143 is accepted; any other returns false.
        if (143 == variableId) {
            setPaymentHandler((LannoTixPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentHandler(@Nullable LannoTixPaymentViewModel paymentHandler) {
        ((PaymentBinding) this).paymentHandler = paymentHandler;
        synchronized (this) {
            // 0x8 is in both masks, so a new handler rereads and re-registers both LiveData
            // values.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String successText = null;
        // 0 is View.VISIBLE. It is applied only when the visibility block below has recomputed it.
        int cardViewVISIBLEGONE = 0;
        LannoTixPaymentViewModel paymentHandler2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        paymentHandler2 = ((PaymentBinding) this).paymentHandler;
        // 0x1d gathers the bits that touch either LiveData. Example: only the text LiveData
        // changed, so dirtyFlags is 0x4. 0x4 & 0x1d is nonzero, but 0x19 gives zero, so visibility
        // is neither recomputed nor applied; 0x1c runs, so only the text is reread and set.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData paymentSuccess = paymentHandler2 != null ? paymentHandler2.getPaymentSuccess() : null;
                updateLiveDataRegistration(0, paymentSuccess);
                // safeUnbox turns a null Boolean, from a missing handler, LiveData or value, into
                // false, which hides the item.
                boolean cardViewVISIBLE = ViewDataBinding.safeUnbox(paymentSuccess != null ? (Boolean) paymentSuccess.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= cardViewVISIBLE ? 0x40L : 0x20L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a false value also takes the item out
                // of the layout.
                cardViewVISIBLEGONE = cardViewVISIBLE ? 0x0 : 0x8;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData successTextData = paymentHandler2 != null ? paymentHandler2.getPaymentSuccessText() : null;
                // Slot 2 observation; later value changes set bit 0x4.
                updateLiveDataRegistration(2, successTextData);
                if (successTextData != null) {
                    successText = (String) successTextData.getValue();
                }
            }
        }
        // Visibility is set on the included item's root view, not on this binding's root.
        if ((dirtyFlags & 0x19L) != 0L) {
            ((PaymentBinding) this).headerItem.getRoot().setVisibility(cardViewVISIBLEGONE);
        }
        // successText stays null when the handler or LiveData is null, and the null is passed to
        // setText.
        if ((dirtyFlags & 0x1cL) != 0L) {
            ((PaymentBinding) this).headerItem.setText(successText);
        }
        // Runs the included item's own bindings after its text and visibility were set above.
        executeBindingsOn(((PaymentBinding) this).headerItem);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0 is the root, so the include sits directly under it.
        includedLayouts.setIncludes(0, new String[]{"layout_payment_success"}, new int[]{1}, new int[]{R.layout.layout_payment_success});
        sViewsWithIds = null;
    }
}
