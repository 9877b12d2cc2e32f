/*
 * Abstract binding for the orders list screen. It keeps the root, two included bindings for the
 * search and filter bars, the orders RecyclerView, the swipe-refresh layout, and the empty and
 * count texts. Two variables, the orders view model and a dialog callback used for filtering, are
 * set through abstract setters in subclasses. Static inflate methods build it from the
 * fragment_my_order layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.jobs.ui.DialogCallback;
import app.myorder.viewmodel.MyOrdersViewModel;

public abstract class MyOrderFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * searchBar and filterBar are nested bindings of included layouts, so their own variables are
   * set through these fields and not through this class.
   */
  public final TitleBinding searchBar;

  public final HeaderContainerBinding filterBar;

  public final RecyclerView ordersRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialTextView emptyText;

  public final MaterialTextView countText;

  protected MyOrdersViewModel mOrderList;

  /**
   * Callback variable for the filter dialog. It is null until a subclass stores one.
   */
  protected DialogCallback mOrderFilter;

  protected MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TitleBinding searchBar, HeaderContainerBinding filterBar,
      RecyclerView ordersRecycler, SwipeRefreshLayout refreshLayout, MaterialTextView emptyText,
      MaterialTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.searchBar = searchBar;
    this.filterBar = filterBar;
    this.ordersRecycler = ordersRecycler;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  public abstract void setOrderList(MyOrdersViewModel orderList);

  public abstract void setOrderFilter(DialogCallback orderFilter);

  /**
   * Delegates with the default binding component. A fragment passes its container as root and
   * attachToRoot false.
   */
  public static MyOrderFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MyOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }
}
