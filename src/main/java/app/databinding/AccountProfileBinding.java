/*
 * Binds a layout to a ProfileModel, a Refreshable and a MenuViewModel, and writes their values
 * into three text views and three included bindings (header, footer and menuToolbar). The setters
 * and the LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, re-reads only the sources whose bits are set, and writes
 * only the affected views, then runs the included bindings. onFieldChange routes each change by
 * the local field id that executeBindings registered, so those ids, the dirty bits and the masks
 * must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;

import app.rating.ui.Refreshable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home2.MenuViewModel;

public class AccountProfileBinding extends FragmentMenuBinding {
  /**
   * Include table for mapBindings, sized 17 to match the count passed to mapBindings. Slot 0
   * (contentLayout) holds tab_tool_bar at binding index 5. Slot 1 (guestLayout) holds profile_view
   * at index 6 and layout_guest_user_profile at index 7.
   */
  private static final IncludedLayouts INCLUDES;

  /**
   * Maps view ids that have no bound expressions to slots 8 to 16 of the bindings array, so
   * mapBindings can find the dividers and the lists by id.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new IncludedLayouts(17);
    INCLUDES.setIncludes(0, new String[] {"tab_tool_bar"}, new int[] {5}, new int[] {R.layout.tab_tool_bar});
    INCLUDES.setIncludes(1, new String[] {"profile_view","layout_guest_user_profile"}, new int[] {6,7}, new int[] {R.layout.profile_view,R.layout.layout_guest_user_profile});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.viewDivider, 8);
    VIEWS_WITH_IDS.put(R.id.viewDivider2, 9);
    VIEWS_WITH_IDS.put(R.id.rvAccount, 10);
    VIEWS_WITH_IDS.put(R.id.viewDivider3, 11);
    VIEWS_WITH_IDS.put(R.id.viewDivider4, 12);
    VIEWS_WITH_IDS.put(R.id.rvGeneral, 13);
    VIEWS_WITH_IDS.put(R.id.viewDivider5, 14);
    VIEWS_WITH_IDS.put(R.id.viewDivider6, 15);
    VIEWS_WITH_IDS.put(R.id.rvLegal, 16);
  }

  // views
  private final ConstraintLayout contentLayout;

  private final ConstraintLayout guestLayout;

  /**
   * One bit per change source. Bits 0x1 to 0x400 follow local field ids 0 to 10; for example, id 3
   * sets 0x8. Bit 0x800 is the profile, 0x1000 the menu model, 0x2000 the state, and 0x4000 means
   * rebind everything. It starts at -1 (all bits set), and the constructor's invalidateAll then
   * replaces that with 0x4000.
   */
  private long mDirtyFlags = -1L;

  public AccountProfileBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the size of the bindings array; INCLUDES and VIEWS_WITH_IDS fill it by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
  }

  private AccountProfileBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 11 is the number of local observable fields, one for each case of onFieldChange (ids 0 to
    // 10). The array indices passed here must agree with INCLUDES and VIEWS_WITH_IDS.
    super(bindingComponent, root, 11, (ItemTextBinding) bindings[7], (TitleBinding) bindings[5],
        (RatingBindingBase) bindings[6], (RecyclerView) bindings[10], (RecyclerView) bindings[13],
        (RecyclerView) bindings[16], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[4], (View) bindings[8], (View) bindings[9], (View) bindings[11],
        (View) bindings[12], (View) bindings[14], (View) bindings[15]);
    // Makes this binding the container of each include, so a rebind request from an include goes
    // to this binding.
    this.setContainedBinding(header);
    this.contentLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this view.
    this.contentLayout.setTag(null);
    this.guestLayout = (ConstraintLayout) bindings[1];
    this.guestLayout.setTag(null);
    this.setContainedBinding(footer);
    this.setContainedBinding(menuToolbar);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The bits are read under the lock because setters and LiveData callbacks write them. Each
    // include keeps its own flags and is asked after the lock is released, and any pending include
    // makes this whole binding pending.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footer.hasPendingBindings()) {
      return true;
    }
    if (menuToolbar.hasPendingBindings()) {
      return true;
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x4000 is in every mask tested in executeBindings, so the next
        // pass re-reads every source and rewrites every view.
        mDirtyFlags = 16384L;
    }
    // The includes are invalidated too, so their views refresh when executeBindingsOn runs them at
    // the end of executeBindings.
    footer.invalidateAll();
    menuToolbar.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  /**
   * Each onChange method reacts only to fieldId 0, the whole-value change. It sets that source's
   * dirty bit and returns true so a rebind follows; any other fieldId returns false.
   */
  private boolean onChangeProfileView(ItemTextBinding ProfileViewField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTabToolBar(TitleBinding TabToolBarField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeGuestUserProfile(RatingBindingBase GuestUserProfileField,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 6, which executeBindings registers for state.getAccountLabel(); bit 0x40
   * refreshes titleText.
   */
  private boolean onChangePhoneText(MutableLiveData<String> PhoneTextObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 3, the LiveData from state.getGeneralLabel(); bit 0x8 refreshes subtitleText.
   */
  private boolean onChangeEmailText(MutableLiveData<String> EmailTextObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 7, from state.getLegalLabel(); bit 0x80 refreshes footerText.
   */
  private boolean onChangeNameText(MutableLiveData<String> NameTextObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 2, from state.getEmailEmptyWarningVisible(); bit 0x4 sets the header root's
   * visibility.
   */
  private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlagObservable,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 1, from state.getEmailSectionVisible(); bit 0x2 sets the menuToolbar root's
   * visibility.
   */
  private boolean onChangeVisibleFlag(MutableLiveData<Boolean> VisibleFlagObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 8, from state.getMenuTitleVisible(); bit 0x100 sets the footer root's
   * visibility.
   */
  private boolean onChangeEnabledFlag(MutableLiveData<Boolean> EnabledFlagObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 5, from state.getSignInLabel(); bit 0x20 refreshes the header text.
   */
  private boolean onChangeRegionText(MutableLiveData<String> RegionTextObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles local id 10, from state.getMenuTitle(); bit 0x400 refreshes the footer title.
   */
  private boolean onChangeAddressText(MutableLiveData<String> AddressTextObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * localFieldId is the id given to updateLiveDataRegistration. The cast must match what was
   * registered under that id, e.g. 1 is state.getEmailSectionVisible() with bit 0x2.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTabToolBar((TitleBinding) object, fieldId);
      case 1 :
        return onChangeVisibleFlag((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeEmailText((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeGuestUserProfile((RatingBindingBase) object, fieldId);
      case 5 :
        return onChangeRegionText((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangePhoneText((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeNameText((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeEnabledFlag((MutableLiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeProfileView((ItemTextBinding) object, fieldId);
      case 10 :
        return onChangeAddressText((MutableLiveData<String>) object, fieldId);
    }
    // An id outside 0 to 10 returns false, so no rebind is requested.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the variable
    // was not applied. A value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (96 == variableId) {
      setProfile((ProfileModel) variable);
    }
    else if (97 == variableId) {
      setMenuModel((Refreshable) variable);
    }
    else if (143 == variableId) {
      setState((MenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    // LiveData registrations observe only while a lifecycle owner is set, so the owner is also
    // passed to each include.
    super.setLifecycleOwner(owner);
    footer.setLifecycleOwner(owner);
    menuToolbar.setLifecycleOwner(owner);
    header.setLifecycleOwner(owner);
  }

  @Override
  public void setProfile( ProfileModel profile) {
    // The field is written before the bit is set, so the pass that sees 0x800 reads the new
    // profile.
    this.mProfile = profile;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setMenuModel( Refreshable menuModel) {
    // Bit 0x1000 appears only in mask 0x5000. A new menu model therefore rewires header and
    // menuToolbar without re-reading any state LiveData.
    this.mMenuModel = menuModel;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setState( MenuViewModel state) {
    // Bit 0x2000 is in every state mask (0x6002 to 0x6400). A new state therefore re-reads and
    // re-registers all eight LiveData sources, which moves the observers off the old ones.
    this.mState = state;
    synchronized(this) {
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change that arrives during the pass
    // sets a fresh bit for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The variables are read into locals once, so every view in this pass sees the same objects
    // even if a setter runs meanwhile.
    ProfileModel profile = this.mProfile;
    Refreshable menuModel = this.mMenuModel;
    MenuViewModel state = this.mState;

    java.lang.String profileCustomerName = null;
    java.lang.Integer profileRating = null;
    int stateIsVisibleField = 0;
    int stateIsBannerVisibleField = 0;
    int stateIsFooterVisibleField = 0;
    java.lang.String stateSubtitleText = null;
    java.lang.String stateHeaderText = null;
    java.lang.String stateTitleText = null;
    java.lang.String stateFooterText = null;
    java.lang.String stateFooterTitle = null;

    // Mask 0x4800 means the profile changed or everything is invalid. With a null profile, the
    // name and rating stay null and are still written to menuToolbar below.
    if ((dirtyFlags & 0x4800L) != 0) {
            if (profile != null) {
                    // read profile.customer_name
                    profileCustomerName = profile.getCustomer_name();
                    // read profile.rating
                    profileRating = profile.getRating();
            }
    }
    // 0x65ee is the OR of every state mask below: 0x2000, 0x4000 and the LiveData bits 0x2, 0x4,
    // 0x8, 0x20, 0x40, 0x80, 0x100 and 0x400. The whole block is skipped when only the profile or
    // the menu model changed.
    if ((dirtyFlags & 0x65eeL) != 0) {

            // Example: if only getEmailSectionVisible() changed, dirtyFlags is 0x2. 0x2 & 0x6002
            // is nonzero, so only this branch and the menuToolbar visibility write run.
            if ((dirtyFlags & 0x6002L) != 0) {
                    LiveData stateIsVisible = null;
                    if (state != null) {
                            // read state.isVisible
                            stateIsVisible = state.getEmailSectionVisible();
                    }
                    // Registering under id 1 ties later changes to bit 0x2 through onFieldChange.
                    // With a null state this passes null, which drops any earlier observer on that
                    // id.
                    updateLiveDataRegistration(1, stateIsVisible);

                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // state hides the view with GONE.
                    boolean isVisible = ViewDataBinding.safeUnbox(stateIsVisible != null ? (Boolean) stateIsVisible.getValue() : null);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(isVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read state.isVisible.value ? View.VISIBLE : View.GONE
                stateIsVisibleField = ((isVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData stateIsBannerVisible = null;
                    if (state != null) {
                            // read state.isBannerVisible
                            stateIsBannerVisible = state.getEmailEmptyWarningVisible();
                    }
                    // Id 2 maps back to bit 0x4; the result sets the header root's visibility.
                    updateLiveDataRegistration(2, stateIsBannerVisible);

                    boolean isBannerVisible = ViewDataBinding.safeUnbox(stateIsBannerVisible != null ? (Boolean) stateIsBannerVisible.getValue() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(isBannerVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read state.isBannerVisible.value ? View.VISIBLE : View.GONE
                stateIsBannerVisibleField = ((isBannerVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData stateSubtitle = null;
                    if (state != null) {
                            // read state.subtitleText
                            stateSubtitle = state.getGeneralLabel();
                    }
                    // Id 3 maps to bit 0x8. A null state or value leaves the text null, and that
                    // null is still written to subtitleText.
                    updateLiveDataRegistration(3, stateSubtitle);

                    if (stateSubtitle != null) {
                            // read state.subtitleText.value
                            stateSubtitleText = (String) stateSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    LiveData stateHeader = null;
                    if (state != null) {
                            // read state.headerText
                            stateHeader = state.getSignInLabel();
                    }
                    // Id 5 maps to bit 0x20 and feeds header.setText.
                    updateLiveDataRegistration(5, stateHeader);

                    if (stateHeader != null) {
                            // read state.headerText.value
                            stateHeaderText = (String) stateHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData stateTitle = null;
                    if (state != null) {
                            // read state.titleText
                            stateTitle = state.getAccountLabel();
                    }
                    // Id 6 maps to bit 0x40 and feeds titleText.
                    updateLiveDataRegistration(6, stateTitle);

                    if (stateTitle != null) {
                            // read state.titleText.value
                            stateTitleText = (String) stateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    LiveData stateFooter = null;
                    if (state != null) {
                            // read state.footerText
                            stateFooter = state.getLegalLabel();
                    }
                    // Id 7 maps to bit 0x80 and feeds footerText.
                    updateLiveDataRegistration(7, stateFooter);

                    if (stateFooter != null) {
                            // read state.footerText.value
                            stateFooterText = (String) stateFooter.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData stateIsFooterVisible = null;
                    if (state != null) {
                            // read state.isFooterVisible
                            stateIsFooterVisible = state.getMenuTitleVisible();
                    }
                    // Id 8 maps to bit 0x100 and feeds the footer root's visibility.
                    updateLiveDataRegistration(8, stateIsFooterVisible);

                    boolean isFooterVisible = ViewDataBinding.safeUnbox(stateIsFooterVisible != null ? (Boolean) stateIsFooterVisible.getValue() : null);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(isFooterVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read state.isFooterVisible.value ? View.VISIBLE : View.GONE
                stateIsFooterVisibleField = ((isFooterVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    LiveData stateFooterTitleData = null;
                    if (state != null) {
                            // read state.footerTitle
                            stateFooterTitleData = state.getMenuTitle();
                    }
                    // Id 10 maps to bit 0x400 and feeds footer.setTitle.
                    updateLiveDataRegistration(10, stateFooterTitleData);

                    if (stateFooterTitleData != null) {
                            // read state.footerTitle.value
                            stateFooterTitle = (String) stateFooterTitleData.getValue();
                    }
            }
    }
    // Each write uses the same mask that computed its value. An unchanged source leaves its view
    // alone, and a value that was not recomputed keeps its null default but is never written.
    if ((dirtyFlags & 0x6020L) != 0) {
            this.header.setText(stateHeaderText);
    }
    // Mask 0x5000 hands the same Refreshable to both header and menuToolbar; the includes apply it
    // in their own passes, which run below.
    if ((dirtyFlags & 0x5000L) != 0) {
            this.header.setViewModel(menuModel);
            this.menuToolbar.setRated(menuModel);
    }
    if ((dirtyFlags & 0x6004L) != 0) {
            this.header.getRoot().setVisibility(stateIsBannerVisibleField);
    }
    if ((dirtyFlags & 0x6100L) != 0) {
            this.footer.getRoot().setVisibility(stateIsFooterVisibleField);
    }
    if ((dirtyFlags & 0x6400L) != 0) {
            this.footer.setTitle(stateFooterTitle);
    }
    if ((dirtyFlags & 0x4800L) != 0) {
            this.menuToolbar.setTitle(profileCustomerName);
            this.menuToolbar.setRating(profileRating);
    }
    if ((dirtyFlags & 0x6002L) != 0) {
            this.menuToolbar.getRoot().setVisibility(stateIsVisibleField);
    }
    if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stateTitleText);
    }
    if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stateSubtitleText);
    }
    if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, stateFooterText);
    }
    // The includes run last, so they apply the values handed to them above within this same pass.
    ViewDataBinding.executeBindingsOn(this.footer);
    ViewDataBinding.executeBindingsOn(this.menuToolbar);
    ViewDataBinding.executeBindingsOn(this.header);
  }
}
