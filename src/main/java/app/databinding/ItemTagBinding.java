/*
 * Declares the root and tag-name views of the adapter_tag layout and three bindable variables: an
 * icon Drawable, a LocationTag and a selected flag. Callers inflate through the static methods and
 * supply values with the abstract setters, which a subclass implements.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.LocationTag;

public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView tagName;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected LocationTag mTag;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and the setter accepts null.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MaterialTextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tagName = tagName;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTag(@Nullable LocationTag tag);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated item is
    // added to it.
    return ViewDataBinding.<ItemTagBinding>inflateInternal(inflater, R.layout.adapter_tag, root, attachToRoot, component);
  }
}
