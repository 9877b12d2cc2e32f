/*
 * Binds a form layout to a SaveLocationViewModel and an AddressActionListener. Nine LiveData
 * values from the view model fill the button text, two input fields, two labels, an icon, and the
 * visibility of four views, and two clicks are forwarded to the listener. The setters and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits, re-reads the matching sources and writes the matching views. Each text
 * input also keeps the last value bound to it, which executeBindings passes to TextFieldUtils
 * together with the new value.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.common.TextFieldUtils;
import app.location.ui.AddressActionListener;
import app.toolbar.SaveLocationViewModel;

public class SaveLocationBinding extends FragmentSaveLocationBinding implements ClickListener.ClickHandler {

        /**
         * There are no included layouts, so there are no child bindings to invalidate, observe or
         * run.
         */
        private static final ViewDataBinding.IncludedLayouts INCLUDES;
        /**
         * Views without bound expressions, placed at slots 8 to 12 of the 13-slot bindings array.
         */
        private static final SparseIntArray VIEW_IDS;
        static {
            INCLUDES = null;
            VIEW_IDS = new SparseIntArray();
                VIEW_IDS.put(R.id.clSaveLocation, 8);
                VIEW_IDS.put(R.id.transparent_image, 9);
                VIEW_IDS.put(R.id.viewDivider, 10);
                VIEW_IDS.put(R.id.viewDivider2, 11);
                VIEW_IDS.put(R.id.viewDivider3, 12);
        }

        /**
         * Both listeners are created once in the constructor and attached only when bit 0x800 is
         * set. The target listener is read from mLocation when a click arrives, so setLocation
         * needs no reattach.
         */
        private final View.OnClickListener mSaveClickListener;
        private final View.OnClickListener mCancelClickListener;

    // last text bound to titleInput
        private String mCachedLabel;

    // last text bound to detailsInput
        private String mCachedHint;

    // dirty flag
    private long mDirtyFlags = -1L;
    public SaveLocationBinding(DataBindingComponent bindingComponent, View root) {
            // 13 is the size of the bindings array; slots 8 to 12 are found by id through
            // VIEW_IDS.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    private SaveLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 9 is the number of local observable fields, matching onFieldChange ids 0 to 8.
            super(bindingComponent, root, 9
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[5]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[7]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            );
            // Clears the layout tags that mapBindings used to find the bound views.
            this.saveButton.setTag(null);
            this.titleInput.setTag(null);
            this.detailsInput.setTag(null);
            this.suggestions.setTag(null);
            this.scrollView.setTag(null);
            this.titleLabel.setTag(null);
            this.hintText.setTag(null);
            this.errorText.setTag(null);
            setRootTag(root);
            // listeners
    mSaveClickListener = new ClickListener(this, 2);
        // The ids 2 and 1 select the case in _internalCallbackOnClick. Both listeners exist before
        // invalidateAll schedules the pass that attaches them.
        mCancelClickListener = new ClickListener(this, 1);
            // Sets 0x800, so the first pass reads every source and attaches the click listeners.
            invalidateAll();
    }
    /**
     * Bits 0x1 to 0x100 follow local field ids 0 to 8, 0x200 is the view model, 0x400 the
     * location, and 0x800 means rebind everything. This method handles id 7, from
     * viewModel.getSaveAsText(), whose bit 0x80 refreshes titleLabel. Like the other onChange
     * methods, it reacts only to fieldId 0 and returns true so a rebind follows.
     */
    private boolean onChangeLocationTitle( MutableLiveData<String> LocationTitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 6, from viewModel.getAddress(); bit 0x40 refreshes titleInput.
     */
    private boolean onChangeLocationAddress( MutableLiveData<String> LocationAddressObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 0, from viewModel.getEnterLocationNameText(); bit 0x1 refreshes the hint of
     * detailsInput.
     */
    private boolean onChangeTitle( MutableLiveData<String> TitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 1, from viewModel.getLocationName(); bit 0x2 refreshes the text of
     * detailsInput.
     */
    private boolean onChangeSubtitle( MutableLiveData<String> SubtitleObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 4, from viewModel.getSaveButtonText(); bit 0x10 refreshes saveButton.
     */
    private boolean onChangeHint( MutableLiveData<String> HintObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 8, from viewModel.getAddTagText(); bit 0x100 refreshes hintText.
     */
    private boolean onChangeNote( MutableLiveData<String> NoteObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 3; bit 0x8 refreshes the end drawable of errorText.
     */
    private boolean onChangeIcon( MutableLiveData<Drawable> IconObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 2, from viewModel.getSaveThisLocationText(); bit 0x4 refreshes the text of
     * errorText.
     */
    private boolean onChangeLabel( MutableLiveData<String> LabelObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local id 5, from viewModel.getExpandedState(); bit 0x20 sets the visibility of four
     * views at once.
     */
    private boolean onChangeLoadingFlag( MutableLiveData<Boolean> LoadingFlagObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast must match what executeBindings registered under that id, e.g. 3 is
        // viewModel.getArrowIcon() holding a Drawable.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLabel((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIcon((MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeHint((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeLocationAddress((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeLocationTitle((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeNote((MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 8 returns false, so no rebind is requested.
        return false;
    }

    @Override
    public void setLocation( AddressActionListener location) {
            // Bit 0x400 is not in 0xbff or in any write mask, so a new listener causes no LiveData
            // reads or view writes; it is read only when a click arrives.
            this.mLocation = location;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setViewModel( SaveLocationViewModel viewModel) {
            // Bit 0x200 is in every view model mask (0xa01 to 0xb00), so a new view model re-reads
            // and re-registers all nine LiveData sources.
            this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (106 == variableId) {
            setLocation((AddressActionListener) variable);
        }
        else if (107 == variableId) {
            setViewModel((SaveLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is the id given to ClickListener, and any other id is ignored.
        switch (sourceId) {
            // Reached from mCancelClickListener, which executeBindings attaches to errorText. With
            // a null listener the click does nothing.
            case 1: {
                // localize variables for thread safety
                final AddressActionListener location = this.mLocation;
                boolean locationJavaLangObjectNull = false;

                locationJavaLangObjectNull = (location) != (null);
                if (locationJavaLangObjectNull) {
                    location.onConfirm();
                }
                break;
            }
            // Reached from mSaveClickListener on saveButton. As in case 1, a null listener means
            // no action.
            case 2: {
                // localize variables for thread safety
                final AddressActionListener location = this.mLocation;
                boolean locationJavaLangObjectNull = false;

                locationJavaLangObjectNull = (location) != (null);
                if (locationJavaLangObjectNull) {
                    location.onDismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change during this pass sets a bit
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the view model is read here; the location is read at click time.
        SaveLocationViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDetailsHint = null;
        java.lang.String viewModelDetails = null;
        java.lang.String viewModelLocationTitle = null;
        java.lang.String viewModelTitleLabel = null;
        java.lang.String viewModelHintText = null;
        java.lang.String viewModelErrorText = null;
        android.graphics.drawable.Drawable viewModelErrorIcon = null;
        java.lang.String viewModelSaveButtonText = null;
        int viewModelDetailsVisibleField = 0;

        // 0xbff covers bits 0x1 to 0x100, 0x200 and 0x800, but not 0x400, so a location change
        // alone skips every read.
        if ((dirtyFlags & 0xbffL) != 0) {
            // Each mask is one LiveData bit plus 0x200 and 0x800. For example, if only
            // getLocationName() changes, dirtyFlags is 0x2, which matches only 0xa02.
            if ((dirtyFlags & 0xa01L) != 0) {
                    LiveData detailsHintData = null;
                    if (viewModel != null) {
                        // read viewModel.detailsHint
                        detailsHintData = viewModel.getEnterLocationNameText();
                    }
                    // Id 0 ties this LiveData to bit 0x1 through onFieldChange. With a null view
                    // model this passes null, which drops the earlier observer.
                    updateLiveDataRegistration(0, detailsHintData);

                    if (detailsHintData != null) {
                        // read viewModel.detailsHint.value
                        viewModelDetailsHint = (String) detailsHintData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    LiveData detailsData = null;
                    if (viewModel != null) {
                        // read viewModel.details
                        detailsData = viewModel.getLocationName();
                    }
                    updateLiveDataRegistration(1, detailsData);

                    if (detailsData != null) {
                        // read viewModel.details.value
                        viewModelDetails = (String) detailsData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    LiveData errorTextData = null;
                    if (viewModel != null) {
                        // read viewModel.errorText
                        errorTextData = viewModel.getSaveThisLocationText();
                    }
                    // Id 2; the text read here goes to errorText, the same view that carries
                    // mCancelClickListener.
                    updateLiveDataRegistration(2, errorTextData);

                    if (errorTextData != null) {
                        // read viewModel.errorText.value
                        viewModelErrorText = (String) errorTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    LiveData errorIconData = null;
                    if (viewModel != null) {
                        // read viewModel.errorIcon
                        errorIconData = viewModel.getArrowIcon();
                    }
                    // Id 3; the Drawable cast matches the MutableLiveData<Drawable> type handled
                    // by onChangeIcon.
                    updateLiveDataRegistration(3, errorIconData);

                    if (errorIconData != null) {
                        // read viewModel.errorIcon.value
                        viewModelErrorIcon = (Drawable) errorIconData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                    LiveData saveButtonTextData = null;
                    if (viewModel != null) {
                        // read viewModel.saveButtonText
                        saveButtonTextData = viewModel.getSaveButtonText();
                    }
                    updateLiveDataRegistration(4, saveButtonTextData);

                    if (saveButtonTextData != null) {
                        // read viewModel.saveButtonText.value
                        viewModelSaveButtonText = (String) saveButtonTextData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                    LiveData detailsVisibleData = null;
                    if (viewModel != null) {
                        // read viewModel.isDetailsVisible
                        detailsVisibleData = viewModel.getExpandedState();
                    }
                    updateLiveDataRegistration(5, detailsVisibleData);

                    // safeUnbox turns a null value into false, so without a view model or a value
                    // the four views are GONE.
                    boolean detailsVisible = ViewDataBinding.safeUnbox(detailsVisibleData != null ? (Boolean) detailsVisibleData.getValue() : null);
                if((dirtyFlags & 0xa20L) != 0) {
                    if(detailsVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.isDetailsVisible.value ? View.VISIBLE : View.GONE
                viewModelDetailsVisibleField = (detailsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    LiveData locationTitleData = null;
                    if (viewModel != null) {
                        // read viewModel.locationTitle
                        locationTitleData = viewModel.getAddress();
                    }
                    // Id 6; its value goes to titleInput and then into mCachedLabel.
                    updateLiveDataRegistration(6, locationTitleData);

                    if (locationTitleData != null) {
                        // read viewModel.locationTitle.value
                        viewModelLocationTitle = (String) locationTitleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    LiveData titleLabelData = null;
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        titleLabelData = viewModel.getSaveAsText();
                    }
                    updateLiveDataRegistration(7, titleLabelData);

                    if (titleLabelData != null) {
                        // read viewModel.titleLabel.value
                        viewModelTitleLabel = (String) titleLabelData.getValue();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                    LiveData hintTextData = null;
                    if (viewModel != null) {
                        // read viewModel.hintText
                        hintTextData = viewModel.getAddTagText();
                    }
                    updateLiveDataRegistration(8, hintTextData);

                    if (hintTextData != null) {
                        // read viewModel.hintText.value
                        viewModelHintText = (String) hintTextData.getValue();
                    }
            }
        }
        // Bit 0x800 is set only by invalidateAll, including the call in the constructor, so the
        // listeners are attached once per full rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            this.saveButton.setOnClickListener(mSaveClickListener);
        this.errorText.setOnClickListener(mCancelClickListener);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
        }
        // Kept in a local because the same test decides, at the end, whether mCachedLabel is
        // updated.
        long titleDirty = dirtyFlags & 0xa40L;
        if (titleDirty != 0) {
            // mCachedLabel still holds the text bound in the previous pass here and is replaced
            // only after all writes. If getAddress() now holds a new string, the call receives
            // both the old and the new text.
            TextFieldUtils.setTextPreservingCursor(this.titleInput, mCachedLabel, viewModelLocationTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The hint of detailsInput comes from getEnterLocationNameText(), while its text comes
            // from getLocationName() just below.
            this.detailsInput.setHint(viewModelDetailsHint);
        }
        long detailsDirty = dirtyFlags & 0xa02L;
        if (detailsDirty != 0) {
            // Same pattern as titleInput, with mCachedHint as the previous value for detailsInput.
            TextFieldUtils.setTextPreservingCursor(this.detailsInput, mCachedHint, viewModelDetails);
        }
        // One boolean from getExpandedState() drives detailsInput, suggestions, titleLabel and
        // hintText, so the four views always share one visibility.
        if ((dirtyFlags & 0xa20L) != 0) {
            this.detailsInput.setVisibility(viewModelDetailsVisibleField);
        this.suggestions.setVisibility(viewModelDetailsVisibleField);
        this.titleLabel.setVisibility(viewModelDetailsVisibleField);
        this.hintText.setVisibility(viewModelDetailsVisibleField);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleLabel);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintText);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // errorText gets an end drawable from getArrowIcon() and text from
            // getSaveThisLocationText(), each under its own bit.
            TextViewBindingAdapter.setDrawableEnd(this.errorText, viewModelErrorIcon);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
        }
        // remember the bound texts for the next comparison
        if (titleDirty != 0) {
            // Updated after the writes, so the next pass passes TextFieldUtils what was last
            // bound; a null value is cached as null.
            mCachedLabel = viewModelLocationTitle;
        }
        if (detailsDirty != 0) {
            mCachedHint = viewModelDetails;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work consists only of this object's own bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x800, which is in every mask in executeBindings, including the listener
                // block. Overwriting drops older bits, but 0x800 already covers everything they
                // would trigger.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }
}
