/*
 * Holds four strings and writes each into its own text view of category_with_date_view. Each
 * setter stores its string, sets one dirty bit under the lock and requests a rebind.
 * executeBindings later clears the bits and rewrites only the views whose masks match, so a single
 * change touches one view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * Binds the four strings of category_with_date_view into its text views. The image is found by
 * id and left to the caller's image loader.
 */
public class CategoryWithDateViewBinding extends ItemDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image is located by id, at slot 5. The root and the four text views in slots 0 to 4
    // are found by binding tag.
    sViewsWithIds.put(R.id.ivCategoryImage, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CategoryWithDateViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CategoryWithDateViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 goes first as the image, then slots 1 to 4 as title, subtitle, price and date.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    // Field initializers have already run by this point, so mDirtyFlags is all ones here, and
    // invalidateAll narrows it to 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes each id to the setter that reports the same id through notifyPropertyChanged. Any other
   * id returns false and leaves the binding untouched.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (135 == variableId) {
      setTitle((String) variable);
    }
    else if (7 == variableId) {
      setSubtitle((String) variable);
    }
    else if (145 == variableId) {
      setPrice((String) variable);
    }
    else if (38 == variableId) {
      setDate((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  /**
   * With zero local fields nothing is registered, so no observed change reaches here and the
   * result is always false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits under the lock lets a setter that runs mid-pass queue its own
    // rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    String subtitle = mSubtitle;
    String price = mPrice;
    String date = mDate;
    // Each mask pairs one variable bit with the full-rebind bit 0x10. Example: setPrice alone
    // leaves 0x4, which matches only 0x14, so just priceText is written; after invalidateAll, 0x10
    // matches all four.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, price);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.dateText, date);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): subtitle
      flag 2 (0x4L): price
      flag 3 (0x8L): date
      flag 4 (0x10L): null
  flag mapping end*/
}
