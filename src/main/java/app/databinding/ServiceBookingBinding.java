/*
 * Binds a CreateOrderViewModel and an EmptyActionCallback to an order-creation screen. The screen
 * is a root ConstraintLayout, a second container holding eight included layouts, and direct text,
 * button, image and list views. Each LiveData read from the view model, and each included binding,
 * has a local field id whose change handler sets one bit in mDirtyFlags, while setOrder,
 * setEmptyActionCallback and invalidateAll set bits 31, 32 and 33. executeBindings takes and
 * clears those bits under the lock, reads only the values whose mask matches, re-registers
 * observers, writes the matching views, then runs pending bindings on the includes. Submit-button
 * clicks reach the callback through the ClickListener held in clickCallback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.checkout.CreateOrderViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;
import app.navigation2.EmptyActionCallback;

/**
 * The bound views, the include bindings and the mOrder and mEmptyActionCallback fields are not
 * declared here, so they come from FragmentCreateOrderBinding; this class keeps only the dirty-bit
 * bookkeeping and the wiring between them.
 */
public class ServiceBookingBinding extends FragmentCreateOrderBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings which layouts are included inside which bound view, so it can create their
     * bindings while it walks the tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout serviceContainer;
    private final ConstraintLayout dateContainer;
    private final View.OnClickListener clickCallback;
    // One bit per observed field and variable that still has to be bound
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 22 is the size of the slot array that mapBindings fills, indices 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // All eight layouts go into bound view 1, the second container, and their bindings land in
        // slots 10 to 17 in the order the names are listed.
        sIncludes.setIncludes(1, new String[]{"service_name_view", "date_picker_view", "time_picker_view", "common_input_layout",
                "photo_input_description_layout", "apply_promo_code_layout", "cash_payment_layout",
                "selected_fav_maher"}, new int[]{10, 11, 12, 13, 14, 15, 16, 17},
                new int[]{com.talraria.talrariaApp.R.layout.service_name_view,
                com.talraria.talrariaApp.R.layout.date_picker_view, com.talraria.talrariaApp.R.layout.time_picker_view,
                com.talraria.talrariaApp.R.layout.common_input_layout,
                com.talraria.talrariaApp.R.layout.photo_input_description_layout,
                com.talraria.talrariaApp.R.layout.apply_promo_code_layout,
                com.talraria.talrariaApp.R.layout.cash_payment_layout, com.talraria.talrariaApp.R.layout.selected_fav_maher});
        // Views that have an id but no binding expression, mapped to slots 18 to 21 so mapBindings
        // still returns them for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        ServiceBookingBinding.sViewsWithIds.put(com.talraria.talrariaApp.R.id.nestedView, 18);
        ServiceBookingBinding.sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivPackageImage, 19);
        ServiceBookingBinding.sViewsWithIds.put(com.talraria.talrariaApp.R.id.categoryIv, 20);
        ServiceBookingBinding.sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivMapStaticView, 21);
    }

    /**
     * mapBindings inflates nothing; it walks the existing tree once and returns one object per
     * slot, with include slots holding binding objects rather than views.
     */
    public ServiceBookingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private ServiceBookingBinding(DataBindingComponent bindingComponent, View view, Object[] array) {
        // 31 is the count of local field ids, 0 to 30, that onFieldChange switches on. Each cast
        // must match the kind of object mapBindings put in that slot, so a layout change that
        // moves a view means changing these indices together.
        super(bindingComponent, view, 31, (MaterialTextView) array[5], (MaterialTextView) array[3], (MaterialTextView) array[4], (CouponDetailsBinding) array[15], (TextItemBinding) array[16], (AppCompatImageView) array[20], (MaterialTextView) array[2], (DatePickerBinding) array[11], (TagInputBinding) array[14], (MaterialButton) array[9], (AppCompatImageView) array[21], (AppCompatImageView) array[19], (NestedScrollView) array[18], (InputFieldsBinding) array[13], (ItemRatingBinding) array[17], (DetailTextBinding) array[10], (TitleItemBinding) array[12], (MaterialTextView) array[8], (MaterialTextView) array[6], (RecyclerView) array[7]);
        // Clearing the tag removes the marker that mapBindings used to find this view, leaving the
        // tag free for other uses.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        // setContainedBinding links the include to this binding as its parent, so a rebind the
        // include requests runs through this binding.
        this.setContainedBinding(this.summaryInclude);
        this.setContainedBinding(this.addressInclude);
        this.totalText.setTag(null);
        this.setContainedBinding(this.priceInclude);
        this.setContainedBinding(this.itemModel);
        this.submitButton.setTag(null);
        // Slot 0 is the root container, slot 1 the container that holds all eight includes.
        this.serviceContainer = (ConstraintLayout) array[0];
        this.serviceContainer.setTag(null);
        this.dateContainer = (ConstraintLayout) array[1];
        this.dateContainer.setTag(null);
        this.setContainedBinding(this.totalInclude);
        this.setContainedBinding(this.paymentInclude);
        this.setContainedBinding(this.paymentInclude2);
        this.setContainedBinding(this.detailsInclude);
        this.noteText.setTag(null);
        this.feeText.setTag(null);
        this.itemsList.setTag(null);
        // setRootTag lets the data binding library find this binding again from the root view.
        this.setRootTag(view);
        // Source id 1 is ignored by _internalCallbackOnClick; the listener is attached to
        // submitButton only in a pass where bit 33 is dirty.
        this.clickCallback = new ClickListener(this, 1);
        // Must run after every include binding is in place, because invalidateAll calls
        // invalidateAll on each of them.
        this.invalidateAll();
    }

    /**
     * Field id 7 is an included binding; its bit 0x80 lies outside every mask that executeBindings
     * tests, so a true result only makes the base class schedule a rebind pass.
     */
    private boolean onChangeApplyPromoCode(CouponDetailsBinding couponDetailsBinding, int n) {
        // Only property id 0, a change to the whole object, marks the bit; any other id returns
        // false and leaves mDirtyFlags untouched.
        if (n == 0) {
            // The lock is the same one executeBindings holds while it copies and clears the flags,
            // so a bit set here is never lost between copy and clear.
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 22 is an included binding; bit 0x400000 is outside every mask in executeBindings,
     * so it only triggers a rebind.
     */
    private boolean onChangeCashPayment(TextItemBinding textItemBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 20 is the LiveData from getAddMoreDetailsLabel; its bit 0x100000 makes
     * executeBindings reread that value and set titleText.
     */
    private boolean onChangeDateText(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 23 is the LiveData from getAddressLabel; bit 0x800000 leads to subtitleText being
     * rewritten.
     */
    private boolean onChangeTimeText(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 17 is the LiveData from getAddress; bit 0x20000 leads to priceText being rewritten.
     */
    private boolean onChangeVendorName(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 8 is the LiveData from getCouponResult; bit 0x100 leads to
     * summaryInclude.setCouponModel.
     */
    private boolean onChangeCoupon(MutableLiveData<CheckCouponModel> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 18 is the LiveData from getApplyCouponLabel; bit 0x40000 leads to
     * summaryInclude.setCouponCode.
     */
    private boolean onChangeCategory(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 19 is the LiveData from getPaymentLabel; bit 0x80000 leads to
     * addressInclude.setText.
     */
    private boolean onChangeServiceTitle(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 9 is the LiveData from getCategoryName; bit 0x200 leads to totalText being
     * rewritten.
     */
    private boolean onChangePromoCode(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 28 is the LiveData from getValtaVio; bit 0x10000000 leads to both the name and the
     * rating being pushed into paymentInclude.
     */
    private boolean onChangeValtaVio(MutableLiveData<ValtaVioData> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 25 is the LiveData from getFindMaherLabel; bit 0x2000000 leads to the submit
     * button's text being rewritten.
     */
    private boolean onChangeDescription(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 14 is the LiveData from getDescriptionHint; bit 0x4000 leads to itemModel.setHint.
     */
    private boolean onChangeRating(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 4 is the LiveData from getNoValtaVioLabel; bit 0x10 leads to noteText being
     * rewritten.
     */
    private boolean onChangeDate(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 1 is the LiveData from getPaymentIcon; bit 0x2 leads to addressInclude.setIcon.
     */
    private boolean onChangeImage(MutableLiveData<Drawable> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 5 is the LiveData from getOrderSummaryLabel; bit 0x20 leads to
     * totalInclude.setText.
     */
    private boolean onChangeTime(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 11 is the LiveData from getDoorNumberHint; bit 0x800 leads to totalInclude.setHint.
     */
    private boolean onChangeAddress(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 13 is the LiveData from getSelectVendorClassLabel; bit 0x2000 leads to feeText's
     * text being rewritten.
     */
    private boolean onChangeCashLabel(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 12 is the LiveData from getScheduleSummary; bit 0x1000 leads to
     * priceInclude.setText.
     */
    private boolean onChangeCashAmount(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 3 is the LiveData from getServiceSummary; bit 0x8 leads to paymentInclude2.setText.
     */
    private boolean onChangeTitle(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 16 is the LiveData from getScheduleTime; bit 0x10000 leads to
     * detailsInclude.setText.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 6 is the LiveData from getCouponApplied; bit 0x40 leads to summaryInclude.setValid.
     */
    private boolean onChangeFlagA(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 is the LiveData from getCategoryVisible; bit 0x1 leads to the visibility of
     * summaryInclude's root view.
     */
    private boolean onChangeFlagB(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 15 is the LiveData from getServiceSummaryVisible; bit 0x8000 leads to the
     * visibility of paymentInclude2's root view.
     */
    private boolean onChangeFlagC(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 21 is the LiveData from getCategoryDetailVisible; bit 0x200000 leads to the shared
     * visibility of feeText and itemsList.
     */
    private boolean onChangeFlagD(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 27 is the LiveData from getFavouriteSelected; bit 0x8000000 leads to
     * itemModel.setSelected.
     */
    private boolean onChangeFlagE(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 30 is an included binding; bit 0x40000000 is outside every mask in executeBindings,
     * so it only triggers a rebind.
     */
    private boolean onChangeDatePicker(DatePickerBinding datePickerBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 26 is an included binding whose bit 0x4000000 no mask in executeBindings tests.
     */
    private boolean onChangePhotoInput(TagInputBinding tagInputBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 24 is an included binding whose bit 0x1000000 no mask in executeBindings tests.
     */
    private boolean onChangeCommonInput(InputFieldsBinding inputFieldsBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 29 is an included binding whose bit 0x20000000 no mask in executeBindings tests.
     */
    private boolean onChangeSelectedValtaVio(ItemRatingBinding itemRatingBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 10 is an included binding whose bit 0x400 no mask in executeBindings tests.
     */
    private boolean onChangeServiceName(DetailTextBinding detailTextBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 2 is an included binding whose bit 0x4 no mask in executeBindings tests.
     */
    private boolean onChangeTimePicker(TitleItemBinding titleItemBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the id under which the changed object was registered, for example the first
     * argument of updateLiveDataRegistration, so each case's cast must match what was registered
     * under that id. Ids outside 0 to 30 return false, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        switch (localFieldId) {
            case 30:
                return this.onChangeDatePicker((DatePickerBinding) ((Object) o), fieldId);
            case 29:
                return this.onChangeSelectedValtaVio((ItemRatingBinding) ((Object) o), fieldId);
            case 28:
                return this.onChangeValtaVio((MutableLiveData<ValtaVioData>) o, fieldId);
            case 27:
                return this.onChangeFlagE((MutableLiveData<Boolean>) o, fieldId);
            case 26:
                return this.onChangePhotoInput((TagInputBinding) ((Object) o), fieldId);
            case 25:
                return this.onChangeDescription((MutableLiveData<String>) o, fieldId);
            case 24:
                return this.onChangeCommonInput((InputFieldsBinding) ((Object) o), fieldId);
            case 23:
                return this.onChangeTimeText((MutableLiveData<String>) o, fieldId);
            case 22:
                return this.onChangeCashPayment((TextItemBinding) ((Object) o), fieldId);
            case 21:
                return this.onChangeFlagD((MutableLiveData<Boolean>) o, fieldId);
            case 20:
                return this.onChangeDateText((MutableLiveData<String>) o, fieldId);
            case 19:
                return this.onChangeServiceTitle((MutableLiveData<String>) o, fieldId);
            case 18:
                return this.onChangeCategory((MutableLiveData<String>) o, fieldId);
            case 17:
                return this.onChangeVendorName((MutableLiveData<String>) o, fieldId);
            case 16:
                return this.onChangeSubtitle((MutableLiveData<String>) o, fieldId);
            case 15:
                return this.onChangeFlagC((MutableLiveData<Boolean>) o, fieldId);
            case 14:
                return this.onChangeRating((MutableLiveData<String>) o, fieldId);
            case 13:
                return this.onChangeCashLabel((MutableLiveData<String>) o, fieldId);
            case 12:
                return this.onChangeCashAmount((MutableLiveData<String>) o, fieldId);
            case 11:
                return this.onChangeAddress((MutableLiveData<String>) o, fieldId);
            case 10:
                return this.onChangeServiceName((DetailTextBinding) ((Object) o), fieldId);
            case 9:
                return this.onChangePromoCode((MutableLiveData<String>) o, fieldId);
            case 8:
                return this.onChangeCoupon((MutableLiveData<CheckCouponModel>) o, fieldId);
            case 7:
                return this.onChangeApplyPromoCode((CouponDetailsBinding) ((Object) o), fieldId);
            case 6:
                return this.onChangeFlagA((MutableLiveData<Boolean>) o, fieldId);
            case 5:
                return this.onChangeTime((MutableLiveData<String>) o, fieldId);
            case 4:
                return this.onChangeDate((MutableLiveData<String>) o, fieldId);
            case 3:
                return this.onChangeTitle((MutableLiveData<String>) o, fieldId);
            case 2:
                return this.onChangeTimePicker((TitleItemBinding) ((Object) o), fieldId);
            case 1:
                return this.onChangeImage((MutableLiveData<Drawable>) o, fieldId);
            case 0:
                return this.onChangeFlagB((MutableLiveData<Boolean>) o, fieldId);
        }
        return false;
    }

    /**
     * Passing the owner to all eight includes ties any LiveData they observe to the same lifecycle
     * as this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.paymentInclude2.setLifecycleOwner(lifecycleOwner);
        this.priceInclude.setLifecycleOwner(lifecycleOwner);
        this.detailsInclude.setLifecycleOwner(lifecycleOwner);
        this.totalInclude.setLifecycleOwner(lifecycleOwner);
        this.itemModel.setLifecycleOwner(lifecycleOwner);
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
        this.addressInclude.setLifecycleOwner(lifecycleOwner);
        this.paymentInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable ids 32 and 33 are the only ones accepted; any other id returns false so the caller
     * can tell the variable does not belong to this layout. A value of the wrong type for a known
     * id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setOrder((CreateOrderViewModel) variable);
        }
        else if (33 == variableId) {
            setEmptyActionCallback((EmptyActionCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 31 is in every value mask of executeBindings but not in the click-listener mask. A new
     * view model therefore rereads all 23 LiveData values and moves each observer onto the new
     * model's LiveData; a null model clears every text to null and every visibility flag to false.
     */
    @Override
    public void setOrder(CreateOrderViewModel createOrderViewModel) {
        this.mOrder = createOrderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000L;
        }
        // Notifies anyone observing this binding as an Observable that variable 32 changed;
        // requestRebind then schedules executeBindings.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setEmptyActionCallback(EmptyActionCallback emptyActionCallback) {
        this.mEmptyActionCallback = emptyActionCallback;
        synchronized (this) {
            // No mask in executeBindings contains bit 32. A new callback reaches the view because
            // onClickCallback reads this.mEmptyActionCallback when the click happens, not through a rebind.
            this.mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of variable 33; the rebind that follows writes nothing for bit 32
        // alone.
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * sourceId and view are ignored, and the callback field is read at click time, so a click
     * while no callback is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EmptyActionCallback emptyActionCallback = this.mEmptyActionCallback;
        boolean callbackAvailable = emptyActionCallback != null;
        if (callbackAvailable) {
            emptyActionCallback.onEmptyAction();
        }
    }

    /**
     * Copies and clears the dirty bits, reads only the view-model values whose bits are set, then
     * writes only the matching views. Finally it runs pending bindings on every include, so values
     * handed to them above reach their views in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under one lock, so a change that arrives during this pass sets a
        // fresh bit and gets its own later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // May be null before setOrder is called; every read below then yields null, and safeUnbox
        // turns a null flag into false.
        CreateOrderViewModel viewModel = this.mOrder;
        Drawable paymentIcon;
        CheckCouponModel couponResult;
        String addressLabel;
        String serviceSummary;
        String paymentLabel;
        String scheduleTime;
        String noValtaVioLabel;
        String orderSummaryLabel;
        String categoryName;
        String doorNumberHint;
        String scheduleSummary;
        String descriptionHint;
        String addMoreDetailsLabel;
        String findMaherLabel;
        String valtaVioName;
        Integer valtaVioRating;
        Boolean couponApplied;
        Boolean favouriteSelected;
        String selectVendorClassLabel;
        String applyCouponLabel;
        String addressText;
        int categoryDetailVisibility;
        int categoryVisibility;
        int serviceSummaryVisibility;
        // Union of the bits of all 23 LiveData values plus 31 and 33. If only include bits are
        // dirty, every local takes its default in the else branch and none of the writes below
        // match.
        if ((0x29abffb7bL & dirtyFlags) != 0L) {
            // Worked case: categoryVisible emits false, so dirtyFlags is 0x1 and
            // categoryVisibleFlags is 0x1. The value unboxes to false, categoryVisibility becomes
            // 8, and the mask 0x280000001 makes summaryInclude's root GONE.
            long categoryVisibleFlags = dirtyFlags & 0x280000001L;
            if (categoryVisibleFlags != 0L) {
                // With a null view model this passes null, which drops any observer previously
                // held under id 0.
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getCategoryVisible() : null;
                this.updateLiveDataRegistration(0, liveData);
                boolean categoryVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (categoryVisibleFlags != 0L) {
                    // A true value sets bit 39 (549755813888) and a false value sets bit 38
                    // (274877906944).
                    dirtyFlags |= categoryVisible ? 549755813888L : 274877906944L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE.
                categoryVisibility = categoryVisible ? 0 : 8;
            } else {
                // This default never reaches the view, because the write at the matching mask runs
                // only when this read ran.
                categoryVisibility = 0;
            }
            if ((dirtyFlags & 0x280000002L) != 0L) {
                LiveData<Drawable> liveData = viewModel != null ? viewModel.getPaymentIcon() : null;
                this.updateLiveDataRegistration(1, liveData);
                paymentIcon = liveData != null ? liveData.getValue() : null;
            } else {
                paymentIcon = null;
            }
            if ((dirtyFlags & 0x280000008L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getServiceSummary() : null;
                this.updateLiveDataRegistration(3, liveData);
                serviceSummary = liveData != null ? liveData.getValue() : null;
            } else {
                serviceSummary = null;
            }
            if ((dirtyFlags & 0x280000010L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getNoValtaVioLabel() : null;
                this.updateLiveDataRegistration(4, liveData);
                noValtaVioLabel = liveData != null ? liveData.getValue() : null;
            } else {
                noValtaVioLabel = null;
            }
            if ((dirtyFlags & 0x280000020L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getOrderSummaryLabel() : null;
                this.updateLiveDataRegistration(5, liveData);
                orderSummaryLabel = liveData != null ? liveData.getValue() : null;
            } else {
                orderSummaryLabel = null;
            }
            if ((dirtyFlags & 0x280000040L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getCouponApplied() : null;
                this.updateLiveDataRegistration(6, liveData);
                couponApplied = liveData != null ? liveData.getValue() : null;
            } else {
                couponApplied = null;
            }
            if ((dirtyFlags & 0x280000100L) != 0L) {
                LiveData<CheckCouponModel> liveData = viewModel != null ? viewModel.getCouponResult() : null;
                this.updateLiveDataRegistration(8, liveData);
                couponResult = liveData != null ? liveData.getValue() : null;
            } else {
                couponResult = null;
            }
            if ((dirtyFlags & 0x280000200L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getCategoryName() : null;
                this.updateLiveDataRegistration(9, liveData);
                categoryName = liveData != null ? liveData.getValue() : null;
            } else {
                categoryName = null;
            }
            if ((dirtyFlags & 0x280000800L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getDoorNumberHint() : null;
                this.updateLiveDataRegistration(11, liveData);
                doorNumberHint = liveData != null ? liveData.getValue() : null;
            } else {
                doorNumberHint = null;
            }
            if ((dirtyFlags & 0x280001000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getScheduleSummary() : null;
                this.updateLiveDataRegistration(12, liveData);
                scheduleSummary = liveData != null ? liveData.getValue() : null;
            } else {
                scheduleSummary = null;
            }
            if ((dirtyFlags & 0x280002000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getSelectVendorClassLabel() : null;
                this.updateLiveDataRegistration(13, liveData);
                selectVendorClassLabel = liveData != null ? liveData.getValue() : null;
            } else {
                selectVendorClassLabel = null;
            }
            if ((dirtyFlags & 0x280004000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getDescriptionHint() : null;
                this.updateLiveDataRegistration(14, liveData);
                descriptionHint = liveData != null ? liveData.getValue() : null;
            } else {
                descriptionHint = null;
            }
            // Same pattern as categoryVisible: a true value sets bit 37 (137438953472), a false
            // value sets bit 36 (68719476736), and the value maps to VISIBLE or GONE.
            long serviceSummaryVisibleFlags = dirtyFlags & 0x280008000L;
            if (serviceSummaryVisibleFlags != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getServiceSummaryVisible() : null;
                this.updateLiveDataRegistration(15, liveData);
                boolean serviceSummaryVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (serviceSummaryVisibleFlags != 0L) {
                    dirtyFlags |= serviceSummaryVisible ? 137438953472L : 68719476736L;
                }
                serviceSummaryVisibility = serviceSummaryVisible ? 0 : 8;
            } else {
                serviceSummaryVisibility = 0;
            }
            if ((dirtyFlags & 0x280010000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getScheduleTime() : null;
                this.updateLiveDataRegistration(16, liveData);
                scheduleTime = liveData != null ? liveData.getValue() : null;
            } else {
                scheduleTime = null;
            }
            if ((dirtyFlags & 0x280020000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getAddress() : null;
                this.updateLiveDataRegistration(17, liveData);
                addressText = liveData != null ? liveData.getValue() : null;
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 0x280040000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getApplyCouponLabel() : null;
                this.updateLiveDataRegistration(18, liveData);
                applyCouponLabel = liveData != null ? liveData.getValue() : null;
            } else {
                applyCouponLabel = null;
            }
            if ((dirtyFlags & 0x280080000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getPaymentLabel() : null;
                this.updateLiveDataRegistration(19, liveData);
                paymentLabel = liveData != null ? liveData.getValue() : null;
            } else {
                paymentLabel = null;
            }
            if ((dirtyFlags & 0x280100000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getAddMoreDetailsLabel() : null;
                this.updateLiveDataRegistration(20, liveData);
                addMoreDetailsLabel = liveData != null ? liveData.getValue() : null;
            } else {
                addMoreDetailsLabel = null;
            }
            // Same pattern again, with bits 35 (34359738368) and 34 (17179869184); the result
            // drives both feeText and itemsList.
            long categoryDetailVisibleFlags = dirtyFlags & 0x280200000L;
            if (categoryDetailVisibleFlags != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getCategoryDetailVisible() : null;
                this.updateLiveDataRegistration(21, liveData);
                boolean categoryDetailVisible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (categoryDetailVisibleFlags != 0L) {
                    dirtyFlags |= categoryDetailVisible ? 34359738368L : 17179869184L;
                }
                categoryDetailVisibility = categoryDetailVisible ? 0 : 8;
            } else {
                categoryDetailVisibility = 0;
            }
            if ((dirtyFlags & 0x280800000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getAddressLabel() : null;
                this.updateLiveDataRegistration(23, liveData);
                addressLabel = liveData != null ? liveData.getValue() : null;
            } else {
                addressLabel = null;
            }
            if ((dirtyFlags & 0x282000000L) != 0L) {
                LiveData<String> liveData = viewModel != null ? viewModel.getFindMaherLabel() : null;
                this.updateLiveDataRegistration(25, liveData);
                findMaherLabel = liveData != null ? liveData.getValue() : null;
            } else {
                findMaherLabel = null;
            }
            if ((dirtyFlags & 0x288000000L) != 0L) {
                LiveData<Boolean> liveData = viewModel != null ? viewModel.getFavouriteSelected() : null;
                this.updateLiveDataRegistration(27, liveData);
                favouriteSelected = liveData != null ? liveData.getValue() : null;
            } else {
                favouriteSelected = null;
            }
            // Name and rating come from one ValtaVioData, so a change to either field is observed
            // through the single LiveData at id 28.
            if ((dirtyFlags & 0x290000000L) != 0L) {
                LiveData<ValtaVioData> liveData = viewModel != null ? viewModel.getValtaVio() : null;
                this.updateLiveDataRegistration(28, liveData);
                ValtaVioData valtaVioData = liveData != null ? liveData.getValue() : null;
                // Either a null LiveData or a null value leaves both name and rating null, which
                // the write at 818 passes to paymentInclude.
                if (valtaVioData != null) {
                    valtaVioRating = valtaVioData.getRating();
                    valtaVioName = valtaVioData.getVendor_name();
                } else {
                    valtaVioName = null;
                    valtaVioRating = null;
                }
            } else {
                valtaVioRating = null;
                valtaVioName = null;
            }
        } else {
            couponResult = null;
            categoryDetailVisibility = 0;
            serviceSummaryVisibility = 0;
            couponApplied = null;
            favouriteSelected = null;
            categoryVisibility = 0;
            valtaVioName = null;
            valtaVioRating = null;
            paymentIcon = null;
            scheduleTime = null;
            orderSummaryLabel = null;
            doorNumberHint = null;
            noValtaVioLabel = null;
            addressLabel = null;
            categoryName = null;
            applyCouponLabel = null;
            paymentLabel = null;
            serviceSummary = null;
            addressText = null;
            addMoreDetailsLabel = null;
            descriptionHint = null;
            findMaherLabel = null;
            selectVendorClassLabel = null;
            scheduleSummary = null;
        }
        // Each write uses the same mask as its read above, so a view is only updated in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x280100000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, addMoreDetailsLabel);
        }
        if ((dirtyFlags & 0x280800000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, addressLabel);
        }
        if ((dirtyFlags & 0x280020000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.priceText, addressText);
        }
        if ((dirtyFlags & 0x280000001L) != 0x0L) {
            this.summaryInclude.getRoot().setVisibility(categoryVisibility);
        }
        if ((dirtyFlags & 0x280040000L) != 0x0L) {
            this.summaryInclude.setCouponCode(applyCouponLabel);
        }
        if ((dirtyFlags & 0x280000100L) != 0x0L) {
            this.summaryInclude.setCouponModel(couponResult);
        }
        if ((dirtyFlags & 0x280000040L) != 0x0L) {
            this.summaryInclude.setValid(couponApplied);
        }
        if ((dirtyFlags & 0x280080000L) != 0x0L) {
            this.addressInclude.setText(paymentLabel);
        }
        if ((dirtyFlags & 0x280000002L) != 0x0L) {
            this.addressInclude.setIcon(paymentIcon);
        }
        if ((dirtyFlags & 0x280000200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.totalText, categoryName);
        }
        if ((0x280001000L & dirtyFlags) != 0x0L) {
            this.priceInclude.setText(scheduleSummary);
        }
        if ((0x280004000L & dirtyFlags) != 0x0L) {
            this.itemModel.setHint(descriptionHint);
        }
        if ((0x288000000L & dirtyFlags) != 0x0L) {
            this.itemModel.setSelected(favouriteSelected);
        }
        // Bit 33 is set only by invalidateAll, so the listener is attached in the first pass after
        // construction and again after each full invalidation, but not when setOrder alone
        // changes.
        if ((0x200000000L & dirtyFlags) != 0x0L) {
            this.submitButton.setOnClickListener(this.clickCallback);
        }
        if ((0x282000000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.submitButton, findMaherLabel);
        }
        if ((dirtyFlags & 0x280000020L) != 0x0L) {
            this.totalInclude.setText(orderSummaryLabel);
        }
        if ((dirtyFlags & 0x280000800L) != 0x0L) {
            this.totalInclude.setHint(doorNumberHint);
        }
        // Both setters take values from the same ValtaVioData read, so they are always written
        // together.
        if ((0x290000000L & dirtyFlags) != 0x0L) {
            this.paymentInclude.setName(valtaVioName);
            this.paymentInclude.setCount(valtaVioRating);
        }
        if ((0x280008000L & dirtyFlags) != 0x0L) {
            this.paymentInclude2.getRoot().setVisibility(serviceSummaryVisibility);
        }
        if ((dirtyFlags & 0x280000008L) != 0x0L) {
            this.paymentInclude2.setText(serviceSummary);
        }
        if ((0x280010000L & dirtyFlags) != 0x0L) {
            this.detailsInclude.setText(scheduleTime);
        }
        if ((dirtyFlags & 0x280000010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.noteText, noValtaVioLabel);
        }
        if ((0x280002000L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.feeText, selectVendorClassLabel);
        }
        // One flag drives both views, so feeText and itemsList are always shown or hidden
        // together.
        if ((dirtyFlags & 0x280200000L) != 0x0L) {
            this.feeText.setVisibility(categoryDetailVisibility);
            this.itemsList.setVisibility(categoryDetailVisibility);
        }
        // Runs after this binding has pushed its values into the includes, so those values appear
        // in this pass instead of waiting for each include's own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.paymentInclude2);
        ViewDataBinding.executeBindingsOn(this.priceInclude);
        ViewDataBinding.executeBindingsOn(this.detailsInclude);
        ViewDataBinding.executeBindingsOn(this.totalInclude);
        ViewDataBinding.executeBindingsOn(this.itemModel);
        ViewDataBinding.executeBindingsOn(this.summaryInclude);
        ViewDataBinding.executeBindingsOn(this.addressInclude);
        ViewDataBinding.executeBindingsOn(this.paymentInclude);
    }

    /**
     * True if this binding has any dirty bit or any of the eight includes still has pending work;
     * the includes are asked only when this binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.paymentInclude2.hasPendingBindings()) {
            return true;
        }
        if (this.priceInclude.hasPendingBindings()) {
            return true;
        }
        if (this.detailsInclude.hasPendingBindings()) {
            return true;
        }
        if (this.totalInclude.hasPendingBindings()) {
            return true;
        }
        if (this.itemModel.hasPendingBindings()) {
            return true;
        }
        if (this.summaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.addressInclude.hasPendingBindings()) {
            return true;
        }
        return this.paymentInclude.hasPendingBindings();
    }

    /**
     * Sets bit 33 alone, which every mask in executeBindings contains, so the next pass rereads
     * every value and reattaches the click listener. The includes are invalidated too, and
     * requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x200000000L;
        }
        this.paymentInclude2.invalidateAll();
        this.priceInclude.invalidateAll();
        this.detailsInclude.invalidateAll();
        this.totalInclude.invalidateAll();
        this.itemModel.invalidateAll();
        this.summaryInclude.invalidateAll();
        this.addressInclude.invalidateAll();
        this.paymentInclude.invalidateAll();
        this.requestRebind();
    }
}
