/*
 * Abstract binding for the add-mobile-number layout: it exposes four views from that layout as
 * public final fields and declares four protected variables whose abstract setters a concrete
 * subclass must implement. Callers get an instance through inflate, which inflates
 * R.layout.fragment_add_mobile_number and returns it as this type. They then hand in the listeners
 * and view models through the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.login.viewmodel.AccountFormModel;
import app.login.bindings.CountrySelectionListener;
import app.login.bindings.LoginListener;
import app.login.viewmodel.PhoneNumberViewModel;

public abstract class AddMobileNumberBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final FormBinding countryCodeView;

  public final MaterialTextView titleView;

  public final MaterialButton submitButton;

  /**
   * Each variable field stays null until its matching setter is called on the concrete subclass.
   */
  protected CountrySelectionListener numberHandler;

  protected LoginListener selectorHandler;

  protected AccountFormModel loginHandler;

  protected PhoneNumberViewModel phoneNumberViewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding. The view arguments are stored as
   * given, so they are whatever views the subclass passes from the inflated layout.
   */
  protected AddMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, FormBinding countryCodeView, MaterialTextView titleView,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.countryCodeView = countryCodeView;
    this.titleView = titleView;
    this.submitButton = submitButton;
  }

  public abstract void setNumberHandler(CountrySelectionListener numberHandler);

  public abstract void setSelectorHandler(LoginListener selectorHandler);

  public abstract void setLoginHandler(AccountFormModel loginHandler);

  public abstract void setPhoneNumberViewModel(PhoneNumberViewModel phoneNumberViewModel);

  /**
   * This convenience overload supplies DataBindingUtil's default binding component. Prefer it over
   * the deprecated overload that takes the component as an Object.
   */
  public static AddMobileNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddMobileNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The result type is inferred from the return type, so the layout must yield a binding
    // assignable to AddMobileNumberBinding. With attachToParent false, parent only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_mobile_number, parent, attachToParent, component);
  }
}
