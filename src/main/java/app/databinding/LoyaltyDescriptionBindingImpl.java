/*
 * Fills a title and a subtitle text view from a LoyaltyDescription. Setting the description marks
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, and if bit 0x1 or the full-refresh bit 0x2 is set, it reads the title and message and
 * writes both texts.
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

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription;

public class LoyaltyDescriptionBindingImpl extends LoyaltyDescriptionBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    // Views found by id rather than by binding tag are listed here. The image view lands in slot 3
    // of the four-slot array built in the constructor, and slots 0 to 2 are the tagged views.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivPointImage, 3);
  }
  private final ConstraintLayout iconContainer;

  public LoyaltyDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private LoyaltyDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    this.iconContainer = (ConstraintLayout) bindings[0];
    // Tags used to locate views during mapping are cleared once the views are held in fields.
    this.iconContainer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Queues a first full pass, so the texts are written even before any description is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setLoyaltyDescription(LoyaltyDescription LoyaltyDescription) {
    this.mLoyaltyDescription = LoyaltyDescription;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 41 is accepted; any other id returns false.
    if (41 == variableId) {
      setLoyaltyDescription((com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription) variable);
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
    String loyaltyDescriptionTitle = null;
    String loyaltyDescriptionMessage = null;
    LoyaltyDescription loyaltyDescription = this.mLoyaltyDescription;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null description leaves both strings null, so a rebind clears both text views instead of
      // keeping the old text.
      if (loyaltyDescription != null) {
        loyaltyDescriptionTitle = loyaltyDescription.getTitle();
        loyaltyDescriptionMessage = loyaltyDescription.getMessage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, loyaltyDescriptionMessage);
      TextViewBindingAdapter.setText(this.subtitleText, loyaltyDescriptionTitle);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
