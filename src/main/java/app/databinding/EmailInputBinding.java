/*
 * Binds an e-mail edit form to an EditEmailViewModel. Three LiveData from the model supply the
 * submit button label, the e-mail text and a hint used for both the message and the input hint,
 * each on its own registration slot. onFieldChange turns slot 0, 1 and 2 changes into dirty bits
 * 1, 2 and 4; the setters use 8 and 16, and invalidateAll uses 32. executeBindings reads the bits
 * to re-register LiveData and update views, while textWatcher writes typed text back into the
 * model's email LiveData and the submit tap calls onRetry on the AccountRetryListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import callback.ClickListener;
import account.EditEmailViewModel;
import account.AccountRetryListener;
import app.common.TextFieldUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmailInputBinding extends EditEmailBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilEmailAddress, 4);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bit map: 1 save text (slot 0), 2 email (slot 1), 4 hint (slot 2), 8 emailModel, 16
     * emailState, 32 full rebind.
     */
    private long dirtyFlags = -1L;
    // Two-way binding: writes the edited e-mail text back into the view model.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // A null model or a null email LiveData drops the edit. Otherwise the input text is set on
        // the LiveData, and slot 1 then marks bit 2.
        @Override
        public void onChange() {

            String email = TextViewBindingAdapter.getTextString(emailInput);
            boolean vmHasEmail = emailModel != null;
            if (vmHasEmail) {
                MutableLiveData<String> vmEmail = emailModel.getEmail();
                boolean vmEmailNotNull = vmEmail != null;
                if (vmEmailNotNull) {
                    vmEmail.setValue(email);
                }
            }
        }
    };
    /**
     * Holds the e-mail text last written to emailInput and is passed to setTextPreservingCursor as
     * the prior value.
     */
    private String previousEmail;

    public EmailInputBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                sIncludes,
                sViewsWithIds
        ));
    }

    private EmailInputBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundObjects
    ) {
        // The 3 is the observed-slot count and matches the three cases of onFieldChange.
        super(bindingComponent, root, 3, (MaterialButton) boundObjects[3], (MaterialTextView) boundObjects[1], (TextInputEditText) boundObjects[2], (TextInputLayout) boundObjects[4]);
        submitButton.setTag(null);
        messageText.setTag(null);
        emailInput.setTag(null);
        rootLayout = (ConstraintLayout) boundObjects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handles slot 2, which executeBindings registers with getEmailHint; bit 4 reruns the message
     * text and the input hint.
     */
    private boolean onChangeVmEmailError(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        return true;
    }

    /**
     * Handles slot 0, which executeBindings registers with getSaveText; bit 1 reruns the submit
     * button label.
     */
    private boolean onChangeVmEmail(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        return true;
    }

    /**
     * Handles slot 1, which executeBindings registers with getEmail; bit 2 reruns the input text
     * write.
     */
    private boolean onChangeVmEmailHint(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmEmail((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmEmailHint((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmEmailError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setEmailModel((EditEmailViewModel) variable);
        }
        else if (45 == variableId) {
            setEmailState((AccountRetryListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmailModel(@Nullable EditEmailViewModel Value) {
        this.emailModel = Value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setEmailState(@Nullable AccountRetryListener Value) {
        this.emailState = Value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        AccountRetryListener emailState = this.emailState;

        if (emailState != null) {
            emailState.onRetry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        String vmSaveText;
        String emailValue;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        EditEmailViewModel vm = this.emailModel;
        String vmHintText = null;
        LiveData<String> vmSaveText1 = null;
        LiveData<String> vmEmail = null;

        // Mask 47 = 32|8|4|2|1. Inner masks join the full and model bits with one slot bit: 41 for
        // save text, 42 for email, 44 for hint.
        if ((dirtyFlagsLocal & 47L) != 0) {
                    if ((dirtyFlagsLocal & 41L) != 0) {

                                vmSaveText1 = vm != null ? vm.getSaveText() : null;
                                updateLiveDataRegistration(0, vmSaveText1);


                                vmSaveText = vmSaveText1 != null ? vmSaveText1.getValue() : null;
                    } else {
                            vmSaveText = null;
                    }
                    if ((dirtyFlagsLocal & 42L) != 0) {

                                vmEmail = vm != null ? vm.getEmail() : null;
                                updateLiveDataRegistration(1, vmEmail);


                                emailValue = vmEmail != null ? vmEmail.getValue() : null;
                    } else {
                            emailValue = null;
                    }
                    // There is no else branch, so vmHintText stays null when this bit is clear;
                    // the writes that use it share the same mask 44, so the null is never applied
                    // then.
                    if ((dirtyFlagsLocal & 44L) != 0) {

                                LiveData<String> vmEmailHint = vm != null ? vm.getEmailHint() : null;
                                updateLiveDataRegistration(2, vmEmailHint);


                                vmHintText = vmEmailHint != null ? vmEmailHint.getValue() : null;
                    }
        } else {
            vmSaveText = null;
            emailValue = null;
        }
        // Runs only on a full rebind, so the listener and textWatcher are installed once.
        if ((dirtyFlagsLocal & 32L) != 0) {

                    this.submitButton.setOnClickListener(clickListener);
                    TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, textWatcher);
        }
        if ((dirtyFlagsLocal & 41L) != 0) {


                TextViewBindingAdapter.setText(this.submitButton, vmSaveText);
        }
        if ((dirtyFlagsLocal & 44L) != 0) {


                // One hint string feeds both the message text and the input hint, so the two
                // always match.
                TextViewBindingAdapter.setText(this.messageText, vmHintText);
                this.emailInput.setHint(vmHintText);
        }
        if ((dirtyFlagsLocal & 42L) != 0) {
                    TextFieldUtils.setTextPreservingCursor(this.emailInput, previousEmail, emailValue);
        }
        if ((dirtyFlagsLocal & 42L) != 0) {
            // Updated after the write, so the next pass compares against the text just shown.
            previousEmail = emailValue;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask, so all three LiveData are re-registered and every view is
            // rewritten.
            dirtyFlags = 32;
        }
        requestRebind();
    }


}
