/*
 * Abstract binding for the category shimmer placeholder item: it keeps the root ConstraintLayout
 * as shimmerRoot and declares no variables, so there are no setters to call. inflate creates it
 * from R.layout.item_category_shimmer_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class CategoryShimmerItemBinding extends ViewDataBinding {
  public final ConstraintLayout shimmerRoot;

  protected CategoryShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shimmerRoot, AppCompatImageView placeholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerRoot = shimmerRoot;
  }

  /**
   * This overload delegates with DataBindingUtil's default component. Use it rather than the
   * deprecated Object-typed overload.
   */
  public static CategoryShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CategoryShimmerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the new root is added to parent at once. When it is false,
    // parent only provides layout params and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_shimmer_view, parent, attachToParent, component);
  }
}
