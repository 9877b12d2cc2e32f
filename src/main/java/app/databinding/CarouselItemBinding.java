/*
 * Abstract binding for the item_home_carousel layout that exposes its single image view. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, and the three-argument one supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class CarouselItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  protected CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * The returned root is added to root only when attachToRoot is true; otherwise root serves just
   * for layout parameters.
   */
  public static CarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, R.layout.item_home_carousel, root, attachToRoot, component);
  }
}
