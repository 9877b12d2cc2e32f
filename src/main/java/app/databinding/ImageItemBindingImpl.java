/*
 * Binding for an item layout with no bound variables. The constructor maps a two-slot bindings
 * array, with the root at 0 and the ivImage view at 1, and requests one full rebind.
 * executeBindings has nothing to write, so it only clears mDirtyFlags, after which
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class ImageItemBindingImpl extends ImageItemBinding2  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivImage is found by id and placed at index 1, which the private constructor passes up as the
    // image view.
    sViewsWithIds.put(R.id.ivImage, 1);
  }
  // bit 0: full rebind
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 2 slots: the ConstraintLayout root and the image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock is the whole binding pass; it consumes the 0x1 bit that
    // invalidateAll set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
