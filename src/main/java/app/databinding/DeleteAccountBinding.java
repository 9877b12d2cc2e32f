/*
 * Binds a delete-account layout: the view model's proceed text labels the confirm button, its
 * title text fills the info text, and tapping the button calls onDismiss on the info listener. The
 * two strings are LiveData observed through slots 0 and 1. A change to either comes back through
 * onFieldChange as flag 0x1 or 0x2 and rewrites only its own view. The view model is held in the
 * title field, and its flag 0x8 is in both text masks. executeBindings takes and clears the flags
 * under the lock; invalidateAll sets 0x10, which reaches every mask, so the first pass also
 * attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import account.DeleteAccountViewModel;
import app.account.ui.DismissListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;

public class DeleteAccountBinding extends DeleteAccountInfoBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteAccountDescription, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array; the description text is found by id at index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the proceed text and 1 for the title
        // text.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot number tells which string changed: slot 0 is the proceed text and slot 1 the
        // title text, matching the ids passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<java.lang.String>) variable, fieldId);
            case 1 :
                return onChangeMessage((MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<java.lang.String> TitleProceedText, int fieldId) {
        // Only field id 0 counts; other ids return false and ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(MutableLiveData<java.lang.String> TitleTitleText, int fieldId) {
        // Sets 0x2, which is in mask 0x1a but not 0x19, so only the info text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone. 0x10 hits 0x19, 0x1a and 0x10, so a single pass rebinds both
                // texts and the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (22 == variableId) {
            setInfo((DismissListener) variable);
        }
        else if (144 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(DismissListener Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DeleteAccountViewModel Title) {
        // The view model is stored in title. Flag 0x8 appears in both text masks, so replacing it
        // rereads both texts.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * There is only one callback, so sourceId is ignored. info is read at click time, so setInfo
     * needs no view update.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // info != null
        boolean infoJavaLangObjectNull = false;
        // info
        DismissListener info = this.info;


        // If no listener is set, the tap does nothing.
        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {




            info.onDismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // title
        DeleteAccountViewModel title = this.title;
        // title.getProceedText()
        LiveData<java.lang.String> titleProceedText = null;
        // title.getProceedText().getValue()
        java.lang.String titleProceedTextGetValue = null;
        // title.getTitleText()
        LiveData<java.lang.String> titleTitleText = null;
        // title.getTitleText().getValue()
        java.lang.String titleTitleTextGetValue = null;

        // Mask 0x19 covers proceed text, view model and full invalidate. Example: a proceed-text
        // change leaves 0x1; 0x1 & 0x19 = 0x1 but 0x1 & 0x1a = 0, so only the button label is
        // reread.
        if ((dirtyFlags & 0x19L) != 0) {

                // read title.getProceedText()
                titleProceedText = null;
                if (title != null) {
                    // read title.getProceedText()
                    titleProceedText = title.getProceedText();
                }
                // Registered on every pass through this block, even with null, so slot 0 follows
                // the current view model's proceed text.
                updateLiveDataRegistration(0, titleProceedText);



                if (titleProceedText != null) {
                    // read title.getProceedText().getValue()
                    titleProceedTextGetValue = titleProceedText.getValue();
                }
        }
        // Mask 0x1a covers title text (0x2), view model (0x8) and full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                // read title.getTitleText()
                titleTitleText = null;
                if (title != null) {
                    // read title.getTitleText()
                    titleTitleText = title.getTitleText();
                }
                // Slot 1 likewise follows the current view model's title text, and is registered
                // with null when there is no view model.
                updateLiveDataRegistration(1, titleTitleText);



                if (titleTitleText != null) {
                    // read title.getTitleText().getValue()
                    titleTitleTextGetValue = titleTitleText.getValue();
                }
        }
        // The listener is attached only on a full invalidate, since it reads info when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmButton.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read, so the button text is written only when its value was
        // recomputed; a null view model leaves it null.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, titleProceedTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.infoText, titleTitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title.proceedText
        flag 1 (0x2L): title.titleText
        flag 2 (0x4L): info
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
