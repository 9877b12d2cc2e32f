/*
 * Abstract binding for the fragment_edit_mobile_number layout that exposes the included
 * FormBinding toolbar, a message text view and a save button. It carries four variables, a
 * BackListener, a LoginListener, an AccountFormModel and a PhoneNumberViewModel, each with its own
 * abstract setter for a concrete subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.account.ui.BackListener;
import app.login.viewmodel.AccountFormModel;
import app.login.bindings.LoginListener;
import account.PhoneNumberViewModel;

public abstract class FragmentEditMobileNumberBinding extends ViewDataBinding {
    public final FormBinding toolbar;
    public final com.google.android.material.textview.MaterialTextView messageText;
    public final com.google.android.material.button.MaterialButton saveButton;
    // variables
    protected BackListener changeViewModel;
    protected LoginListener otpViewModel;
    protected AccountFormModel mobileViewModel;
    protected PhoneNumberViewModel verifyViewModel;

    /**
     * Stores each view argument in the field of the same name; toolbar is itself a binding for an
     * included layout.
     */
    protected FragmentEditMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, FormBinding toolbar, com.google.android.material.textview.MaterialTextView messageText, com.google.android.material.button.MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.saveButton = saveButton;
    }

    /**
     * The four variable types differ, so passing an object to the wrong setter fails to compile;
     * setting one variable leaves the others unchanged.
     */
    public abstract void setChangeViewModel(BackListener changeViewModel);

    public abstract void setOtpViewModel(LoginListener otpViewModel);

    public abstract void setMobileViewModel(AccountFormModel mobileViewModel);

    public abstract void setVerifyViewModel(PhoneNumberViewModel verifyViewModel);

    public static FragmentEditMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_mobile_number, root, attachToRoot, _bindingComponent);
    }
}
