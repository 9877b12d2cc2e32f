/*
 * Binds a saved-address layout whose addressText follows a string LiveData taken from a
 * SavedAddressesViewModel. Setting the view model marks a bit and schedules a rebind.
 * executeBindings then fetches the LiveData, registers it in observation slot 0 and copies its
 * current value into addressText. Later changes to that LiveData arrive through onFieldChange,
 * mark the slot-0 bit and cause the same pass to run again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.toolbar.SavedAddressesViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows one LiveData string in addressText. Bit 0x1 is LiveData slot 0, 0x2 is addressData, and
 * 0x4 is a full rebind.
 */
public class SavedAddressBindingImpl extends SavedAddressBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is listed by id, at index 2. Index 0 is the root and index 1 is
        // the address text passed to the superclass.
        sViewsWithIds.put(R.id.rvSavedAddress, 2);
    }

    public SavedAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SavedAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, matching the single LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.llAddress.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the same id setAddressData passes to notifyPropertyChanged. Any other id is
        // reported as not taken.
        if (108 == variableId) {
            setAddressData((SavedAddressesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSavedAddressText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSavedAddressText(MutableLiveData<String> SavedAddressText, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setAddressData(SavedAddressesViewModel AddressData) {
        this.addressData = AddressData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setAddressData
        // runs meanwhile.
        final SavedAddressesViewModel addressData = this.addressData;
        String ivAddressGetValue = null;
        LiveData<String> liveDataSavedAddressText = null;
        // 0x7 covers all three bits, so a LiveData change, a new view model or a full rebind each
        // re-reads the value. For example, setAddressData alone leaves 0x2, and 0x2 & 0x7 is
        // non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (addressData != null) {
                liveDataSavedAddressText = addressData.getSavedAddressText();
            }
            // Registering even when the LiveData is null drops the observer on the previous one,
            // so an old view model's text no longer triggers rebinds.
            updateLiveDataRegistration(0, liveDataSavedAddressText);
            if (liveDataSavedAddressText != null) {
                ivAddressGetValue = liveDataSavedAddressText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no value, addressText is set to null.
            TextViewBindingAdapter.setText(this.addressText, ivAddressGetValue);
        }
    }

}
