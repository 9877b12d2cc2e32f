/*
 * Abstract binding for the activity_help layout that exposes the root ConstraintLayout and the
 * included toolbar's own binding. setViewModel is left abstract for a subclass, which has the
 * protected helpViewModel field available to hold the CancelViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cancel.CancelViewModel;

import com.talraria.talrariaApp.R;

public abstract class HelpActivityBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppToolbarBinding toolbarBinding;

  protected CancelViewModel helpViewModel;

  protected HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
      AppToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(CancelViewModel viewModel);

  public static HelpActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @Deprecated
  public static HelpActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HelpActivityBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }
}
