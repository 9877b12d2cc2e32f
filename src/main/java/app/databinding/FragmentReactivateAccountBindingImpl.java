/*
 * Binds the reactivate-account layout so that two button labels follow LiveData strings on the
 * reactivate view model, and both buttons pass clicks to the jobModel listener. Setters and
 * LiveData observers only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, re-reads only the texts selected by those bits,
 * re-registers observation on the current LiveData objects and pushes the values to the buttons.
 * Click listeners are attached once, on the full-rebind pass, and read jobModel when a click
 * happens, so replacing the listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talraria.talrariaApp.R;

import app.login.bindings.ReactivateAccountListener;
import app.login.viewmodel.ReactivateAccountViewModel;

/**
 * fragment_reactivate_account: the two buttons take their labels from the view model
 * (cancelText, reactivateText); the cancel button calls jobModel.onResendOtp() and the reactivate
 * button jobModel.onBackPressed(), as ReactivateAccountFragment implements them. Bits: 0x1
 * reactivateText, 0x2 cancelText, 0x4 jobModel, 0x8 reactivateViewModel, 0x10 full rebind.
 */
public class FragmentReactivateAccountBindingImpl extends FragmentReactivateAccountBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array. They follow slots 0 to 2 (root, cancel button, reactivate button), which the
        // constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReactivateAccount, 3);
        sViewsWithIds.put(R.id.tvReactivateMessage, 4);
        sViewsWithIds.put(R.id.tvReactivateTitle, 5);
        sViewsWithIds.put(R.id.tvReactivateDescription, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReactivateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering the tagged slots 0 to 2 and the id slots 3
        // to 6 above; sIncludes is null because the layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReactivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for reactivateText and slot 1 for
        // cancelText, matching the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clearing the tags mapBindings used keeps them off the views once wired; setRootTag then
        // stores this binding on the root view.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reactivateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        // Replaces the all-ones initial flags with just the full-rebind bit 0x10, so the first
        // pass reads both texts and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 0x10 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the jobModel bit 0x4 that no binding block
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are the generated variable ids that each setter also passes to
        // notifyPropertyChanged; a false result tells the caller this layout has no such variable
        // and nothing was stored.
        boolean variableSet = true;
        if (70 == variableId) {
            setJobModel((ReactivateAccountListener) variable);
        }
        else if (113 == variableId) {
            setReactivateViewModel((ReactivateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobModel(@Nullable ReactivateAccountListener JobModel) {
        this.jobModel = JobModel;
        synchronized(this) {
            // Bit 0x4 is in none of the executeBindings masks, so the requested rebind changes no
            // view; the new listener takes effect because clicks read the jobModel field when they
            // happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setReactivateViewModel(@Nullable ReactivateAccountViewModel ReactivateViewModel) {
        this.reactivateViewModel = ReactivateViewModel;
        synchronized(this) {
            // Bit 0x8 is in both text masks (0x19 and 0x1a), so the next pass calls both getters
            // on the new view model and moves observation to the new LiveData objects; with a null
            // model both labels receive null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as needing a rebind, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeReactivateViewModelReactivateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReactivateViewModelCancelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReactivateViewModelReactivateText(androidx.lifecycle.MutableLiveData<java.lang.String> ReactivateViewModelReactivateText, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, is handled; it sets bit 0x1
        // so the next pass re-reads just reactivateText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReactivateViewModelCancelText(androidx.lifecycle.MutableLiveData<java.lang.String> ReactivateViewModelCancelText, int fieldId) {
        // Same for slot 1 with bit 0x2: since 0x2 & 0x19 is 0, only the cancel label is re-read
        // and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by observers or setters while this pass
        // runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReactivateAccountViewModel reactivateViewModel = this.reactivateViewModel;
        // reactivateViewModel.reactivateText
        LiveData<java.lang.String> reactivateViewModelReactivateText = null;
        java.lang.String reactivateViewModelReactivateTextGetValue = null;
        // reactivateViewModel.cancelText
        LiveData<java.lang.String> reactivateViewModelCancelText = null;
        java.lang.String reactivateViewModelCancelTextGetValue = null;

        // 0x1b is the union of both text masks; a lone jobModel change (0x4) skips every read
        // here.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is reactivateText (0x1) or view model (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (reactivateViewModel != null) {
                        // read reactivateViewModel.reactivateText
                        reactivateViewModelReactivateText = reactivateViewModel.getReactivateText();
                    }
                    // Registering even a null LiveData drops observation of whatever slot 0 held
                    // before, so an old view model's text no longer triggers rebinds.
                    updateLiveDataRegistration(0, reactivateViewModelReactivateText);


                    if (reactivateViewModelReactivateText != null) {
                        // read reactivateViewModel.reactivateText.getValue()
                        reactivateViewModelReactivateTextGetValue = reactivateViewModelReactivateText.getValue();
                    }
            }
            // 0x1a is cancelText (0x2) or view model (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (reactivateViewModel != null) {
                        // read reactivateViewModel.cancelText
                        reactivateViewModelCancelText = reactivateViewModel.getCancelText();
                    }
                    updateLiveDataRegistration(1, reactivateViewModelCancelText);


                    if (reactivateViewModelCancelText != null) {
                        // read reactivateViewModel.cancelText.getValue()
                        reactivateViewModelCancelTextGetValue = reactivateViewModelCancelText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.cancelButton.setOnClickListener(mCallback1);
            this.reactivateButton.setOnClickListener(mCallback2);
        }
        // Each label is applied under the same mask that read it, so a skipped read never writes
        // its null default onto the button.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, reactivateViewModelCancelTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactivateButton, reactivateViewModelReactivateTextGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickListener in the constructor; ids other than 1 and 2
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // jobModel
                ReactivateAccountListener jobModel = this.jobModel;
                // jobModel != null
                boolean jobModelJavaLangObjectNull = false;

                // jobModel was copied to a local first, so a setJobModel(null) from another thread
                // between the check and the call cannot cause a null dereference; with no listener
                // the click is ignored.
                jobModelJavaLangObjectNull = (jobModel) != (null);
                if (jobModelJavaLangObjectNull) {


                    jobModel.onResendOtp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // jobModel
                ReactivateAccountListener jobModel = this.jobModel;
                // jobModel != null
                boolean jobModelJavaLangObjectNull = false;

                jobModelJavaLangObjectNull = (jobModel) != (null);
                if (jobModelJavaLangObjectNull) {


                    jobModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reactivateViewModel.reactivateText
        flag 1 (0x2L): reactivateViewModel.cancelText
        flag 2 (0x4L): jobModel
        flag 3 (0x8L): reactivateViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
