/*
 * Abstract binding for the fragment_my_wallet layout. It keeps the wallet RecyclerView and four
 * text views as public fields, and holds a WalletViewModel in mWallet, which a subclass sets
 * through setWallet. Instances come from inflate, which resolves the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.payment.WalletViewModel;

public abstract class MyWalletFragmentBinding extends ViewDataBinding {

  public final RecyclerView rvWallet;

  public final MaterialTextView tvBalance;

  public final MaterialTextView tvCurrency;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvNote;

  /**
   * Null until setWallet runs; it is protected so the implementing subclass can read it while
   * binding.
   */
  protected WalletViewModel mWallet;

  /**
   * The constructor also receives the root ConstraintLayout and two plain views, but it stores
   * only rvWallet, tvBalance, tvCurrency, tvTitle and tvNote.
   */
  protected MyWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rvWallet, MaterialTextView tvBalance,
      MaterialTextView tvCurrency, MaterialTextView tvTitle, MaterialTextView tvNote,
      View view2, View view66) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWallet = rvWallet;
    this.tvBalance = tvBalance;
    this.tvCurrency = tvCurrency;
    this.tvTitle = tvTitle;
    this.tvNote = tvNote;
  }

  public abstract void setWallet(WalletViewModel wallet);

  public static MyWalletFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyWalletFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_wallet, root, attachToRoot, component);
  }

}
