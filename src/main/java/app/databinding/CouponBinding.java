/*
 * Binds a coupon row to its views. Four setters each store a variable and raise a dirty bit, and
 * executeBindings later reads those bits to decide which views to refresh. The valid flag switches
 * between the container and the title text, the coupon model supplies the subtitle and action
 * text, and the coupon code fills the title. Two click listeners made in the constructor send taps
 * on the title and on the icon through _internalCallbackOnClick to the coupon listener's select
 * and deselect calls. dirtyFlags is the shared state, and every read and write of it is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;

import callback.ClickListener;
import app.navigation2.ServiceActionListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponBinding extends CouponDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener clearCouponListener;
    /**
     * Bit map: 1 couponCode, 2 valid, 4 coupon, 8 couponModel, 16 full rebind; invalidateAll in
     * the constructor replaces the -1 start value with 16.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only this image view is found by id. mapBindings puts it in slot 6 of the seven-slot
        // array, and the constructor hands that slot to the superclass as its sixth view.
        sViewsWithIds.put(R.id.couponCodeIv, 6);
    }

    public CouponBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings fills a 7-element array whose index 0 is the root ConstraintLayout; the
        // private constructor casts each slot to the view type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                sIncludes,
                sViewsWithIds
        ));
    }

    private CouponBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundObjects
    ) {
        super(bindingComponent, root, 0, (ConstraintLayout) boundObjects[2], (MaterialTextView) boundObjects[1], (MaterialTextView) boundObjects[5], (AppCompatImageView) boundObjects[6], (MaterialTextView) boundObjects[4], (AppCompatImageView) boundObjects[3]);
        container.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        actionText.setTag(null);
        rootLayout = (ConstraintLayout) boundObjects[0];
        rootLayout.setTag(null);
        icon.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on, so changing one
        // means changing the other.
        clickListener = new ClickListener(this, 1);
        clearCouponListener = new ClickListener(this, 2);
        // Must come last, after every view field and listener is assigned, because the pass it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setCoupon((ServiceActionListener) variable);
        }
        else if (11 == variableId) {
            setCouponCode((String) variable);
        }
        else if (29 == variableId) {
            setCouponModel((CheckCouponModel) variable);
        }
        else if (123 == variableId) {
            setValid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCoupon(@Nullable ServiceActionListener Value) {
        // The click path reads this.coupon at tap time, so a new listener works at once without
        // any view being rewritten.
        this.coupon = Value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Observers are notified first; requestRebind then schedules executeBindings rather than
        // running it here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCouponCode(@Nullable String Value) {
        this.couponCode = Value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setCouponModel(@Nullable CheckCouponModel Value) {
        this.couponModel = Value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setValid(@Nullable Boolean Value) {
        this.valid = Value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                ServiceActionListener coupon = this.coupon;

                if (coupon != null) {
                    coupon.onServiceSelected();
                }
                break;
            }
            case 2: {
                ServiceActionListener coupon = this.coupon;

                if (coupon != null) {
                    coupon.onServiceDeselected();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        int condition;
        boolean couponModelSubDescriptionNull;
        String couponModelCouponCode;
        int validViewGoneViewVisible;
        String couponModelSubDescription;
        int notValidViewGoneViewVisible;
        boolean validJavaLangObjectnull;
        // Snapshot and reset under the lock: a setter that runs during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        String couponCode = this.couponCode;
        Boolean valid = this.valid;
        CheckCouponModel couponModel = this.couponModel;

        // Mask 18 = valid (2) | full (16), and safeUnbox turns null into false. Example: valid =
        // true gives the title GONE and the container VISIBLE; valid = false or null gives the
        // title VISIBLE and the container GONE.
        if ((dirtyFlagsLocal & 18L) != 0) {
                validJavaLangObjectnull = ViewDataBinding.safeUnbox(valid);

                    if ((dirtyFlagsLocal & 18L) != 0) {

                                    if ((validJavaLangObjectnull)) {
                                                dirtyFlagsLocal |= 64L;
                                                dirtyFlagsLocal |= 256L;
                                    } else {
                                                dirtyFlagsLocal |= 32L;
                                                dirtyFlagsLocal |= 128L;
                                    }
                    }


                if (validJavaLangObjectnull) {
                    validViewGoneViewVisible = View.GONE;
                } else {
                    validViewGoneViewVisible = View.VISIBLE;
                }
                if (validJavaLangObjectnull) {
                    notValidViewGoneViewVisible = View.VISIBLE;
                } else {
                    notValidViewGoneViewVisible = View.GONE;
                }

        } else {
            // These defaults are never written to views, because the writes at the mask-18 block
            // use the same mask as this branch.
            validViewGoneViewVisible = View.VISIBLE;
            notValidViewGoneViewVisible = View.VISIBLE;
        }

        // Mask 24 = couponModel (8) | full (16). A null model gives null texts and a hidden
        // subtitle, and a model whose sub_description is null also hides it.
        if ((dirtyFlagsLocal & 24L) != 0) {


                if (couponModel != null) {
                    couponModelSubDescription = couponModel.getSub_description();
                    couponModelCouponCode = couponModel.getCoupon_code();
                } else {
                    couponModelSubDescription = null;
                    couponModelCouponCode = null;
                }

                    couponModelSubDescriptionNull = (couponModelSubDescription) == (null);
                    if ((dirtyFlagsLocal & 24L) != 0) {
                            if (couponModelSubDescriptionNull) {
                                dirtyFlagsLocal |= 1024L;
                            } else {
                                dirtyFlagsLocal |= 512L;
                            }


                    }
                if (couponModelSubDescriptionNull) {
                    condition = View.GONE;
                } else {
                    condition = View.VISIBLE;
                }

        } else {
            couponModelCouponCode = null;
            couponModelSubDescription = null;
            condition = View.VISIBLE;
        }

        // Both visibilities are set together from the same flag, so exactly one of the container
        // and the title is shown.
        if ((dirtyFlagsLocal & 18L) != 0) {
            this.container.setVisibility(notValidViewGoneViewVisible);
            this.titleText.setVisibility(validViewGoneViewVisible);
        }
        // Listeners are attached only on a full rebind (bit 16), which invalidateAll sets once in
        // the constructor.
        if ((dirtyFlagsLocal & 16L) != 0) {

                    this.titleText.setOnClickListener(clickListener);
                    this.icon.setOnClickListener(clearCouponListener);
        }
        // Mask 17 = couponCode (1) | full (16); only a new code or a full rebind rewrites the
        // title text.
        if ((dirtyFlagsLocal & 17L) != 0) {


                TextViewBindingAdapter.setText(this.titleText, couponCode);
        }
        // Subtitle text and visibility are written in the same step, so a hidden subtitle never
        // keeps stale text visible.
        if ((dirtyFlagsLocal & 24L) != 0) {


                TextViewBindingAdapter.setText(this.subtitleText, couponModelSubDescription);
                this.subtitleText.setVisibility(condition);
                TextViewBindingAdapter.setText(this.actionText, couponModelCouponCode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }


}
