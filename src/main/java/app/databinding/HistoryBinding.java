/*
 * Binds a point history screen: the view model's history label, a LiveData string, is shown in the
 * empty-state text. setHistory sets flag 0x2, and the observed label sets 0x1 through
 * onFieldChange. executeBindings takes and clears the flags under the lock. When any of them hits
 * mask 0x7, it rereads the label, re-registers it in slot 0 and writes the text. invalidateAll
 * sets 0x4, which is also in that mask, so the first pass fills the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import points.PointHistoryViewModel;

public class HistoryBinding extends PointHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at index 2 of the 3-slot bindings array.
        sViewsWithIds.put(R.id.rvHistory, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves slot 0 for the observed label.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which lies in mask 0x7, so the next pass rereads the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 143 is the only variable this layout takes; any other returns false, and a value of
        // the wrong type throws ClassCastException.
        if (143 == variableId) {
            setHistory((PointHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the label registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryLabel((MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryLabel(MutableLiveData<java.lang.String> HistoryPointHistoryLabel, int fieldId) {
        // Only field id 0 marks the label dirty; other ids ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHistory(PointHistoryViewModel History) {
        this.history = History;
        synchronized(this) {
            // Sets 0x2, which hits 0x7, so the label LiveData is fetched again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // history
        PointHistoryViewModel history = this.history;
        // history.getHistoryLabel()
        LiveData<java.lang.String> historyHistoryLabel = null;
        // history.getHistoryLabel().getValue()
        java.lang.String historyHistoryLabelGetValue = null;

        // Every flag this class sets lies in 0x7, so any pass with pending bits rereads the label.
        // Example: a label change leaves 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                // read history.getHistoryLabel()
                historyHistoryLabel = null;
                if (history != null) {
                    // read history.getHistoryLabel()
                    historyHistoryLabel = history.getHistoryLabel();
                }
                // Runs even with null, so slot 0 follows the current model's label.
                updateLiveDataRegistration(0, historyHistoryLabel);



                if (historyHistoryLabel != null) {
                    // read history.getHistoryLabel().getValue()
                    historyHistoryLabelGetValue = historyHistoryLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or an unset label leaves the value null and blanks the text.
            TextViewBindingAdapter.setText(this.emptyText, historyHistoryLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history.historyLabel
        flag 1 (0x2L): history
        flag 2 (0x4L): null
    flag mapping end*/
}
