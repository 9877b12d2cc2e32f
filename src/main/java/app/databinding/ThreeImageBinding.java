/*
 * Abstract base for a layout with three images, a handler and a title. ImageActionsBinding extends
 * it, implementing both setters and attaching a click listener to each image.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.presenter.JobPaymentListener;

public abstract class ThreeImageBinding extends ViewDataBinding {
  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  /**
   * ImageActionsBinding's click callback reads this at click time, and while it is null, clicks do
   * nothing.
   */
  protected JobPaymentListener handler;

  protected String title;

  protected ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  public abstract void setHandler(JobPaymentListener handler);

  public abstract void setTitle(String title);
}
