/*
 * Holds the three views of the review item layout as public final fields and inflates that layout
 * through the data-binding runtime, which builds the concrete binding and fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * Base binding for the adapter_order_review item: an image, a small count badge over it and the
 * review text. The layout has no variables.
 */
public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCount;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView tvReview;

  /**
   * Fields are set once here from views the subclass has already mapped; _localFieldCount goes to
   * ViewDataBinding for its observer slots.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCount, AppCompatImageView ivImage, MaterialTextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCount = ivCount;
    this.ivImage = ivImage;
    this.tvReview = tvReview;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the view to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.adapter_order_review, root, attachToRoot, component);
  }
}
