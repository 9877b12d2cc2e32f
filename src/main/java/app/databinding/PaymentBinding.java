/*
 * Abstract binding for the payment screen. It exposes an included ItemTextBinding2 header and one
 * view-model variable, paymentHandler, which is set through an abstract setter. inflate builds it
 * from R.layout.fragment_payment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.payment.LannoTixPaymentViewModel;

public abstract class PaymentBinding extends ViewDataBinding {
  public final ItemTextBinding2 headerItem;

  protected LannoTixPaymentViewModel paymentHandler;

  protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTextBinding2 headerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerItem = headerItem;
  }

  public abstract void setPaymentHandler(LannoTixPaymentViewModel paymentHandler);

  /**
   * This is the default-component overload; the deprecated one only changes the component's
   * declared type.
   */
  public static PaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent only supplies layout params and the caller adds the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, parent, attachToParent, component);
  }
}
