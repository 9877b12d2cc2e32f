/*
 * Abstract binding for the fragment_help layout. Its only stored view is the rvHelp RecyclerView,
 * and it declares no bound variables. The two inflate methods differ only in whether the caller
 * supplies the binding component; the short form passes DataBindingUtil's default to the
 * deprecated one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;

public abstract class HelpFragmentBinding extends ViewDataBinding {

  public final RecyclerView rvHelp;

  protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHelp = rvHelp;
  }

  public static HelpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

}
