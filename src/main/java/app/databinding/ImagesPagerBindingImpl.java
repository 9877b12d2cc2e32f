/*
 * Binding for an image pager layout holding a ViewPager2 and a close icon, with no bound
 * variables. Its dirty mask has a single full-refresh bit, and executeBindings only clears it. The
 * constructor maps three views, hands the close icon and pager to the superclass and keeps the
 * root layout privately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talraria.talrariaApp.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ImagesPagerBindingImpl extends ImagesPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout layoutMaster;

  static {
    // The pager goes to slot 1 and the close icon to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.imagesVp, 1);
    sViewsWithIds.put(R.id.closeIv, 2);
  }

  public ImagesPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImagesPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the close icon first and then the pager, the reverse of slot order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ViewPager2) bindings[1]
        );
    // The root is kept only privately, so callers reach it through the binding's root view rather
    // than a field.
    this.layoutMaster = (ConstraintLayout) bindings[0];
    this.layoutMaster.setTag(null);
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
      // 0x1 is the only flag, as there are no variables to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports success for every id, including unknown ones, and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view receives a value; clearing the mask is what makes hasPendingBindings return false
      // after a pass.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
