/*
 * Abstract binding for the vendor class item layout that exposes only vendorImage and has no
 * variables. inflate creates it from R.layout.item_vendor_class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class VendorClassItemBinding extends ViewDataBinding {
  public final AppCompatImageView vendorImage;

  protected VendorClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vendorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorImage = vendorImage;
  }

  /**
   * This is the default-component overload; the deprecated one takes the component as an Object.
   */
  public static VendorClassItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VendorClassItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true, the root is added to parent immediately. With false, parent only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_class, parent, attachToParent, component);
  }
}
