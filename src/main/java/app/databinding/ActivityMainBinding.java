/*
 * Abstract binding for the activity_main layout. It holds typed references to the bottom
 * navigation bar and the root constraint layout, and its static inflate methods build a binding by
 * inflating that layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talraria.talrariaApp.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavView;

  public final ConstraintLayout mainLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, ConstraintLayout mainLayout,
      FragmentContainerView mainFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.mainLayout = mainLayout;
  }

  /**
   * Supplies DataBindingUtil's default binding component, so this gives the same result as the
   * two-argument overload called with that component.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the returned root is not added to any view;
    // the caller must install it, for example as the activity's content view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

}
