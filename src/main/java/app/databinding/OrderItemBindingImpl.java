/*
 * Concrete order-row binding that copies three variables into four text views. setOrderDate,
 * setOrderData and setOrderStatus each store a value, set their dirty bit, notify observers and
 * request a rebind. executeBindings then uses bit masks to update only the views whose source
 * changed. The variable fields and text views are inherited from OrderDetailBinding, and each read
 * or write of mDirtyFlags takes the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBindingImpl extends OrderDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivCategoryImage is found by its id, at index 5; the other views come from indexes 0
        // to 4.
        sViewsWithIds.put(R.id.ivCategoryImage, 5);
    }

    // dirty bits: 0x1 order date, 0x2 order data, 0x4 order status, 0x8 everything
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, four text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
        );

        // This class keeps its own rootLayout field, which the indexes-0 view fills.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTitle.setTag(null);
        this.orderPrice.setTag(null);
        this.orderQuantity.setTag(null);
        this.orderTotal.setTag(null);

        setRootTag(root);
        // Sets 0x8 so the first bind writes all four text views even when no variable has been
        // set.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one that the related setter passes to notifyPropertyChanged; an
        // unknown id returns false.
        if (36 == variableId) {
            setOrderDate((String) variable);
        }
        else if (68 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (84 == variableId) {
            setOrderData((OrderData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;

        synchronized (this) {
            // Only this bit is set, so the next bind touches only the views that depend on the
            // date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }


    private final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setter that runs during the bind sets
        // new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String orderDate = this.orderDate;
        com.talraria.talrariaApp.ui.my_order.model.OrderData orderData = this.orderData;
        String orderStatus = this.orderStatus;


        String categoryName = null, servicesName = null;
        // 0xa is the data bit 0x2 plus the rebind-all bit 0x8; for example, after only
        // setOrderStatus the flags are 0x4, 0x4 & 0xa is 0, and the title and total stay as they
        // were.
        long dirtyCounter = 0xaL & dirtyFlags;
        if (dirtyCounter != 0) {
            // A null orderData leaves both names null, and both text views are then set to null.
            if (orderData != null) {
                servicesName = orderData.getServiceNamesText();
                categoryName = orderData.getCategory_name();
            }
        }
        String status = null;
        // 0xc is the status bit 0x4 plus the rebind-all bit 0x8.
        if ((0xcL & dirtyFlags) != 0) {
            status = orderStatus;
        }


        if (dirtyCounter != 0) {
            // orderTitle shows the category name and orderTotal shows the service names text.
            TextViewBindingAdapter.setText(this.orderTitle, categoryName);
            TextViewBindingAdapter.setText(this.orderTotal, servicesName);
        }

        // 0x9 is the date bit 0x1 plus the rebind-all bit 0x8; the date goes into orderPrice.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.orderPrice, orderDate);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The status string goes into orderQuantity.
            TextViewBindingAdapter.setText(this.orderQuantity, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the rebind-all bit that each mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
