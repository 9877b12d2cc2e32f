/*
 * Abstract binding for the payment-method screen. It keeps the continue button, the root layout
 * and the payment-method list. It also holds two variables, the selected method view model and an
 * update listener, which subclasses set and bind. Static inflate methods build it from the
 * fragment_choose_payment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talraria.talrariaApp.R;
import app.checkout.PaymentMethodViewModel;
import app.navigation2.UpdateListener;

public abstract class ChoosePaymentFragmentBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  public final ConstraintLayout root;

  public final RecyclerView paymentMethodsList;

  protected PaymentMethodViewModel mSelectedMethod;

  protected UpdateListener mPaymentDetails;

  protected ChoosePaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton continueButton, ConstraintLayout root,
      RecyclerView paymentMethodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.root = root;
    this.paymentMethodsList = paymentMethodsList;
  }

  public abstract void setSelectedMethod(PaymentMethodViewModel selectedMethod);

  public abstract void setPaymentDetails(UpdateListener paymentDetails);

  /**
   * Convenience overload that uses the default binding component. From a fragment's onCreateView,
   * pass attachToRoot false, because the fragment manager adds the view itself.
   */
  public static ChoosePaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosePaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates through inflateInternal with the given component, so any binding adapters that
    // component supplies are used for this layout.
    return ViewDataBinding.<ChoosePaymentFragmentBinding>inflateInternal(inflater, R.layout.fragment_choose_payment, root, attachToRoot, component);
  }
}
