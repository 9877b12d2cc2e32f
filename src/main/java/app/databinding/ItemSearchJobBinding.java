/*
 * Abstract binding for a single row of the item_search_job layout. It exposes the row layout, an
 * icon and four text views for title, status, price and date. Three protected variables, a title
 * string, a subtitle string and an OrderData, are left to subclasses through bindTitle, bindStatus
 * and bindOrderData. The static methods inflate the row under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

public abstract class ItemSearchJobBinding extends ViewDataBinding {
  /**
   * The row's root layout; a click listener for the whole row can be set here.
   */
  public final ConstraintLayout itemLayout;

  public final AppCompatImageView jobIcon;

  public final MaterialTextView titleText;

  public final MaterialTextView statusText;

  public final MaterialTextView priceText;

  public final MaterialTextView dateText;

  /**
   * Null until a subclass stores the string passed to bindTitle.
   */
  protected String jobTitle;

  /**
   * Filled through bindStatus, so the status text and this subtitle variable come from the same
   * call.
   */
  protected String jobSubtitle;

  /**
   * Null until a subclass stores it through bindOrderData.
   */
  protected OrderData orderData;

  protected ItemSearchJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, AppCompatImageView jobIcon, MaterialTextView titleText,
      MaterialTextView statusText, MaterialTextView priceText, MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.jobIcon = jobIcon;
    this.titleText = titleText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.dateText = dateText;
  }

  public abstract void bindTitle(String jobTitle);

  public abstract void bindStatus(String jobSubtitle);

  /**
   * The three bind methods are independent. The shown code sets no order between them, so a row is
   * only complete once all three have been called.
   */
  public abstract void bindOrderData(OrderData orderData);

  public static ItemSearchJobBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchJobBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the item_search_job resource; list adapters usually pass the parent with attachToRoot
    // false.
    return ViewDataBinding.<ItemSearchJobBinding>inflateInternal(inflater, R.layout.item_search_job, root, attachToRoot, component);
  }

}
