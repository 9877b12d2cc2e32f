/*
 * Abstract binding for a payment-method row made of an icon, a radio button and a title. It
 * carries a protected PaymentMethodModel field for subclasses, which must implement
 * bindPaymentMethod. The static methods inflate the adapter_payment_method layout, and the caller
 * then hands the row its model through bindPaymentMethod.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

public abstract class AdapterPaymentMethodBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final MaterialRadioButton radioButton;

  public final MaterialTextView title;

  /**
   * Holds null until a subclass stores a model in it, so subclass code reading it has to allow for
   * null.
   */
  protected PaymentMethodModel paymentMethod;

  protected AdapterPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialRadioButton radioButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.title = title;
  }

  /**
   * Abstract, so how the model reaches the icon, radio button and title is decided by the concrete
   * subclass.
   */
  public abstract void bindPaymentMethod(PaymentMethodModel paymentMethod);

  public static AdapterPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterPaymentMethodBinding>inflateInternal(inflater, R.layout.adapter_payment_method, root, attachToRoot, component);
  }

}
