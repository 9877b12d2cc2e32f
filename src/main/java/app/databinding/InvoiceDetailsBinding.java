/*
 * Binds an invoice-details screen to an InvoiceViewModel. Eighteen observed slots (seventeen
 * LiveData values from the model plus the included toolbar binding) each own one bit of
 * mDirtyFlags, and a change in any slot sets its bit and asks for a rebind. setInvoice marks a
 * model bit and invalidateAll marks a separate full-rebind bit. executeBindings later takes and
 * clears the flags under the lock, re-reads only the LiveData whose own bit or one of those two
 * bits is set, re-registers observation of them, and pushes their values into the text views and
 * the included toolbar. The toolbar binding shares this binding's lifecycle owner, pending state
 * and invalidation, and it is executed at the end of every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.invoice.InvoiceViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Layout of mDirtyFlags: bits 0x1 to 0x20000 follow each slot's localFieldId (slot n is bit 1 <<
 * n, so slot 14 is 0x4000), 0x40000 marks a new invoice and 0x80000 asks for a full rebind. Every
 * per-view mask below is its slot bit ORed with 0xc0000, so either a new model or invalidateAll
 * refreshes every view.
 */
public class InvoiceDetailsBinding extends FragmentInvoiceDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this), because change callbacks and the binding
     * pass can run at different times.
     */
    private long mDirtyFlags;
    /**
     * Root ConstraintLayout at index 0 of the mapped array, kept here only so its tag can be
     * cleared.
     */
    private final ConstraintLayout mboundView0;
    static {
        // 26 is the size of the mapped view array, indices 0 through 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Root position 0 hosts one included layout, and its binding is placed at index 15 of the
        // mapped array, where the constructor casts it to ThreeImageBinding.
        sIncludes.setIncludes(0, new String[]{"app_invoice_toolbar"}, new int[]{15}, new int[]{com.talraria.talrariaApp.R.layout.app_invoice_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression still get fixed indices, 16 through 25, so the
        // constructor can hand them to the superclass by position.
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.clParent, 16);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider1, 17);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider2, 18);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rvCost, 19);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider3, 20);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider4, 21);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rvMaterialImage, 22);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider5, 23);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider6, 24);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider7, 25);
    }
    public InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy once and fills an array of 26 entries indexed as
        // sIncludes and sViewsWithIds declare; the private constructor then unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, matching localFieldIds 0 to 17 in onFieldChange.
        // Each cast must use the index its view was mapped to: 15 is the toolbar binding, 16 the
        // parent layout, 19 and 22 the two lists, and the remaining ids are the dividers.
        super(bindingComponent, root, 18
        , (ConstraintLayout) bindings[16]
        , (RecyclerView) bindings[19]
        , (RecyclerView) bindings[22]
        , (ThreeImageBinding) bindings[15]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[7]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        );
        // All bits stay set until invalidateAll below replaces them with the single full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of the root and of each bound text view once mapping has found them.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included toolbar binding, so rebinds the toolbar
        // requests are routed through this binding.
        setContainedBinding(headerInclude);
        this.invoiceNumber.setTag(null);
        this.invoiceDate.setTag(null);
        this.customerName.setTag(null);
        this.customerPhone.setTag(null);
        this.subtotal.setTag(null);
        this.tax.setTag(null);
        this.total.setTag(null);
        this.status.setTag(null);
        this.dueDate.setTag(null);
        this.notes.setTag(null);
        this.paymentTerms.setTag(null);
        this.address.setTag(null);
        this.currency.setTag(null);
        this.discount.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with every view marked.
        invalidateAll();
    }
    /**
     * The toolbar observes its own values, so it receives the same lifecycle owner; without this
     * its LiveData would not be tied to the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * True while this binding has any flag set or the toolbar reports pending work. The flag test
     * runs under the lock, but the toolbar is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings())            return true;
        return false;
    }
    /**
     * 524288 is 0x80000, the full-rebind bit. Assigning it rather than ORing drops the other bits,
     * which costs nothing because that bit already matches every view mask and the fetch mask. The
     * toolbar is invalidated separately because it keeps its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }
    /**
     * Receives the slot number under which a LiveData or the toolbar was registered and hands off
     * to that slot's handler. An unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialCostText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTotalAmountLabel((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeTotalLabel((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePaymentMethodText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeCategoryText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeLabourCostLabel((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeHeaderInclude((ThreeImageBinding) object, fieldId);
            case 7 :
                return onChangeInvoiceLabel((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeLabourCostText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeMaterialCostLabel((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeWalletDeductionLabel((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeWalletDeductionText((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeInvoiceHeader((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeOrderIdText((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeTotalAmountText((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeShowInvoice((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return onChangePaymentIcon((MutableLiveData<Drawable>) object, fieldId);
            case 17 :
                return onChangeScheduleText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object changed as a whole, which is what a LiveData update
     * reports. Only then is the slot's bit set and true returned, which lets the base class
     * schedule a rebind. Every handler below has the same shape with its own bit.
     */
    private boolean onChangeMaterialCostText(MutableLiveData<String> MaterialCostText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAmountLabel(MutableLiveData<String> TotalAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalLabel(MutableLiveData<String> TotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodText(MutableLiveData<String> PaymentMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryText(MutableLiveData<String> CategoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabourCostLabel(MutableLiveData<String> LabourCostLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to no view mask; the toolbar's changes are applied by the toolbar's own
     * pass at the end of executeBindings.
     */
    private boolean onChangeHeaderInclude(ThreeImageBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceLabel(MutableLiveData<String> InvoiceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabourCostText(MutableLiveData<String> LabourCostText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialCostLabel(MutableLiveData<String> MaterialCostLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletDeductionLabel(MutableLiveData<String> WalletDeductionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletDeductionText(MutableLiveData<String> WalletDeductionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceHeader(MutableLiveData<String> InvoiceHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIdText(MutableLiveData<String> OrderIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalAmountText(MutableLiveData<String> TotalAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Boolean slot; its bit 0x8000 drives the visibility of the toolbar root rather than any text.
     */
    private boolean onChangeShowInvoice(MutableLiveData<Boolean> ShowInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Drawable slot; its bit 0x10000 feeds the start drawable of the notes view.
     */
    private boolean onChangePaymentIcon(MutableLiveData<Drawable> PaymentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleText(MutableLiveData<String> ScheduleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only variable id 143 is accepted and routed to setInvoice. Any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (143 == variableId) {
            setInvoice((InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Stores the model, sets 0x40000 so every view mask matches on the next pass, notifies
     * property 143 and schedules a rebind. No LiveData is read here; executeBindings fetches them
     * from the new model and moves each slot's registration then.
     */
    @Override
    public void setInvoice(InvoiceViewModel invoice) {
        this.mInvoice = invoice;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Copies and zeroes the flags under the lock, then works only on the local copy. A change that
     * arrives mid-pass therefore sets fresh bits and causes another pass instead of being lost.
     * Every local starts as null or 0, so with a null model each text ends up null and each slot's
     * registration is cleared.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String materialCostLabelGet = null;
        app.invoice.InvoiceViewModel invoice = this.mInvoice;
        java.lang.String labourCostLabelGet = null;
        java.lang.String totalLabelGet = null;
        java.lang.String paymentMethodTextGet = null;
        java.lang.String orderIdTextGet = null;
        java.lang.String labourCostTextGet = null;
        java.lang.String totalAmountLabelGet = null;
        int showInvoiceGetViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable paymentIconGet = null;
        java.lang.String walletDeductionLabelGet = null;
        java.lang.String categoryTextGet = null;
        java.lang.String scheduleTextGet = null;
        java.lang.String walletDeductionTextGet = null;
        java.lang.String invoiceLabelGet = null;
        java.lang.String totalAmountTextGet = null;
        java.lang.String invoiceHeaderGet = null;
        java.lang.String materialCostTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> invoiceLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> totalAmountText = null;
        androidx.lifecycle.LiveData<java.lang.String> walletDeductionLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> scheduleText = null;
        androidx.lifecycle.LiveData<java.lang.String> orderIdText = null;
        androidx.lifecycle.LiveData<java.lang.String> invoiceHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showInvoice = null;
        androidx.lifecycle.LiveData<java.lang.String> totalAmountLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> walletDeductionText = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> paymentIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> labourCostLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> paymentMethodText = null;
        androidx.lifecycle.LiveData<java.lang.String> materialCostLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> categoryText = null;
        androidx.lifecycle.LiveData<java.lang.String> totalLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> labourCostText = null;
        androidx.lifecycle.LiveData<java.lang.String> materialCostText = null;
        // 0x40 (the included toolbar binding) is the only flag that needs no model value
        if ((dirtyFlags & 0xfffbfL) != 0) {
            // 0xc0001 is slot bit 0x1 plus the model bit and the full-rebind bit; each block below
            // builds its mask the same way from its own slot bit.
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (invoice != null) {
                    materialCostText = invoice.getMaterialCostText();
                }
                // Passing the current LiveData, or null, replaces whatever slot 0 observed before,
                // so a new model stops updates arriving from the old one. Later updates of this
                // value come back as onFieldChange(0).
                updateLiveDataRegistration(0, materialCostText);
                // getValue can return null before the LiveData is first set; that null is passed
                // on unchanged to setText.
                if (materialCostText != null) {
                    materialCostTextGet = materialCostText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                if (invoice != null) {
                    totalAmountLabel = invoice.getTotalAmountLabel();
                }
                updateLiveDataRegistration(1, totalAmountLabel);
                if (totalAmountLabel != null) {
                    totalAmountLabelGet = totalAmountLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                if (invoice != null) {
                    totalLabel = invoice.getTotalLabel();
                }
                updateLiveDataRegistration(2, totalLabel);
                if (totalLabel != null) {
                    totalLabelGet = totalLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                if (invoice != null) {
                    paymentMethodText = invoice.getPaymentMethodText();
                }
                updateLiveDataRegistration(3, paymentMethodText);
                if (paymentMethodText != null) {
                    paymentMethodTextGet = paymentMethodText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                if (invoice != null) {
                    categoryText = invoice.getCategoryText();
                }
                updateLiveDataRegistration(4, categoryText);
                if (categoryText != null) {
                    categoryTextGet = categoryText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                if (invoice != null) {
                    labourCostLabel = invoice.getLabourCostLabel();
                }
                updateLiveDataRegistration(5, labourCostLabel);
                if (labourCostLabel != null) {
                    labourCostLabelGet = labourCostLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                if (invoice != null) {
                    invoiceLabel = invoice.getInvoiceLabel();
                }
                updateLiveDataRegistration(7, invoiceLabel);
                if (invoiceLabel != null) {
                    invoiceLabelGet = invoiceLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                if (invoice != null) {
                    labourCostText = invoice.getLabourCostText();
                }
                updateLiveDataRegistration(8, labourCostText);
                if (labourCostText != null) {
                    labourCostTextGet = labourCostText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (invoice != null) {
                    materialCostLabel = invoice.getMaterialCostLabel();
                }
                updateLiveDataRegistration(9, materialCostLabel);
                if (materialCostLabel != null) {
                    materialCostLabelGet = materialCostLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                if (invoice != null) {
                    walletDeductionLabel = invoice.getWalletDeductionLabel();
                }
                updateLiveDataRegistration(10, walletDeductionLabel);
                if (walletDeductionLabel != null) {
                    walletDeductionLabelGet = walletDeductionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (invoice != null) {
                    walletDeductionText = invoice.getWalletDeductionText();
                }
                updateLiveDataRegistration(11, walletDeductionText);
                if (walletDeductionText != null) {
                    walletDeductionTextGet = walletDeductionText.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                if (invoice != null) {
                    invoiceHeader = invoice.getInvoiceHeader();
                }
                updateLiveDataRegistration(12, invoiceHeader);
                if (invoiceHeader != null) {
                    invoiceHeaderGet = invoiceHeader.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                if (invoice != null) {
                    orderIdText = invoice.getOrderIdText();
                }
                updateLiveDataRegistration(13, orderIdText);
                if (orderIdText != null) {
                    orderIdTextGet = orderIdText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                if (invoice != null) {
                    totalAmountText = invoice.getTotalAmountText();
                }
                updateLiveDataRegistration(14, totalAmountText);
                if (totalAmountText != null) {
                    totalAmountTextGet = totalAmountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (invoice != null) {
                    showInvoice = invoice.getShowInvoice();
                }
                updateLiveDataRegistration(15, showInvoice);
                // safeUnbox turns a missing LiveData or a null value into false. For example, an
                // unset showInvoice gives false, and that hides the toolbar.
                boolean showInvoiceGet = ViewDataBinding.safeUnbox(showInvoice != null ? showInvoice.getValue() : null);
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (showInvoiceGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // View.VISIBLE only when the value is true, otherwise View.GONE, which also
                // removes the toolbar from layout.
                showInvoiceGetViewVISIBLEViewGONE = ((showInvoiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0000 is slot bit 0x10000 plus 0xc0000.
            if ((dirtyFlags & 0xd0000L) != 0) {
                if (invoice != null) {
                    paymentIcon = invoice.getPaymentIcon();
                }
                updateLiveDataRegistration(16, paymentIcon);
                if (paymentIcon != null) {
                    paymentIconGet = paymentIcon.getValue();
                }
            }
            // 0xe0000 is slot bit 0x20000 plus 0xc0000.
            if ((dirtyFlags & 0xe0000L) != 0) {
                if (invoice != null) {
                    scheduleText = invoice.getScheduleText();
                }
                updateLiveDataRegistration(17, scheduleText);
                if (scheduleText != null) {
                    scheduleTextGet = scheduleText.getValue();
                }
            }
        }
        // The visibility is applied to the root of the included toolbar, not to a view of this
        // layout.
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.headerInclude.getRoot().setVisibility(showInvoiceGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // The header string becomes the included toolbar's title.
            this.headerInclude.setTitle(invoiceHeaderGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            // Each write is guarded by the same mask that fetched its value, so a view is touched
            // only when its source slot, the model or a full rebind was marked. invoiceNumber
            // receives the value from getWalletDeductionLabel.
            TextViewBindingAdapter.setText(this.invoiceNumber, walletDeductionLabelGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            // invoiceDate receives the value from getWalletDeductionText.
            TextViewBindingAdapter.setText(this.invoiceDate, walletDeductionTextGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            // customerName receives the value from getScheduleText, under mask 0xe0000.
            TextViewBindingAdapter.setText(this.customerName, scheduleTextGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            TextViewBindingAdapter.setText(this.customerPhone, categoryTextGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // subtotal receives the value from getInvoiceLabel.
            TextViewBindingAdapter.setText(this.subtotal, invoiceLabelGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.tax, labourCostLabelGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // total receives the value from getMaterialCostText.
            TextViewBindingAdapter.setText(this.total, materialCostTextGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setText(this.status, materialCostLabelGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.dueDate, orderIdTextGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            // notes is bound from two slots: its start drawable comes from paymentIcon under
            // 0xd0000, and its text comes from paymentMethodText under 0xc0008, so either can
            // update without the other.
            TextViewBindingAdapter.setDrawableStart(this.notes, paymentIconGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.notes, paymentMethodTextGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            TextViewBindingAdapter.setText(this.paymentTerms, totalLabelGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // address receives the value from getTotalAmountLabel.
            TextViewBindingAdapter.setText(this.address, totalAmountLabelGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.currency, totalAmountTextGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // discount receives the value from getLabourCostText.
            TextViewBindingAdapter.setText(this.discount, labourCostTextGet);
        }
        // Runs the toolbar's pending bindings on every pass, after the title and visibility above
        // have been set, whether or not any toolbar bit was marked.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
