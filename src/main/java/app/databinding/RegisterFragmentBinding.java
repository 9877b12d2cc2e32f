/*
 * Abstract binding for the fragment_register layout that exposes its text inputs, message views,
 * submit button and an included form layout's binding. It holds four layout variables, a
 * LoginListener, an AccountFormModel, a SocialLoginListener and a RegisterViewModel. A subclass
 * implements their abstract setters so the layout's expressions can reach these variables.
 * Inflation goes through ViewDataBinding.inflateInternal with the fragment_register layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.bindings.LoginListener;
import app.login.bindings.SocialLoginListener;
import app.login.viewmodel.AccountFormModel;
import app.login.viewmodel.RegisterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  public final MaterialTextView titleView;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  /**
   * This is the binding of an included layout (mobile_number_input), not a plain view; its own
   * views are reached through it.
   */
  public final FormBinding passwordLayout;

  public final TextInputEditText phoneInput;

  public final MaterialTextView errorView;

  public final MaterialTextView hintView;

  public final MaterialButton submitButton;

  public final MaterialTextView footerView;

  /**
   * These variable fields are protected so the concrete subclass that implements the setters can
   * store values into them.
   */
  protected LoginListener registerStateHolder;

  protected AccountFormModel formModel;

  protected SocialLoginListener registerNavigator;

  protected RegisterViewModel registerHandler;

  /**
   * Receives each view already cast to its type and keeps it in a final field, so views are
   * resolved once at inflation.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView, TextInputEditText nameInput, TextInputEditText emailInput,
      FormBinding passwordLayout, TextInputEditText phoneInput,
      MaterialTextView errorView, MaterialTextView hintView, MaterialButton submitButton,
      MaterialTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordLayout = passwordLayout;
    this.phoneInput = phoneInput;
    this.errorView = errorView;
    this.hintView = hintView;
    this.submitButton = submitButton;
    this.footerView = footerView;
  }

  public abstract void setStateHolder(LoginListener stateHolder);

  public abstract void setFormModel(AccountFormModel formModel);

  public abstract void setNavigator(SocialLoginListener navigator);

  public abstract void setHandler(RegisterViewModel handler);

  /**
   * When inflating for a fragment, attachToRoot should be false, because the fragment system adds
   * the returned view to its container itself.
   */
  public static RegisterFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }
}
