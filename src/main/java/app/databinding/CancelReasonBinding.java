/*
 * Binds a cancel-job screen to a CancelJobViewModel by observing five of its LiveData values and
 * an included toolbar binding, and sends the confirm button's click to an ActionCallback. Each
 * observed source has one dirty bit (0x1 to 0x20), the two variables have 0x40 and 0x80, and 0x100
 * forces a full rebind. A LiveData change reaches onFieldChange, which sets the matching bit.
 * executeBindings then copies the flags, re-reads and re-registers only the sources whose masks
 * match, writes the affected views, and finally runs the toolbar's own bindings. LiveData values
 * are observed only after a lifecycle owner has been set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.jobs.ui.ActionCallback;
import app.myorder.viewmodel.CancelJobViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class CancelReasonBinding extends FragmentCancelJobBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The app_toolbar layout, included directly in the root at
        // index 0, is bound into slot 4 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 5 to 7.
        sViewsWithIds.put(R.id.cancelReasonMainview, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.cancelReasonRv, 7);
    }
    // one bit per observed field or variable; 0x100 requests a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * One click listener, created in the constructor and reused across rebinds. It is attached to
     * the confirm button only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public CancelReasonBinding(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CancelReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches local field ids 0 to 5, which are used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[7]
            , (MaterialButton) bindings[3]
            , (app.databinding.SettingsItemBinding) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        // Marks the toolbar as contained by this binding, so a rebind the toolbar requests is
        // passed up here and runs through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Built with this binding and source id 1; the click arrives in _internalCallbackOnClick,
        // the ClickHandler method this class implements.
        mCallback17 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 13 are the numeric variable ids that the setters also pass to
        // notifyPropertyChanged.
        if (12 == variableId) {
            setCancelViewModel((CancelJobViewModel) variable);
        }
        else if (13 == variableId) {
            setJobModel((ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCancelViewModel(@Nullable CancelJobViewModel CancelViewModel) {
        this.cancelViewModel = CancelViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask in executeBindings (0x141, 0x142, 0x144, 0x150,
            // 0x160), so a new view model re-reads and re-registers all five LiveData sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setJobModel(@Nullable ActionCallback JobModel) {
        this.jobModel = JobModel;
        synchronized(this) {
            // Bit 0x80 is in none of the masks in executeBindings. The callback is read at click
            // time, so a new one needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have pending work of its own, so it counts as pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        // Invalidating the toolbar as well makes the nested binding redo all of its expressions in
        // the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Each case casts
        // to the type used in that slot and sets that slot's bit. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelReasons((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubmitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((app.databinding.SettingsItemBinding) object, fieldId);
            case 4 :
                return onChangeSelectReasonError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelReasons(MutableLiveData<String> CancelReasons, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how a LiveData reports a new
        // value. Any other id is ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitText(MutableLiveData<String> SubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(MutableLiveData<String> ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(SettingsItemBinding Toolbar, int fieldId) {
        // A change reported by the toolbar sets 0x8, which no mask in executeBindings tests. The
        // pass it triggers only re-runs the toolbar's bindings through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectReasonError(MutableLiveData<String> SelectReasonError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowProgress(MutableLiveData<Boolean> ShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set a new
            // bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cancelViewModelShowProgressVisibility = 0;
        LiveData<java.lang.String> cancelViewModelSubmitText = null;
        LiveData<java.lang.Boolean> cancelViewModelShowProgress = null;
        LiveData<java.lang.String> cancelViewModelSelectReasonError = null;
        boolean androidxLifecycleLiveDataGetValue2 = false;
        java.lang.String cancelViewModelErrorMessageGetValue = null;
        java.lang.String cancelViewModelSubmitTextGetValue = null;
        CancelJobViewModel cancelViewModel = this.cancelViewModel;
        LiveData<java.lang.String> cancelViewModelErrorMessage = null;
        LiveData<java.lang.String> cancelViewModelCancelReasons = null;
        java.lang.String cancelViewModelSelectReasonErrorGetValue = null;
        java.lang.String cancelViewModelCancelReasonsGetValue = null;

        // 0x177 is the OR of every mask used below, so a change that touches only the toolbar
        // (0x8) or the callback (0x80) skips all view-model reads.
        if ((dirtyFlags & 0x177L) != 0) {
            // 0x141 is the full rebind (0x100) plus the view model (0x40) plus cancelReasons
            // (0x1). The masks below follow the same pattern with 0x2, 0x4, 0x10 and 0x20.
            if ((dirtyFlags & 0x141L) != 0) {
                if (cancelViewModel != null) {
                    // read cancelViewModel.cancelReasons
                    cancelViewModelCancelReasons = cancelViewModel.getCancelReasons();
                }
                // Re-registering slot 0 moves the observer to whatever LiveData the current view
                // model returns. A null view model passes null here and drops the old observer.
                updateLiveDataRegistration(0, cancelViewModelCancelReasons);

                if (cancelViewModelCancelReasons != null) {
                    // read cancelViewModel.cancelReasons.getValue()
                    cancelViewModelCancelReasonsGetValue = cancelViewModelCancelReasons.getValue();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (cancelViewModel != null) {
                    // read cancelViewModel.submitText
                    cancelViewModelSubmitText = cancelViewModel.getSubmitText();
                }
                updateLiveDataRegistration(1, cancelViewModelSubmitText);

                if (cancelViewModelSubmitText != null) {
                    // read cancelViewModel.submitText.getValue()
                    cancelViewModelSubmitTextGetValue = cancelViewModelSubmitText.getValue();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (cancelViewModel != null) {
                    // read cancelViewModel.errorMessage
                    cancelViewModelErrorMessage = cancelViewModel.getErrorMessage();
                }
                updateLiveDataRegistration(2, cancelViewModelErrorMessage);

                if (cancelViewModelErrorMessage != null) {
                    // read cancelViewModel.errorMessage.getValue()
                    cancelViewModelErrorMessageGetValue = cancelViewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (cancelViewModel != null) {
                    // read cancelViewModel.selectReasonError
                    cancelViewModelSelectReasonError = cancelViewModel.getSelectReasonError();
                }
                updateLiveDataRegistration(4, cancelViewModelSelectReasonError);

                if (cancelViewModelSelectReasonError != null) {
                    // read cancelViewModel.selectReasonError.getValue()
                    cancelViewModelSelectReasonErrorGetValue = cancelViewModelSelectReasonError.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                if (cancelViewModel != null) {
                    // read cancelViewModel.showProgress
                    cancelViewModelShowProgress = cancelViewModel.getShowProgress();
                }
                updateLiveDataRegistration(5, cancelViewModelShowProgress);

                // read ViewDataBinding.safeUnbox(cancelViewModel.showProgress.getValue())
                androidxLifecycleLiveDataGetValue2 = ViewDataBinding.safeUnbox(cancelViewModelShowProgress != null ? cancelViewModelShowProgress.getValue() : null);
                if ((dirtyFlags & 0x160L) != 0) {
                    if (androidxLifecycleLiveDataGetValue2) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                    // For example, showProgress holding true gives VISIBLE, while false or null
                    // gives GONE.
                    cancelViewModelShowProgressVisibility = (androidxLifecycleLiveDataGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.confirmButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // titleText shows the selectReasonError value and descriptionText shows the
            // errorMessage value. Each is rewritten only when its own bit, the view-model bit or
            // the full-rebind bit is set.
            TextViewBindingAdapter.setText(this.titleText, cancelViewModelSelectReasonErrorGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, cancelViewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The submitText value becomes the confirm button's label, and null is written when
            // there is no view model or no value.
            TextViewBindingAdapter.setText(this.confirmButton, cancelViewModelSubmitTextGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The visibility worked out from showProgress applies to the whole included toolbar
            // layout.
            this.toolbar.getRoot().setVisibility(cancelViewModelShowProgressVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The cancelReasons string is passed to the toolbar binding as its title and shows
            // once executeBindingsOn runs just below.
            this.toolbar.setTitle(cancelViewModelCancelReasonsGetValue);
        }
        // Runs on every pass and after the title and visibility are set, so the nested binding's
        // pending work is flushed in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The callback is read when the click happens, not at bind time. With no jobModel set, the
        // click does nothing.
        ActionCallback jobModel = this.jobModel;
        boolean jobModelNotNull = (jobModel) != (null);
        if (jobModelNotNull) {
            jobModel.onAction();
        }
    }
}
