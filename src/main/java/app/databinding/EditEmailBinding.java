/*
 * Exposes the edit-email screen's three views and two bound values, emailState and emailModel,
 * whose setters a subclass implements. The static inflate methods build it from
 * R.layout.fragment_edit_email, either with DataBindingUtil's default component or with one the
 * caller passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import account.AccountRetryListener;
import account.EditEmailViewModel;

/**
 * Binding for fragment_edit_email: email input, submit button and message text, bound to an
 * AccountRetryListener state and an EditEmailViewModel model.
 */
public abstract class EditEmailBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final MaterialTextView messageText;
    public final TextInputEditText emailInput;

    protected AccountRetryListener emailState;

    protected EditEmailViewModel emailModel;

    /**
     * The error argument is stored as messageText, so whatever view is passed second is what code
     * reaches through messageText. submitButton and emailInput keep their argument names.
     */
    protected EditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton submitButton, MaterialTextView error, TextInputEditText emailInput,
        TextInputLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageText = error;
        this.emailInput = emailInput;
    }

    public abstract void setEmailState(AccountRetryListener emailState);

    public abstract void setEmailModel(EditEmailViewModel emailModel);

    /**
     * Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root
     * before returning.
     */
    public static EditEmailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditEmailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixes which binding inflateInternal creates, and its generic result is
        // returned as EditEmailBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_email, root, attachToRoot, component);
    }
}
