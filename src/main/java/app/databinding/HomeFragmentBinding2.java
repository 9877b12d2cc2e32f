/*
 * Turns a view model's LiveData into screen state by observing eight local fields, ids 0 to 7:
 * seven LiveData values plus the included details binding. Each change sets a dirty bit and
 * triggers a pass. executeBindings re-reads only the LiveData whose own bit, or the model or
 * full-rebind bit, is set, and re-registers observers on whatever instances the model now returns.
 * It then pushes the values to the confirm button, the included layout, the empty text and the
 * list and shimmer visibility, and runs the included binding in the same pass. Clicks reach the
 * listener held in maherItem through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.soldara.SoldaRaViewModel;
import app.maher.SearchListener;

/**
 * LiveData from SoldaRaViewModel drives the texts, the included details layout and the
 * visibility of the list and shimmer. The confirm button calls the SearchListener.
 */
public class HomeFragmentBinding2 extends SoldaRaBinding3 implements callback.ClickListener.ClickHandler {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots, matching the nine-slot array from mapBindings. The include is
        // declared inside the view at index 0, puts its binding in slot 6 and inflates the details
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        {
            final String [] includes = new String[] {"category_with_date_view"};
            final int [] layoutIds = new int[] {R.layout.category_with_date_view};
            sIncludes.setIncludes(0, includes, new int[] {6}, layoutIds);
        }
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so they are found by id and placed in slots
        // 7 and 8.
        sViewsWithIds.put(R.id.ivBanner, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final androidx.appcompat.widget.LinearLayoutCompat serviceContainer;

    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits 0x1 to 0x80 are the LiveData values and the included binding: 0x1 selectAMaherTitle,
     * 0x2 loadingVisible, 0x4 the included binding, 0x8 categoryName, 0x10 formattedTime, 0x20
     * confirmMaherTitle, 0x40 locationText and 0x80 serviceNames. Bit 0x100 is the listener, 0x200
     * the model and 0x400 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observed local fields, matching the cases 0 to 7 handled by
        // onFieldChange.
        super(bindingComponent, root, 8
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (ItemDetailsBinding) bindings[6]

                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]

                , (androidx.recyclerview.widget.RecyclerView) bindings[2]

                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]

                , (com.google.android.material.textview.MaterialTextView) bindings[1]

