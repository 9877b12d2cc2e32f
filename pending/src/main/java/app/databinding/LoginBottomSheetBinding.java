package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import login.SocialLoginModel;
import app.login.bindings.TermsModel;
import app.login.bindings.PasswordModel;
import app.login.viewmodel.PhoneModel;
import app.support.SignupModel;

/**
 * Binding for fragment_login_bottom_sheet. It is bound to five models: signup, password, social
 * login, terms and phone.
 */
public abstract class LoginBottomSheetBinding extends ViewDataBinding {
    /**
     * This field holds the included FormBinding passed as input, not the root view. The root view
     * comes from getRoot().
     */
    public final FormBinding root;
    public final MaterialTextView titleText;
    public final MaterialButton loginButton;
    public final TextBinding footer;

    protected SignupModel mSignupModel;

    protected PasswordModel mPasswordModel;

    protected SocialLoginModel mSocialModel;

    protected TermsModel mTermsModel;

    protected PhoneModel mPhoneModel;

    protected LoginBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormBinding input, MaterialTextView text, MaterialButton button, TextBinding footer) {
        // Fields are assigned by position: input becomes root, text becomes titleText and button
        // becomes loginButton. Callers must keep this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = input;
        this.titleText = text;
        this.loginButton = button;
        this.footer = footer;
    }

    public abstract void setSignupModel(SignupModel signupModel);

    public abstract void setPasswordModel(PasswordModel passwordModel);

    public abstract void setSocialModel(SocialLoginModel socialModel);

    public abstract void setTermsModel(TermsModel termsModel);

    public abstract void setPhoneModel(PhoneModel phoneModel);

    /**
     * Uses the default binding component. root and attachToRoot follow LayoutInflater rules.
     */
    public static LoginBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_bottom_sheet, root, attachToRoot, component);
    }
}
