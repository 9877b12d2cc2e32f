/*
 * Abstract binding for an order detail block. It exposes the order image, title, price, quantity
 * and total views and holds three variables, orderData, orderDate and orderStatus, set through
 * abstract setters. It has no inflate method, so instances come from a subclass constructor, as
 * when it appears as the orderDetail include of InvoicePaymentBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final AppCompatImageView orderImage;

  public final MaterialTextView orderTitle;

  public final MaterialTextView orderPrice;

  public final MaterialTextView orderQuantity;

  public final MaterialTextView orderTotal;

  protected OrderData orderData;

  protected String orderDate;

  protected String orderStatus;

  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView orderImage, MaterialTextView orderTitle, MaterialTextView orderPrice,
      MaterialTextView orderQuantity, MaterialTextView orderTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderImage = orderImage;
    this.orderTitle = orderTitle;
    this.orderPrice = orderPrice;
    this.orderQuantity = orderQuantity;
    this.orderTotal = orderTotal;
  }

  public abstract void setOrderDate(String orderDate);

  public abstract void setOrderData(OrderData orderData);

  public abstract void setOrderStatus(String orderStatus);
}
