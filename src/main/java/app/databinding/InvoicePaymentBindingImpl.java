/*
 * Binds a payment and order detail screen to an InvoicePaymentViewModel, four included layouts and
 * a DetailListener. Setters, invalidateAll and each LiveData or include change set bits in
 * mDirtyFlags. executeBindings copies and clears those bits, fetches only the values whose bits
 * are set, moves each observer to the current LiveData, writes this layout's views and the
 * includes' variables, and finally runs the includes' own passes. Three views send clicks through
 * ClickListener ids 1 to 3 into _internalCallbackOnClick, which calls whatever handler is set at
 * tap time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.invoice.InvoicePaymentViewModel;
import app.presenter.DetailListener;

/**
 * Binds the order detail layout to InvoicePaymentViewModel and routes three clickable views to a
 * DetailListener. In mDirtyFlags, bits 0-30 track observed fields by slot, bit 31 the handler, bit
 * 32 the view model and bit 33 a full invalidate.
 */
public class InvoicePaymentBindingImpl extends InvoicePaymentBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings which slots hold included layouts and under which parent slot each one
     * sits.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that mapBindings finds by id rather than by layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0-15 hold tagged views, 16-19 the includes and 20-27 views that have only an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The toolbar (slot 16) and the payment-success layout (slot 19) are included directly
        // under the root view in slot 0.
        sIncludes.setIncludes(0,
                new String[]{"app_toolbar", "layout_payment_success"},
                new int[]{16, 19},
                new int[]{com.talraria.talrariaApp.R.layout.app_toolbar, com.talraria.talrariaApp.R.layout.layout_payment_success});
        // These two includes sit inside the ConstraintLayout in slot 2, not under the root.
        sIncludes.setIncludes(2,
                new String[]{"order_detail_field", "date_time_field"},
                new int[]{17, 18},
                new int[]{com.talraria.talrariaApp.R.layout.order_detail_field, com.talraria.talrariaApp.R.layout.date_time_field});
        // These views bind no value; mapBindings places them in slots 20-27 so they can still be
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the bindings[] index cast in the private constructor. For
        // example, rvCost at 22 becomes the first RecyclerView argument and rvMaterialImage at 24
        // the second.
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider1, 20);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider2, 21);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rvCost, 22);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider3, 23);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rvMaterialImage, 24);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider4, 25);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider5, 26);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider6, 27);
    }
    // one bit per observed field and variable; all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public InvoicePaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 28 slots, 0 to 27. This count must cover the highest slot used in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the layout placed there. A slot holding another type fails
     * here with a ClassCastException before any field is set.
     */
    private InvoicePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of local field slots, 0 to 30, shared by onFieldChange and
        // updateLiveDataRegistration. It must stay one more than the highest slot used, so any new
        // observed LiveData raises it.
        super(bindingComponent, root, 31
                , (MaterialButton) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (AppToolbarBinding) bindings[16]
                , (LayoutPaymentSuccessBinding) bindings[19]
                , (NestedScrollView) bindings[1]
                , (OrderDetailFieldBinding) bindings[17]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[24]
                , (SwitchMaterial) bindings[10]
                , (DateTimeFieldBinding) bindings[18]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[9]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[23]
                , (View) bindings[25]
                , (View) bindings[26]
                , (View) bindings[27]
        );
        // The layout tag serves only to locate the view during mapping. Clearing it leaves the
        // view's tag free.
        this.payButton.setTag(null);
        // this.root is the ConstraintLayout from slot 0, held by the superclass, not the root
        // parameter of this constructor.
        this.root.setTag(null);
        // Linking the include sends its rebind requests through this binding, so one pass here
        // covers it.
        setContainedBinding(this.settingsItem);
        setContainedBinding(this.headerItem);
        // mboundView2 binds no value; it is kept only to clear its tag.
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.orderDetail);
        this.walletSwitch.setTag(null);
        setContainedBinding(this.toolbar);
        this.subtotalLabel.setTag(null);
        this.subtotalValue.setTag(null);
        this.vatLabel.setTag(null);
        this.vatValue.setTag(null);
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.deliveryLabel.setTag(null);
        this.deliveryValue.setTag(null);
        this.totalLabel.setTag(null);
        this.totalValue.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // The id given to each ClickListener is the sourceId that _internalCallbackOnClick
        // switches on: 1 is attached to deliveryValue, 2 to subtotalLabel and 3 to payButton.
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first pass. Until it runs, no view shows model values and no click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR. Bit 33 alone is enough because every block in
                // executeBindings tests it. It is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x200000000L;
        }
        // A full invalidate must reach the includes as well, or their own views keep their old
        // values.
        toolbar.invalidateAll();
        orderDetail.invalidateAll();
        settingsItem.invalidateAll();
        headerItem.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with its own pending work makes this binding pending too, since
        // executeBindings runs the includes' passes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (orderDetail.hasPendingBindings()) {
            return true;
        }
        if (settingsItem.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 and 143 are the ids that setSummaryHandler and setPaymentHandler notify. Any other id
        // returns false and changes nothing.
        if (23 == variableId) {
            setSummaryHandler((DetailListener) variable);
        }
        else if (143 == variableId) {
            // The cast is unchecked, so an object of another type fails here with a
            // ClassCastException.
            setPaymentHandler((InvoicePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 31 appears in no mask of executeBindings. The handler is read fresh on each click, so
     * setting it changes no view.
     */
    @Override
    public void setSummaryHandler(DetailListener SummaryHandler) {
        this.summaryHandler = SummaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // Notifies id 23, the same id setVariable accepts for this handler.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 32 is part of every value block's mask, so all getters run again. The observers move to
     * the new instance's LiveData, and null values are bound if ViewModel is null.
     */
    @Override
    public void setPaymentHandler(InvoicePaymentViewModel ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by that bit always reads
        // the new instance.
        this.paymentHandler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData observers start and stop together
        // with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        orderDetail.setLifecycleOwner(lifecycleOwner);
        settingsItem.setLifecycleOwner(lifecycleOwner);
        headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or for the includes the
        // slots 4, 9, 10 and 28. Each case sets bit 1 << localFieldId; for example slot 14 (order
        // data) sets 0x4000 and slot 28 sets 0x10000000. An unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHelpVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderCost((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableWallet((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeAppToolbar((AppToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelOrderDate((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentMethodSubTitle((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelChangeModeText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangePaymentSuccess((LayoutPaymentSuccessBinding) object, fieldId);
            case 10 :
                return onChangeDateTimeField((DateTimeFieldBinding) object, fieldId);
            case 11 :
                return onChangeViewModelPaymentSubTitle((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelPaymentSuccessText((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelHelpText((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderData((MutableLiveData<OrderData>) object, fieldId);
            case 16 :
                return onChangeViewModelPaymentIcon((MutableLiveData<Drawable>) object, fieldId);
            case 17 :
                return onChangeViewModelShareText((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeViewModelPaymentTitle((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelPaymentMethodTitle((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeViewModelShowScrollView((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelShowPaymentSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelPayButtonTitle((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onChangeViewModelPayButtonText((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onChangeViewModelSupportTitle((MutableLiveData<String>) object, fieldId);
            case 25 :
                return onChangeViewModelOrderTime((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onChangeViewModelToolbarTitle((MutableLiveData<String>) object, fieldId);
            case 27 :
                return onChangeViewModelShowPayButton((MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return onChangeOrderDetail((OrderDetailFieldBinding) object, fieldId);
            case 29 :
                return onChangeViewModelOrderStatus((MutableLiveData<String>) object, fieldId);
            case 30 :
                return onChangeViewModelWalletSubTitle((MutableLiveData<String>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0, a whole-object change, marks this include dirty. A change to a single
     * property inside it is left to the include's own rebind.
     */
    private boolean onChangeDateTimeField(DateTimeFieldBinding IncludeDateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x400 is 1 << 10, this include's slot. No value block in executeBindings
                    // tests it, so the pass it triggers only runs the includes' own bindings at
                    // the end.
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangePaymentSuccess(LayoutPaymentSuccessBinding IncludePaymentSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is 1 << 9, the slot of the payment-success include. Like the other
                    // include bits, it reaches no value block.
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeOrderDetail(OrderDetailFieldBinding IncludeOrderDetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10000000 is 1 << 28, the slot of the order detail include.
                    mDirtyFlags |= 0x10000000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeAppToolbar(AppToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is 1 << 4, the slot of the toolbar include.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A LiveData reports every change with fieldId 0. Any other id is ignored and returns false,
     * so no rebind is scheduled.
     */
    private boolean onChangeViewModelChangeModeText(MutableLiveData<String> ViewModelChangeModeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7, bit 0x80: refetches getChangeModeLabel and rewrites the text of
                    // subtotalLabel only.
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderCost(MutableLiveData<String> ViewModelOrderCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1, bit 0x2: refetches getLaborCostText, which is written to
                    // subtotalValue.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodSubTitle(MutableLiveData<String> ViewModelPaymentMethodSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6, bit 0x40: refetches getWalletMessage, which is written to vatLabel.
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHelpText(MutableLiveData<String> ViewModelHelpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 13, bit 0x2000: refetches getHelpText, which is passed to the toolbar
                    // include as its message.
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodTitle(MutableLiveData<String> ViewModelPaymentMethodTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 19, bit 0x80000: refetches getMaterialCostText, which is written to
                    // vatValue.
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderDate(MutableLiveData<String> ViewModelOrderDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 5, bit 0x20: refetches getScheduleDate, which becomes the label of the
                    // settingsItem include.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderTime(MutableLiveData<String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 25, bit 0x2000000: refetches getScheduleTime, which becomes the value
                    // of the settingsItem include.
                    mDirtyFlags |= 0x2000000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(MutableLiveData<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 29, bit 0x20000000: refetches getOrderStatus, which is passed to the
                    // orderDetail include.
                    mDirtyFlags |= 0x20000000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPayButtonText(MutableLiveData<String> ViewModelPayButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 23, bit 0x800000: refetches getAmountText, which becomes the text of
                    // payButton.
                    mDirtyFlags |= 0x800000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPayButtonTitle(MutableLiveData<String> ViewModelPayButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 22, bit 0x400000: refetches getTotalToPayLabel, which is written to
                    // discountLabel.
                    mDirtyFlags |= 0x400000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderData(MutableLiveData<OrderData> ViewModelOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 14, bit 0x4000: refetches getOrderData, and the whole OrderData is
                    // passed to the orderDetail include.
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSubTitle(MutableLiveData<String> ViewModelPaymentSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 11, bit 0x800: refetches getPaymentAmountText, which is written to
                    // discountValue.
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentIcon(MutableLiveData<Drawable> ViewModelPaymentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 16, bit 0x10000: refetches getPaymentIcon, which becomes the start
                    // drawable of deliveryLabel.
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentTitle(MutableLiveData<String> ViewModelPaymentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 18, bit 0x40000: refetches getPaymentMethodLabel, which becomes the
                    // text of deliveryLabel.
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShareText(MutableLiveData<String> ViewModelShareText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 17, bit 0x20000: refetches getShareLabel, which is written to
                    // deliveryValue.
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHelpVisible(MutableLiveData<Boolean> ViewModelHelpVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0, bit 0x1: refetches getIsActionVisible, which is passed to the
                    // toolbar include through setEnabled.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowPayButton(MutableLiveData<Boolean> ViewModelShowPayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 27, bit 0x8000000: refetches getIsPaymentVisible, which sets the
                    // visibility of payButton.
                    mDirtyFlags |= 0x8000000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowScrollView(MutableLiveData<Boolean> ViewModelShowScrollView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 20, bit 0x100000: refetches getIsLoaded, which sets the visibility of
                    // scrollView.
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowPaymentSuccess(MutableLiveData<Boolean> ViewModelShowPaymentSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 21, bit 0x200000: refetches getIsSuccessVisible, which sets the
                    // visibility of the headerItem include's root.
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSuccessText(MutableLiveData<String> ViewModelPaymentSuccessText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 12, bit 0x1000: refetches getSuccessMessage, which is passed to the
                    // headerItem include as its text.
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnableWallet(MutableLiveData<Boolean> ViewModelEnableWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3, bit 0x8: refetches getIsWalletDeducted, which sets the checked state
                    // of walletSwitch.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(MutableLiveData<String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 26, bit 0x4000000: refetches getInvoiceTitle, which becomes the toolbar
                    // include's title.
                    mDirtyFlags |= 0x4000000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSupportTitle(MutableLiveData<String> ViewModelSupportTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 24, bit 0x1000000: refetches getOrderIdText, which is written to
                    // totalLabel.
                    mDirtyFlags |= 0x1000000L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTaxTitle(MutableLiveData<String> ViewModelTaxTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2, bit 0x4: refetches getCostLabel, which is written to totalValue.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWalletSubTitle(MutableLiveData<String> ViewModelWalletSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 30, bit 0x40000000: refetches getWalletBalanceText, which is written to
                    // noteText.
                    mDirtyFlags |= 0x40000000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives while this pass runs sets fresh bits and gets its own pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every getter in this pass comes from one instance. A
        // setViewModel call in the meantime sets bit 32 and brings a full pass next time.
        InvoicePaymentViewModel viewModel = paymentHandler;
        // These are declared outside the fetch blocks because the view writes further down read
        // them after those blocks have closed.
        boolean viewModelEnableWalletGetValue = false;
        String viewModelOrderDateGetValue = null;
        String viewModelWalletSubTitleGetValue = null;
        Boolean viewModelHelpVisibleGetValue = null;
        String viewModelOrderCostGetValue = null;
        String viewModelPaymentMethodSubTitleGetValue = null;
        String viewModelChangeModeTextGetValue = null;
        String viewModelTaxTitleGetValue = null;
        String viewModelPaymentSuccessTextGetValue = null;
        int viewModelShowPayButtonVisibility = 0;
        OrderData viewModelOrderDataGetValue = null;
        String viewModelPaymentSubTitleGetValue = null;
        String viewModelShareTextGetValue = null;
        String viewModelPaymentTitleGetValue = null;
        String viewModelPaymentMethodTitleGetValue = null;
        Drawable viewModelPaymentIconGetValue = null;
        int viewModelShowPaymentSuccessVisibility = 0;
        String viewModelPayButtonTextGetValue = null;
        String viewModelSupportTitleGetValue = null;
        String viewModelOrderTimeGetValue = null;
        String viewModelToolbarTitleGetValue = null;
        String viewModelPayButtonTitleGetValue = null;
        String viewModelOrderStatusGetValue = null;
        int viewModelShowScrollViewVisibility = 0;
        String viewModelHelpTextGetValue = null;

        // The outer mask 0x36ffff9ef covers the bits of every view-model LiveData (slots 0-3, 5-8,
        // 11-27, 29 and 30), plus bit 32 for a replaced view model and bit 33 for a full
        // invalidate. It leaves out bits 4, 9, 10 and 28, which belong to the four included
        // bindings and need no value read here. It also leaves out bit 31 for the handler, which
        // is read only at click time. A new observed field must add its bit here, or its value is
        // never fetched.
        if ((dirtyFlags & 0x36fff78efL) != 0) {
            // Every inner test pairs one field's bit with 0x300000000. A new view model or
            // invalidateAll therefore refetches every value and re-registers every observer. A
            // single LiveData change refetches only its own value.
            if ((dirtyFlags & 0x300000001L) != 0) {
                LiveData<Boolean> viewModelHelpVisible = null;
                if (viewModel != null) {
                    viewModelHelpVisible = viewModel.getIsActionVisible();
                }
                // Slot 0 here matches case 0 in onFieldChange. Registering null drops the observer
                // from whatever LiveData held this slot before, so a null view model leaves no old
                // observers behind.
                updateLiveDataRegistration(0, viewModelHelpVisible);
                if (viewModelHelpVisible != null) {
                    // getValue gives the value as of this pass. Later changes arrive through the
                    // observer registered just above and set bit 0x1 again.
                    viewModelHelpVisibleGetValue = viewModelHelpVisible.getValue();
                }
            }
            // Example: only orderCost changed, so dirtyFlags is 0x2. 0x2 & 0x300000002 is nonzero
            // while every other inner mask gives zero, so only getLaborCostText is called and only
            // subtotalValue is written below.
            if ((dirtyFlags & 0x300000002L) != 0) {
                LiveData<String> viewModelOrderCost = null;
                if (viewModel != null) {
                    viewModelOrderCost = viewModel.getLaborCostText();
                }
                updateLiveDataRegistration(1, viewModelOrderCost);
                if (viewModelOrderCost != null) {
                    viewModelOrderCostGetValue = viewModelOrderCost.getValue();
                }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                LiveData<String> viewModelTaxTitle = null;
                if (viewModel != null) {
                    viewModelTaxTitle = viewModel.getCostLabel();
                }
                updateLiveDataRegistration(2, viewModelTaxTitle);
                if (viewModelTaxTitle != null) {
                    viewModelTaxTitleGetValue = viewModelTaxTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                LiveData<Boolean> viewModelEnableWallet = null;
                if (viewModel != null) {
                    viewModelEnableWallet = viewModel.getIsWalletDeducted();
                }
                updateLiveDataRegistration(3, viewModelEnableWallet);
                // safeUnbox turns a missing LiveData or a null value into false. The switch then
                // shows unchecked instead of failing on unboxing.
                viewModelEnableWalletGetValue = ViewDataBinding.safeUnbox(viewModelEnableWallet != null ? viewModelEnableWallet.getValue() : null);
            }
            // The date here and the time in slot 25 go to the settingsItem include, not to a view
            // of this layout.
            if ((dirtyFlags & 0x300000020L) != 0) {
                LiveData<String> viewModelOrderDate = null;
                if (viewModel != null) {
                    viewModelOrderDate = viewModel.getScheduleDate();
                }
                updateLiveDataRegistration(5, viewModelOrderDate);
                if (viewModelOrderDate != null) {
                    viewModelOrderDateGetValue = viewModelOrderDate.getValue();
                }
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                LiveData<String> viewModelPaymentMethodSubTitle = null;
                if (viewModel != null) {
                    viewModelPaymentMethodSubTitle = viewModel.getWalletMessage();
                }
                updateLiveDataRegistration(6, viewModelPaymentMethodSubTitle);
                if (viewModelPaymentMethodSubTitle != null) {
                    viewModelPaymentMethodSubTitleGetValue = viewModelPaymentMethodSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                LiveData<String> viewModelChangeModeText = null;
                if (viewModel != null) {
                    viewModelChangeModeText = viewModel.getChangeModeLabel();
                }
                updateLiveDataRegistration(7, viewModelChangeModeText);
                if (viewModelChangeModeText != null) {
                    viewModelChangeModeTextGetValue = viewModelChangeModeText.getValue();
                }
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                LiveData<String> viewModelPaymentSubTitle = null;
                if (viewModel != null) {
                    viewModelPaymentSubTitle = viewModel.getPaymentAmountText();
                }
                updateLiveDataRegistration(11, viewModelPaymentSubTitle);
                if (viewModelPaymentSubTitle != null) {
                    viewModelPaymentSubTitleGetValue = viewModelPaymentSubTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                LiveData<String> viewModelPaymentSuccessText = null;
                if (viewModel != null) {
                    viewModelPaymentSuccessText = viewModel.getSuccessMessage();
                }
                updateLiveDataRegistration(12, viewModelPaymentSuccessText);
                if (viewModelPaymentSuccessText != null) {
                    viewModelPaymentSuccessTextGetValue = viewModelPaymentSuccessText.getValue();
                }
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                LiveData<String> viewModelHelpText = null;
                if (viewModel != null) {
                    viewModelHelpText = viewModel.getHelpText();
                }
                updateLiveDataRegistration(13, viewModelHelpText);
                if (viewModelHelpText != null) {
                    viewModelHelpTextGetValue = viewModelHelpText.getValue();
                }
            }
            // The OrderData is passed whole. A change reaches this block only when the LiveData is
            // given a new value, not when fields inside the same object are altered.
            if ((dirtyFlags & 0x300004000L) != 0) {
                LiveData<OrderData> viewModelOrderData = null;
                if (viewModel != null) {
                    viewModelOrderData = viewModel.getOrderData();
                }
                updateLiveDataRegistration(14, viewModelOrderData);
                if (viewModelOrderData != null) {
                    viewModelOrderDataGetValue = viewModelOrderData.getValue();
                }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                LiveData<Drawable> viewModelPaymentIcon = null;
                if (viewModel != null) {
                    viewModelPaymentIcon = viewModel.getPaymentIcon();
                }
                updateLiveDataRegistration(16, viewModelPaymentIcon);
                if (viewModelPaymentIcon != null) {
                    viewModelPaymentIconGetValue = viewModelPaymentIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                LiveData<String> viewModelShareText = null;
                if (viewModel != null) {
                    viewModelShareText = viewModel.getShareLabel();
                }
                updateLiveDataRegistration(17, viewModelShareText);
                if (viewModelShareText != null) {
                    viewModelShareTextGetValue = viewModelShareText.getValue();
                }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                LiveData<String> viewModelPaymentTitle = null;
                if (viewModel != null) {
                    viewModelPaymentTitle = viewModel.getPaymentMethodLabel();
                }
                updateLiveDataRegistration(18, viewModelPaymentTitle);
                if (viewModelPaymentTitle != null) {
                    viewModelPaymentTitleGetValue = viewModelPaymentTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                LiveData<String> viewModelPaymentMethodTitle = null;
                if (viewModel != null) {
                    viewModelPaymentMethodTitle = viewModel.getMaterialCostText();
                }
                updateLiveDataRegistration(19, viewModelPaymentMethodTitle);
                if (viewModelPaymentMethodTitle != null) {
                    viewModelPaymentMethodTitleGetValue = viewModelPaymentMethodTitle.getValue();
                }
            }
            // Kept in a local because the same test is repeated just below when the branch bit is
            // recorded.
            long showScrollViewDirtyFlags = dirtyFlags & 0x300100000L;
            if (showScrollViewDirtyFlags != 0) {
                LiveData<Boolean> viewModelShowScrollView = null;
                if (viewModel != null) {
                    viewModelShowScrollView = viewModel.getIsLoaded();
                }
                updateLiveDataRegistration(20, viewModelShowScrollView);
                boolean viewModelShowScrollViewGetValue = ViewDataBinding.safeUnbox(viewModelShowScrollView != null ? viewModelShowScrollView.getValue() : null);
                if (showScrollViewDirtyFlags != 0) {
                    // Sets bit 37 (0x2000000000) when the value is true and bit 36 (0x1000000000)
                    // when false. Both sit above the 34 bits mDirtyFlags uses and live only in
                    // this pass's copy.
                    dirtyFlags |= viewModelShowScrollViewGetValue ? 0x2000000000L : 0x1000000000L;
                }
                // Example: with no view model set, getIsLoaded is never called, safeUnbox yields
                // false and the scroll view is set to GONE.
                viewModelShowScrollViewVisibility = viewModelShowScrollViewGetValue ? View.VISIBLE : View.GONE;
            }
            long showPaymentSuccessDirtyFlags = dirtyFlags & 0x300200000L;
            if (showPaymentSuccessDirtyFlags != 0) {
                LiveData<Boolean> viewModelShowPaymentSuccess = null;
                if (viewModel != null) {
                    viewModelShowPaymentSuccess = viewModel.getIsSuccessVisible();
                }
                updateLiveDataRegistration(21, viewModelShowPaymentSuccess);
                boolean viewModelShowPaymentSuccessGetValue = ViewDataBinding.safeUnbox(viewModelShowPaymentSuccess != null ? viewModelShowPaymentSuccess.getValue() : null);
                if (showPaymentSuccessDirtyFlags != 0) {
                    // Same branch record for the success flag: bit 39 for true, bit 38 for false.
                    dirtyFlags |= viewModelShowPaymentSuccessGetValue ? 0x8000000000L : 0x4000000000L;
                }
                // This visibility is applied to the include's root view, so the whole included
                // layout shows or hides.
                viewModelShowPaymentSuccessVisibility = viewModelShowPaymentSuccessGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                LiveData<String> viewModelPayButtonTitle = null;
                if (viewModel != null) {
                    viewModelPayButtonTitle = viewModel.getTotalToPayLabel();
                }
                updateLiveDataRegistration(22, viewModelPayButtonTitle);
                if (viewModelPayButtonTitle != null) {
                    viewModelPayButtonTitleGetValue = viewModelPayButtonTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                LiveData<String> viewModelPayButtonText = null;
                if (viewModel != null) {
                    viewModelPayButtonText = viewModel.getAmountText();
                }
                updateLiveDataRegistration(23, viewModelPayButtonText);
                if (viewModelPayButtonText != null) {
                    viewModelPayButtonTextGetValue = viewModelPayButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                LiveData<String> viewModelSupportTitle = null;
                if (viewModel != null) {
                    viewModelSupportTitle = viewModel.getOrderIdText();
                }
                updateLiveDataRegistration(24, viewModelSupportTitle);
                if (viewModelSupportTitle != null) {
                    viewModelSupportTitleGetValue = viewModelSupportTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                LiveData<String> viewModelOrderTime = null;
                if (viewModel != null) {
                    viewModelOrderTime = viewModel.getScheduleTime();
                }
                updateLiveDataRegistration(25, viewModelOrderTime);
                if (viewModelOrderTime != null) {
                    viewModelOrderTimeGetValue = viewModelOrderTime.getValue();
                }
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                LiveData<String> viewModelToolbarTitle = null;
                if (viewModel != null) {
                    viewModelToolbarTitle = viewModel.getInvoiceTitle();
                }
                updateLiveDataRegistration(26, viewModelToolbarTitle);
                if (viewModelToolbarTitle != null) {
                    viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                }
            }
            long showPayButtonDirtyFlags = dirtyFlags & 0x308000000L;
            if (showPayButtonDirtyFlags != 0) {
                LiveData<Boolean> viewModelShowPayButton = null;
                if (viewModel != null) {
                    viewModelShowPayButton = viewModel.getIsPaymentVisible();
                }
                updateLiveDataRegistration(27, viewModelShowPayButton);
                boolean viewModelShowPayButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowPayButton != null ? viewModelShowPayButton.getValue() : null);
                if (showPayButtonDirtyFlags != 0) {
                    // Same branch record for the pay button: bit 35 (0x800000000) for true, bit 34
                    // (0x400000000) for false.
                    dirtyFlags |= viewModelShowPayButtonGetValue ? 0x800000000L : 0x400000000L;
                }
                viewModelShowPayButtonVisibility = viewModelShowPayButtonGetValue ? View.VISIBLE : View.GONE;
            }
            // The 6 in the outer mask 0x36fff78ef carries bits 29 and 30, so status and wallet
            // balance changes reach these last two blocks.
            if ((dirtyFlags & 0x320000000L) != 0) {
                LiveData<String> viewModelOrderStatus = null;
                if (viewModel != null) {
                    viewModelOrderStatus = viewModel.getOrderStatus();
                }
                updateLiveDataRegistration(29, viewModelOrderStatus);
                if (viewModelOrderStatus != null) {
                    viewModelOrderStatusGetValue = viewModelOrderStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                LiveData<String> viewModelWalletSubTitle = null;
                if (viewModel != null) {
                    viewModelWalletSubTitle = viewModel.getWalletBalanceText();
                }
                updateLiveDataRegistration(30, viewModelWalletSubTitle);
                if (viewModelWalletSubTitle != null) {
                    viewModelWalletSubTitleGetValue = viewModelWalletSubTitle.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate (bit 33), never on a value change. They
        // look up summaryHandler at click time, so a handler swap needs no re-attach.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.payButton.setOnClickListener(mCallback3);
            this.subtotalLabel.setOnClickListener(mCallback2);
            this.deliveryValue.setOnClickListener(mCallback1);
        }
        // Each view update uses the same mask as the block that fetched its value, so a view is
        // written only when that value was just read. Otherwise the local still holds its default
        // (null, false or 0). The visibility locals start at 0, which equals View.VISIBLE, so an
        // unguarded write would show a view that should stay hidden.
        if ((dirtyFlags & 0x300800000L) != 0) {
            TextViewBindingAdapter.setText(this.payButton, viewModelPayButtonTextGetValue);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            // payButton's text and visibility use separate bits, so hiding or showing it does not
            // rewrite its text.
            this.payButton.setVisibility(viewModelShowPayButtonVisibility);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            this.settingsItem.setLabel(viewModelOrderDateGetValue);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            this.settingsItem.setValue(viewModelOrderTimeGetValue);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            // getRoot shows or hides the included layout as a whole, not a single view inside it.
            this.headerItem.getRoot().setVisibility(viewModelShowPaymentSuccessVisibility);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            this.headerItem.setText(viewModelPaymentSuccessTextGetValue);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            this.scrollView.setVisibility(viewModelShowScrollViewVisibility);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            this.orderDetail.setOrderStatus(viewModelOrderStatusGetValue);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            this.orderDetail.setOrderData(viewModelOrderDataGetValue);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.walletSwitch, viewModelEnableWalletGetValue);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            this.toolbar.setMessage(viewModelHelpTextGetValue);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {
            this.toolbar.setEnabled(viewModelHelpVisibleGetValue);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            this.toolbar.setTitle(viewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalLabel, viewModelChangeModeTextGetValue);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalValue, viewModelOrderCostGetValue);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            TextViewBindingAdapter.setText(this.vatLabel, viewModelPaymentMethodSubTitleGetValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            TextViewBindingAdapter.setText(this.vatValue, viewModelPaymentMethodTitleGetValue);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {
            TextViewBindingAdapter.setText(this.discountLabel, viewModelPayButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            TextViewBindingAdapter.setText(this.discountValue, viewModelPaymentSubTitleGetValue);
        }
        // Icon and text on deliveryLabel come from separate LiveData with separate bits, so
        // either can change without resetting the other.
        if ((dirtyFlags & 0x300010000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.deliveryLabel, viewModelPaymentIconGetValue);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryLabel, viewModelPaymentTitleGetValue);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryValue, viewModelShareTextGetValue);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            TextViewBindingAdapter.setText(this.totalLabel, viewModelSupportTitleGetValue);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            TextViewBindingAdapter.setText(this.totalValue, viewModelTaxTitleGetValue);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelWalletSubTitleGetValue);
        }
        // The includes run last, after receiving date, time, message, status and order data
        // above. Their views therefore update in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(orderDetail);
        executeBindingsOn(settingsItem);
        executeBindingsOn(headerItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads summaryHandler once into a local, so the null test and the call see the same
        // handler. With no handler set, the click does nothing.
        switch (sourceId) {
            case 1: {
                DetailListener summaryHandler = this.summaryHandler;
                if (summaryHandler != null) {
                    summaryHandler.onRefresh();
                }
                break;
            }
            case 2: {
                DetailListener summaryHandler = this.summaryHandler;
                if (summaryHandler != null) {
                    summaryHandler.onItemSelected();
                }
                break;
            }
            case 3: {
                DetailListener summaryHandler = this.summaryHandler;
                if (summaryHandler != null) {
                    summaryHandler.onError();
                }
                break;
            }
        }
    }

}
