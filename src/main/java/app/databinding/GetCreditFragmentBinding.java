/*
 * Abstract binding for the credit request screen. It holds the submit button and the balance,
 * limit and fee text views, plus a callback variable and a ReferralViewModel variable. Subclasses
 * implement the setters, while the two getters here return the protected fields as they stand,
 * null before anything is stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.getcredit.inject.GetCreditCallback;
import app.referral.ReferralViewModel;

public abstract class GetCreditFragmentBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final MaterialTextView balanceText;

  public final MaterialTextView limitText;

  public final MaterialTextView feeText;

  protected GetCreditCallback mCreditRequest;

  /**
   * Backs the viewModel variable: setViewModel is the abstract setter and getViewModel reads this
   * field, so the field name and the accessor names differ.
   */
  protected ReferralViewModel mCreditOption;

  protected GetCreditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialTextView balanceText, MaterialTextView limitText,
      MaterialTextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.feeText = feeText;
  }

  public abstract void setCreditRequest(GetCreditCallback creditRequest);

  public GetCreditCallback getCreditRequest() {
    return mCreditRequest;
  }

  public abstract void setViewModel(ReferralViewModel viewModel);

  public ReferralViewModel getViewModel() {
    return mCreditOption;
  }

  /**
   * Fills in the default binding component. The four-argument overload does the actual inflation
   * of fragment_get_credit.
   */
  public static GetCreditFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCreditFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GetCreditFragmentBinding>inflateInternal(inflater, R.layout.fragment_get_credit, root, attachToRoot, component);
  }
}
