/*
 * Fills an order row from plain setter values rather than from LiveData. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then copies the changed values
 * into three text views and into the two included bindings, appToolbar and button, and runs those
 * bindings' pending work at once. The two included bindings occupy the two observable slots, and
 * onFieldChange maps a whole-object change in either one to its bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an order row: three texts come from the order and its job address, and order id, status,
 * price and order status are forwarded into the two included bindings. Bits: included bindings 0x1
 * and 0x2, orderStatus 0x4, orderId 0x8, order 0x10, price 0x20, status 0x40, full bind 0x80, orderDate 0x100.
 */
public class MyOrderItemBindingImpl extends MyOrderItemBinding {
    /**
     * Eleven binding slots. The include under root index 0 puts order_detail_field at index 4 and
     * date_time_field at index 5.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"order_detail_field", "date_time_field"}, new int[]{4, 5}, new int[]{com.talraria.talrariaApp.R.layout.order_detail_field, com.talraria.talrariaApp.R.layout.date_time_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id at indexes 6 to 10. Indexes 1 to 3 are text views found
        // by binding tags, and 0 is the root layout.
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.clChat, 6);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivChat, 7);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvChatBadgeCount, 8);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.chatGp, 9);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvJobPrice, 10);
    }

    private long mDirtyFlags;

    public MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 is the OrderDetailBinding and slot 1 the
        // DateTimeFieldBinding, as cast in onFieldChange.
        super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (DateTimeFieldBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (OrderDetailBinding) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
        this.mDirtyFlags = -1L;
        // Makes both included bindings children of this one, so their rebinds run with this
        // binding.
        setContainedBinding(this.appToolbar);
        this.layoutMaster.setTag(null);
        setContainedBinding(this.button);
        this.tvOrderStatus.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, a whole-object change, sets the bit. Any other property id returns false
     * and requests no rebind.
     */
    private boolean onChangeChatBadge(DateTimeFieldBinding ChatBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like onChangeChatBadge, but for slot 0.
     */
    private boolean onChangeDateTime(OrderDetailBinding DateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot other than 0 or 1 changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeDateTime((OrderDetailBinding) object, fieldId);
            case 1:
                return onChangeChatBadge((DateTimeFieldBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setOrderId(String order_id) {
        // Bit 0x8 falls only in 0x88, so only the toolbar label is rewritten.
        this.mOrderId = order_id;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(String order_status) {
        // Bit 0x4 falls only in 0x84, so only the button's order status is rewritten.
        this.mOrderStatus = order_status;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setOrder(com.talraria.talrariaApp.ui.my_order.model.OrderData order) {
        // Bit 0x10 is in 0x90, which rereads the chat label and job address and then rewrites
        // three texts and the button's order data.
        this.mOrder = order;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setOrderDate(String orderDate) {
        // orderDate is not read by executeBindings, so its bit 0x100 masks nothing. No id is
        // notified: 36, the orderDate id in OrderItemBindingImpl, is orderId's in this class.
        this.mOrderDate = orderDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Handles ids 36, 68, 84, 132 and 145, and any other id returns false. No branch here
        // reaches setOrderDate.
        boolean variableSet = true;
        if (36 == variableId) {
            setOrderId((String) variable);
        }
        else if (68 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (84 == variableId) {
            setOrder((com.talraria.talrariaApp.ui.my_order.model.OrderData) variable);
        }
        else if (132 == variableId) {
            setStatus((String) variable);
        }
        else if (145 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(String status) {
        // Bit 0x40 falls only in 0xc0, which sets the toolbar value.
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setPrice(String price) {
        // Bit 0x20 falls only in 0xa0, which hands the price to button through its setOrderDate.
        this.mPrice = price;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String orderStatus = null;
        java.lang.String orderId = null;
        com.talraria.talrariaApp.ui.my_order.model.OrderData order = null;
        java.lang.String price = null;
        java.lang.String status = null;
        java.lang.String orderDataGetChatTextLabel = null;
        java.lang.String jobAddressGetAddress = null;
        java.lang.String jobAddressGetLabel = null;
        com.talraria.talrariaApp.ui.my_order.model.JobAddress jobAddress;
        // Flags are taken and cleared under the lock, so a setter called mid-pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        orderStatus = this.mOrderStatus;
        orderId = this.mOrderId;
        order = this.mOrder;
        // Every value is reread on each pass, and the masks below decide which ones are applied.
        jobAddressGetAddress = null;
        orderDataGetChatTextLabel = null;
        jobAddressGetLabel = null;
        price = this.mPrice;
        status = this.mStatus;
        // For example, with an order set but getJob_address() returning null, tvOrderDate still
        // gets the chat label, while tvOrderStatus and tvOrderId get null and show empty text.
        if ((dirtyFlags & 0x90L) != 0) {

            if (order != null) {
                orderDataGetChatTextLabel = order.getChatTextLabel();
                jobAddress = order.getJob_address();
            } else {
                orderDataGetChatTextLabel = null;
                jobAddress = null;
            }

            if (jobAddress != null) {
                jobAddressGetAddress = jobAddress.getAddress();
                jobAddressGetLabel = jobAddress.getLabel();
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.appToolbar.setLabel(orderId);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.appToolbar.setValue(status);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.button.setOrderDate(price);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.button.setOrderStatus(orderStatus);
        }
        // As wired here, tvOrderStatus receives the job address, tvOrderDate the chat label and
        // tvOrderId the address label.
        if ((dirtyFlags & 0x90L) != 0) {
            this.button.setOrderData(order);
            TextViewBindingAdapter.setText(this.tvOrderStatus, jobAddressGetAddress);
            TextViewBindingAdapter.setText(this.tvOrderDate, orderDataGetChatTextLabel);
            TextViewBindingAdapter.setText(this.tvOrderId, jobAddressGetLabel);
        }
        // Runs both included bindings now, so the values handed to them above reach their views in
        // this pass.
        ViewDataBinding.executeBindingsOn(button);
        ViewDataBinding.executeBindingsOn(appToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also returns true when either included binding still has work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x80 is in every mask, so a full bind applies all values. Both included bindings are
        // invalidated too.
        synchronized (this) {
            this.mDirtyFlags = 0x80L;
        }
        this.button.invalidateAll();
        this.appToolbar.invalidateAll();
        requestRebind();
    }
}
