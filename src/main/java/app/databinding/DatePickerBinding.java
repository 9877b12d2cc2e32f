/*
 * Abstract base for the date_picker_view layout that adds only static factories; its view fields
 * and its handler and text variables come from ClickableTextBinding4. The overloads without a
 * component pass DataBindingUtil's default component, and the component overloads delegate to
 * ViewDataBinding's inflateInternal or bind with R.layout.date_picker_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

/**
 * The date_picker_view binding as ServiceBookingBinding holds its include; the mapper builds
 * ClickableTextBindingImpl for it. The handler and text variables are those of
 * ClickableTextBinding4.
 */
public abstract class DatePickerBinding extends ClickableTextBinding4 {

  /**
   * Passes the component, root view and observed-field count to ClickableTextBinding4 unchanged;
   * only the concrete binding the mapper creates calls it.
   */
  protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerBinding>inflateInternal(inflater, R.layout.date_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated tree gets no parent layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<DatePickerBinding>inflateInternal(inflater, R.layout.date_picker_view, null, false, component);
  }

  public static DatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the mapper creates for date_picker_view being a
    // DatePickerBinding; a view from another layout does not yield one.
    return (DatePickerBinding) bind(component, view, R.layout.date_picker_view);
  }
}
