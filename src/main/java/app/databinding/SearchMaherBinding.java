/*
 * Abstract binding for the search screen layout, fragment_search_maher. It combines a Google Maps
 * MapView, a RecyclerView of loading points, an image, title and subtitle texts and a plain view.
 * It has one SoldaRaViewModel variable whose setter a subclass implements. Of the constructor's
 * view arguments, the animation view, tvHint and dummy2 are kept in no field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.soldara.SoldaRaViewModel;

public abstract class SearchMaherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout layoutBackground;

  /**
   * A MapView needs its host to forward lifecycle calls such as onCreate, onResume, onPause and
   * onDestroy, or the map does not display.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvLoadingPoints;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View view;

  protected SoldaRaViewModel mViewModel;

  /**
   * Parameter order differs from field order; the unused animation view sits between
   * layoutBackground and mapView.
   */
  protected SearchMaherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ConstraintLayout layoutBackground, LottieAnimationView lottieView,
      MapView mapView, RecyclerView rvLoadingPoints, MaterialTextView tvSubtitle,
      MaterialTextView tvTitle, MaterialTextView tvHint, View dummy2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layoutBackground = layoutBackground;
    this.mapView = mapView;
    this.rvLoadingPoints = rvLoadingPoints;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable SoldaRaViewModel viewModel);

  @NonNull
  public static SearchMaherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMaherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; otherwise root only supplies
    // layout parameters.
    return (SearchMaherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_maher, root, attachToRoot, component);
  }
}
