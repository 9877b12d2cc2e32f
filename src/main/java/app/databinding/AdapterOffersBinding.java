/*
 * Describes one special-offer row in a list. The abstract base holds the row's root layout, image
 * and four text views, and keeps a title string and an offer model as protected variables. Its
 * static inflate methods build the concrete binding from the adapter_offers layout. Subclasses
 * implement the two setters and decide how each variable reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

public abstract class AdapterOffersBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivImage;

  public final MaterialTextView titleText;

  public final MaterialTextView descriptionText;

  public final MaterialTextView packageLabelText;

  public final MaterialTextView subDescriptionText;

  /**
   * Holds the last title given to setTitle and is read when bindings run. It may be null, and in
   * that case the text view it feeds is cleared.
   */
  protected String mTitle;

  protected HomeDataSpecialOffer mOffer;

  protected AdapterOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView ivImage, MaterialTextView titleText,
      MaterialTextView descriptionText, MaterialTextView packageLabelText,
      MaterialTextView subDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivImage = ivImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.packageLabelText = packageLabelText;
    this.subDescriptionText = subDescriptionText;
  }

  public abstract void setTitle(String title);

  public abstract void setOffer(HomeDataSpecialOffer offer);

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false, the row
   * takes layout params from root without being added to it, which is how RecyclerView rows must
   * be inflated.
   */
  public static AdapterOffersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOffersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.adapter_offers through the given component and returns the
    // binding built for that layout.
    return ViewDataBinding.<AdapterOffersBinding>inflateInternal(inflater, R.layout.adapter_offers, root, attachToRoot, component);
  }
}
