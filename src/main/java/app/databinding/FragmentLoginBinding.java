/*
 * Binding base for the login screen. inflate builds fragment_login, and a subclass passes the
 * views in constructor order. Six setters hand that subclass three listeners, the view model, the
 * form model and a Reloadable, each kept in a protected field. The included form, text and label
 * bindings are exposed so callers can reach their own views, alongside the submit button, a text
 * view and alreadySignUpLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.login.bindings.LoginListener;
import app.login.viewmodel.LoginViewModel;
import app.login.viewmodel.AccountFormModel;
import app.login.bindings.SplashListener;
import app.support.BackPressListener;
import app.support.Reloadable;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final ConstraintLayout alreadySignUpLayout;
    public final FormBinding editSignUpForm;
    public final MaterialTextView textView;
    public final MaterialButton submitButton;
    public final TextBinding textBinding;
    public final TextLabelBinding labelBinding;
    /**
     * These are protected so the concrete setters can keep the listeners and models they are
     * given; each starts null.
     */
    protected SplashListener splashListener;
    protected AccountFormModel formModel;
    protected LoginViewModel viewModel;
    protected LoginListener loginListener;
    protected BackPressListener backPressListener;
    protected Reloadable reloadable;

    /**
     * costButton becomes submitButton, textView1 becomes textView and label becomes labelBinding.
     * The other stored parameters keep their names, so the subclass must pass arguments in exactly
     * this order.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout alreadySignUpLayout, FormBinding editSignUpForm, MaterialTextView textView1, MaterialButton costButton
            , TextBinding textBinding, ConstraintLayout contentLayout, AppCompatImageView closeIcon, TextLabelBinding label) {
        super(bindingComponent, root, localFieldCount);
        this.alreadySignUpLayout = alreadySignUpLayout;
        this.editSignUpForm = editSignUpForm;
        this.textView = textView1;
        this.submitButton = costButton;
        this.textBinding = textBinding;
        this.labelBinding = label;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one to the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    public abstract void setReloadable(Reloadable reloadable);

    public abstract void setBackPressListener(BackPressListener backPressListener);

    public abstract void setSplashListener(SplashListener splashListener);

    public abstract void setViewModel(LoginViewModel viewModel);

    public abstract void setFormModel(AccountFormModel formModel);

    public abstract void setLoginListener(LoginListener loginListener);
}
