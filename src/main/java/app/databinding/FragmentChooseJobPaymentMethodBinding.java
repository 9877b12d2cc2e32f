/*
 * Declares the views and three bindable variables of the fragment_choose_job_payment_method
 * layout: a PaymentEventListener, a WalletRefreshListener and a PaymentMethodViewModel. A fragment
 * inflates it through the static methods and assigns the variables through abstract setters that a
 * subclass implements. It reaches views such as the card list, the empty text and the cash and
 * card radio buttons directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.invoice.PaymentMethodViewModel;
import app.presenter.PaymentEventListener;
import app.wallet.cards.WalletRefreshListener;

public abstract class FragmentChooseJobPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final SettingsItemBinding toolbar;

  @NonNull
  public final MaterialRadioButton cashRadio;

  @NonNull
  public final MaterialRadioButton cardRadio;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialTextView summaryTitle;

  @NonNull
  public final MaterialTextView summaryAmount;

  @NonNull
  public final MaterialTextView totalAmount;

  /**
   * The three variables are protected and have no getters, so only a subclass reads them while
   * binding and callers must keep their own references.
   */
  @Bindable
  protected PaymentEventListener mWalletModel;

  @Bindable
  protected WalletRefreshListener mWalletRefreshListener;

  @Bindable
  protected PaymentMethodViewModel mCardModel;

  protected FragmentChooseJobPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton confirmButton, SettingsItemBinding toolbar,
      MaterialRadioButton cashRadio, MaterialRadioButton cardRadio, RecyclerView list,
      MaterialTextView emptyText, MaterialTextView summaryTitle, MaterialTextView summaryAmount,
      MaterialTextView totalAmount, View spacerTop, View spacerBottom, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.cashRadio = cashRadio;
    this.cardRadio = cardRadio;
    this.list = list;
    this.emptyText = emptyText;
    this.summaryTitle = summaryTitle;
    this.summaryAmount = summaryAmount;
    this.totalAmount = totalAmount;
  }

  public abstract void setWalletModel(@Nullable PaymentEventListener walletModel);

  public abstract void setWalletRefreshListener(@Nullable WalletRefreshListener walletRefreshListener);

  public abstract void setCardModel(@Nullable PaymentMethodViewModel cardModel);

  @NonNull
  public static FragmentChooseJobPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a parent and attachToRoot false, the parent only supplies
    // layout params, as a fragment's onCreateView needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseJobPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and inflateInternal returns the binding for it
    // cast to this type.
    return ViewDataBinding.<FragmentChooseJobPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_job_payment_method, root, attachToRoot, component);
  }
}
