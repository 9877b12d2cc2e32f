/*
 * Binds a screen made of an included toolbar and a fragment container to a MenuViewModel, watching
 * two of its LiveData values. One decides whether the include is shown and the other supplies the
 * include's title. setViewModel stores the model and sets a dirty bit. executeBindings registers
 * both LiveData, so later changes return through onFieldChange as new bits, then pushes visibility
 * and title into the include and runs the include's bindings. Invalidation, pending checks and the
 * lifecycle owner all pass through to the nested binding.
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

import com.talraria.talrariaApp.R;
import app.menu.MenuViewModel;

public class WebViewFragmentBinding2 extends WebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, hosts one include whose binding lands at slot 1. The fragment container
    // has no expression and is found by id at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{1}, new int[]{R.layout.app_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webViewFragmentContainerView, 2);
  }

  /**
   * Bit 0x1 means the loading LiveData changed, 0x2 the include, 0x4 the title LiveData, 0x10 a
   * replaced view model and 0x20 everything.
   */
  private long mDirtyFlags = -1;

  public WebViewFragmentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 means slot 0 watches the loading LiveData, slot 1 the include
    // binding and slot 2 the title LiveData. These match the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (SettingsItemBinding) bindings[1], (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[2]
        );
    this.setContainedBinding(profileInclude);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x20L;
    }
    // The include is invalidated too, so a full rebind also refreshes its own views.
    profileInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as well, since executeBindings also runs the include's
    // bindings.
    if (profileInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (143 == variableId) {
      setViewModel((app.menu.MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches one watched slot. A fieldId of 0 means the whole value changed: the
    // handler sets that slot's bit and returns true, so a rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeProfileInclude((SettingsItemBinding) object, fieldId);
      case 2 :
        return onChangeViewModelText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileInclude(SettingsItemBinding ProfileInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The LiveData observers need a lifecycle owner to deliver changes. Passing the same owner to
    // the include lets its own LiveData update too.
    super.setLifecycleOwner(lifecycleOwner);
    profileInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(MenuViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0Integer = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTextString = null;
    LiveData<java.lang.String> viewModelText = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0 = false;
    LiveData<java.lang.Boolean> viewModelVisible = null;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = null;
    MenuViewModel viewModel = this.viewModel;

    // 0x35 is the union of the two inner masks: 0x31 covers loading, model or all, and 0x34 covers
    // title, model or all.
    if ((dirtyFlags & 0x35L) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getLoading();
                }
                // Registering even a null LiveData replaces whatever slot 0 watched before, so a
                // replaced model stops feeding old values.
                updateLiveDataRegistration(0, viewModelVisible);

                // read the current value of viewModel.visible
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = (viewModelVisible != null) ? viewModelVisible.getValue() : null;
            // Example: before the LiveData holds a value, getValue gives null and safeUnbox gives
            // false, so the visibility becomes View.GONE. With true, the int keeps its start value
            // 0, which is View.VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelVisible);
            dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0 ? 0x80L : 0x40L;
            // the included toolbar is hidden unless visible is true
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0Integer = View.GONE;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelText);

                // read the current value of viewModel.text
                androidxDatabindingViewDataBindingSafeUnboxViewModelTextString = (viewModelText != null) ? viewModelText.getValue() : null;
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
            this.profileInclude.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleInt0Integer);
    }
    if ((dirtyFlags & 0x34L) != 0) {
            this.profileInclude.setTitle(androidxDatabindingViewDataBindingSafeUnboxViewModelTextString);
    }
        // Runs the include's pending bindings in this same pass, so the title set above appears
        // now instead of waiting for the include's own rebind.
        ViewDataBinding.executeBindingsOn(this.profileInclude);
  }

}
