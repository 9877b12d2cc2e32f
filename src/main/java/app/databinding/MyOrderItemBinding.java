/*
 * Abstract binding for one order row, inflated from item_my_order. It exposes the row's two
 * ConstraintLayouts, a Group, five order text views and two nested bindings. It carries an
 * OrderData plus five separate nullable strings for date, status, price, id and order status, and
 * a subclass implements their setters. The order image view passed to the constructor is kept in
 * no field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

/**
 * Order row binding. appToolbar (date_time_field) and button (order_detail_field) are nested bindings for included layouts, so their
 * views and variables live on those objects.
 */
public abstract class MyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final DateTimeFieldBinding appToolbar;

  @NonNull
  public final OrderDetailBinding button;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * together.
   */
  @NonNull
  public final Group containerGroup;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ConstraintLayout layoutMaster;

  @NonNull
  public final MaterialTextView tvOrderDate;

  @NonNull
  public final MaterialTextView tvOrderId;

  @NonNull
  public final MaterialTextView tvOrderPrice;

  @NonNull
  public final MaterialTextView tvOrderStatus;

  @NonNull
  public final MaterialTextView tvOrderTitle;

  protected OrderData mOrder;

  protected String mOrderDate;

  /**
   * mStatus and mOrderStatus are distinct variables, each with its own setter.
   */
  protected String mStatus;

  protected String mPrice;

  protected String mOrderId;

  protected String mOrderStatus;

  /**
   * The parameter order differs from the field order, with orderImage taken between layoutMaster
   * and button.
   */
  protected MyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group containerGroup, ConstraintLayout layoutConstraint, DateTimeFieldBinding appToolbar,
      ConstraintLayout layoutMaster, AppCompatImageView orderImage, OrderDetailBinding button,
      MaterialTextView tvOrderDate, MaterialTextView tvOrderId, MaterialTextView tvOrderPrice,
      MaterialTextView tvOrderStatus, MaterialTextView tvOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGroup = containerGroup;
    this.layoutConstraint = layoutConstraint;
    this.appToolbar = appToolbar;
    this.layoutMaster = layoutMaster;
    this.button = button;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
  }

  public abstract void setOrderDate(@Nullable String orderDate);

  public abstract void setStatus(@Nullable String status);

  public abstract void setPrice(@Nullable String price);

  public abstract void setOrderId(@Nullable String orderId);

  public abstract void setOrder(@Nullable OrderData order);

  public abstract void setOrderStatus(@Nullable String orderStatus);

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter must pass
    // false, because RecyclerView attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding type registered for item_my_order.
    return (MyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }
}
