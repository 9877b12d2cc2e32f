/*
 * Abstract binding for one job filter row: a single radio button bound to a FilterData variable.
 * Subclasses implement setFilter, and the static inflate methods build the binding from the
 * item_job_filter layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.FilterData;

public abstract class JobFilterItemBinding extends ViewDataBinding {
  public final MaterialRadioButton optionRadio;

  protected FilterData mFilter;

  protected JobFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton optionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRadio = optionRadio;
  }

  public abstract void setFilter(FilterData filter);

  /**
   * For list rows, pass the parent as root with attachToRoot false. The row then gets layout
   * params from the parent without being added to it.
   */
  public static JobFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<JobFilterItemBinding>inflateInternal(inflater, R.layout.item_job_filter, root, attachToRoot, component);
  }
}
