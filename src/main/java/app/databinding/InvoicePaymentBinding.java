/*
 * Abstract binding for the invoice payment screen. It exposes the pay button, the item and summary
 * RecyclerViews, the wallet switch, paired label and value text views for subtotal, VAT, discount,
 * delivery and total, and a note text as public final fields. It also exposes four included
 * bindings: toolbar, header item, order detail and settings item. A concrete subclass implements
 * the setters for paymentHandler and summaryHandler, and callers create the binding through
 * inflate from R.layout.fragment_invoice_payment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.presenter.DetailListener;
import app.invoice.InvoicePaymentViewModel;

/**
 * Because the class is abstract, instances only come from inflate or a subclass constructor.
 */
public abstract class InvoicePaymentBinding extends ViewDataBinding {
  public final MaterialButton payButton;

  public final ConstraintLayout root;

  public final RecyclerView itemsList;

  public final RecyclerView summaryList;

  public final SwitchMaterial walletSwitch;

  public final MaterialTextView subtotalLabel;

  public final MaterialTextView subtotalValue;

  public final MaterialTextView vatLabel;

  public final MaterialTextView vatValue;

  public final MaterialTextView discountLabel;

  public final MaterialTextView discountValue;

  public final MaterialTextView deliveryLabel;

  public final MaterialTextView deliveryValue;

  public final MaterialTextView totalLabel;

  public final MaterialTextView totalValue;

  public final MaterialTextView noteText;

  /**
   * Included layouts are exposed as their own bindings, so their views and variables are reached
   * through these fields, for example orderDetail.setOrderData.
   */
  public final AppToolbarBinding toolbar;

  public final ItemTextBinding2 headerItem;

  public final NestedScrollView scrollView;

  public final OrderDetailBinding orderDetail;

  public final DateTimeFieldBinding settingsItem;

  /**
   * Both variables stay null until their setters are called.
   */
  protected InvoicePaymentViewModel paymentHandler;

  protected DetailListener summaryHandler;

  /**
   * The parameters follow the layout, and each stored field takes the argument of the same name.
   */
  protected InvoicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton payButton, ConstraintLayout root, AppToolbarBinding toolbar,
      ItemTextBinding2 headerItem, NestedScrollView scrollView, OrderDetailBinding orderDetail,
      RecyclerView itemsList, RecyclerView summaryList, SwitchMaterial walletSwitch,
      DateTimeFieldBinding settingsItem, MaterialTextView subtotalLabel,
      MaterialTextView subtotalValue, MaterialTextView vatLabel, MaterialTextView vatValue,
      MaterialTextView discountLabel, MaterialTextView discountValue,
      MaterialTextView deliveryLabel, MaterialTextView deliveryValue,
      MaterialTextView totalLabel, MaterialTextView totalValue, MaterialTextView noteText,
      View linearLayout3, View separator1, View separator2, View separator3, View separator4,
      View separator5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.root = root;
    this.itemsList = itemsList;
    this.summaryList = summaryList;
    this.walletSwitch = walletSwitch;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValue = subtotalValue;
    this.vatLabel = vatLabel;
    this.vatValue = vatValue;
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.deliveryLabel = deliveryLabel;
    this.deliveryValue = deliveryValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.noteText = noteText;
    this.toolbar = toolbar;
    this.headerItem = headerItem;
    this.scrollView = scrollView;
    this.orderDetail = orderDetail;
    this.settingsItem = settingsItem;
  }

  public abstract void setPaymentHandler(InvoicePaymentViewModel paymentHandler);

  public abstract void setSummaryHandler(DetailListener summaryHandler);

  /**
   * This is the default-component overload; prefer it to the deprecated Object-typed one.
   */
  public static InvoicePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InvoicePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The R class is named in full here because this file does not import it.
    return ViewDataBinding.inflateInternal(inflater, com.talraria.talrariaApp.R.layout.fragment_invoice_payment, parent, attachToParent, component);
  }
}
