/*
 * Declares the image, rating bar and text views of the adapter_maher layout and one bindable
 * RequestRespondedVendor variable. ItemMaherBindingImpl extends it and, after setVendor, writes
 * the vendor's name and technician rating into those views. Callers inflate through the static
 * methods and call setVendor for each vendor shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

public abstract class ItemMaherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView maherImage;

  @NonNull
  public final AppCompatImageView maherClass;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView vendorName;

  @NonNull
  public final MaterialTextView ratingText;

  /**
   * Protected with no getter; the subclass reads it in executeBindings.
   */
  @Bindable
  protected RequestRespondedVendor mVendor;

  protected ItemMaherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView maherImage, AppCompatImageView maherClass, AppCompatRatingBar ratingBar,
      MaterialTextView vendorName, MaterialTextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maherImage = maherImage;
    this.maherClass = maherClass;
    this.ratingBar = ratingBar;
    this.vendorName = vendorName;
    this.ratingText = ratingText;
  }

  public abstract void setVendor(@Nullable RequestRespondedVendor vendor);

  @NonNull
  public static ItemMaherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no component has to be configured before inflating an item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_maher; with a parent and attachToRoot false the row gets layout params but
    // is not added, which is what a RecyclerView adapter requires.
    return ViewDataBinding.<ItemMaherBinding>inflateInternal(inflater, R.layout.adapter_maher, root, attachToRoot, component);
  }
}
