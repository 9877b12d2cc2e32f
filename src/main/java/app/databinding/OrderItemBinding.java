/*
 * Binds an order list row: a title string, a status string and an OrderData fill four
 * MaterialTextViews. Each setter stores its value, sets a dirtyFlags bit (0x1 title, 0x4 status,
 * 0x2 order data) and requests a rebind. executeBindings snapshots and clears the bits and
 * rewrites only the affected text views, with 0x8 forcing all of them. Nothing here is observable,
 * so no LiveData is registered and field changes never cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding extends ItemSearchJobBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // The category image has an id but no binding expression, so it is mapped to slot 5.
        viewsWithIds.put(R.id.ivCategoryImage, 5);
    }

    public OrderItemBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Six slots: 0 is the row layout, 1 to 4 are the bound text views and 5 is the category
        // image.
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        6,
                        includedLayouts,
                        viewsWithIds
                )
        );
    }

    private OrderItemBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Zero LiveData slots, which matches onFieldChange always returning false.
        super(
                bindingComponent,
                view,
                0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[5],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]
        );
        this.itemLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so the first pass writes all four views.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int fieldId,
            Object object,
            int sequence
    ) {
        // No observables are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36, 68 and 84 are the ids the three setters notify; other ids return false.
        if (36 == variableId) {
            bindTitle((String) variable);
        }
        else if (68 == variableId) {
            bindStatus((String) variable);
        }
        else if (84 == variableId) {
            bindOrderData((OrderData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindTitle(String title) {
        this.jobTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void bindStatus(
            String subtitle
    ) {
        // Stored in jobSubtitle and shown in statusText.
        this.jobSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void bindOrderData(
            OrderData orderData
    ) {
        this.orderData = orderData;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the bind keeps its bit
            // for the next pass.
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = this.jobTitle;
        OrderData orderData = this.orderData;
        String subtitle = this.jobSubtitle;
        // Each mask pairs a variable's bit with 0x8: 0x9 for the title, 0xa for the order data and
        // 0xc for the status.
        long dirtyFlagsTitleFlags = dirtyFlagsSnapshot & 0x9;
        String orderDataCategory_name = null;
        long dirtyFlagsOrderDataFlags = dirtyFlagsSnapshot & 0xa;
        String orderDataServiceNamesText;
        // A null orderData leaves both values null. Example: bindOrderData(null) gives a snapshot
        // of 0x2, so priceText and dateText are cleared while the title and status stay as they
        // were.
        if (dirtyFlagsOrderDataFlags != 0 && orderData != null) {
            orderDataServiceNamesText = orderData.getServiceNamesText();
            orderDataCategory_name = orderData.getCategory_name();
        } else {
            orderDataServiceNamesText = null;
        }
        long dirtyFlagsSubtitleFlags = dirtyFlagsSnapshot & 0xc;
        if (dirtyFlagsOrderDataFlags != 0) {
            // The category name is shown in priceText and the service names in dateText.
            TextViewBindingAdapter.setText(this.priceText, orderDataCategory_name);
            TextViewBindingAdapter.setText(this.dateText, orderDataServiceNamesText);
        }
        if (dirtyFlagsTitleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (dirtyFlagsSubtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.statusText, subtitle);
        }
    }
}
