/*
 * Holds the login bottom sheet's views and five variables: reload, splash and login listeners, a
 * social LandingViewModel and a phone AccountFormModel. Two included layouts, form and footer, are
 * exposed as their own bindings. A subclass implements the setters, and the inflate methods create
 * the binding from R.layout.fragment_login_bottom_sheet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.home2.LandingViewModel;
import app.login.bindings.LoginListener;
import app.login.bindings.SplashListener;
import app.login.viewmodel.AccountFormModel;
import app.support.Reloadable;

public abstract class LoginBottomSheetBinding extends ViewDataBinding {
    /**
     * Binding of the included form layout; its views are reached through this field's own fields.
     */
    public final FormBinding form;
    public final MaterialTextView titleText;
    public final MaterialButton loginButton;
    /**
     * Binding of the included footer layout, reached the same way as form.
     */
    public final TextBinding footer;

    /**
     * Each variable field stays null until its setter runs. The setters are abstract, so the
     * subclass decides what each value pushes into the views.
     */
    protected Reloadable reloadListener;

    protected SplashListener splashListener;

    protected LandingViewModel socialModel;

    protected LoginListener loginListener;

    protected AccountFormModel phoneModel;

    protected LoginBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormBinding input, MaterialTextView text, MaterialButton button, TextBinding footer) {
        // Fields are assigned by position: input becomes form, text becomes titleText and button
        // becomes loginButton. Callers must keep this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.form = input;
        this.titleText = text;
        this.loginButton = button;
        this.footer = footer;
    }

    public abstract void setReloadListener(Reloadable reloadListener);

    public abstract void setSplashListener(SplashListener splashListener);

    public abstract void setSocialModel(LandingViewModel socialModel);

    public abstract void setLoginListener(LoginListener loginListener);

    public abstract void setPhoneModel(AccountFormModel phoneModel);

    public static LoginBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to
        // root before returning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_bottom_sheet, root, attachToRoot, component);
    }
}
