/*
 * Keeps the help screen's toolbar in step with a CancelViewModel. setViewModel stores the model
 * and marks bit 0x10, and LiveData changes reported through onFieldChange mark bits 0x1 and 0x4.
 * executeBindings consumes those bits, reads helpVisible and helpText, and pushes visibility and
 * title into the included toolbar binding before running that binding's own pending work. Every
 * mask includes the invalidate-all bit 0x20 and the model bit 0x10, so a full rebind or a new
 * model refreshes both values.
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

import cancel.CancelViewModel;

/**
 * Binds activity_help: the included app_toolbar (toolbarBinding), whose visibility and title follow
 * the CancelViewModel's helpVisible and helpText, above the help fragment container.
 */
public class ActivityHelpBinding extends HelpActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three bindings: the root at 0 includes app_toolbar at 1, and the container found by id is 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"app_toolbar"}, new int[] {1}, new int[] {R.layout.app_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.helpFragmentContainerView, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed here is the number of local observable ids, matching cases 0 to 2 in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        , (AppToolbarBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(toolbarBinding);
    setRootTag(root);
    // Replaces the all-ones initial flags with just the invalidate-all bit and invalidates the
    // toolbar too, so the first executeBindings reads both LiveData values.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts too, because executeBindings always ends by
    // running that binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x20L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids 0 and 2 are the slots passed to updateLiveDataRegistration below; id 1 is the
        // included toolbar.
        return onChangeViewModelHelpVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeToolbarBinding((AppToolbarBinding) object, fieldId);
      case 2 :
        return onChangeViewModelHelpText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHelpVisible(MutableLiveData<Boolean> ViewModelHelpVisible, int fieldId) {
    // Only fieldId 0 counts as a change; returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(AppToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 is tested by none of the masks in executeBindings, so a toolbar change only
        // reaches the final executeBindingsOn call.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHelpText(MutableLiveData<String> ViewModelHelpText, int fieldId) {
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
      setViewModel((CancelViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CancelViewModel ViewModel) {
    this.helpViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar observes its LiveData with the same owner as this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CancelViewModel viewModel = this.helpViewModel;
    LiveData<Boolean> viewModelHelpVisible = null;
    boolean viewModelHelpVisibleGetValue = false;
    LiveData<String> viewModelHelpText = null;
    String viewModelHelpTextGetValue = null;
    int toolbarVisibility = 0;

    if ((dirtyFlags & 0x35L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.helpVisible
                viewModelHelpVisible = (viewModel != null) ? viewModel.getHelpVisible() : null;
                // Re-registers local id 0 on the current LiveData, so swapping the model moves the
                // observer; a null value just drops the registration.
                updateLiveDataRegistration(0, viewModelHelpVisible);
                // read safeUnbox(viewModel.helpVisible.getValue())
                viewModelHelpVisibleGetValue = ViewDataBinding.safeUnbox((viewModelHelpVisible != null) ? viewModelHelpVisible.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHelpVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // safeUnbox turns null into false, so a missing model or an unset helpVisible hides
            // the toolbar with GONE; only true gives VISIBLE.
            toolbarVisibility = ((viewModelHelpVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.helpText
                viewModelHelpText = (viewModel != null) ? viewModel.getHelpText() : null;
                updateLiveDataRegistration(2, viewModelHelpText);

                // With no LiveData the title stays null, and null is what setTitle receives.
                if (viewModelHelpText != null) {
                    // read viewModel.helpText.getValue()
                    viewModelHelpTextGetValue = viewModelHelpText.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.toolbarBinding.getRoot().setVisibility(toolbarVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.toolbarBinding.setTitle(viewModelHelpTextGetValue);
    }
    // Runs on every pass, whatever bits were set, so the included binding's own pending changes
    // are handled in the same pass.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.helpVisible
      flag 1 (0x2L): toolbarBinding
      flag 2 (0x4L): viewModel.helpText
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): viewModel.helpVisible.getValue() is false
      flag 7 (0x80L): viewModel.helpVisible.getValue() is true
  flag mapping end*/
}
