/*
 * Declares the views and the bindable SpecialOffersViewModel variable of the
 * activity_special_offer layout, which ActivitySpecialOfferBindingImpl extends to push view model
 * values into the views. Callers inflate through the static methods and then call setViewModel,
 * which drives the included toolbar's title and visibility.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;
import specialoffers.viewmodel.SpecialOffersViewModel;

public abstract class ActivitySpecialOfferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppToolbarBinding appToolbar;

  /**
   * Protected so a subclass can read it while binding; it changes only through setViewModel.
   */
  @Bindable
  protected SpecialOffersViewModel mViewModel;

  protected ActivitySpecialOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FragmentContainerView offerFragmentContainerView,
      AppToolbarBinding appToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.appToolbar = appToolbar;
  }

  public abstract void setViewModel(@Nullable SpecialOffersViewModel viewModel);

  @NonNull
  public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialOfferBinding>inflateInternal(inflater, R.layout.activity_special_offer, null, false, component);
  }
}
