/*
 * Concrete binding for one previously-selected-address row. setAddress or setVariable stores a
 * PreviouslySelectedAddressModel, marks it dirty and requests a rebind. The next executeBindings
 * then copies its address string into addressText. All state is one mDirtyFlags word guarded by
 * synchronized(this): bit 0x1 means the address changed, and 0x2 means everything must be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressItemBinding extends AdapterPreviousSelectedAddressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the location icon and label, indices 2 and 3, are looked up by view id. Indices 0 and 1
    // are found through their tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLocationType, 2);
    sViewsWithIds.put(R.id.tvLocationType, 3);
  }
  /**
   * The word starts at -1 (all bits set), but the constructor's invalidateAll call replaces it
   * with 0x2 before any binding runs.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 4 is the size of the view array mapBindings fills. It must cover the highest index used
    // here, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    // This forces the first executeBindings to write addressText even if setAddress is never
    // called. In that case the text is set from a null address.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The 7 is the id setAddress passes to notifyPropertyChanged. Any other id makes this return
    // false, telling the caller this layout has no such variable.
    if (7 == variableId) {
      setAddress((com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setAddress(PreviouslySelectedAddressModel Address) {
    this.previouslySelectedAddress = Address;
    synchronized(this) {
      // Or-ing the bit in keeps a pending 0x2 from invalidateAll, so a pending full rebind is
      // never narrowed to a partial one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared in one locked step. A setAddress call that arrives while
      // binding is running sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String addressAddress = null;
    PreviouslySelectedAddressModel address = this.previouslySelectedAddress;

    // The mask 0x3 covers both a new model and a full invalidate. With a null model,
    // addressAddress stays null and the text view is cleared.
    if ((dirtyFlags & 0x3L) != 0) {

            if (address != null) {
                addressAddress = address.getAddress();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.addressText, addressAddress);
    }
  }
}
