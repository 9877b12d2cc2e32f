/*
 * Shows a special offer card. It writes the offer's description, sub-description and package label
 * into three text views and a separate title string onto the action button. The two setters each
 * set their own dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views whose inputs changed; bit 0x4 stands for a full refresh
 * after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

public class SpecialOfferBinding3 extends SpecialOfferBinding2 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    // The card, image and divider are located by id into slots 5 to 7 of the eight-slot bindings
    // array; slots 0 to 4 are the views whose tags are cleared below.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cardOffer, 5);
    viewIdMap.put(R.id.ivOfferImage, 6);
    viewIdMap.put(R.id.viewDivider, 7);
  }

  public SpecialOfferBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }
  private SpecialOfferBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of this array must stay in step with the super constructor's parameter order,
    // since each slot is cast to the type that parameter expects.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (View) bindings[7]
        );
    this.container.setTag(null);
    this.subDescriptionText.setTag(null);
    this.packageLabelText.setTag(null);
    this.descriptionText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x4 is enough, because both update masks, 0x5 and 0x6, include
      // that bit.
      mDirtyFlags = 0x4L;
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

  @Override
  public void setSpecialOffer(HomeDataSpecialOffer SpecialOffer) {
    this.mSpecialOffer = SpecialOffer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 86 and 121 go to the typed setters; a value of the wrong type fails at the cast with a
    // ClassCastException.
    if (86 == variableId) {
      setSpecialOffer((com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer) variable);
    }
    else if (121 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeDataSpecialOffer specialOffer = this.mSpecialOffer;
    String specialOfferSub_description = null;
    String specialOfferDescription = null;
    String specialOfferPackage_label = null;
    String title = this.mTitle;

    if ((dirtyFlags & 0x5L) != 0) {
      // With no offer set, all three strings stay null and the three text views are cleared.
      if (specialOffer != null) {
        specialOfferDescription = specialOffer.getDescription();
        specialOfferSub_description = specialOffer.getSub_description();
        specialOfferPackage_label = specialOffer.getPackage_label();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.subDescriptionText, specialOfferSub_description);
      TextViewBindingAdapter.setText(this.packageLabelText, specialOfferPackage_label);
      TextViewBindingAdapter.setText(this.descriptionText, specialOfferDescription);
    }
    // Example: after setTitle alone the flags are 0x2. Since 0x2 & 0x5 is 0, the offer texts are
    // left alone, and since 0x2 & 0x6 is 2, only the button text is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, title);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
