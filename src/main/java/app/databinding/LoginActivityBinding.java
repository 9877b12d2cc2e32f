/*
 * Abstract binding for the login activity's layout. It keeps the root layout and the binding of
 * the included fragment container, and holds a LoginViewModel variable that subclasses bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;
import app.login.viewmodel.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * A nested binding for an included layout rather than a plain view, so its own root and
   * variables are reached through it.
   */
  public final SettingsItemBinding fragmentContainer;

  protected LoginViewModel mLoginState;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FragmentContainerView fragmentContainerView,
      SettingsItemBinding fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setLoginState(LoginViewModel loginState);

  /**
   * With no parent passed, the inflated root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static LoginActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
