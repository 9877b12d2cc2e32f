/*
 * Binds a settings screen to a SettingsViewModel: three switches get their text and checked state,
 * and eight text views get their text, each from a LiveData returned by the view model. Every
 * LiveData is registered under a local field id from 0 to 13. When one emits, onFieldChange sets
 * that id's dirty bit, and executeBindings re-reads only that value. A new view model or
 * invalidateAll sets a high bit that makes every block fetch its LiveData again and register it
 * again. Clicks on profileName go through mCallback to the SettingsChangeListener held as theme.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickListener;
import app.settings.SettingsViewModel;
import settings.support.SettingsChangeListener;

public class OrderSummaryBinding extends FragmentSettingsBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two dividers carry no binding expressions, so they are found by id and placed at
        // indexes 12 and 13 of the bindings array. The other views are found by their binding
        // tags.
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.viewDivider2, 13);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback;

    /**
     * Bit layout: 0x1 through 0x2000 are the fourteen LiveData fields, in onFieldChange order (bit
     * 1 << id). 0x4000 is the theme, 0x10000 is the view model and 0x20000 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen views are mapped: the root scroll view at index 0, and the switches, texts and
        // dividers at 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 14 is the count of observable local fields. It matches the ids 0 through 13 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 14
                , (SwitchCompat) bindings[9]
                , (SwitchCompat) bindings[7]
                , (SwitchCompat) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[10]
                , (View) bindings[12]
                , (View) bindings[13]
        );
        this.notificationsSwitch.setTag(null);
        this.biometricSwitch.setTag(null);
        this.darkModeSwitch.setTag(null);
        this.languageLabel.setTag(null);
        this.logoutText.setTag(null);
        this.profileEmail.setTag(null);
        this.profileName.setTag(null);
        // The root scroll view is not a field of the base class, so it is held here and its tag is
        // cleared like the others.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.supportText.setTag(null);
        this.themeLabel.setTag(null);
        this.versionText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidateAll runs after mCallback is created, because the full-rebind pass attaches
        // mCallback to profileName.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20000 is set, yet every update mask in executeBindings contains 0x30000. As a
            // result all fourteen values are re-read and re-registered, and the click listener is
            // attached.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 143 are the ids that setTheme and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (23 == variableId) {
            setTheme((SettingsChangeListener) variable);
        }
        else if (143 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime calls this when a registered LiveData emits, passing the local id it was
        // registered under in executeBindings. Case n hands off to a handler that sets bit 1 << n;
        // an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDarkModeText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeThemeText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVersionText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDarkModeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeBiometricLoginEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeLanguageText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeSupportText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeBiometricText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeDeleteText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeLogoutText((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeNotificationsText((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeNotificationsEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeDarkModeText(MutableLiveData<String> darkModeText, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData reports. Returning true tells the
        // base class to schedule a rebind, while any other fieldId is ignored. Every handler below
        // follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeText(MutableLiveData<String> themeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVersionText(MutableLiveData<String> versionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDarkModeEnabled(MutableLiveData<Boolean> darkModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBiometricLoginEnabled(MutableLiveData<Boolean> biometricLoginEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageText(MutableLiveData<String> languageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportText(MutableLiveData<String> supportText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBiometricText(MutableLiveData<String> biometricText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteText(MutableLiveData<String> deleteText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 sets 0x200. That bit selects the block reading getAppLanguageText and the write to
     * profileName.
     */
    private boolean onChangeName(MutableLiveData<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoutText(MutableLiveData<String> logoutText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(MutableLiveData<String> email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsText(MutableLiveData<String> notificationsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationsEnabled(MutableLiveData<Boolean> notificationsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTheme(@Nullable SettingsChangeListener theme) {
        this.mTheme = theme;
        synchronized(this) {
            // 0x4000 is in no mask of executeBindings, because the theme is read only when
            // profileName is clicked. Setting it therefore changes no view.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10000 is part of every update mask. A new view model, or null, makes all fourteen
            // LiveData be fetched from it again, and each registration is replaced.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // theme
        SettingsChangeListener theme = this.mTheme;
        // theme != null
        boolean themeJavaLangObjectNull = (theme) != (null);
        if (themeJavaLangObjectNull) {
            theme.onDataChanged();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock before any value is read. A change that
        // arrives during this pass sets a fresh bit and is picked up by the next pass rather than
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so every block in this pass asks the same instance for its
        // LiveData.
        SettingsViewModel viewModel = this.mViewModel;
        String darkModeTextValue = null;
        String themeTextValue = null;
        String versionTextValue = null;
        boolean darkModeChecked = false;
        boolean biometricChecked = false;
        String languageTextValue = null;
        String supportTextValue = null;
        String biometricTextValue = null;
        String deleteTextValue = null;
        String nameValue = null;
        String logoutTextValue = null;
        String emailValue = null;
        String notificationsTextValue = null;
        boolean notificationsChecked = false;

        // Outer mask 0x33fff combines the fourteen field bits with the view model and full-rebind
        // bits. When only the theme bit 0x4000 is set, all reads are skipped.
        if ((dirtyFlags & 0x33fffL) != 0) {
            // Each block runs when its own field bit, the view model bit or the full-rebind bit is
            // set. For example, an emission from field 9 leaves dirtyFlags at 0x200, so among
            // these blocks only the one masked 0x30200 runs.
            if ((dirtyFlags & 0x30001L) != 0) {
                LiveData<String> darkModeText = null;
                if (viewModel != null) {
                    darkModeText = viewModel.getNotificationsText();
                }
                // Registering under id 0 routes later emissions of this LiveData to
                // onChangeDarkModeText. With a null view model, null is registered, which drops
                // the earlier observer, and the value stays null.
                updateLiveDataRegistration(0, darkModeText);
                if (darkModeText != null) {
                    darkModeTextValue = darkModeText.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<String> themeText = null;
                if (viewModel != null) {
                    themeText = viewModel.getLanguageValueText();
                }
                updateLiveDataRegistration(1, themeText);
                if (themeText != null) {
                    themeTextValue = themeText.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData<String> versionText = null;
                if (viewModel != null) {
                    versionText = viewModel.getLocationSettingsText();
                }
                updateLiveDataRegistration(2, versionText);
                if (versionText != null) {
                    versionTextValue = versionText.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<Boolean> darkModeEnabled = null;
                if (viewModel != null) {
                    darkModeEnabled = viewModel.getNotificationsEnabled();
                }
                updateLiveDataRegistration(3, darkModeEnabled);
                // safeUnbox turns a missing LiveData or a null value into false, so the switch
                // stays unchecked until a Boolean arrives.
                darkModeChecked = safeUnbox(darkModeEnabled != null ? darkModeEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<Boolean> biometricLoginEnabled = null;
                if (viewModel != null) {
                    biometricLoginEnabled = viewModel.getLocationPermissionGranted();
                }
                updateLiveDataRegistration(4, biometricLoginEnabled);
                biometricChecked = safeUnbox(biometricLoginEnabled != null ? biometricLoginEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<String> languageText = null;
                if (viewModel != null) {
                    languageText = viewModel.getChangePasswordText();
                }
                updateLiveDataRegistration(5, languageText);
                if (languageText != null) {
                    languageTextValue = languageText.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<String> supportText = null;
                if (viewModel != null) {
                    supportText = viewModel.getNotificationSettingsText();
                }
                updateLiveDataRegistration(6, supportText);
                if (supportText != null) {
                    supportTextValue = supportText.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<String> biometricText = null;
                if (viewModel != null) {
                    biometricText = viewModel.getLocationAccessText();
                }
                updateLiveDataRegistration(7, biometricText);
                if (biometricText != null) {
                    biometricTextValue = biometricText.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData<String> deleteText = null;
                if (viewModel != null) {
                    deleteText = viewModel.getPasswordSettingsText();
                }
                updateLiveDataRegistration(8, deleteText);
                if (deleteText != null) {
                    deleteTextValue = deleteText.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<String> name = null;
                if (viewModel != null) {
                    name = viewModel.getAppLanguageText();
                }
                updateLiveDataRegistration(9, name);
                if (name != null) {
                    nameValue = name.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData<String> logoutText = null;
                if (viewModel != null) {
                    logoutText = viewModel.getLanguageText();
                }
                updateLiveDataRegistration(10, logoutText);
                if (logoutText != null) {
                    logoutTextValue = logoutText.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData<String> email = null;
                if (viewModel != null) {
                    email = viewModel.getCalendarAccessText();
                }
                updateLiveDataRegistration(11, email);
                if (email != null) {
                    emailValue = email.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<String> notificationsText = null;
                if (viewModel != null) {
                    notificationsText = viewModel.getCalendarSyncText();
                }
                updateLiveDataRegistration(12, notificationsText);
                if (notificationsText != null) {
                    notificationsTextValue = notificationsText.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData<Boolean> notificationsEnabled = null;
                if (viewModel != null) {
                    notificationsEnabled = viewModel.getCalendarAccessEnabled();
                }
                updateLiveDataRegistration(13, notificationsEnabled);
                // As above, field 13 yields false when the view model or its value is null.
                notificationsChecked = safeUnbox(notificationsEnabled != null ? notificationsEnabled.getValue() : null);
            }
        }
        // Each view write uses the same mask as the read that feeds it. A value not re-read in
        // this pass, still at its null or false default, is therefore never applied over what the
        // view already shows.
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.notificationsSwitch, notificationsTextValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // The checked state of notificationsSwitch follows field 13, separately from its text,
            // which follows field 12.
            CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, notificationsChecked);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.biometricSwitch, biometricTextValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, biometricChecked);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.darkModeSwitch, darkModeTextValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.darkModeSwitch, darkModeChecked);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.languageLabel, languageTextValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.logoutText, logoutTextValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.profileEmail, emailValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.profileName, nameValue);
        }
        // 0x20000 is set only by invalidateAll, so the listener is attached after construction and
        // after each full invalidate. Because the handler reads the theme at click time, it does
        // not need re-attaching when the theme changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.profileName.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.supportText, supportTextValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.themeLabel, themeTextValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, versionTextValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // deleteText follows field 8, the LiveData from getPasswordSettingsText, and is the
            // last of the eleven view updates.
            TextViewBindingAdapter.setText(this.deleteText, deleteTextValue);
        }
    }
}
