/*
 * Abstract binding for a rate breakdown row with discount, rate and unit text views and one
 * HomeDataRateBreakdown variable. Subclasses implement setRateBreakdown, and static inflate
 * methods build the binding from the adapter_unit layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown;

public abstract class UnitRateBinding extends ViewDataBinding {
  public final MaterialTextView discountText;

  public final MaterialTextView rateText;

  public final MaterialTextView unitText;

  protected HomeDataRateBreakdown mRateBreakdown;

  protected UnitRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, MaterialTextView discountText,
      MaterialTextView rateText, MaterialTextView unitText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountText;
    this.rateText = rateText;
    this.unitText = unitText;
  }

  public abstract void setRateBreakdown(HomeDataRateBreakdown rateBreakdown);

  /**
   * For list use, pass the parent as root with attachToRoot false. The row takes layout params
   * from the parent, and the adapter attaches it later.
   */
  public static UnitRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitRateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Builds the binding for R.layout.adapter_unit with the given component.
    return ViewDataBinding.<UnitRateBinding>inflateInternal(inflater, R.layout.adapter_unit, root, attachToRoot, component);
  }
}
