/*
 * Concrete binding for a payment-method chooser layout that declares no variables. It maps fifteen
 * id-tagged views into array slots, hands them to MaherListItemBinding's constructor in that
 * class's parameter order, and keeps the root ConstraintLayout itself. Because the layout has no
 * expressions, executeBindings only clears the dirty flags and setVariable changes nothing.
 */
package app.databinding;

import android.view.View;

import com.talraria.talrariaApp.R;

public class LayoutChoosePaymentMethodBinding extends MaherListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 15 are used
     * here and slot 0 holds the root, which is why 16 is passed as the array size.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.btnMakePayment, 15);
        viewsWithIds.put(R.id.ivPointImage, 10);
        viewsWithIds.put(R.id.rvSavedCards, 5);
        viewsWithIds.put(R.id.tvBalance, 1);
        viewsWithIds.put(R.id.tvBalanceValue, 2);
        viewsWithIds.put(R.id.tvCreditDebitCard, 4);
        viewsWithIds.put(R.id.tvTalrariaPoints, 8);
        viewsWithIds.put(R.id.tvPayWithDifferentCard, 6);
        viewsWithIds.put(R.id.tvPointsAvailable, 11);
        viewsWithIds.put(R.id.tvRedeem, 12);
        viewsWithIds.put(R.id.tvRedeemInfo, 13);
        viewsWithIds.put(R.id.viewDivider, 3);
        viewsWithIds.put(R.id.viewDivider2, 7);
        viewsWithIds.put(R.id.viewDivider3, 9);
        viewsWithIds.put(R.id.viewDivider4, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public LayoutChoosePaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and places each view in the slot given by
        // viewsWithIds; for example, the view with id btnMakePayment lands in bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private LayoutChoosePaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow MaherListItemBinding's parameter order, not slot order: bindings[15]
        // goes first, then 10, 5, 1 and so on. Reordering them would hand a view to the wrong
        // field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag, then setRootTag marks the root as belonging to this binding so
        // DataBindingUtil can find the binding from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a binding pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
