/*
 * Binds an account screen: a scrolling root, an inner ConstraintLayout shown only once the profile
 * has loaded, nine text views, and an included profile_view binding held in toolbar. Labels and a
 * ProfileModel come as LiveData from a MyAccountViewModel. executeBindings fetches each LiveData,
 * registers it in one of observation slots 1 to 9, and copies its value into a view. When a
 * registered LiveData changes, onFieldChange sets the matching dirty bit so only the affected
 * block reruns. Clicks on three texts go through ClickListener into _internalCallbackOnClick,
 * which forwards them to the AccountScreenListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;
import account.MyAccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import account.AccountScreenListener;
import callback.ClickListener;

public class LocationProfileBinding extends MyAccountBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 to 0x200 are observation slots 0 to 9, 0x400 is the listener, 0x800 is the
     * view model and 0x1000 is a full rebind.
     */
    private long mDirtyFlags;

    static {
        // There are eighteen slots. The profile_view layout included inside the view at slot 1 is
        // bound into slot 11, which the constructor passes on as a RatingBindingBase.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"profile_view"}, new int[]{11}, new int[]{R.layout.profile_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 17 are looked up by id. Slots 0 to 11 are the root, the included layout and
        // the bound views.
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.viewDivider2, 13);
        sViewsWithIds.put(R.id.viewDivider3, 14);
        sViewsWithIds.put(R.id.rvAddress, 15);
        sViewsWithIds.put(R.id.viewDivider4, 16);
        sViewsWithIds.put(R.id.viewDivider5, 17);
    }

    public LocationProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LocationProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots, 0 to 9, matching the cases in onFieldChange.
        super(bindingComponent, root, 10
                , (RatingBindingBase) bindings[11]
                , (RecyclerView) bindings[15]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
                , (View) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[16]
                , (View) bindings[17]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes toolbar a child binding. This is why hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings each also act on it.
        setContainedBinding(this.toolbar);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.langText.setTag(null);
        this.logoutText.setTag(null);
        this.deleteText.setTag(null);
        this.titleText.setTag(null);
        this.verisonText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since its rebind runs from this
        // binding's executeBindings.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, the full-rebind bit. Every mask tested in executeBindings contains
            // it, so all blocks run on the next pass.
            this.mDirtyFlags = 4096L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding, and slots 1 to 9 are the LiveData objects registered in
        // executeBindings. Each case sets the bit 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0:
                return onChangeProfileInclude((RatingBindingBase) object, fieldId);
            case 1:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangePhoneText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeCustomerText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeNoteText((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeProfileModel((MutableLiveData<ProfileModel>) object, fieldId);
            case 9:
                return onChangeAddressText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileInclude(RatingBindingBase ProfileInclude, int fieldId) {
        // fieldId 0 means the observed object as a whole changed. Any other field id leaves the
        // flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
        // Slot 1 holds the LiveData from getLogoutLabel, so bit 0x2 reruns the block masked
        // 0x1802, which fills langText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(MutableLiveData<String> PhoneText, int fieldId) {
        // Slot 2 holds getMobileLabel; bit 0x4 refreshes deleteText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomerText(MutableLiveData<String> CustomerText, int fieldId) {
        // Slot 3 holds getEmailLabel; bit 0x8 refreshes phoneText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(MutableLiveData<String> SubtitleText, int fieldId) {
        // Slot 4 holds getManageAddressLabel; bit 0x10 refreshes logoutText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailText(MutableLiveData<String> EmailText, int fieldId) {
        // Slot 5 holds getAddAddressLabel; bit 0x20 refreshes nameText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        // Slot 6 holds getProfileLoaded; bit 0x40 recomputes the visibility of mboundView1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoteText(MutableLiveData<String> NoteText, int fieldId) {
        // Slot 7 holds getMyDetailsLabel; bit 0x80 refreshes titleText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileModel(MutableLiveData<ProfileModel> ProfileModel, int fieldId) {
        // Slot 8 holds getProfile; bit 0x100 refreshes the toolbar title and rating, addressText
        // and verisonText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressText(MutableLiveData<String> AddressText, int fieldId) {
        // Slot 9 holds getEditLabel; bit 0x200 refreshes emailText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 136 and 137 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (136 == variableId) {
            setAccountViewModel((MyAccountViewModel) variable);
        }
        else if (137 == variableId) {
            setAccountListener((AccountScreenListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its own LiveData with the same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAccountViewModel(MyAccountViewModel AccountInfo) {
        this.accountViewModel = AccountInfo;
        synchronized (this) {
            // 0x800 is part of every LiveData block mask, so a new view model makes the next pass
            // re-fetch and re-register all nine LiveData slots.
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setAccountListener(AccountScreenListener Listener) {
        this.accountListener = Listener;
        synchronized (this) {
            // No mask in executeBindings contains 0x400. The click handler reads accountListener
            // at click time, so a new listener takes effect without rewriting any view.
            this.mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and asks for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final MyAccountViewModel accountInfo = this.accountViewModel;
        // Each default below is only read by a write whose mask matches the block that would have
        // set it.
        int viewVISIBLEViewGONE = 0;
        String logoutLabel = null;
        String mobileLabel = null;
        String emailLabel = null;
        String manageAddressLabel = null;
        String addAddressLabel = null;
        String myDetailsLabel = null;
        String editLabel = null;
        String stringValueOfLong = null;
        Integer profileModelGetRating = null;
        String profileModelGetCustomerName = null;
        String profileModelGetEmail = null;
        // 0x1bfe combines 0x1000, 0x800 and the LiveData bits 0x2 to 0x200. A change of the
        // listener alone (0x400) skips all fetching.
        if ((dirtyFlags & 0x1bfeL) != 0) {
            // Each inner mask is one slot bit plus 0x800 and 0x1000. For example, a new logout
            // label sets 0x2; 0x2 & 0x1802 is non-zero while 0x2 & 0x1804 is zero, so only this
            // fetch and the langText write run.
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<String> liveDataLogoutLabel = accountInfo != null ? accountInfo.getLogoutLabel() : null;
                // Registering, even with null, replaces what slot 1 observed, so a new or missing
                // view model stops updates from the old LiveData.
                updateLiveDataRegistration(1, liveDataLogoutLabel);
                if (liveDataLogoutLabel != null) {
                    logoutLabel = liveDataLogoutLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> liveDataMobileLabel = accountInfo != null ? accountInfo.getMobileLabel() : null;
                updateLiveDataRegistration(2, liveDataMobileLabel);
                if (liveDataMobileLabel != null) {
                    mobileLabel = liveDataMobileLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> liveDataEmailLabel = accountInfo != null ? accountInfo.getEmailLabel() : null;
                updateLiveDataRegistration(3, liveDataEmailLabel);
                if (liveDataEmailLabel != null) {
                    emailLabel = liveDataEmailLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> liveDataManageAddressLabel = accountInfo != null ? accountInfo.getManageAddressLabel() : null;
                updateLiveDataRegistration(4, liveDataManageAddressLabel);
                if (liveDataManageAddressLabel != null) {
                    manageAddressLabel = liveDataManageAddressLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> liveDataAddAddressLabel = accountInfo != null ? accountInfo.getAddAddressLabel() : null;
                updateLiveDataRegistration(5, liveDataAddAddressLabel);
                if (liveDataAddAddressLabel != null) {
                    addAddressLabel = liveDataAddAddressLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> liveDataHidden = accountInfo != null ? accountInfo.getProfileLoaded() : null;
                updateLiveDataRegistration(6, liveDataHidden);
                // A null LiveData or a null value unboxes to false, so the section stays GONE
                // until the value is true.
                boolean profileLoaded = ViewDataBinding.safeUnbox(liveDataHidden != null ? liveDataHidden.getValue() : null);
                dirtyFlags |= profileLoaded ? 0x4000L : 0x2000L;
                viewVISIBLEViewGONE = profileLoaded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> liveDataMyDetailsLabel = accountInfo != null ? accountInfo.getMyDetailsLabel() : null;
                updateLiveDataRegistration(7, liveDataMyDetailsLabel);
                if (liveDataMyDetailsLabel != null) {
                    myDetailsLabel = liveDataMyDetailsLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<ProfileModel> liveDataProfile = accountInfo != null ? accountInfo.getProfile() : null;
                updateLiveDataRegistration(8, liveDataProfile);
                ProfileModel profileModelGetValue = null;
                if (liveDataProfile != null) {
                    profileModelGetValue = liveDataProfile.getValue();
                }
                // With no profile value, the name, email, rating and phone stay null. The phone
                // Long is turned into text only when it is present.
                Long profileModelGetPhoneNumber = null;
                if (profileModelGetValue != null) {
                    profileModelGetPhoneNumber = profileModelGetValue.getPhone_number();
                    profileModelGetRating = profileModelGetValue.getRating();
                    profileModelGetCustomerName = profileModelGetValue.getCustomer_name();
                    profileModelGetEmail = profileModelGetValue.getEmail();
                }
                if (profileModelGetPhoneNumber != null) {
                    stringValueOfLong = profileModelGetPhoneNumber.toString();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<String> liveDataEditLabel = accountInfo != null ? accountInfo.getEditLabel() : null;
                updateLiveDataRegistration(9, liveDataEditLabel);
                if (liveDataEditLabel != null) {
                    editLabel = liveDataEditLabel.getValue();
                }
            }
        }

        // Click listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.nameText.setOnClickListener(this.mCallback2);
            this.emailText.setOnClickListener(this.mCallback3);
            this.langText.setOnClickListener(this.mCallback4);
        }
        // The label pairings are: emailText gets the edit label, phoneText the email label,
        // nameText the add-address label, langText the logout label, logoutText the manage-address
        // label and deleteText the mobile label.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, editLabel);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, emailLabel);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addAddressLabel);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.langText, logoutLabel);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.logoutText, manageAddressLabel);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.deleteText, mobileLabel);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Hides or shows slot 1, the layout that contains the included profile_view.
            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, myDetailsLabel);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The profile's name and rating go to the included binding. Its email fills
            // addressText and its phone fills verisonText.
            this.toolbar.setTitle(profileModelGetCustomerName);
            this.toolbar.setRating(profileModelGetRating);
            TextViewBindingAdapter.setText(this.addressText, profileModelGetEmail);
            TextViewBindingAdapter.setText(this.verisonText, stringValueOfLong);
        }
        // Runs the included binding's own pending work after this binding's views are set.
        executeBindingsOn(this.toolbar);
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final AccountScreenListener $listenerGroup = accountListener;
                // listener != null
                final boolean $listenerJavaLangObjectNull = ($listenerGroup) != (null);
                if ($listenerJavaLangObjectNull) {
                    $listenerGroup.onDeleteAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final AccountScreenListener $listenerGroup = accountListener;
                // listener != null
                final boolean $listenerJavaLangObjectNull1 = ($listenerGroup) != (null);
                if ($listenerJavaLangObjectNull1) {


                    $listenerGroup.onCancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final AccountScreenListener $listenerGroup = accountListener;
                // listener != null
                final boolean $listenerJavaLangObjectNull2 = ($listenerGroup) != (null);
                if ($listenerJavaLangObjectNull2) {


                    $listenerGroup.onSaveChanges();
                }
                break;
            }
        }
    }

}
