/*
 * Exposes the RecyclerView and the included empty-state binding of the layout it inflates,
 * fragment_fav_maher. It has no bindable variables, so callers fill the list and show or hide the
 * empty state themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;

public abstract class FragmentValtaVioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HeaderContainerBinding emptyState;

  protected FragmentValtaVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, HeaderContainerBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyState = emptyState;
  }

  @NonNull
  public static FragmentValtaVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so no component needs to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValtaVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated; with attachToRoot false the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentValtaVioBinding>inflateInternal(inflater, R.layout.fragment_fav_maher, root, attachToRoot, component);
  }
}
