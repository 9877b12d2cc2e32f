/*
 * Abstract binding for the fragment_choose_payment_method layout. It exposes the continue button,
 * two radio buttons, two recycler views and nine text views as public fields. It stores four bound
 * variables: a PaymentViewModel, a WalletRefreshListener, a CardRefreshable and a
 * WalletActionListener. Callers can set these through either of two groups of abstract setters.
 * Instances come from inflate, which passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.wallet.cards.WalletActionListener;
import app.wallet.cards.CardRefreshable;
import app.payment.PaymentViewModel;
import app.wallet.cards.WalletRefreshListener;

public abstract class ChoosePaymentMethodBinding extends ViewDataBinding {

  public final MaterialButton btnContinue;

  public final MaterialRadioButton rbNewCard;

  public final MaterialRadioButton rbSelected;

  public final RecyclerView rvPaymentMethods;

  public final RecyclerView rvSavedCards;

  public final MaterialTextView textView1;

  public final MaterialTextView textView2;

  public final MaterialTextView textView3;

  public final MaterialTextView textView4;

  public final MaterialTextView textView5;

  public final MaterialTextView tvPaymentByCard;

  public final MaterialTextView tvPaymentTitle;

  public final MaterialTextView tvPoints;

  public final MaterialTextView tvTotalPrice;

  /**
   * The four bound variables stay null until a setter runs. They are protected so the implementing
   * subclass can read them when it binds.
   */
  protected WalletRefreshListener mBankPayment;

  protected CardRefreshable mCardPayment;

  protected PaymentViewModel mProviderPayment;

  protected WalletActionListener mWalletPayment;

  /**
   * Besides the fourteen widgets kept as fields, the constructor receives ivSelected and five
   * plain views (view and stroke to stroke4). It does not store these, so they cannot be reached
   * through this binding's fields.
   */
  protected ChoosePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, AppCompatImageView ivSelected,
      MaterialRadioButton rbNewCard, MaterialRadioButton rbSelected, RecyclerView rvPaymentMethods,
      RecyclerView rvSavedCards, MaterialTextView textView1,
      MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4,
      MaterialTextView textView5, MaterialTextView tvPaymentByCard,
      MaterialTextView tvPaymentTitle, MaterialTextView tvPoints, MaterialTextView tvTotalPrice,
      View view, View stroke,
      View stroke2, View stroke3, View stroke4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rbNewCard = rbNewCard;
    this.rbSelected = rbSelected;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvSavedCards = rvSavedCards;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvPaymentByCard = tvPaymentByCard;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPoints = tvPoints;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setBankPayment(WalletRefreshListener bankPayment);

  public abstract void setCardPayment(CardRefreshable cardPayment);

  public abstract void setProviderPayment(PaymentViewModel providerPayment);

  public abstract void setWalletPayment(WalletActionListener walletPayment);

  /**
   * The setters ChoosePaymentMethodFragment calls. Each fills the variable of its parameter type:
   * setViewModel mProviderPayment, setWalletRefreshListener mBankPayment, setCardRefreshListener
   * mCardPayment and setWalletActionListener mWalletPayment.
   */
  public abstract void setViewModel(PaymentViewModel viewModel);

  public abstract void setWalletRefreshListener(WalletRefreshListener walletRefreshListener);

  public abstract void setCardRefreshListener(CardRefreshable cardRefreshListener);

  public abstract void setWalletActionListener(WalletActionListener walletActionListener);

  /**
   * Uses DataBindingUtil's default component. Following LayoutInflater, attachToRoot true adds the
   * inflated view to root, while false uses root only for layout parameters.
   */
  public static ChoosePaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly and returns the binding that inflateInternal creates
   * for R.layout.fragment_choose_payment_method.
   */
  @Deprecated
  public static ChoosePaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_payment_method, root, attachToRoot, component);
  }

}
