/*
 * Binds a country search screen: a single CountryCodeViewModel variable is passed down to an
 * included search-input binding, and a RecyclerView is found by id. bindCountry, also reached
 * through setVariable with id 65, stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the flags and hands the model to the include only when
 * the model bit or the full-invalidate bit is set. The lifecycle owner is forwarded so the include
 * shares it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;

import viewmodel.CountryCodeViewModel;

public class CountriesSearchBinding extends FragmentCountryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root view at index 0 includes the search-input layout, which lands at index 1;
        // countriesRv is located by id at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"input_search"},
            new int[] {1},
            new int[] {
                R.layout.input_search
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countriesRv, 2);
    }

    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public CountriesSearchBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CountriesSearchBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 1 is the number of local fields this binding watches: only the included search
        // input, handled as local id 0 in onFieldChange.
        super(dataBindingComponent, root, 1, (RecyclerView) objects[2], (SearchInputBinding) objects[1]);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        setContainedBinding(searchInput);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CountryCodeViewModel immutableCountryViewModel = this.country;
        // The 0x6 mask covers a new country (0x2) and a full invalidate (0x4). A change reported
        // by the include alone sets only 0x1, so 0x1 & 0x6 is 0 and bindInput is skipped, yet the
        // child pass below still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            searchInput.bindInput(immutableCountryViewModel);
        }
        executeBindingsOn(searchInput);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 forces the next pass through the 0x6 check even if no country was ever
            // bound; in that case a null model is handed to the include.
            mDirtyFlags = 0x4L;
        }
        searchInput.invalidateAll();
        requestRebind();
    }

    private boolean onChangeInputSearch(SearchInputBinding SearchInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputSearch((SearchInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted; any other id returns false.
        if (65 == variableId) {
            bindCountry((CountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindCountry(CountryCodeViewModel country) {
        // The model is stored without a null check, so a null reaches bindInput on the next pass.
        this.country = country;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 65 are notified before the rebind that pushes the model down.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): searchInput
        flag 1 (0x2L): country
        flag 2 (0x4L): null
    flag mapping end*/
}
