/*
 * Declares an icon, a label and one bindable text string for an item layout; the string is
 * assigned through setText, which a subclass implements, and no inflate helpers are provided.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTextBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView label;

  /**
   * Protected with no getter; only a subclass reads it while binding.
   */
  @Bindable
  protected String mText;

  protected ItemTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);
}
