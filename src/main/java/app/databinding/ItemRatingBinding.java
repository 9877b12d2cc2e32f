/*
 * Declares six views and three bindable variables for a rating item layout: a name string, an
 * Integer count and a SelectServiceListener. Values arrive through abstract setters that a
 * subclass implements, and there are no inflate helpers here.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.navigation2.SelectServiceListener;

public abstract class ItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView price;

  /**
   * The three variables are protected and have no getters, so callers keep their own references to
   * what they set.
   */
  @Bindable
  protected String mName;

  /**
   * Boxed Integer, so the count may be null as well as a number.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected SelectServiceListener mReview;

  protected ItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ConstraintLayout root, RatingBar rating, AppCompatImageView badge,
      MaterialTextView title, MaterialTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
    this.rating = rating;
    this.badge = badge;
    this.title = title;
    this.price = price;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setReview(@Nullable SelectServiceListener review);
}
