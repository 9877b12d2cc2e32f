/*
 * Writes a label string and a value string into two text views, for a layout whose binding type is
 * DateTimeFieldBinding. Each setter stores its string, sets its own dirty bit (label 0x1, value
 * 0x2), notifies observers and requests a rebind. executeBindings swaps out the mask and rewrites
 * a view only when its bit or the full-refresh bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked","deprecation"})
public class LabelValueBindingImpl extends DateTimeFieldBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // No view is looked up by id; all three slots are filled by mapBindings on its own.
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LabelValueBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LabelValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three slots: 0 root, 1 label text, 2 value text.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    // Clears the tag on each mapped view so later code sees a null tag.
    this.layoutMaster.setTag(null);
    this.tvLabel.setTag(null);
    this.tvValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is in both checks, so a full refresh writes label and value, each null if never
      // set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Example: setVariable(132, "5") calls setValue and returns true; an unknown id returns false
    // and changes nothing.
    if (36 == variableId) {
      setLabel((String) variable);
    }
    else if (132 == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false ;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable String value) {
    this.value = value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the mask under the lock means a setter running during this pass schedules a new
      // one rather than being dropped.
      mDirtyFlags = 0;
    }
    String label = this.label;
    String value = this.value;
    // 0x5 is the label bit 0x1 plus 0x4; e.g. after setValue alone dirtyFlags is 0x2, so only
    // tvValue is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvLabel, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvValue, value);
    }
  }
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): value
      flag 2 (0x4L): null
    flag mapping end*/
}
