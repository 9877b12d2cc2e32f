/*
 * Binds the technician-rating screen: the order's technician name and star rating, plus twelve
 * LiveData values from a RatingViewModel, are copied into text views, a rating bar, a review input
 * and a checkbox, while two click listeners forward to a RatingCallback. Setters and onFieldChange
 * only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * touches only views whose masks match. User edits reach the view model through two
 * inverse-binding listeners, and the LiveData they write then report back through the same dirty
 * bits. Listeners and text watchers are attached only on a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import app.rating.ui.RatingCallback;
import callback.ClickListener;
import rating.RatingViewModel;

/**
 * Binds fragment_rate_maher to RatingViewModel, the order's technician and a RatingCallback. The
 * comment text and the block-maher check write back into the view model. In mDirtyFlags bits 0-11
 * track the observed LiveData by slot, bit 12 orderData, bit 13 viewModel, bit 14 ratingCallback
 * and bit 15 a full invalidate.
 */
public class FragmentRateMaherBindingImpl extends FragmentRateMaherBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts are handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-11 are tagged views, 12-15 views found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRateMaherImage, 12);
        sViewsWithIds.put(R.id.rbRateMaher, 13);
        sViewsWithIds.put(R.id.rvRateMaherCompliments, 14);
        sViewsWithIds.put(R.id.rateMaherDivider, 15);
    }
    // views
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 goes on textView7 and mCallback2 on costButton; both are attached only when bit
     * 0x8000 is pending.
     */
    private final View.OnClickListener mCallback2;

    public FragmentRateMaherBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRateMaherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observer slots, ids 0 to 11, which must match both the
        // updateLiveDataRegistration calls and the cases of onFieldChange. The root in slot 0 is
        // not passed up but kept in mboundView0.
        super(bindingComponent, root, 12
                , (MaterialCheckBox) bindings[8]
                , (MaterialButton) bindings[10]
                , (TextInputEditText) bindings[7]
                , (AppCompatImageView) bindings[12]
                , (RatingBar) bindings[13]
                , (AppCompatRatingBar) bindings[11]
                , (RecyclerView) bindings[14]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[9]
                , (View) bindings[15]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.appRatingBar.setTag(null);
        this.checkBox.setTag(null);
        this.costButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewInput.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // No setter sets 0x8000, so without this call the checkbox and review input would never
        // write back and neither click listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits; 0x8000 is part of every mask in
                // executeBindings, so every view is refreshed and all listeners attached.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84, 99 and 101 are the ids the three setters notify with; any other id returns false so
        // the caller knows this binding does not hold it.
        if (84 == variableId) {
            setOrderData((OrderData) variable);
        }
        else if (99 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else if (101 == variableId) {
            setRatingCallback((RatingCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderData(@Nullable OrderData OrderData) {
        this.orderData = OrderData;
        synchronized(this) {
            // Bit 0x1000 appears only in the 0x9000 mask, so a new order rewrites only the
            // technician name and rating bar.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in 0xafff and in each of the twelve 0xa000-based masks, so a new view
            // model re-reads and re-registers all twelve LiveData but leaves the order fields and
            // listeners untouched.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Bit 14 appears in no mask of executeBindings: the callback is read at click time.
     */
    @Override
    public void setRatingCallback(@Nullable RatingCallback RatingCallback) {
        this.ratingCallback = RatingCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Even with no view depending on it, hasPendingBindings reports true until the next
        // executeBindings clears bit 0x4000.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets bit 1 << slot, and the slot also decides the cast: slots 8 and 9 hold
        // Boolean LiveData, the rest String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaherRateTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryNameText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRateExperienceLabel((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRatingMessage((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddComplimentLabel((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelWriteCommentHint((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelJobReviewText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelBlockMaherLabel((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelLowRating((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBlockVendor((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFavouriteLabel((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelSubmitLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaherRateTitle(MutableLiveData<String> ViewModelMaherRateTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored. Returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryNameText(MutableLiveData<String> ViewModelCategoryNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateExperienceLabel(MutableLiveData<String> ViewModelRateExperienceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingMessage(MutableLiveData<String> ViewModelRatingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddComplimentLabel(MutableLiveData<String> ViewModelAddComplimentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWriteCommentHint(MutableLiveData<String> ViewModelWriteCommentHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit also fires when the review input's watcher writes typed text back into
     * jobReviewText.
     */
    private boolean onChangeViewModelJobReviewText(MutableLiveData<String> ViewModelJobReviewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockMaherLabel(MutableLiveData<String> ViewModelBlockMaherLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the checkbox visibility, through the 0xa100 mask.
     */
    private boolean onChangeViewModelLowRating(MutableLiveData<Boolean> ViewModelLowRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the checked state, and is raised again whenever the checkbox writes back
     * into blockVendor.
     */
    private boolean onChangeViewModelBlockVendor(MutableLiveData<Boolean> ViewModelBlockVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavouriteLabel(MutableLiveData<String> ViewModelFavouriteLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitLabel(MutableLiveData<String> ViewModelSubmitLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means changes that arrive mid-bind raise fresh
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields so a setter running during the bind cannot swap objects halfway
        // through.
        OrderData orderData = this.orderData;
        RatingViewModel viewModel = this.viewModel;
        String orderDataConfirmedTechnicianName = null;
        float orderDataConfirmedTechnicianRating = 0f;
        String viewModelMaherRateTitleGetValue = null;
        String viewModelCategoryNameTextGetValue = null;
        String viewModelRateExperienceLabelGetValue = null;
        String viewModelRatingMessageGetValue = null;
        String viewModelAddComplimentLabelGetValue = null;
        String viewModelWriteCommentHintGetValue = null;
        String viewModelJobReviewTextGetValue = null;
        String viewModelBlockMaherLabelGetValue = null;
        boolean viewModelLowRatingGetValue = false;
        boolean viewModelBlockVendorGetValue = false;
        String viewModelFavouriteLabelGetValue = null;
        String viewModelSubmitLabelGetValue = null;
        // Stays GONE unless lowRating is pending and holds true.
        int viewModelLowRatingVisibility = View.GONE;

        // 0x9000 is the orderData bit 0x1000 plus the full-bind bit 0x8000.
        if ((dirtyFlags & 0x9000L) != 0) {
            if (orderData != null) {
                orderDataConfirmedTechnicianName = orderData.getConfirmed_technician_name();
                Integer rating = orderData.getConfirmed_technician_rating();
                // safeUnbox turns a null rating into 0, widened to float: a rating of 4 gives 4f,
                // a missing one 0f. With no orderData the name stays null and the rating 0f.
                orderDataConfirmedTechnicianRating = ViewDataBinding.safeUnbox(rating);
            }
        }
        // 0xafff is the full bit 0x8000, the viewModel bit 0x2000 and slot bits 0 to 11; an
        // order-only or callback-only change skips the whole block.
        if ((dirtyFlags & 0xafffL) != 0) {
            if ((dirtyFlags & 0xa001L) != 0) {
                MutableLiveData<String> viewModelMaherRateTitle = null;
                if (viewModel != null) {
                    viewModelMaherRateTitle = viewModel.getMaherRateTitle();
                }
                // Registering null, when there is no view model, drops the observer previously
                // held in slot 0, so a replaced view model's LiveData stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelMaherRateTitle);
                if (viewModelMaherRateTitle != null) {
                    viewModelMaherRateTitleGetValue = viewModelMaherRateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                MutableLiveData<String> viewModelCategoryNameText = null;
                if (viewModel != null) {
                    viewModelCategoryNameText = viewModel.getCategoryNameText();
                }
                updateLiveDataRegistration(1, viewModelCategoryNameText);
                if (viewModelCategoryNameText != null) {
                    viewModelCategoryNameTextGetValue = viewModelCategoryNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xa004L) != 0) {
                MutableLiveData<String> viewModelRateExperienceLabel = null;
                if (viewModel != null) {
                    viewModelRateExperienceLabel = viewModel.getRateExperienceLabel();
                }
                updateLiveDataRegistration(2, viewModelRateExperienceLabel);
                if (viewModelRateExperienceLabel != null) {
                    viewModelRateExperienceLabelGetValue = viewModelRateExperienceLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xa008L) != 0) {
                MutableLiveData<String> viewModelRatingMessage = null;
                if (viewModel != null) {
                    viewModelRatingMessage = viewModel.getRatingMessage();
                }
                updateLiveDataRegistration(3, viewModelRatingMessage);
                if (viewModelRatingMessage != null) {
                    viewModelRatingMessageGetValue = viewModelRatingMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xa010L) != 0) {
                MutableLiveData<String> viewModelAddComplimentLabel = null;
                if (viewModel != null) {
                    viewModelAddComplimentLabel = viewModel.getAddComplimentLabel();
                }
                updateLiveDataRegistration(4, viewModelAddComplimentLabel);
                if (viewModelAddComplimentLabel != null) {
                    viewModelAddComplimentLabelGetValue = viewModelAddComplimentLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xa020L) != 0) {
                MutableLiveData<String> viewModelWriteCommentHint = null;
                if (viewModel != null) {
                    viewModelWriteCommentHint = viewModel.getWriteCommentHint();
                }
                updateLiveDataRegistration(5, viewModelWriteCommentHint);
                if (viewModelWriteCommentHint != null) {
                    viewModelWriteCommentHintGetValue = viewModelWriteCommentHint.getValue();
                }
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                MutableLiveData<String> viewModelJobReviewText = null;
                if (viewModel != null) {
                    viewModelJobReviewText = viewModel.getJobReviewText();
                }
                updateLiveDataRegistration(6, viewModelJobReviewText);
                if (viewModelJobReviewText != null) {
                    viewModelJobReviewTextGetValue = viewModelJobReviewText.getValue();
                }
            }
            if ((dirtyFlags & 0xa080L) != 0) {
                MutableLiveData<String> viewModelBlockMaherLabel = null;
                if (viewModel != null) {
                    viewModelBlockMaherLabel = viewModel.getBlockMaherLabel();
                }
                updateLiveDataRegistration(7, viewModelBlockMaherLabel);
                if (viewModelBlockMaherLabel != null) {
                    viewModelBlockMaherLabelGetValue = viewModelBlockMaherLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xa100L) != 0) {
                MutableLiveData<Boolean> viewModelLowRating = null;
                if (viewModel != null) {
                    viewModelLowRating = viewModel.getLowRating();
                }
                updateLiveDataRegistration(8, viewModelLowRating);
                // safeUnbox maps a missing LiveData or a null value to false. Example: lowRating
                // never set gives false, so the checkbox is hidden.
                viewModelLowRatingGetValue = ViewDataBinding.safeUnbox(viewModelLowRating != null ? viewModelLowRating.getValue() : null);
                viewModelLowRatingVisibility = viewModelLowRatingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa200L) != 0) {
                MutableLiveData<Boolean> viewModelBlockVendor = null;
                if (viewModel != null) {
                    viewModelBlockVendor = viewModel.getBlockVendor();
                }
                updateLiveDataRegistration(9, viewModelBlockVendor);
                // A null or missing blockVendor value leaves the checkbox unchecked.
                viewModelBlockVendorGetValue = ViewDataBinding.safeUnbox(viewModelBlockVendor != null ? viewModelBlockVendor.getValue() : null);
            }
            if ((dirtyFlags & 0xa400L) != 0) {
                MutableLiveData<String> viewModelFavouriteLabel = null;
                if (viewModel != null) {
                    viewModelFavouriteLabel = viewModel.getFavouriteLabel();
                }
                updateLiveDataRegistration(10, viewModelFavouriteLabel);
                if (viewModelFavouriteLabel != null) {
                    viewModelFavouriteLabelGetValue = viewModelFavouriteLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xa800L) != 0) {
                MutableLiveData<String> viewModelSubmitLabel = null;
                if (viewModel != null) {
                    viewModelSubmitLabel = viewModel.getSubmitLabel();
                }
                updateLiveDataRegistration(11, viewModelSubmitLabel);
                if (viewModelSubmitLabel != null) {
                    viewModelSubmitLabelGetValue = viewModelSubmitLabel.getValue();
                }
            }
        }
        // Name and rating share one mask, so they are always rewritten together.
        if ((dirtyFlags & 0x9000L) != 0) {
            RatingBarBindingAdapter.setRating(this.appRatingBar, orderDataConfirmedTechnicianRating);
            TextViewBindingAdapter.setText(this.textView2, orderDataConfirmedTechnicianName);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelMaherRateTitleGetValue);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelCategoryNameTextGetValue);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, viewModelRateExperienceLabelGetValue);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, viewModelRatingMessageGetValue);
        }
        if ((dirtyFlags & 0xa010L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, viewModelAddComplimentLabelGetValue);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            // The hint is set straight on the view, with no adapter comparing old and new values.
            this.reviewInput.setHint(viewModelWriteCommentHintGetValue);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            // The adapter skips equal content, which ends the two-way loop: typing fires the
            // watcher, the watcher writes jobReviewText, bit 0x40 schedules this line, and equal
            // text leaves the view and its cursor as they are.
            TextViewBindingAdapter.setText(this.reviewInput, viewModelJobReviewTextGetValue);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelBlockMaherLabelGetValue);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            // The checkbox label, visibility and checked state come from three separate LiveData
            // with separate bits, so each can change on its own.
            this.checkBox.setVisibility(viewModelLowRatingVisibility);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the view when the state
            // differs, so the write-back from the checkbox does not loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelBlockVendorGetValue);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, viewModelFavouriteLabelGetValue);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            TextViewBindingAdapter.setText(this.costButton, viewModelSubmitLabelGetValue);
        }
        // Listeners and the two write-back watchers are attached only on a full invalidate.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Null is passed for the plain checked-change listener, so only the inverse listener
            // reacts to the checkbox.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.costButton.setOnClickListener(mCallback2);
            // Only the inverse listener is installed; the before, during and after text callbacks
            // are all null.
            TextViewBindingAdapter.setTextWatcher(this.reviewInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reviewInputandroidTextAttrChanged);
            this.textView7.setOnClickListener(mCallback1);
        }
    }

    // Inverse binding for checkBox: viewModel.blockVendor.value = checkBox.checked
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its blockVendor LiveData is missing, the new checked state is
            // not stored anywhere.
            boolean callbackArg_0 = checkBox.isChecked();
            RatingViewModel viewModel = FragmentRateMaherBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelBlockVendor = viewModel.getBlockVendor();
                if (viewModelBlockVendor != null) {
                    viewModelBlockVendor.setValue(callbackArg_0);
                }
            }
        }
    };

    // Inverse binding for reviewInput: viewModel.jobReviewText.value = reviewInput.text
    private InverseBindingListener reviewInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the input's current text as a String; with no view model or
            // LiveData it is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reviewInput);
            RatingViewModel viewModel = FragmentRateMaherBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelJobReviewText = viewModel.getJobReviewText();
                if (viewModelJobReviewText != null) {
                    viewModelJobReviewText.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is 1 or 2, the numbers given to mCallback1 and mCallback2 in the constructor;
        // any other value does nothing.
        switch(sourceId) {
            case 1: {
                // The favourite label hands over to the callback, which loads the technician id
                // that the favourite observers act on.
                RatingCallback ratingCallback = this.ratingCallback;
                if (ratingCallback != null) {
                    ratingCallback.onRatingSubmitted();
                }
                break;
            }
            case 2: {
                // The submit button: the callback's onCancel submits the review.
                RatingCallback ratingCallback = this.ratingCallback;
                if (ratingCallback != null) {
                    ratingCallback.onCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
