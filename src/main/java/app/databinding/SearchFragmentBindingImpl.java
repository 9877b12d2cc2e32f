/*
 * Binds the search screen. A SearchViewModel variable supplies seven LiveData values that set the
 * search button's text and visibility, the query hint, the hint label, the shimmer's visibility,
 * and the title and visibility of the included suggestionBar, while the model itself goes to the
 * included recentItems binding. A LoadCallbacks variable receives clicks from the clear icon and
 * the search button. Each change only sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings takes the bits, recomputes only the values whose masks match, writes them to the
 * views and then runs the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talraria.talrariaApp.R;
import callback.ClickListener;
import ui.lists.LoadCallbacks;

public class SearchFragmentBindingImpl extends SearchFragmentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 0 holds the tab_tool_bar include, whose binding goes in slot 8; the
        // view in slot 1 holds the search_result_field and no_data_layout includes, in slots 9 and
        // 10.
        sIncludes.setIncludes(
                0,
                new String[]{"tab_tool_bar"},
                new int[]{8},
                new int[]{R.layout.tab_tool_bar});
        sIncludes.setIncludes(
                1,
                new String[]{"search_result_field", "no_data_layout"},
                new int[]{9, 10},
                new int[]{R.layout.search_result_field, R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 13 are plain views found by id; the other view slots are mapped from binding
        // tags.
        sViewsWithIds.put(R.id.searchPb, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.rvRecentSearches, 13);
    }

    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView2;
    /**
     * Both listeners are built once in the constructor and read mSearchResults only when clicked,
     * so a new results variable needs no listener rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    // one bit per observed field and variable; all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots, 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observed local fields, ids 0 to 9, each with its own dirty bit from 0x1 up to 0x200.
        super(bindingComponent, root, 10
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (app.databinding.HeaderContainerBinding) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.ProgressBar) bindings[11]
                , (app.databinding.FragmentServiceDetailBinding) bindings[9]
                , (app.databinding.TitleBinding) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        this.searchButton.setTag(null);
        this.queryInput.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // Contained bindings send their rebind requests through this binding.
        setContainedBinding(this.filterBar);
        this.clearIcon.setTag(null);
        setContainedBinding(this.recentItems);
        setContainedBinding(this.suggestionBar);
        this.shimmerLoading.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; executeBindings
        // attaches 1 to the clear icon and 2 to the search button.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits follow the local id rather than the handler name: id 3, for example, is the proceed
        // text LiveData registered in executeBindings, and its handler sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeTabToolbar((app.databinding.HeaderContainerBinding) object, fieldId);
            case 1:
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSearchResultField((app.databinding.FragmentServiceDetailBinding) object, fieldId);
            case 3:
                return onChangeSearchHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeNoDataLayout((app.databinding.TitleBinding) object, fieldId);
            case 5:
                return onChangeSearchHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeNoDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeRecentVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeEmptyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabToolbar(app.databinding.HeaderContainerBinding TabToolbar, int fieldId) {
        // As in every handler below, only fieldId 0, the whole-value change, sets the bit and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchHint(androidx.lifecycle.MutableLiveData<java.lang.String> SearchHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataText(androidx.lifecycle.MutableLiveData<java.lang.String> NoDataText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchResultField(app.databinding.FragmentServiceDetailBinding SearchResultField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentVisible(androidx.lifecycle.MutableLiveData<Boolean> RecentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyVisible(androidx.lifecycle.MutableLiveData<Boolean> EmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoDataLayout(app.databinding.TitleBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchHintText(androidx.lifecycle.MutableLiveData<java.lang.String> SearchHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.suggestionBar.setLifecycleOwner(lifecycleOwner);
        this.recentItems.setLifecycleOwner(lifecycleOwner);
        this.filterBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 109 and 110 are the ids that setSearchState and setSearchResults notify.
        if (109 == variableId) {
            setSearchState((app.search.SearchViewModel) variable);
        }
        else if (110 == variableId) {
            setSearchResults((LoadCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchState(app.search.SearchViewModel SearchState) {
        this.mSearchState = SearchState;
        synchronized (this) {
            // Bit 0x800 is in every LiveData mask, so a new model redoes all seven lookups.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setSearchResults(LoadCallbacks SearchResults) {
        this.mSearchResults = SearchResults;
        synchronized (this) {
            // Bit 0x400 is in no mask in executeBindings, because the click handlers read the
            // field directly.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A null results variable makes either click do nothing.
                LoadCallbacks searchResults = mSearchResults;
                boolean searchResultsJavaLangObjectNull = (searchResults) != (null);
                if (searchResultsJavaLangObjectNull) {
                    // Source 1 comes from the clear icon.
                    searchResults.onLoadStart();
                }
                break;
            }
            case 2: {
                LoadCallbacks searchResults = mSearchResults;
                boolean searchResultsJavaLangObjectNull = (searchResults) != (null);
                if (searchResultsJavaLangObjectNull) {
                    // Source 2 comes from the search button.
                    searchResults.onLoadFinish();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are consumed in one locked step, so changes during the pass set new bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nullableStateButtonTextF = null;
        java.lang.String nullableStateSearchHintTextF = null;
        java.lang.String nullableStateSearchHintF = null;
        boolean emptyVisibleGetT = false;
        int inflatedCVisible = 0;
        java.lang.String nullableStateNoDataTextF = null;
        LiveData<Boolean> nullableStateIsLoadingPostValueBoolean = null;
        boolean nullableStateIsLoadingPostValueBooleanValueE = false;
        int nullableStateIsLoadingPostValueBooleanVa = 0;
        boolean recentVisibleGetT = false;
        LiveData<java.lang.String> nullableStateButtonTextFField = null;
        LiveData<java.lang.String> nullableStateSearchHintTextFField = null;
        LiveData<java.lang.String> nullableStateSearchHintFField = null;
        LiveData<java.lang.String> nullableStateNoDataTextFField = null;
        app.search.SearchViewModel nullableState = mSearchState;
        LiveData<Boolean> emptyVisible = null;
        LiveData<Boolean> emptyVisibleGetTField = null;

        // 0x1bea joins every LiveData bit with the model bit 0x800 and the full-pass bit 0x1000;
        // it leaves out the bits 0x1, 0x4 and 0x10 of the included bindings and 0x400 of the
        // results.
        if ((dirtyFlags & 0x1beaL) != 0) {


            // 0x1802 covers the full pass, the model and local id 1, the selected-services
            // LiveData.
            if ((dirtyFlags & 0x1802L) != 0) {

                    emptyVisible = nullableState != null ? nullableState.getHasSelectedServices() : null;
                updateLiveDataRegistration(1, emptyVisible);


                    // A null model, LiveData or value unboxes to false.
                    emptyVisibleGetT = ViewDataBinding.safeUnbox((emptyVisible != null) ? emptyVisible.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(emptyVisibleGetT) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Local id 3, proceed text, bit 0x8.
            if ((dirtyFlags & 0x1808L) != 0) {

                    nullableStateButtonTextFField = nullableState != null ? nullableState.getProceedText() : null;
                updateLiveDataRegistration(3, nullableStateButtonTextFField);


                    nullableStateButtonTextF = (nullableStateButtonTextFField != null) ? nullableStateButtonTextFField.getValue() : null;
            }
            // Local id 5, hint text, bit 0x20.
            if ((dirtyFlags & 0x1820L) != 0) {

                    nullableStateSearchHintFField = nullableState != null ? nullableState.getHintText() : null;
                updateLiveDataRegistration(5, nullableStateSearchHintFField);


                    nullableStateSearchHintF = (nullableStateSearchHintFField != null) ? nullableStateSearchHintFField.getValue() : null;
            }
            // Local id 6, search title, bit 0x40.
            if ((dirtyFlags & 0x1840L) != 0) {

                    nullableStateNoDataTextFField = nullableState != null ? nullableState.getSearchTitle() : null;
                updateLiveDataRegistration(6, nullableStateNoDataTextFField);


                    nullableStateNoDataTextF = (nullableStateNoDataTextFField != null) ? nullableStateNoDataTextFField.getValue() : null;
            }
            // Local id 7, recent searches label, bit 0x80.
            if ((dirtyFlags & 0x1880L) != 0) {

                    nullableStateSearchHintTextFField = nullableState != null ? nullableState.getRecentSearchesLabel() : null;
                updateLiveDataRegistration(7, nullableStateSearchHintTextFField);


                    nullableStateSearchHintTextF = (nullableStateSearchHintTextFField != null) ? nullableStateSearchHintTextFField.getValue() : null;
            }
            // Local id 8, loading, bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    nullableStateIsLoadingPostValueBoolean = nullableState != null ? nullableState.getLoading() : null;
                updateLiveDataRegistration(8, nullableStateIsLoadingPostValueBoolean);


                    nullableStateIsLoadingPostValueBooleanValueE = ViewDataBinding.safeUnbox((nullableStateIsLoadingPostValueBoolean != null) ? nullableStateIsLoadingPostValueBoolean.getValue() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(nullableStateIsLoadingPostValueBooleanValueE) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // Example: loading true gives VISIBLE; false or null gives GONE.
                    nullableStateIsLoadingPostValueBooleanVa = nullableStateIsLoadingPostValueBooleanValueE ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Local id 9, search visibility, bit 0x200.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    emptyVisibleGetTField = nullableState != null ? nullableState.getSearchVisible() : null;
                updateLiveDataRegistration(9, emptyVisibleGetTField);


                    recentVisibleGetT = ViewDataBinding.safeUnbox((emptyVisibleGetTField != null) ? emptyVisibleGetTField.getValue() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(recentVisibleGetT) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    inflatedCVisible = recentVisibleGetT ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are set only on a full pass, which the constructor's invalidateAll provides
        // once.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.searchButton.setOnClickListener(mCallback2);
            this.clearIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, nullableStateButtonTextF);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The button shows only while the selected-services value is true.
            this.searchButton.setVisibility(emptyVisibleGetT ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.queryInput.setHint(nullableStateSearchHintF);
        }
        // 0x1800: recentItems gets the model itself, so only a model change or a full pass sends
        // it again.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.recentItems.setDetailModel(nullableState);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The whole included suggestionBar root follows the search-visible value.
            this.suggestionBar.getRoot().setVisibility(inflatedCVisible);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // suggestionBar's title comes from local id 6, the search title.
            this.suggestionBar.setTitle(nullableStateNoDataTextF);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.shimmerLoading.setVisibility(nullableStateIsLoadingPostValueBooleanVa);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, nullableStateSearchHintTextF);
        }
        // Included bindings run after the values above have been written into them, so they apply
        // those values in the same pass; filterBar gets no values here but still runs its own
        // pending work.
        ViewDataBinding.executeBindingsOn(suggestionBar);
        ViewDataBinding.executeBindingsOn(recentItems);
        ViewDataBinding.executeBindingsOn(filterBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding pending too.
        if (suggestionBar.hasPendingBindings()) {
            return true;
        }
        if (recentItems.hasPendingBindings()) {
            return true;
        }
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        // Included bindings are invalidated too, so a full pass rebinds the whole tree.
        suggestionBar.invalidateAll();
        recentItems.invalidateAll();
        filterBar.invalidateAll();
        requestRebind();
    }
}
