/*
 * Concrete binding for the coupon success alert. It sets the title from the coupon model's
 * sub_description, the message from the view model's couponAppliedText and the OK button from its
 * okButtonText. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose masks match, re-registering the two LiveData slots whenever the view model may have
 * changed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.CouponViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;

/**
 * Binds a CheckCouponModel and a CouponViewModel to the title, message and button. Each input has one
 * dirty bit, listed in the flag mapping at the end of the class.
 */
public class LayoutCouponSuccessAlertBinding extends CouponSuccessAlertBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivImage has no binding expression, so it is found by id and put in slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.ivImage, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as all ones, so hasPendingBindings is true from construction until the constructor's
     * invalidateAll narrows it to 0x10. Every access holds the lock on this, so a setter's bit
     * cannot be lost.
     */
    private long mDirtyFlags = -1L;

    public LayoutCouponSuccessAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root at 0, the three bound views at 1 to 3 and
        // ivImage at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCouponSuccessAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 2 reserves the two observed slots that executeBindings fills with okButtonText and
        // couponAppliedText.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Clears the lookup tags mapBindings used; setRootTag then records this binding on root so
        // DataBindingUtil.getBinding can find it.
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // bind all binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is contained in every mask executeBindings checks
            // (0x14, 0x19, 0x1a, 0x1b), so one invalidate refreshes all three views; for example,
            // 0x10 & 0x1a = 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots passed to updateLiveDataRegistration, 0 for okButtonText and 1 for
        // couponAppliedText; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLiveDataMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveDataTitle(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataTitle, int fieldId) {
        // A LiveData value change arrives with fieldId 0. It sets 0x1, which only the 0x1b and
        // 0x19 masks include, so only btnOk is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataMessage(androidx.lifecycle.MutableLiveData<java.lang.String> LiveDataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the id setCheckCouponModel reports to notifyPropertyChanged and 143 is the one
        // setViewModel reports; any other id returns false, so a caller can tell this layout lacks
        // that variable.
        if (19 == variableId) {
            setCheckCouponModel((CheckCouponModel) variable);
        }
        else if (143 == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckCouponModel(CheckCouponModel CouponModel) {
        this.mCheckCouponModel = CouponModel;
        synchronized (this) {
            // Bit 0x4 passes only the 0x14 mask (0x4 & 0x1b = 0), so a new coupon model re-reads
            // sub_description without touching the view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CouponViewModel ViewModel) {
        // Replacing the model makes executeBindings re-register slots 0 and 1 on the new model's
        // LiveData, dropping the observers on the old one; a null model unregisters both and
        // blanks the button and message.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change made while bindings run sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CouponModelSub_description = null;
        CheckCouponModel CouponModel = this.mCheckCouponModel;
        CheckCouponModel modelObj = null;
        java.lang.String couponStateOkButtonTextAndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> couponStateOkButtonText = null;
        CouponViewModel couponState = this.mViewModel;
        java.lang.String couponStateCouponAppliedTextAndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> couponStateCouponAppliedText = null;

        if ((dirtyFlags & 0x14L) != 0) {
            // read couponModel
            modelObj = CouponModel;


            if (modelObj != null) {
                // read couponModel.sub_description
                CouponModelSub_description = modelObj.getSub_description();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = okButtonText | couponState | invalidate. For example, setViewModel alone
            // gives 0x8: it passes here and at 0x1a but fails 0x14.
            if ((dirtyFlags & 0x19L) != 0) {

                if (couponState != null) {
                    // read couponState.okButtonText
                    couponStateOkButtonText = couponState.getOkButtonText();
                }
                updateLiveDataRegistration(0, couponStateOkButtonText);


                if (couponStateOkButtonText != null) {
                    // read couponState.okButtonText.getValue()
                    couponStateOkButtonTextAndroidXLifecycleMutableLiveDataJavaLangString = couponStateOkButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (couponState != null) {
                    // read couponState.couponAppliedText
                    couponStateCouponAppliedText = couponState.getCouponAppliedText();
                }
                updateLiveDataRegistration(1, couponStateCouponAppliedText);


                if (couponStateCouponAppliedText != null) {
                    // read couponState.couponAppliedText.getValue()
                    couponStateCouponAppliedTextAndroidXLifecycleMutableLiveDataJavaLangString = couponStateCouponAppliedText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.btnOk, couponStateOkButtonTextAndroidXLifecycleMutableLiveDataJavaLangString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, CouponModelSub_description);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.messageText, couponStateCouponAppliedTextAndroidXLifecycleMutableLiveDataJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.okButtonText
        flag 1 (0x2L): viewModel.couponAppliedText
        flag 2 (0x4L): checkCouponModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
