/*
 * Abstract binding for the fragment_select_service layout. It exposes a retry button, error and
 * empty-state icons, a service RecyclerView, a shimmer loader and three text views. Two protected
 * variables, a RetryListener and an OrderFlowViewModel, are left to subclasses through
 * bindServiceViewModel and bindServiceState. The static methods inflate the layout under an
 * optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.checkout.OrderFlowViewModel;
import app.navigation2.RetryListener;

public abstract class FragmentSelectServiceBinding extends ViewDataBinding {
  /**
   * Its click handling is attached outside this class.
   */
  public final MaterialButton retryButton;

  public final AppCompatImageView errorIcon;

  /**
   * Shown for the empty case; errorIcon covers the error case. Their visibility is managed outside
   * this class.
   */
  public final AppCompatImageView emptyIcon;

  public final RecyclerView serviceList;

  /**
   * The shimmer placeholder; starting and stopping its animation is up to the code that uses the
   * binding.
   */
  public final ShimmerFrameLayout shimmerLoader;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView footerText;

  /**
   * Null until a subclass stores it through bindServiceViewModel.
   */
  protected RetryListener serviceViewModel;

  /**
   * Null until a subclass stores it through bindServiceState.
   */
  protected OrderFlowViewModel serviceState;

  protected FragmentSelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton, AppCompatImageView errorIcon, AppCompatImageView emptyIcon,
      RecyclerView serviceList, ShimmerFrameLayout shimmerLoader, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView textView, View view, View actionDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.errorIcon = errorIcon;
    this.emptyIcon = emptyIcon;
    this.serviceList = serviceList;
    this.shimmerLoader = shimmerLoader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The constructor parameter named textView is stored in footerText, so callers must use
    // footerText to reach it.
    this.footerText = textView;
  }

  public abstract void bindServiceViewModel(RetryListener serviceViewModel);

  /**
   * Independent of bindServiceViewModel. The shown code sets no order between the two.
   */
  public abstract void bindServiceState(OrderFlowViewModel serviceState);

  public static FragmentSelectServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the fragment_select_service resource with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentSelectServiceBinding>inflateInternal(inflater, R.layout.fragment_select_service, root, attachToRoot, component);
  }

}
