/*
 * Abstract binding for the fragment_home layout. It exposes two RecyclerViews, a swipe-to-refresh
 * container, a shimmer loader, the content layout and five nested bindings of included layouts.
 * Two protected variables, a HomeViewModel and a HomeView, are left to subclasses through
 * bindViewModel and bindState. The static methods inflate fragment_home under an optional parent.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talraria.talrariaApp.R;

import app.home.HomeViewModel;
import app.home.ui.HomeView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final RecyclerView categoryList;

  /**
   * A nested binding of an included layout, as are refreshSwipe, searchBar, emptyState and
   * errorView. Their inner views are reached through these objects.
   */
  public final ItemListBinding bannerSlider;

  public final RecyclerView serviceList;

  public final ConstraintLayout contentLayout;

  public final CardListBinding refreshSwipe;

  /**
   * The swipe-to-refresh container; whatever listens for its refresh gesture is set up outside
   * this class.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final InfoRowsBinding searchBar;

  public final ItemHeaderBinding emptyState;

  /**
   * The shimmer placeholder view; starting and stopping its animation is up to the code that uses
   * the binding.
   */
  public final ShimmerFrameLayout shimmerLoader;

  public final RecyclerListItemBinding errorView;

  /**
   * Null until a subclass stores it through bindViewModel.
   */
  protected HomeViewModel homeViewModel;

  /**
   * Null until a subclass stores it through bindState.
   */
  protected HomeView homeState;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, ItemListBinding bannerSlider, RecyclerView serviceList,
      ConstraintLayout contentLayout, CardListBinding refreshSwipe,
      SwipeRefreshLayout refreshLayout, InfoRowsBinding searchBar, ItemHeaderBinding emptyState,
      ShimmerFrameLayout shimmerLoader, RecyclerListItemBinding errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.bannerSlider = bannerSlider;
    this.serviceList = serviceList;
    this.contentLayout = contentLayout;
    this.refreshSwipe = refreshSwipe;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.emptyState = emptyState;
    this.shimmerLoader = shimmerLoader;
    this.errorView = errorView;
  }

  public abstract void bindViewModel(HomeViewModel homeViewModel);

  /**
   * Independent of bindViewModel. The shown code sets no order between the two.
   */
  public abstract void bindState(HomeView homeState);

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the fragment_home resource; the caller chooses the parent and whether to attach.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

}
