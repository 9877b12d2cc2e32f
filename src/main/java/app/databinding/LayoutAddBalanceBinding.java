/*
 * Concrete binding for a layout with no variables. The constructor locates the six views by id,
 * hands them to ButtonFormBinding and keeps the root layout itself. invalidateAll sets the single
 * dirty bit and requests a rebind, and executeBindings only clears that bit. hasPendingBindings is
 * therefore true from invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class LayoutAddBalanceBinding extends ButtonFormBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 6 hold the views found by id, and slot 0 is the root. That is why seven slots
        // are requested from mapBindings below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvBalance, 1);
        viewIdMap.put(R.id.tvBalanceValue, 2);
        viewIdMap.put(R.id.viewDivider, 3);
        viewIdMap.put(R.id.etAmount, 4);
        viewIdMap.put(R.id.tvAmountType, 5);
        viewIdMap.put(R.id.btnAddBalance, 6);
    }

    private long dirtyFlags = -1L;

    public LayoutAddBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private LayoutAddBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent by slot, not in id order: btnAddBalance (6) first, then etAmount
        // (4), tvAmountType (5), tvBalance (1), tvBalanceValue (2) and viewDivider (3).
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (TextInputEditText) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Replaces the -1 starting value with 0x1, so hasPendingBindings reports one pending pass.
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
