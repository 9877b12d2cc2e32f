/*
 * Abstract binding for the activity_talraria_point layout. It exposes the root ConstraintLayout
 * and a nested SettingsItemBinding for an included layout, and holds a LoyaltyViewModel that a
 * subclass sets through setPointsModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

import points.LoyaltyViewModel;

public abstract class TalrariaPointActivityBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final SettingsItemBinding settingsItem;

  protected LoyaltyViewModel mPointsModel;

  protected TalrariaPointActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView view, SettingsItemBinding settingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.settingsItem = settingsItem;
  }

  public abstract void setPointsModel(LoyaltyViewModel pointsModel);

  /**
   * Takes no parent or attach flag, since the layout is inflated without a parent; it uses
   * DataBindingUtil's default component.
   */
  public static TalrariaPointActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalrariaPointActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout gets no parent-based
    // layout parameters until it is attached somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_talraria_point, null, false, component);
  }

}
