/*
 * Binds three text views in a row to three plain String variables and sends their taps to a
 * HomeView. No LiveData or observable is watched. Each setter stores its value, sets a dirty bit
 * and requests a rebind, and executeBindings writes only the texts whose bits are set. Click
 * listeners are attached once on a full bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactOptionsBinding extends InfoRowsBinding implements callback.ClickListener.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    /**
     * The root layout at bindings[0], kept so that its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ContactOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since nothing is registered for change tracking.
        super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.firstLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdLine.setTag(null);
        this.secondLine.setTag(null);
        setRootTag(root);
        // Id 3 goes to thirdLine, 1 to secondLine and 2 to firstLine (see l()). Tapping
        // the label calls showError; tapping either line calls showProgress.
        this.mCallback1 = new callback.ClickListener(this, 3);
        this.mCallback2 = new callback.ClickListener(this, 1);
        this.mCallback3 = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered there is nothing to track, so returning false never requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only ids 7, 8, 63 and 74 are handled, and any other id returns false. Null is accepted
        // for each variable.
        boolean variableSet = true;
        if (7 == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setSecondLine((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setInfo((app.home.ui.HomeView) variable);
        }
        else if (74 == variableId) {
            setThirdLine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstLine(String firstLine) {
        // Bit 0x4 falls only in the 0x14 mask, so just firstLine's text is rewritten.
        this.mFirstLine = firstLine;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSecondLine(String secondLine) {
        // Bit 0x8 falls only in the 0x18 mask, so just secondLine's text is rewritten.
        this.mSecondLine = secondLine;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setInfo(app.home.ui.HomeView info) {
        this.mInfo = info;
        synchronized (this) {
            // No mask in l() tests 0x2. mInfo is read only when a click arrives, so a new value
            // needs no rebind.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setThirdLine(String thirdLine) {
        // Bit 0x1 falls only in the 0x11 mask, so just thirdLine's text is rewritten.
        this.mThirdLine = thirdLine;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no mInfo set, every click is ignored.
        boolean callbackArg_0JavaLangObjectNull = false;
        // A source id outside 1 to 3 matches no case and has no effect.
        switch (sourceId) {
            case 1: {
                app.home.ui.HomeView callbackArg_0JavaLangObjectNull1 = mInfo;


                callbackArg_0JavaLangObjectNull = (callbackArg_0JavaLangObjectNull1 != null);
                if (callbackArg_0JavaLangObjectNull) {
                    callbackArg_0JavaLangObjectNull1.showProgress();
                }
                break;
            }
            case 2: {
                app.home.ui.HomeView callbackArg_0JavaLangObjectNull2 = mInfo;


                callbackArg_0JavaLangObjectNull = (callbackArg_0JavaLangObjectNull2 != null);
                if (callbackArg_0JavaLangObjectNull) {
                    callbackArg_0JavaLangObjectNull2.showProgress();
                }
                break;
            }
            case 3: {
                app.home.ui.HomeView callbackArg_0JavaLangObjectNull3 = mInfo;


                callbackArg_0JavaLangObjectNull = (callbackArg_0JavaLangObjectNull3 != null);
                if (callbackArg_0JavaLangObjectNull) {
                    callbackArg_0JavaLangObjectNull3.showError();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a setter that runs during
        // this pass schedules another.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every value is read on each pass but written only when its mask matches. For example,
        // after setFirstLine alone dirtyFlags is 0x4, so 0x14 & 0x4 is nonzero and only firstLine
        // is set, while 0x11 and 0x18 give zero.
        java.lang.String labelValue = this.mThirdLine;
        java.lang.String firstLineValue = this.mFirstLine;
        java.lang.String secondLineValue = this.mSecondLine;
        long labelDirtyFlags = 0x11L & dirtyFlags;
        long firstLineDirtyFlags = 0x14L & dirtyFlags;
        long secondLineDirtyFlags = 0x18L & dirtyFlags;
        // The listeners never change, so they are set only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstLine.setOnClickListener(mCallback3);
            this.thirdLine.setOnClickListener(mCallback1);
            this.secondLine.setOnClickListener(mCallback2);
        }
        if (firstLineDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.firstLine, firstLineValue);
        }
        if (labelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.thirdLine, labelValue);
        }
        if (secondLineDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.secondLine, secondLineValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x10 is in every mask tested in executeBindings, so all three texts and the listeners
        // are applied on the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
