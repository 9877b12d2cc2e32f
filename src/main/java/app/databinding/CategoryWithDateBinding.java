/*
 * Declares the image, the four text views and the four string values of category_with_date_view,
 * plus static factories that inflate or bind that layout. Values come in through the abstract
 * setters, which subclasses implement, and are read back through the getters. inflate and bind
 * delegate to ViewDataBinding with R.layout.category_with_date_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * Base for the category_with_date_view layout: a category image with a title, a subtitle, a price
 * line and a date. The mapper builds CategoryWithDateViewBinding for it, through
 * ItemDetailsBinding, so an include of it can be held as either type.
 */
public abstract class CategoryWithDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView dateText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mDate;

  /**
   * Stores the five views once, and _localFieldCount sizes the base class's observed-field slots.
   * The arguments must arrive in image, title, subtitle, price, date order to land in the right
   * fields.
   */
  protected CategoryWithDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView priceText, MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Inflates category_with_date_view with the default component into root, attaching only when
   * attachToRoot is true.
   */
  @NonNull
  public static CategoryWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryWithDateBinding>inflateInternal(inflater, R.layout.category_with_date_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static CategoryWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryWithDateBinding>inflateInternal(inflater, R.layout.category_with_date_view, null, false, component);
  }

  /**
   * Binds a view already inflated from category_with_date_view, using the default component, and
   * casts the result to this type.
   */
  public static CategoryWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryWithDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryWithDateBinding) bind(component, view, R.layout.category_with_date_view);
  }
}
