/*
 * Abstract binding for the layout_loyalty_point_pop_up layout that exposes a close button and
 * title and message text views. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal together with the caller's parent and attach choice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class LoyaltyPointPopupBinding extends ViewDataBinding {
  public final MaterialButton closeButton;

  public final MaterialTextView titleView;

  public final MaterialTextView messageView;

  protected LoyaltyPointPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, AppCompatImageView iconView, MaterialTextView titleView,
      MaterialTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  /**
   * Delegates with DataBindingUtil's default component, so any binding adapters supplied by that
   * component apply to this layout.
   */
  public static LoyaltyPointPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoyaltyPointPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LoyaltyPointPopupBinding>inflateInternal(inflater, R.layout.layout_loyalty_point_pop_up, root, attachToRoot, component);
  }
}
