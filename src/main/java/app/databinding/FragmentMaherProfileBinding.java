/*
 * Binds the vendor profile screen to one MaherProfileViewModel. Eleven LiveData strings and one
 * LiveData Integer fill the text views and the included rating header, and two click listeners
 * forward taps on selectLabel and on the button to the view model. Each LiveData has its own local
 * field slot, 0 to 11, and the dirty bit with the same number; setViewModel sets bit 14 and
 * invalidateAll sets bit 15. executeBindings takes and clears the bits, rereads only the LiveData
 * whose own bit or bit 14 or 15 is set, writes the matching views and finally runs the included
 * rating binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import app.review.MaherProfileViewModel;

/**
 * fragment_maher_profile: the vendor header (profile_view include in l1), the type / rating / job
 * figures, the reviews block (l4) and the select button, all read from MaherProfileViewModel.
 * The view-more label calls selectComplimentsTab(), which the fragment observes to open the
 * reviews screen; the select button calls selectReviewsTab(), which ends the screen with RESULT_OK.
 * profileVisible and reviewsVisible belong to the activity's toolbar, not to these blocks.
 */
public class FragmentMaherProfileBinding extends MaherProfileBinding implements callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: 0 is the root, 1 to 12 are tagged views, 13 is the profile_view include
        // inside slot 11 (l1), and 14 to 19 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(11,
            new String[] {"profile_view"},
            new int[] {13},
            new int[] {R.layout.profile_view});
        // Slots 14 to 19 are found by id and go straight to the superclass: the two info
        // containers, both review lists, the divider and the barrier. executeBindings never writes
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRatingInfo, 14);
        sViewsWithIds.put(R.id.clJobInfo, 15);
        sViewsWithIds.put(R.id.rvJobReviews, 16);
        sViewsWithIds.put(R.id.rvCompliments, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
        sViewsWithIds.put(R.id.barrier, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) goes on selectLabel and mCallback2 (id 2) on the button; the id reaches
     * _internalCallbackOnClick as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMaherProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 20 slots, and each cast in the private constructor relies on the
        // slot order set by the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMaherProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 observable local fields, one per onFieldChange case 0 to 11. Adding a LiveData means
        // raising this count, adding a case and adding a dirty bit.
        super(bindingComponent, root, 12
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (RatingBindingBase) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            );
        // Clears the binding tags mapBindings used to locate the tagged views, so the tags do not
        // linger on the views.
        this.button.setTag(null);
        this.classLabel.setTag(null);
        this.complimentsLabel.setTag(null);
        this.customerReviewsLabel.setTag(null);
        this.jobLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        // rating is a contained binding, so its rebinds run through this binding's
        // executeBindingsOn rather than on their own.
        setContainedBinding(this.rating);
        this.ratingLabel.setTag(null);
        this.ratingText.setTag(null);
        this.reviewsLabel.setTag(null);
        this.selectLabel.setTag(null);
        this.typeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListener(this, 1);
        mCallback2 = new callback.ClickListener(this, 2);
        // Leaves only bit 0x8000, which matches every read mask and attaches both click listeners
        // in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 alone meets every mask of the form 0xc00N as well as the 0x8000 listener
                // block.
                mDirtyFlags = 0x8000L;
        }
        // rating keeps its own flags, so it is invalidated separately.
        rating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty included header counts as pending here even when this binding's flags are zero.
        if (rating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is recognised; any other id returns false.
        if (143 == variableId) {
            setViewModel((MaherProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaherProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is in every per-field mask, so a new view model rereads all twelve LiveData
            // and moves each observer slot to the new model's LiveData.
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same id that setVariable accepts for this variable.
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to rating so the included header's observers follow the same
        // lifecycle.
        rating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot. The slot order is fixed by the updateLiveDataRegistration calls in
        // executeBindings, from 0 technicianName through 11 selectLabel; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechnicianName((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRatingValue((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClassLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRatingLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRatingText((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelJobLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCompletedJobsText((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCustomerReviewsLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelViewMoreLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelComplimentsLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectLabel((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechnicianName(MutableLiveData<java.lang.String> ViewModelTechnicianName, int fieldId) {
        // Only fieldId 0, the whole LiveData, sets bit 0x1; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingValue(MutableLiveData<java.lang.Integer> ViewModelRatingValue, int fieldId) {
        // ratingValue is the only Integer field; a change sets 0x2, and the new value later
        // reaches rating.setRating.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeLabel(MutableLiveData<java.lang.String> ViewModelTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassLabel(MutableLiveData<java.lang.String> ViewModelClassLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingLabel(MutableLiveData<java.lang.String> ViewModelRatingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingText(MutableLiveData<java.lang.String> ViewModelRatingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobLabel(MutableLiveData<java.lang.String> ViewModelJobLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedJobsText(MutableLiveData<java.lang.String> ViewModelCompletedJobsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerReviewsLabel(MutableLiveData<java.lang.String> ViewModelCustomerReviewsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMoreLabel(MutableLiveData<java.lang.String> ViewModelViewMoreLabel, int fieldId) {
        // Bit 0x200, viewMoreLabel, drives the text of the view named selectLabel, not a view of
        // its own name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplimentsLabel(MutableLiveData<java.lang.String> ViewModelComplimentsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectLabel(MutableLiveData<java.lang.String> ViewModelSelectLabel, int fieldId) {
        // Bit 0x800, the selectLabel LiveData, drives the button text, while the view named
        // selectLabel shows viewMoreLabel.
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
        // Takes and clears the flags under the lock the setters use; a change during the pass sets
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.String> viewModelTechnicianName = null;
        java.lang.String viewModelTechnicianNameGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelRatingValue = null;
        java.lang.Integer viewModelRatingValueGetValue = null;
        MutableLiveData<java.lang.String> viewModelTypeLabel = null;
        java.lang.String viewModelTypeLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelClassLabel = null;
        java.lang.String viewModelClassLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelRatingLabel = null;
        java.lang.String viewModelRatingLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelRatingText = null;
        java.lang.String viewModelRatingTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelJobLabel = null;
        java.lang.String viewModelJobLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelCompletedJobsText = null;
        java.lang.String viewModelCompletedJobsTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelCustomerReviewsLabel = null;
        java.lang.String viewModelCustomerReviewsLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelViewMoreLabel = null;
        java.lang.String viewModelViewMoreLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelComplimentsLabel = null;
        java.lang.String viewModelComplimentsLabelGetValue = null;
        MutableLiveData<java.lang.String> viewModelSelectLabel = null;
        java.lang.String viewModelSelectLabelGetValue = null;
        // Local copy so every read in this pass uses the same view model even if setViewModel runs
        // mid-pass.
        MaherProfileViewModel viewModel = mViewModel;

        // Every bit this class sets lies under 0xffff, so this test passes whenever any flag is
        // set.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 = 0x8000 full refresh | 0x4000 viewModel | 0x1 technicianName. For example, a
            // technicianName change alone gives 0x1, so only this LiveData is reread and the other
            // eleven blocks are skipped.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.technicianName
                        viewModelTechnicianName = viewModel.getTechnicianName();
                    }
                    // Also called with null when viewModel is null, which removes the observer
                    // left on the previous model's LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelTechnicianName);

                    // A LiveData with no value yet, or a null viewModel, leaves the string null.
                    if (viewModelTechnicianName != null) {
                        // read viewModel.technicianName.getValue()
                        viewModelTechnicianNameGetValue = viewModelTechnicianName.getValue();
                    }
            }

            // Same pattern for ratingValue, with bit 0x2 and slot 1.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingValue
                        viewModelRatingValue = viewModel.getRatingValue();
                    }
                    updateLiveDataRegistration(1, viewModelRatingValue);

                    // The Integer stays null when no value has been posted and is passed on to
                    // rating as read.
                    if (viewModelRatingValue != null) {
                        // read viewModel.ratingValue.getValue()
                        viewModelRatingValueGetValue = viewModelRatingValue.getValue();
                    }
            }

            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeLabel
                        viewModelTypeLabel = viewModel.getTypeLabel();
                    }
                    updateLiveDataRegistration(2, viewModelTypeLabel);

                    if (viewModelTypeLabel != null) {
                        // read viewModel.typeLabel.getValue()
                        viewModelTypeLabelGetValue = viewModelTypeLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classLabel
                        viewModelClassLabel = viewModel.getClassLabel();
                    }
                    updateLiveDataRegistration(3, viewModelClassLabel);

                    if (viewModelClassLabel != null) {
                        // read viewModel.classLabel.getValue()
                        viewModelClassLabelGetValue = viewModelClassLabel.getValue();
                    }
            }

            // ratingLabel and ratingText have separate bits, 0x10 and 0x20, and feed two separate
            // views.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingLabel
                        viewModelRatingLabel = viewModel.getRatingLabel();
                    }
                    updateLiveDataRegistration(4, viewModelRatingLabel);

                    if (viewModelRatingLabel != null) {
                        // read viewModel.ratingLabel.getValue()
                        viewModelRatingLabelGetValue = viewModelRatingLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingText
                        viewModelRatingText = viewModel.getRatingText();
                    }
                    updateLiveDataRegistration(5, viewModelRatingText);

                    if (viewModelRatingText != null) {
                        // read viewModel.ratingText.getValue()
                        viewModelRatingTextGetValue = viewModelRatingText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobLabel
                        viewModelJobLabel = viewModel.getJobLabel();
                    }
                    updateLiveDataRegistration(6, viewModelJobLabel);

                    if (viewModelJobLabel != null) {
                        // read viewModel.jobLabel.getValue()
                        viewModelJobLabelGetValue = viewModelJobLabel.getValue();
                    }
            }

            // completedJobsText is read here and later written to reviewsLabel.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completedJobsText
                        viewModelCompletedJobsText = viewModel.getCompletedJobsText();
                    }
                    updateLiveDataRegistration(7, viewModelCompletedJobsText);

                    if (viewModelCompletedJobsText != null) {
                        // read viewModel.completedJobsText.getValue()
                        viewModelCompletedJobsTextGetValue = viewModelCompletedJobsText.getValue();
                    }
            }

            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerReviewsLabel
                        viewModelCustomerReviewsLabel = viewModel.getCustomerReviewsLabel();
                    }
                    updateLiveDataRegistration(8, viewModelCustomerReviewsLabel);

                    if (viewModelCustomerReviewsLabel != null) {
                        // read viewModel.customerReviewsLabel.getValue()
                        viewModelCustomerReviewsLabelGetValue = viewModelCustomerReviewsLabel.getValue();
                    }
            }

            // viewMoreLabel is read here and later written to selectLabel, the clickable text that
            // carries mCallback1.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewMoreLabel
                        viewModelViewMoreLabel = viewModel.getViewMoreLabel();
                    }
                    updateLiveDataRegistration(9, viewModelViewMoreLabel);

                    if (viewModelViewMoreLabel != null) {
                        // read viewModel.viewMoreLabel.getValue()
                        viewModelViewMoreLabelGetValue = viewModelViewMoreLabel.getValue();
                    }
            }

            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.complimentsLabel
                        viewModelComplimentsLabel = viewModel.getComplimentsLabel();
                    }
                    updateLiveDataRegistration(10, viewModelComplimentsLabel);

                    if (viewModelComplimentsLabel != null) {
                        // read viewModel.complimentsLabel.getValue()
                        viewModelComplimentsLabelGetValue = viewModelComplimentsLabel.getValue();
                    }
            }

            // selectLabel's value is read here and later becomes the button text.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectLabel
                        viewModelSelectLabel = viewModel.getSelectLabel();
                    }
                    updateLiveDataRegistration(11, viewModelSelectLabel);

                    if (viewModelSelectLabel != null) {
                        // read viewModel.selectLabel.getValue()
                        viewModelSelectLabelGetValue = viewModelSelectLabel.getValue();
                    }
            }

        }
        // Listeners are attached only on a full refresh. They read mViewModel at click time, so a
        // later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            this.selectLabel.setOnClickListener(mCallback1);
            this.button.setOnClickListener(mCallback2);
        }
        // The included header's title comes from technicianName, and rating applies it in
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            this.rating.setTitle(viewModelTechnicianNameGetValue);
        }
        // rating receives the Integer exactly as read, null included.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            this.rating.setRating(viewModelRatingValueGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, viewModelTypeLabelGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classLabel, viewModelClassLabelGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, viewModelRatingLabelGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, viewModelRatingTextGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobLabel, viewModelJobLabelGetValue);
        }
        // reviewsLabel shows completedJobsText.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsLabel, viewModelCompletedJobsTextGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerReviewsLabel, viewModelCustomerReviewsLabelGetValue);
        }
        // selectLabel shows viewMoreLabel.
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectLabel, viewModelViewMoreLabelGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complimentsLabel, viewModelComplimentsLabelGetValue);
        }
        // The button shows the selectLabel LiveData's value.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelSelectLabelGetValue);
        }
        // Runs the included header's pending pass after its title and rating were set above.
        executeBindingsOn(rating);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        MaherProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only sourceId 1 (mCallback1 on selectLabel) calls selectComplimentsTab; any other id,
        // here only 2 from the button, calls selectReviewsTab. With no view model set, a tap does
        // nothing.
        if (viewModelJavaLangObjectNull && sourceId == 1) {

            viewModel.selectComplimentsTab();
        } else if (viewModelJavaLangObjectNull) {

            viewModel.selectReviewsTab();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.technicianName
        flag 1 (0x2L): viewModel.ratingValue
        flag 2 (0x4L): viewModel.typeLabel
        flag 3 (0x8L): viewModel.classLabel
        flag 4 (0x10L): viewModel.ratingLabel
        flag 5 (0x20L): viewModel.ratingText
        flag 6 (0x40L): viewModel.jobLabel
        flag 7 (0x80L): viewModel.completedJobsText
        flag 8 (0x100L): viewModel.customerReviewsLabel
        flag 9 (0x200L): viewModel.viewMoreLabel
        flag 10 (0x400L): viewModel.complimentsLabel
        flag 11 (0x800L): viewModel.selectLabel
        flag 12 (0x1000L): unused
        flag 13 (0x2000L): unused
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
