/*
 * Binds a TextInputEditText two ways to a CountryCodeViewModel. The search hint LiveData sets the
 * field's hint, the country name LiveData sets its text, and edits flow back into the country name
 * through inputFieldTextListener. Bits 0x1 and 0x2 mark those LiveData, 0x4 a new model and 0x8 a
 * full invalidation, which is also the only time the text watcher is attached. lastText keeps the
 * value last pushed to the field, so the next write can be compared with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.TextFieldUtils;
import viewmodel.CountryCodeViewModel;

public class InputFieldBinding extends SearchInputBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // values
    private String lastText;
    // inverse binding: writes edits in the field back to the model's country name
    private InverseBindingListener inputFieldTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(InputFieldBinding.this.inputField);
            CountryCodeViewModel inputModel = InputFieldBinding.this.inputModel;
            if (inputModel != null) {
                MutableLiveData<String> countryName = inputModel.getCountryName();
                if (countryName != null) {
                    // Setting the value fires onChangeText, which marks 0x2 and feeds the same
                    // text back through setTextPreservingCursor on the next pass.
                    countryName.setValue(text);
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public InputFieldBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        2,
                        includedLayouts,
                        viewsWithIds
                )
        );
    }

    private InputFieldBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Two LiveData registration slots: 0 for the hint and 1 for the country name.
        super(
                bindingComponent,
                view,
                2,
                (TextInputEditText) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            // 0x8 matches every mask in executeBindings, so the first pass reads both values and
            // attaches the watcher.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // LiveData bindings
        switch (localFieldId) {
            // localFieldId is the registration slot from executeBindings; returning true asks the
            // base class for a rebind.
            case 0:
                return onChangeHint((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHint(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        // Only fieldId 0, a new LiveData value, marks the field dirty; other ids return false.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeText(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 65 is the id bindInput notifies; other ids are rejected.
        if (65 == variableId) {
            bindInput((CountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindInput(
            CountryCodeViewModel inputModel
    ) {
        // The new model's LiveData are registered in executeBindings, not here.
        this.inputModel = inputModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        CountryCodeViewModel inputModel = this.inputModel;
        String hint;
        String text;
        if ((dirtyFlagsSnapshot & 0xf) != 0) {
            // 0xd is 0x8, 0x4 and 0x1. Example: a search hint change leaves 0x1, so only the hint
            // is re-read and set while the text is untouched.
            if ((dirtyFlagsSnapshot & 0xd) != 0) {
                LiveData<String> inputModelSearchHint = null;
                if (inputModel != null) {
                    inputModelSearchHint = inputModel.getSearchHint();
                }
                // Moves slot 0's observer to the current model's LiveData, or drops it when there
                // is none.
                updateLiveDataRegistration(0, inputModelSearchHint);
                hint = inputModelSearchHint != null ? inputModelSearchHint.getValue() : null;
            } else {
                hint = null;
            }
            if ((dirtyFlagsSnapshot & 0xe) != 0) {
                LiveData<String> inputModelCountryName = null;
                if (inputModel != null) {
                    inputModelCountryName = inputModel.getCountryName();
                }
                updateLiveDataRegistration(1, inputModelCountryName);
                text = inputModelCountryName != null ? inputModelCountryName.getValue() : null;
            } else {
                text = null;
            }
        } else {
            text = null;
            hint = null;
        }
        if ((dirtyFlagsSnapshot & 0xd) != 0) {
            this.inputField.setHint(hint);
        }
        long dirtyFlagsTextFlags = dirtyFlagsSnapshot & 0xe;
        if (dirtyFlagsTextFlags != 0) {
            // Receives the last pushed value and the new one. On the first pass this runs before
            // the watcher is attached, so the initial text does not reach inputFieldTextListener.
            TextFieldUtils.setTextPreservingCursor(this.inputField, lastText, text);
        }
        if ((dirtyFlagsSnapshot & 0x8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldTextListener);
        }
        if (dirtyFlagsTextFlags != 0) {
            // Stored only after the write, so setTextPreservingCursor above saw the previous
            // value.
            lastText = text;
        }
    }
}
