/*
 * Abstract binding for one order row that shows a date, a nested list of items, a rating bar and a
 * total, all driven by a single OrderData variable that subclasses bind. It declares no inflate
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

public abstract class OrderItemBinding2 extends ViewDataBinding {
  public final MaterialTextView dateText;

  /**
   * Because itemsList is a RecyclerView, the row's items need their own adapter; the binding only
   * exposes the view.
   */
  public final RecyclerView itemsList;

  public final AppCompatRatingBar ratingBar;

  public final MaterialTextView totalText;

  protected OrderData mOrder;

  protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateText, RecyclerView itemsList, AppCompatRatingBar ratingBar,
      MaterialTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.itemsList = itemsList;
    this.ratingBar = ratingBar;
    this.totalText = totalText;
  }

  public abstract void setOrder(OrderData order);
}
