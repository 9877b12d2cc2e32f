/*
 * Shows one menu row, using the model's name as the title text and its drawable as the title's
 * start drawable. The row is refreshed only when setMenuModel is called or invalidateAll runs.
 * Nothing inside the model is observed, so changing its fields later does not update the view
 * until the model is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenuItemBinding extends MenuAdapterBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root layout at 0 and the title text at 1. Both are found by
        // their binding tags because no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 carries the menu model. Other ids return false.
        if (79 == variableId) {
            setMenuModel((com.talraria.talrariaApp.ui.menu.model.MenuModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int trackedField) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraria.talrariaApp.ui.menu.model.MenuModel menuModel = this.menuModel;
        java.lang.String menuModelName = null;
        android.graphics.drawable.Drawable menuModelDrawable = null;

        // 0x3 covers both a new model and a full rebind. With a null model, name and drawable stay
        // null, so the title loses its text and its start drawable.
        if ((dirtyFlags & 0x3L) != 0) {


                if (menuModel != null) {
                    // read menuModel.name
                    menuModelName = menuModel.getName();
                    // read menuModel.drawable
                    menuModelDrawable = menuModel.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.titleText, menuModelDrawable);
            TextViewBindingAdapter.setText(this.titleText, menuModelName);
        }
    }
    @Override
    public void setMenuModel(@Nullable com.talraria.talrariaApp.ui.menu.model.MenuModel MenuModel) {
        this.menuModel = MenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
}
