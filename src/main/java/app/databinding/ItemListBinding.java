/*
 * Declares a RecyclerView, an empty-state text and one bindable HomeViewModel variable for a list
 * layout. It has no inflate helpers, so instances are obtained elsewhere, for example through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import app.home.HomeViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView emptyText;

  /**
   * Assigned only through the abstract setItem; there is no getter.
   */
  @Bindable
  protected HomeViewModel mItem;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, MaterialTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
  }

  public abstract void setItem(@Nullable HomeViewModel item);
}
