/*
 * Abstract binding for the negative-balance dialog layout, fragment_negative_balance. It exposes a
 * confirm button, the dialog card, an amount text and a title text. It carries a BalanceModel and
 * a PendingBalanceViewModel, both set through abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.payment.PendingBalanceViewModel;
import app.wallet.cards.BalanceModel;

public abstract class NegativeBalanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialCardView dialogContent;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvNegativeTitle;

  protected BalanceModel mBalance;

  /**
   * Its abstract setter is named setViewModel, not after this field.
   */
  protected PendingBalanceViewModel mPendingBalanceViewModel;

  protected NegativeBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnYes, MaterialCardView dialogContent, MaterialTextView tvAmount,
      MaterialTextView tvNegativeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // All four view arguments are kept as public fields.
    this.btnYes = btnYes;
    this.dialogContent = dialogContent;
    this.tvAmount = tvAmount;
    this.tvNegativeTitle = tvNegativeTitle;
  }

  public abstract void setBalance(@Nullable BalanceModel balance);

  public abstract void setViewModel(@Nullable PendingBalanceViewModel viewModel);

  @NonNull
  public static NegativeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NegativeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return (NegativeBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_negative_balance, root, attachToRoot, component);
  }
}
