/*
 * Abstract binding for the social sign-in layout. It exposes three included IconLabelBinding
 * buttons and one variable, signInHandler, set through an abstract setter that a subclass
 * implements. inflate builds it from R.layout.fragment_social_sign_in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.login.viewmodel.SocialLoginViewModel;

public abstract class SocialSignInBinding extends ViewDataBinding {
  /**
   * Each button is a nested binding, so its own views and variables are reached through these
   * fields rather than through this binding.
   */
  public final IconLabelBinding googleButton;

  public final IconLabelBinding facebookButton;

  public final IconLabelBinding appleButton;

  protected SocialLoginViewModel signInHandler;

  protected SocialSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelBinding googleButton, IconLabelBinding facebookButton, IconLabelBinding appleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleButton = googleButton;
    this.facebookButton = facebookButton;
    this.appleButton = appleButton;
  }

  public abstract void setSignInHandler(SocialLoginViewModel signInHandler);

  /**
   * This is the default-component overload of the deprecated Object-typed inflate.
   */
  public static SocialSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SocialSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_sign_in, parent, attachToParent, component);
  }
}
