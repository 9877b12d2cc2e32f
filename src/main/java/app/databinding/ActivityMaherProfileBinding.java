/*
 * Feeds a MaherProfileViewModel into the included profile toolbar. setProfile stores the model and
 * marks bit 0x10, and changes in the profileVisible, titleText and favouriteIcon LiveData mark
 * bits 0x1, 0x4 and 0x8 through onFieldChange. executeBindings reads only the values whose bits
 * are set and hands them to the included binding's setVisible, setTitle and setIcon. Each
 * per-value mask also holds 0x10 and the invalidate-all bit 0x20, so a new profile or a full
 * rebind refreshes all three.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

import app.review.MaherProfileViewModel;

/**
 * Binds activity_maher_profile: the included maher_profile_toolbar (actionIcons), which shows the
 * MaherProfileViewModel's titleText, profileVisible and favouriteIcon, above the profile fragment
 * container.
 */
public class ActivityMaherProfileBinding extends MaherProfileBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Three bindings: the root at 0 includes maher_profile_toolbar at 1, and the container found
    // by id is 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"maher_profile_toolbar"}, new int[] {1}, new int[] {R.layout.maher_profile_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maherProfileFragmentContainerView, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityMaherProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMaherProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local observable ids: 0, 2 and 3 for the LiveData slots, 1 for the included binding.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[2]
        , (ImageActionsBinding2) bindings[1]
        );
    // Clears the binding tag on the root view now that mapBindings has found it.
    this.root.setTag(null);
    setContainedBinding(actionIcons);
    setRootTag(root);
    // The first pass then sees only 0x20, which lies inside every mask below, so all three values
    // are read.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty included binding also counts as pending, since executeBindings always finishes by
    // running it.
    if (actionIcons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x20L;
    }
    actionIcons.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfileProfileVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeActionIcons((ImageActionsBinding2) object, fieldId);
      case 2 :
        return onChangeProfileTitleText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeProfileFavouriteIcon((MutableLiveData<Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileProfileVisible(MutableLiveData<Boolean> ProfileProfileVisible, int fieldId) {
    // Only fieldId 0 is treated as a change of the LiveData value; any other id is ignored and no
    // rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionIcons(ImageActionsBinding2 ActionIcons, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // No mask in executeBindings tests 0x2, so this bit only makes the binding pending; the
        // included binding's own work runs through executeBindingsOn.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileTitleText(MutableLiveData<String> ProfileTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProfileFavouriteIcon(MutableLiveData<Drawable> ProfileFavouriteIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 96 is profile, the id setProfile notifies.
    if (96 == variableId) {
      setProfile((MaherProfileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(MaherProfileViewModel Profile) {
    // The LiveData of a replaced profile stays registered until executeBindings re-registers the
    // slots against the new one.
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionIcons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under the lock, so bits set by a LiveData change during this pass survive
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MaherProfileViewModel profile = this.mProfile;
    LiveData<Boolean> profileProfileVisible = null;
    Boolean profileProfileVisibleGetValue = null;
    LiveData<String> profileTitleText = null;
    String profileTitleTextGetValue = null;
    LiveData<Drawable> profileFavouriteIcon = null;
    Drawable profileFavouriteIconGetValue = null;

    // 0x3d is the union of the three per-value masks, so this block is skipped when only 0x2 is
    // set.
    if ((dirtyFlags & 0x3dL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                // read profile.profileVisible
                profileProfileVisible = (profile != null) ? profile.getProfileVisible() : null;
                // Moves local id 0 onto the current profile's LiveData, or drops it when the
                // profile is null.
                updateLiveDataRegistration(0, profileProfileVisible);

                // The Boolean is kept boxed rather than unboxed, so null reaches setVisible when
                // the profile or its value is missing.
                if (profileProfileVisible != null) {
                    // read profile.profileVisible.getValue()
                    profileProfileVisibleGetValue = profileProfileVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read profile.titleText
                profileTitleText = (profile != null) ? profile.getTitleText() : null;
                updateLiveDataRegistration(2, profileTitleText);

                if (profileTitleText != null) {
                    // read profile.titleText.getValue()
                    profileTitleTextGetValue = profileTitleText.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // read profile.favouriteIcon
                profileFavouriteIcon = (profile != null) ? profile.getFavouriteIcon() : null;
                // Local id 3 must match case 3 in onFieldChange, or favouriteIcon changes would be
                // routed to the wrong handler.
                updateLiveDataRegistration(3, profileFavouriteIcon);

                if (profileFavouriteIcon != null) {
                    // read profile.favouriteIcon.getValue()
                    profileFavouriteIconGetValue = profileFavouriteIcon.getValue();
                }
        }
    }
    // Writes reuse the read masks, so a value is never written as its null default unless its
    // block above also ran.
    if ((dirtyFlags & 0x31L) != 0) {

        this.actionIcons.setVisible(profileProfileVisibleGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.actionIcons.setTitle(profileTitleTextGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // A null profile or an unset icon passes null to setIcon.
        this.actionIcons.setIcon(profileFavouriteIconGetValue);
    }
    // Runs on every pass, so the included binding executes its pending work here regardless of
    // which bits were set in this binding.
    ViewDataBinding.executeBindingsOn(actionIcons);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): profile.profileVisible
      flag 1 (0x2L): actionIcons
      flag 2 (0x4L): profile.titleText
      flag 3 (0x8L): profile.favouriteIcon
      flag 4 (0x10L): profile
      flag 5 (0x20L): invalidate all
  flag mapping end*/
}
