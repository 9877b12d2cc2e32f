/*
 * Concrete binding for the main layout, which declares no variables. It finds its views by id and
 * passes them to the abstract parent, then tracks one dirty bit so the rebind cycle knows whether
 * work is pending. invalidateAll sets the bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. Every access to the flag is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talraria.talrariaApp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so the
   * container gets 1 and the bottom bar gets 2, matching the indices the private constructor
   * reads.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainFragmentContainerView, 1);
    sViewsWithIds.put(R.id.bottomNavView, 2);
  }

  /**
   * Starts with all bits set (-1), so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flag to 1.
   */
  private long dirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are requested: the root plus the two ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[1]
        );
    // Clears any tag on the root layout, then marks the root as belonging to this binding so the
    // library can map the view back to it.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so executing the bindings only resets the flag, and
        // hasPendingBindings then returns false.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so no id is taken.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
