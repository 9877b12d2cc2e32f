/*
 * Abstract binding for the alert_item_image layout, which exposes a single image view. Its inflate
 * methods create the binding under an optional parent through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class AlertItemImageBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  protected AlertItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static AlertItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component. A null root
    // is accepted, and the view is then left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AlertItemImageBinding>inflateInternal(inflater, R.layout.alert_item_image, root, attachToRoot, component);
  }

}
