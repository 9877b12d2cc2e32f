/*
 * Concrete binding for the wallet screen that drives an included app_toolbar binding,
 * contentLayout, from a WalletViewModel. setViewModel stores the model and sets bit 0x10.
 * executeBindings then reads the model's toolbar visibility and toolbar text LiveData, registers
 * for their changes and copies the values onto the toolbar. LiveData changes arrive through
 * onFieldChange and set bit 0x1 or 0x4, which refresh only the matching part. The nested binding
 * is invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import app.payment.WalletViewModel;

public class WalletFragmentBinding extends ActivityMyWalletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // The 3 is the number of view slots. The toolbar include lands at index 1 inside root view 0,
    // and the fragment container is found by id at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"app_toolbar"}, new int[] {1}, new int[] {R.layout.app_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myWalletFragmentContainerView, 2);
  }
  private long mDirtyFlags = -1L;

  public WalletFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WalletFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This 3 is the number of observed local fields: 0 is the visibility LiveData, 1 the included
    // toolbar binding and 2 the text LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        , (SettingsItemBinding) bindings[1]
        );
    this.root.setTag(null);
    // This registers the included toolbar as a child binding so that its rebind requests go
    // through this binding.
    setContainedBinding(contentLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, since executeBindings runs it too.
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 is the full-rebind bit. It is part of every mask in executeBindings, so every part
        // refreshes.
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated too, so its views are refreshed on the same pass.
    contentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeSettingsItem((SettingsItemBinding) object, fieldId);
      case 2 :
        return onChangeBalanceText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceVisible(MutableLiveData<Boolean> ViewModelToolbarVisibility, int fieldId) {
    // Only fieldId 0 marks the visibility dirty. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsItem(SettingsItemBinding SettingsItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBalanceText(MutableLiveData<String> ViewModelToolbarText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 143 is viewModel, the id setViewModel notifies.
    if (143 == variableId) {
      setViewModel((WalletViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(WalletViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar needs the same owner so that its own LiveData bindings observe on that
    // lifecycle.
    contentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletViewModel viewModel = this.viewModel;
    LiveData<Boolean> viewModelToolbarVisibility = null;
    boolean viewModelToolbarVisibilityGetValue = false;
    LiveData<String> viewModelToolbarText = null;
    String viewModelToolbarTextGetValue = null;
    int toolbarVisibility = 0;

    // The mask 0x35 combines full (0x20), model (0x10), text (0x4) and visibility (0x1). 0x31
    // leaves out text and 0x34 leaves out visibility, so a text change alone never touches
    // visibility.
    if ((dirtyFlags & 0x35L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                viewModelToolbarVisibility = (viewModel != null) ? viewModel.getToolbarVisibility() : null;
                // Re-registering slot 0 on each pass keeps the observer on whichever LiveData the
                // current model returns.
                updateLiveDataRegistration(0, viewModelToolbarVisibility);
                viewModelToolbarVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelToolbarVisibility != null) ? viewModelToolbarVisibility.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelToolbarVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // A null model or null value unboxes to false, which hides the toolbar with GONE; true
            // gives VISIBLE.
            toolbarVisibility = ((viewModelToolbarVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                viewModelToolbarText = (viewModel != null) ? viewModel.getToolbarText() : null;
                updateLiveDataRegistration(2, viewModelToolbarText);

                if (viewModelToolbarText != null) {
                    viewModelToolbarTextGetValue = viewModelToolbarText.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.contentLayout.getRoot().setVisibility(toolbarVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.contentLayout.setTitle(viewModelToolbarTextGetValue);
    }
    // The included toolbar runs its own pending bindings last, after its title and visibility have
    // been set.
    ViewDataBinding.executeBindingsOn(contentLayout);
  }
}
