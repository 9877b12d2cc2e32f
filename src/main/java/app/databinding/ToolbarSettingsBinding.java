/*
 * Binds a settings screen whose included toolbar is shown or hidden and titled from two LiveData
 * values on a SettingsViewModel. A dirty bit is set when the view model is set or when either
 * LiveData or the toolbar binding changes. executeBindings reads the values, re-registers
 * observers for the current LiveData objects, applies the visibility and title, and then runs the
 * toolbar's own bindings. setLifecycleOwner passes the owner on to the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.settings.SettingsViewModel;

import com.talraria.talrariaApp.R;

public class ToolbarSettingsBinding extends SettingBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  private long mDirtyFlags = -1L;

  static {
    // There are three slots in all: the root container at slot 0 includes app_toolbar, whose
    // binding goes to slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, 
      new String[] {"app_toolbar"},
      new int[] {1},
      new int[] {R.layout.app_toolbar});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.settingsFragmentContainerView, 2);
  }
  public ToolbarSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  private ToolbarSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 3: field 0 is the toolbar binding, field 1 the visibility LiveData and
    // field 2 the title LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (SettingsItemBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        );
    setContainedBinding(this.toolbar);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the full-refresh bit; the toolbar is invalidated too, so its own views are
        // rebuilt in the same pass.
        mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setData(SettingsViewModel Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (143 == variableId) {
      setData((app.settings.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((SettingsItemBinding) object, fieldId);
      case 1 :
        return onChangeShowingFlag((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change, field id 0, sets the bit; notifications about single properties
   * are ignored.
   */
  private boolean onChangeToolbar(SettingsItemBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowingFlag(MutableLiveData<Boolean> ShowingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Forwarded so that the included toolbar's LiveData expressions observe the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<Boolean> androidxLifecycleMutableLiveDataDataToolBarVisible = null;
    int dataToolBarVisibleViewVISIBLEViewGONE = 0;
    MutableLiveData<String> androidxLifecycleMutableLiveDataDataToolBarText = null;
    SettingsViewModel data = this.mData;
    String dataToolBarTextGetValue = null;
    Boolean dataToolBarVisibleGetValue = null;
    boolean dataToolBarVisibleGetValueViewVISIBLEViewGONE = false;

    // Mask 0x1a covers a visibility LiveData change, a new view model or a full refresh. Mask 0x1c
    // covers the same for the title. Mask 0x1e covers either.
    if ((dirtyFlags & 0x1eL) != 0) {
      if ((dirtyFlags & 0x1aL) != 0) {

          if (data != null) {
            // read data.toolBarVisible
            androidxLifecycleMutableLiveDataDataToolBarVisible = data.getToolBarVisible();
          }
          // Registering under field 1 means a later value change calls onFieldChange(1), which
          // sets bit 0x2 and schedules the next rebind.
          updateLiveDataRegistration(1, androidxLifecycleMutableLiveDataDataToolBarVisible);


          // A missing LiveData or a null value unboxes to false, so the toolbar is then set to
          // GONE rather than VISIBLE.
          if (androidxLifecycleMutableLiveDataDataToolBarVisible != null) {
            // read data.toolBarVisible.getValue()
            dataToolBarVisibleGetValue = androidxLifecycleMutableLiveDataDataToolBarVisible.getValue();
          }


          // read safeUnbox(data.toolBarVisible.getValue())
          dataToolBarVisibleGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(dataToolBarVisibleGetValue);
        if((dirtyFlags & 0x1aL) != 0) {
          if(dataToolBarVisibleGetValueViewVISIBLEViewGONE) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }


          // read safeUnbox(data.toolBarVisible.getValue()) ? View.VISIBLE : View.GONE
          dataToolBarVisibleViewVISIBLEViewGONE = ((dataToolBarVisibleGetValueViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (data != null) {
            // read data.toolBarText
            androidxLifecycleMutableLiveDataDataToolBarText = data.getToolBarText();
          }
          // Field 2 plays the same role for the title and sets bit 0x4 on a change.
          updateLiveDataRegistration(2, androidxLifecycleMutableLiveDataDataToolBarText);


          if (androidxLifecycleMutableLiveDataDataToolBarText != null) {
            // read data.toolBarText.getValue()
            dataToolBarTextGetValue = androidxLifecycleMutableLiveDataDataToolBarText.getValue();
          }
      }
    }
    // Example: setData alone gives flags 0x8, which hits both 0x1a and 0x1c, so visibility and
    // title are both reapplied; a title-only change, 0x4, skips the visibility write.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.toolbar.getRoot().setVisibility(dataToolBarVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.toolbar.setTitle(dataToolBarTextGetValue);
    }
    // Runs after the title is pushed into the toolbar, so the toolbar's pending bindings,
    // including that title, are executed in this pass.
    executeBindingsOn(toolbar);
  }
}
