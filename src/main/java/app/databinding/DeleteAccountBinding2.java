/*
 * Binds a delete-account bottom sheet: the confirm button's text comes from a
 * ConfirmAccountViewModel's title LiveData, and its click goes to a DeleteConfirmListener. Bit 0x1
 * tracks the title LiveData, 0x2 the rate view model, 0x4 the delete listener and 0x8 a full
 * rebind. A title change reaches onChangeTitle through the slot-0 registration, and
 * executeBindings then re-reads the LiveData and rewrites the button text. The three description
 * text views are only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import account.ConfirmAccountViewModel;
import app.account.ui.DeleteConfirmListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class DeleteAccountBinding2 extends BottomsheetDeleteAccountBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three text views have no expressions and take slots 2 to 4. Slot 1 is the confirm
        // button, the only MaterialButton cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteAccount, 2);
        sViewsWithIds.put(R.id.tvDeleteAccountDescription, 3);
        sViewsWithIds.put(R.id.tvDeleteAccountDescription2, 4);
    }
    // one bit per observed field or variable; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DeleteAccountBinding2(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the title LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Built with this binding and source id 1; _internalCallbackOnClick handles the click.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setDeleteViewModel(@Nullable DeleteConfirmListener DeleteViewModel) {
        this.deleteViewModel = DeleteViewModel;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, because the listener is read only when the
            // button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRateViewModel(@Nullable ConfirmAccountViewModel RateViewModel) {
        this.rateViewModel = RateViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new view model re-reads its title and moves the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 144 are the same ids the two setters pass to notifyPropertyChanged, and any other
        // id returns false.
        if (24 == variableId) {
            setDeleteViewModel((DeleteConfirmListener) variable);
        }
        else if (144 == variableId) {
            setRateViewModel((ConfirmAccountViewModel) variable);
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
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports, and anything else is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change made mid-pass from being lost.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> rateViewModelTitle = null;
        java.lang.String rateViewModelTitleGetValue = null;
        ConfirmAccountViewModel rateViewModel = this.rateViewModel;

        // 0xb is the full rebind (0x8) plus the rate view model (0x2) plus the title (0x1). A
        // change to the delete listener (0x4) alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
            if (rateViewModel != null) {
                // read rateViewModel.title
                rateViewModelTitle = rateViewModel.getTitleText();
            }
            // When the view model is null, passing null drops any observer left on the previous
            // title LiveData.
            updateLiveDataRegistration(0, rateViewModelTitle);

            if (rateViewModelTitle != null) {
                // read rateViewModel.title.getValue()
                rateViewModelTitleGetValue = rateViewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once per full rebind, because the listener object itself never changes.
            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With no view model or no title value, null is written to the button text.
            TextViewBindingAdapter.setText(this.confirmButton, rateViewModelTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a new listener takes effect on the next click without a rebind.
        // With none set, the click is ignored.
        DeleteConfirmListener deleteViewModel = this.deleteViewModel;
        boolean deleteViewModelNotNull = (deleteViewModel) != (null);
        if (deleteViewModelNotNull) {
            deleteViewModel.onConfirm();
        }
    }
}
