/*
 * Concrete binding for the date row: setModel stores a DateModel, marks it dirty and asks for a
 * rebind, and executeBindings later copies the model's date and day into the two text views.
 * mDirtyFlags links the two sides: bit 0x1 means the model changed and bit 0x2 means rebind
 * everything. Each access to it is made under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateItemBindingImpl extends DateItemBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only viewCursor is found by its id; mapBindings places it at index 3, and the other
        // views land at indexes 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCursor, 3);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's views into a four-slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (View) bindings[3]
        );

        this.dayRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.dayRoot.setTag(null);
        this.dateText.setTag(null);
        this.dayText.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views, even if no
        // model is ever set.
        invalidateAll();
    }

    private final ConstraintLayout dayRoot;

    @Override
    public void setModel(com.talraria.talrariaApp.ui.date_time.model.DateModel model) {
        this.model = model;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 143 is the same id that setVariable matches, so observers of that property hear of the
        // change.
        notifyPropertyChanged(143);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (143 == variableId) {
            setModel((com.talraria.talrariaApp.ui.date_time.model.DateModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no change from one ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step; a setter that runs during the bind
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraria.talrariaApp.ui.date_time.model.DateModel model = this.model;

        String dateTextString = null;
        String dayString = null;
        // 0x3 covers both the model bit and the rebind-all bit: after setModel only 0x1 is set,
        // and 0x1 & 0x3 is 1, so the views update.
        long dirtyCounter = 0x3L & dirtyFlags;
        if (dirtyCounter != 0) {
            Integer date = null;
            if (model != null) {
                date = model.getDate();
                dayString = model.getDay();
            }
            // A null model or a null date leaves dateTextString null, and the date text is then
            // set to null.
            if (date != null) {
                dateTextString = date.toString();
            }
        }


        if (dirtyCounter != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextString);
            TextViewBindingAdapter.setText(this.dayText, dayString);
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
            // Assigns rather than ORs, since 0x2 already covers every binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