                , (android.view.View) bindings[8]

        );
        this.confirmButton.setTag(null);
        // Links the included binding to this one. Its changes arrive through onFieldChange as
        // local field 2.
        setContainedBinding(this.includedLayout);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.serviceContainer.setTag(null);
        this.maherList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);

        // The listener is attached to the confirm button only on a full pass (bit 0x400), so this
        // one instance serves for the life of the binding.
        this.clickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding's LiveData observers follow the same lifecycle as
        // this binding's observers.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, so a caller waiting for idle
        // bindings sees its changes too.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings contains 0x400, so this single bit makes the
            // next pass refresh every value. The included binding is invalidated separately
            // because it keeps its own flags.
            mDirtyFlags = 0x400L;
        }
        includedLayout.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int trackedField) {

        // Each case maps a local field id to the handler that sets that field's dirty bit. An
        // unknown id returns false, so the change is ignored.
        switch (localFieldId) {

            case 0 :
                return onChangeSelectAMaherTitle(((MutableLiveData<java.lang.String>) object), trackedField);

            case 1 :
                return onChangeLoadingVisible(((MutableLiveData<java.lang.Boolean>) object), trackedField);

            case 2 :
                return onChangeIncludedLayout(((ItemDetailsBinding) object), trackedField);

            case 3 :
                return onChangeCategoryName(((MutableLiveData<java.lang.String>) object), trackedField);

            case 4 :
                return onChangeFormattedTime(((MutableLiveData<java.lang.String>) object), trackedField);

            case 5 :
                return onChangeConfirmMaherTitle(((MutableLiveData<java.lang.String>) object), trackedField);

            case 6 :
                return onChangeLocationText(((MutableLiveData<java.lang.String>) object), trackedField);

            case 7 :
                return onChangeServiceNames(((MutableLiveData<java.lang.String>) object), trackedField);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ItemDetailsBinding includedLayout, int fieldId) {
        // Field id 0 means the whole object changed, and other ids are ignored. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryName(MutableLiveData<java.lang.String> CategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmMaherTitle(MutableLiveData<java.lang.String> ConfirmMaherTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationText(MutableLiveData<java.lang.String> LocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectAMaherTitle(MutableLiveData<java.lang.String> SelectAMaherTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisible(MutableLiveData<java.lang.Boolean> LoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceNames(MutableLiveData<java.lang.String> ServiceNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormattedTime(MutableLiveData<java.lang.String> FormattedTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        SoldaRaViewModel maherModel = this.maherModel;
        MutableLiveData<java.lang.String> maherModelSelectAMaherTitle = null;
        MutableLiveData<java.lang.String> maherModelCategoryName = null;
        MutableLiveData<java.lang.Boolean> maherModelLoadingVisible = null;
        MutableLiveData<java.lang.String> maherModelConfirmMaherTitle = null;
        MutableLiveData<java.lang.String> maherModelFormattedTime = null;
        MutableLiveData<java.lang.String> maherModelLocationText = null;
        MutableLiveData<java.lang.String> maherModelServiceNames = null;
        int androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisibleViewGONEViewVISIBLE = 0;
        java.lang.String maherModelSelectAMaherTitleGet = null;
        java.lang.Boolean maherModelLoadingVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisible = false;
        boolean notMaherModelLoadingVisible = false;
        int maherModelLoadingVisibleAndroidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisibleViewGONEViewVISIBLE = 0;
        java.lang.String maherModelCategoryNameGet = null;
        java.lang.String maherModelFormattedTimeGet = null;
        java.lang.String maherModelConfirmMaherTitleGet = null;
        java.lang.String maherModelLocationTextGet = null;
        java.lang.String maherModelServiceNamesGet = null;

        // 0x6fb combines every LiveData bit with the model bit (0x200) and the full bit (0x400).
        // It leaves out 0x4 and 0x100 because this block reads neither the included binding nor
        // the listener.
        if ((dirtyFlags & 0x6fbL) != 0) {


            // Each inner mask is the value's own bit plus 0x600. For example, setMaherModel sets
            // 0x200, so 0x200 & 0x601 is nonzero and every value is read again from the new model.
            // A change of loadingVisible alone (0x2) re-reads only that value.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.selectAMaherTitle
                        maherModelSelectAMaherTitle = maherModel.getSelectAMaherTitle();
                    }
                    // Registration runs even when the model or its LiveData is null. A null
                    // instance drops the observer for id 0, so an old LiveData stops triggering
                    // passes after the model is replaced.
                    updateLiveDataRegistration(0, maherModelSelectAMaherTitle);


                    if (maherModelSelectAMaherTitle != null) {
                        // read maherModel.selectAMaherTitle.getValue()
                        maherModelSelectAMaherTitleGet = maherModelSelectAMaherTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.loadingVisible
                        maherModelLoadingVisible = maherModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(1, maherModelLoadingVisible);


                    // When either the model or this LiveData is null, the value stays null.
                    // safeUnbox below turns that null into false, so the screen then counts as not
                    // loading.
                    if (maherModelLoadingVisible != null) {
                        // read maherModel.loadingVisible.getValue()
                        maherModelLoadingVisibleGet = maherModelLoadingVisible.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(maherModel.loadingVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisible = ViewDataBinding.safeUnbox(maherModelLoadingVisibleGet);
                if((dirtyFlags & 0x602L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // loading ? View.VISIBLE : View.GONE
                    maherModelLoadingVisibleAndroidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisibleViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisible) ? View.VISIBLE : View.GONE;
                    notMaherModelLoadingVisible = !androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisible;
                if((dirtyFlags & 0x602L) != 0) {
                    if(notMaherModelLoadingVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // loading ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisibleViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisible) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.categoryName
                        maherModelCategoryName = maherModel.getCategoryName();
                    }
                    updateLiveDataRegistration(3, maherModelCategoryName);


                    if (maherModelCategoryName != null) {
                        // read maherModel.categoryName.getValue()
                        maherModelCategoryNameGet = maherModelCategoryName.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.formattedTime
                        maherModelFormattedTime = maherModel.getFormattedTime();
                    }
                    updateLiveDataRegistration(4, maherModelFormattedTime);


                    if (maherModelFormattedTime != null) {
                        // read maherModel.formattedTime.getValue()
                        maherModelFormattedTimeGet = maherModelFormattedTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.confirmMaherTitle
                        maherModelConfirmMaherTitle = maherModel.getConfirmMaherTitle();
                    }
                    updateLiveDataRegistration(5, maherModelConfirmMaherTitle);


                    if (maherModelConfirmMaherTitle != null) {
                        // read maherModel.confirmMaherTitle.getValue()
                        maherModelConfirmMaherTitleGet = maherModelConfirmMaherTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.locationText
                        maherModelLocationText = maherModel.getLocationText();
                    }
                    updateLiveDataRegistration(6, maherModelLocationText);


                    if (maherModelLocationText != null) {
                        // read maherModel.locationText.getValue()
                        maherModelLocationTextGet = maherModelLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (maherModel != null) {
                        // read maherModel.serviceNames
                        maherModelServiceNames = maherModel.getServiceNames();
                    }
                    updateLiveDataRegistration(7, maherModelServiceNames);


                    if (maherModelServiceNames != null) {
                        // read maherModel.serviceNames.getValue()
                        maherModelServiceNamesGet = maherModelServiceNames.getValue();
                    }
            }
        }
        // The click listener only needs attaching once, so it is bound on a full pass and left in
        // place afterwards.
        if ((dirtyFlags & 0x400L) != 0) {

            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, maherModelConfirmMaherTitleGet);
        }
        // The included layout takes categoryName as its title, locationText as its subtitle,
        // serviceNames as its price and formattedTime as its date.
        if ((dirtyFlags & 0x608L) != 0) {

            this.includedLayout.setTitle(maherModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.includedLayout.setSubtitle(maherModelLocationTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.includedLayout.setPrice(maherModelServiceNamesGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.includedLayout.setDate(maherModelFormattedTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The list and the shimmer always get opposite values. Loading true gives list GONE
            // and shimmer VISIBLE, while false or null gives list VISIBLE and shimmer GONE.
            this.maherList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisibleViewGONEViewVISIBLE);
            this.shimmerLayout.setVisibility(maherModelLoadingVisibleAndroidxDatabindingViewDataBindingSafeUnboxMaherModelLoadingVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, maherModelSelectAMaherTitleGet);
        }
        // This runs after the four setters above, so the included layout applies their values
        // within this pass rather than waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 stores the click listener and id 143 the view model. Other ids return false and
        // change nothing.
        if (27 == variableId) {
            setMaher((SearchListener) variable);
        }
        else if (143 == variableId) {
            setMaherModel((SoldaRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaher(@Nullable SearchListener Maher) {
        this.maherItem = Maher;
        synchronized(this) {
            // The listener is read from maherItem when the button is clicked, not during a pass,
            // so a replacement takes effect on the next click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMaherModel(@Nullable SoldaRaViewModel MaherModel) {
        this.maherModel = MaherModel;
        synchronized(this) {
            // 0x200 is part of every per-value mask, so replacing the model re-reads and
            // re-registers all seven LiveData values on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The listener is read at click time, so one set after the first pass is still used. With
        // no listener set, the click does nothing.
        SearchListener maherItem = this.maherItem;

        boolean maherItemJavaLangObjectNull = false;

        maherItemJavaLangObjectNull = (maherItem) != (null);
        if (maherItemJavaLangObjectNull) {
            maherItem.onSearch();
        }
        return;
    }
}
