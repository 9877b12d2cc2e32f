/*
 * Binds a phone-number form. An AccountFormModel supplies the country, whose dial code fills
 * formTitle, the phone number, which is two-way with formInput through textWatcher, and a plain
 * hint. A LoginListener receives clicks from three targets. dirtyFlags uses 0x1 for the country
 * LiveData, 0x2 for the phone number LiveData, 0x4 for the listener, 0x8 for the model and 0x10
 * for a full invalidation. executeBindings snapshots and clears these bits, re-reads the values
 * whose masks match and attaches click listeners and the text watcher only on a full invalidation.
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
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.login.viewmodel.AccountFormModel;
import app.login.bindings.LoginListener;
import app.common.TextFieldUtils;

public class PhoneInputBinding extends FormBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // values
    private String lastHint;
    // inverse binding: writes edits in the phone field back to the model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies formInput's text into phoneNumber. That change marks 0x2 and writes the same
            // text back. With no model or no LiveData nothing is stored.
            String text = TextViewBindingAdapter.getTextString(PhoneInputBinding.this.formInput);
            AccountFormModel formModel = PhoneInputBinding.this.formModel;
            if (formModel != null) {
                MutableLiveData<String> phoneNumber = formModel.getPhoneNumber();
                if (phoneNumber != null) {
                    phoneNumber.setValue(text);
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener onCountryClick;
    private final View.OnClickListener onPhoneClick;
    private final View.OnClickListener onSubmitClick;

    static {
        // Slot 1 is the number input (formInput), slot 2 the dial code (formTitle), slot 3 the separator view, which has an id but no binding expression.
        viewsWithIds.put(R.id.mobileNumberSeparatorView, 3);
    }

    public PhoneInputBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        4,
                        includedLayouts,
                        viewsWithIds
                )
        );
    }

    private PhoneInputBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Two LiveData registration slots: 0 for the country and 1 for the phone number.
        super(
                bindingComponent,
                view,
                2,
                (MaterialTextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[1],
                (View) bindings[3]
        );
        this.formInput.setTag(null);
        this.formLayout.setTag(null);
        this.formTitle.setTag(null);
        setRootTag(view);
        // listeners
        this.onCountryClick = new ClickListener(this, 3);
        // The ids 1 to 3 given to these listeners are the cases _internalCallbackOnClick switches
        // on.
        this.onPhoneClick = new ClickListener(this, 1);
        this.onSubmitClick = new ClickListener(this, 2);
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
            // 0x10 is in every mask used by executeBindings, so the first pass reads all values
            // and attaches all listeners.
            dirtyFlags = 16;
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
            // localFieldId is the slot from updateLiveDataRegistration; returning true asks the
            // base class for a rebind.
            case 0:
                return onChangeCountry(
                        (MutableLiveData<CountryResponseData>) object,
                        fieldId
                );
            case 1:
                return onChangePhoneNumber(
                        (MutableLiveData<String>) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeCountry(
            MutableLiveData<CountryResponseData> liveData,
            int fieldId
    ) {
        // Only fieldId 0, a new LiveData value, sets the bit; other ids return false.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangePhoneNumber(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 82 and 83 are the ids the two setters notify; any other id is rejected.
        if (82 == variableId) {
            bindViewModel((LoginListener) variable);
        }
        else if (83 == variableId) {
            bindModel((AccountFormModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewModel(
            LoginListener formViewModel
    ) {
        // No view reads formViewModel, so 0x4 is left out of every view mask; the click handler
        // reads it at click time.
        this.formViewModel = formViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void bindModel(
            AccountFormModel formModel
    ) {
        // The model's LiveData are looked up and registered in executeBindings, not here.
        this.formModel = formModel;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(
            int requestCode,
            View v
    ) {
        LoginListener formViewModel = this.formViewModel;
        // Codes 1 (formLayout) and 3 (formInput) both call hideProgress, and 2 (formTitle) calls
        // showProgress. An unknown code or an unbound listener does nothing.
        switch (requestCode) {
            case 1:
            case 3: {
                    if (formViewModel != null) {
                        formViewModel.hideProgress();
                    }
                    return;
                }
            case 2: {
                    if (formViewModel != null) {
                        formViewModel.showProgress();
                    }
                    return;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        AccountFormModel formModel = this.formModel;
        String dialCode;
        String formInfo;
        String phoneHint;
        // 0x1b is every bit except 0x4, so binding only the listener skips all value reads.
        if ((dirtyFlagsSnapshot & 0x1b) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1. Example: a country change leaves 0x1, so only the dial
            // code is re-read and formTitle rewritten.
            if ((dirtyFlagsSnapshot & 0x19) != 0) {
                LiveData<CountryResponseData> formModelCountry = null;
                if (formModel != null) {
                    formModelCountry = formModel.getCountry();
                }
                // Moves slot 0's observer to the current model's country LiveData, or drops it
                // when the model is null.
                updateLiveDataRegistration(0, formModelCountry);
                CountryResponseData countryResponseData = null;
                if (formModelCountry != null) {
                    countryResponseData = formModelCountry.getValue();
                }
                // A missing country, or one with no value yet, gives a null dial code, which
                // clears formTitle's text.
                if (countryResponseData != null) {
                    dialCode = countryResponseData.getDialcode();
                } else {
                    dialCode = null;
                }
            } else {
                dialCode = null;
            }
            if ((dirtyFlagsSnapshot & 0x1a) != 0) {
                LiveData<String> formModelPhoneNumber = null;
                if (formModel != null) {
                    formModelPhoneNumber = formModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, formModelPhoneNumber);
                if (formModelPhoneNumber != null) {
                    formInfo = formModelPhoneNumber.getValue();
                } else {
                    formInfo = null;
                }
            } else {
                formInfo = null;
            }
            // getPhoneHint is not LiveData, so a hint change inside the model shows only after
            // bindModel or invalidateAll sets 0x8 or 0x10.
            phoneHint = (dirtyFlagsSnapshot & 0x18) != 0 && formModel != null ? formModel.getPhoneHint() : null;
        } else {
            // Reached when only 0x4 is set; every mask below then misses.
            phoneHint = null;
            dialCode = null;
            formInfo = null;
        }
        if ((dirtyFlagsSnapshot & 0x10) != 0) {
            // The dial code (formTitle) calls showProgress, which opens the country list.
            this.formTitle.setOnClickListener(this.onSubmitClick);
            this.formLayout.setOnClickListener(this.onPhoneClick);
            this.formInput.setOnClickListener(this.onCountryClick);
            // Attached only on a full invalidation; later passes leave the watcher in place.
            TextViewBindingAdapter.setTextWatcher(this.formInput, null, null, null, textWatcher);
        }
        if ((dirtyFlagsSnapshot & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.formTitle, dialCode);
        }
        if ((dirtyFlagsSnapshot & 0x18) != 0) {
            this.formInput.setHint(phoneHint);
        }
        long dirtyFlagsPhoneNumber = dirtyFlagsSnapshot & 0x1a;
        if (dirtyFlagsPhoneNumber != 0) {
            // Receives the value written on the last pass (lastHint) and the new number.
            TextFieldUtils.setTextPreservingCursor(
                    this.formInput,
                    this.lastHint,
                    formInfo
            );
        }
        if (dirtyFlagsPhoneNumber != 0) {
            // Updated after the write, so the call above compared against the previous value.
            this.lastHint = formInfo;
        }
    }
}
