/*
 * Binds a card layout whose root holds an included country-code form, a title text view and a
 * submit button. Four setters store a handler or view model in a base-class field, OR a bit into
 * mDirtyFlags and request a rebind. Changes to observed LiveData arrive through onFieldChange and
 * set their own bits. executeBindings takes and clears the flags under the lock, then, by bit
 * mask, rereads the phone-number view model's LiveData, passes the selector and login handlers to
 * the included form, sets the texts and wires the submit click to the number handler. The included
 * form is invalidated, given the lifecycle owner and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.login.bindings.CountrySelectionListener;
import app.login.bindings.LoginListener;
import app.login.viewmodel.AccountFormModel;
import app.login.viewmodel.PhoneNumberViewModel;
import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class CardMobileNumberBinding extends AddMobileNumberBinding implements ClickListener.ClickHandler {

    /**
     * Describes the include: slot 1 contains the mobile_number_input layout, and its binding is
     * placed in slot 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Null, so every view this binding keeps is found by its layout tag, not by view id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The inner ConstraintLayout from slot 1; it is held only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for the submit button; it reports source id 1 back to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * One bit per source of change: 0x1 and 0x2 for local LiveData fields 0 and 1, 0x4 for field
     * 2, 0x8 to 0x40 for the four variables, and 0x80 for a full rebind. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags;

    public CardMobileNumberBinding(@NonNull DataBindingComponent component, @NonNull View parent) {
        // Five slots: 0 card view, 1 inner ConstraintLayout, 2 title, 3 submit button, 4 included
        // form.
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 5, sIncludes, sViewsWithIds));
    }

    private CardMobileNumberBinding(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // Three local fields can be observed, matching ids 0 to 2 in onFieldChange.
        super(component, parent, 3, (MaterialCardView) bindings[0], (FormBinding) bindings[4], (MaterialTextView) bindings[2], (MaterialButton) bindings[3]);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((AddMobileNumberBinding) this).cardView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Registers the included form as a child of this binding.
        setContainedBinding(((AddMobileNumberBinding) this).countryCodeView);
        ((AddMobileNumberBinding) this).titleView.setTag(null);
        ((AddMobileNumberBinding) this).submitButton.setTag(null);
        setRootTag(parent);
        // Source id 1 is the only id this binding creates, so _internalCallbackOnClick does not
        // branch on it.
        this.mCallback1 = new ClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the lock, then checks the included form after the lock is
        // released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included form alone still counts as pending here.
        if (((AddMobileNumberBinding) this).countryCodeView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so this one bit makes the next
            // pass redo every step, including the click listener. The included form keeps its own
            // flags, so it is invalidated separately.
            this.mDirtyFlags = 0x80L;
        }
        ((AddMobileNumberBinding) this).countryCodeView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isOnFieldChange = false;
        // Each localFieldId matches the slot given to updateLiveDataRegistration in
        // executeBindings: 0 for the getSaveButtonText LiveData, 1 for the getButtonText LiveData.
        // Ids without a case return false.
        switch(localFieldId) {
            case 0:
                isOnFieldChange = onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            case 1:
                isOnFieldChange = onChangeErrorText((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            case 2:
                isOnFieldChange = onChangeInputViewModel((FormBinding) object, fieldId);
                return isOnFieldChange;
            default:
                return isOnFieldChange;
        }
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other property
        // id returns false, and no rebind is requested.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x1 reruns the submit button text step (mask 0xc1).
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeErrorText(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x2 reruns the title text step (mask 0xc2).
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    private boolean onChangeInputViewModel(FormBinding t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the owner to the included form so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((AddMobileNumberBinding) this).countryCodeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type makes the cast
        // throw ClassCastException. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (82 == variableId) {
            setSelectorHandler((LoginListener) variable);
        }
        else if (83 == variableId) {
            setLoginHandler((AccountFormModel) variable);
        }
        else if (5 == variableId) {
            setNumberHandler((CountrySelectionListener) variable);
        }
        else if (6 == variableId) {
            setPhoneNumberViewModel((PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectorHandler(@Nullable LoginListener selectorHandler) {
        ((AddMobileNumberBinding) this).selectorHandler = selectorHandler;
        synchronized (this) {
            // Bit 0x8 reaches executeBindings through mask 0x88, which passes this handler to the
            // included form's bindViewModel.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLoginHandler(@Nullable AccountFormModel loginHandler) {
        ((AddMobileNumberBinding) this).loginHandler = loginHandler;
        synchronized (this) {
            // Bit 0x10 goes through mask 0x90, which passes this value to bindModel on the
            // included form.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setNumberHandler(@Nullable CountrySelectionListener numberHandler) {
        ((AddMobileNumberBinding) this).numberHandler = numberHandler;
        synchronized (this) {
            // No mask in executeBindings tests 0x20. The handler is read from the field when the
            // button is clicked, so a new one applies without a rebind.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumberViewModel(@Nullable PhoneNumberViewModel phoneNumberViewModel) {
        ((AddMobileNumberBinding) this).phoneNumberViewModel = phoneNumberViewModel;
        synchronized (this) {
            // Bit 0x40 is in both masks 0xc1 and 0xc2. A new view model therefore rereads and
            // re-registers both LiveData values and resets both texts.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, not captured at bind time. A null handler makes the click do
        // nothing.
        CountrySelectionListener numberHandler = ((AddMobileNumberBinding) this).numberHandler;
        boolean hasNumberHandler = numberHandler != null;
        if (hasNumberHandler) {
            numberHandler.onCountrySelected();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        String buttonText;
        synchronized (this) {
            // The flags are copied and cleared together, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        LoginListener countryHandler2 = ((AddMobileNumberBinding) this).selectorHandler;
        AccountFormModel loginHandler2 = ((AddMobileNumberBinding) this).loginHandler;
        PhoneNumberViewModel selectorHandler2 = ((AddMobileNumberBinding) this).phoneNumberViewModel;
        // 0xc3 gathers every bit that touches either LiveData: 0x1, 0x2, 0x40 and 0x80. Example:
        // after setPhoneNumberViewModel only 0x40 is set. Both LiveData blocks run, but 0x88 and
        // 0x90 are zero, so the included form is not rebound, and 0x80 is zero, so the listener is
        // not set again.
        if ((dirtyFlags & 0xc3L) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData buttonTextData = selectorHandler2 != null ? selectorHandler2.getSaveButtonText() : null;
                // Registering slot 0 moves observation to the current LiveData, or drops it when
                // that is null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, buttonTextData);
                // A null view model or LiveData leaves the text null, which clears the button
                // text.
                buttonText = buttonTextData != null ? (String) buttonTextData.getValue() : null;
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData titleData = selectorHandler2 != null ? selectorHandler2.getButtonText() : null;
                // Slot 1 observation; later value changes set bit 0x2.
                updateLiveDataRegistration(1, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            buttonText = null;
            title = null;
        }
        // 0x88 means a full rebind or a new selector handler.
        if ((dirtyFlags & 0x88L) != 0L) {
            this.countryCodeView.bindViewModel(countryHandler2);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.countryCodeView.bindModel(loginHandler2);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((AddMobileNumberBinding) this).titleView, title);
        }
        // The listener is set only on a full rebind because it reads the handler at click time.
        if ((dirtyFlags & 0x80L) != 0L) {
            ((AddMobileNumberBinding) this).submitButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((AddMobileNumberBinding) this).submitButton, buttonText);
        }
        // Runs the included form's pending bindings straight after this binding's own work.
        executeBindingsOn(((AddMobileNumberBinding) this).countryCodeView);
    }

    static {
        IncludedLayouts includedLayouts = sIncludes = new IncludedLayouts(5);
        // Index 1, the inner ConstraintLayout, contains the include, and its root goes to slot 4.
        includedLayouts.setIncludes(1, new String[]{"mobile_number_input"}, new int[]{4}, new int[]{R.layout.mobile_number_input});
        sViewsWithIds = null;
    }
}
