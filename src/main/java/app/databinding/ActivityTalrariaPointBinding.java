/*
 * Drives the points screen's included toolbar from a LoyaltyViewModel. setPointsModel stores the
 * model under bit 0x10, and onFieldChange maps LiveData changes to bit 0x1 for pointsVisible and
 * 0x4 for pointsTitle. executeBindings turns the set bits into a visibility and a title for the
 * included settingsItem binding. The invalidate-all bit 0x20 and the model bit 0x10 sit in both
 * value masks, so either refreshes visibility and title together.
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

import points.LoyaltyViewModel;

/**
 * Binds activity_talraria_point: the included app_toolbar, whose visibility and title follow the
 * LoyaltyViewModel's pointsVisible and pointsTitle, above the points fragment container.
 */
public class ActivityTalrariaPointBinding extends TalrariaPointActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three bindings: the root at 0 includes app_toolbar at 1, and the container found by id is 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"app_toolbar"}, new int[] {1}, new int[] {R.layout.app_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.talrariaPointFragmentContainerView, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityTalrariaPointBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityTalrariaPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of local observable ids handled in onFieldChange, cases 0 to 2.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        , (SettingsItemBinding) bindings[1]
        );
    // Removes the binding tag from the root view after mapBindings has resolved it.
    this.rootLayout.setTag(null);
    setContainedBinding(settingsItem);
    setRootTag(root);
    // Sets only the invalidate-all bit, which every mask in executeBindings includes, and
    // invalidates the included item too.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports pending work in the included item, which executeBindings always runs.
    if (settingsItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x20L;
    }
    settingsItem.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Case numbers match the slots passed to updateLiveDataRegistration: 0 for pointsVisible,
        // 2 for pointsTitle; 1 is the included item.
        return onChangePointsModelPointsVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeSettingsItem((SettingsItemBinding) object, fieldId);
      case 2 :
        return onChangePointsModelPointsTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePointsModelPointsVisible(MutableLiveData<Boolean> PointsModelPointsVisible, int fieldId) {
    // fieldId 0 is the only change counted; returning true lets the base class request a rebind.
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
        // 0x2 appears in no mask below, so it only makes the binding pending until the next pass.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePointsModelPointsTitle(MutableLiveData<String> PointsModelPointsTitle, int fieldId) {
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
    // 92 is pointsModel, the id setPointsModel notifies.
    if (92 == variableId) {
      setPointsModel((LoyaltyViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPointsModel(LoyaltyViewModel PointsModel) {
    // A null model is allowed: the toolbar is then hidden and its title set to null.
    this.mPointsModel = PointsModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    settingsItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step keeps changes that arrive mid-pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyViewModel pointsModel = this.mPointsModel;
    LiveData<Boolean> pointsModelPointsVisible = null;
    boolean pointsModelPointsVisibleGetValue = false;
    LiveData<String> pointsModelPointsTitle = null;
    String pointsModelPointsTitleGetValue = null;
    int toolbarVisibility = 0;

    if ((dirtyFlags & 0x35L) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                // read pointsModel.pointsVisible
                pointsModelPointsVisible = (pointsModel != null) ? pointsModel.getPointsVisible() : null;
                // Points local id 0 at the current LiveData, so a replaced model stops driving
                // this binding.
                updateLiveDataRegistration(0, pointsModelPointsVisible);
                // read safeUnbox(pointsModel.pointsVisible.getValue())
                pointsModelPointsVisibleGetValue = ViewDataBinding.safeUnbox((pointsModelPointsVisible != null) ? pointsModelPointsVisible.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(pointsModelPointsVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

            // Example: a value of true gives VISIBLE; false, null or no model all give GONE,
            // because safeUnbox maps null to false.
            toolbarVisibility = ((pointsModelPointsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read pointsModel.pointsTitle
                pointsModelPointsTitle = (pointsModel != null) ? pointsModel.getPointsTitle() : null;
                // Local id 2 must stay in step with case 2 of onFieldChange.
                updateLiveDataRegistration(2, pointsModelPointsTitle);

                // Without LiveData the title stays null and is passed on as null.
                if (pointsModelPointsTitle != null) {
                    // read pointsModel.pointsTitle.getValue()
                    pointsModelPointsTitleGetValue = pointsModelPointsTitle.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The visibility goes directly on the included item's root view.
        this.settingsItem.getRoot().setVisibility(toolbarVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.settingsItem.setTitle(pointsModelPointsTitleGetValue);
    }
    // Runs every pass, so the included item's own pending changes are executed together with this
    // binding's.
    ViewDataBinding.executeBindingsOn(settingsItem);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): pointsModel.pointsVisible
      flag 1 (0x2L): settingsItem
      flag 2 (0x4L): pointsModel.pointsTitle
      flag 4 (0x10L): pointsModel
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): pointsModel.pointsVisible.getValue() is false
      flag 7 (0x80L): pointsModel.pointsVisible.getValue() is true
  flag mapping end*/
}
