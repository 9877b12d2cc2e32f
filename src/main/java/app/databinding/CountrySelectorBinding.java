/*
 * Binds one country row: the dial code and name from the country data go into two text views, and
 * a click on the row's root layout calls onCountryClick on the country listener with the row
 * position. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits and writes only the views whose mask they hit. Only the country data bit (0x1)
 * and the full-invalidate bit (0x8) appear in a mask. No LiveData is observed, so onFieldChange
 * has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.login.bindings.CountryClickListener;

public class CountrySelectorBinding extends CountryItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at index 3; indexes 0 to 2 are the root and the two
        // bound texts.
        sViewsWithIds.put(R.id.selectedCountryIv, 3);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public CountrySelectorBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, covering indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountrySelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, because nothing in this layout is LiveData.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.countryCode.setTag(null);
        this.countryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields there is never a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (95 == variableId) {
            setPosition((Integer) variable);
        }
        else if (21 == variableId) {
            setCountry((CountryClickListener) variable);
        }
        else if (28 == variableId) {
            setCountryData((CountryResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        // onClick reads position and country at click time, so changing either needs no view
        // update.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setCountry(CountryClickListener Country) {
        this.country = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setCountryData(CountryResponseData CountryData) {
        this.countryData = CountryData;
        synchronized(this) {
            // 0x1 hits mask 0x9, so both text views are rewritten from the new data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // position
        Integer position = this.position;
        // country != null
        boolean countryJavaLangObjectNull = false;
        // country
        CountryClickListener country = this.country;


        // If no listener is set, the click is dropped.
        countryJavaLangObjectNull = (country) != (null);
        if (countryJavaLangObjectNull) {




            // safeUnbox turns a null position into 0, so a row whose position was never set
            // reports 0 instead of throwing.
            country.onCountryClick(androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // countryData.getDialcode()
        java.lang.String countryDataDialcode = null;
        // countryData != null
        boolean countryDataJavaLangObjectNull = false;
        // countryData
        CountryResponseData countryData = this.countryData;
        // countryData.getCountry_name()
        java.lang.String countryDataCountryName = null;

        // Example: setCountryData leaves 0x1, and 0x1 & 0x9 = 0x1, so both texts refresh. The
        // first pass after invalidateAll has 0x8, which hits both 0x9 and 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null countryData leaves both strings null and blanks the texts.
                countryDataJavaLangObjectNull = (countryData) != (null);
                if (countryDataJavaLangObjectNull) {




                    // read countryData.getDialcode()
                    countryDataDialcode = countryData.getDialcode();
                    // read countryData.getCountry_name()
                    countryDataCountryName = countryData.getCountry_name();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.countryCode, countryDataDialcode);
            TextViewBindingAdapter.setText(this.countryName, countryDataCountryName);
        }
        // The listener is attached only on a full invalidate; it reads its targets when the click
        // happens, so it never needs re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8, which is in both masks, so the next pass rebinds the texts and attaches
            // the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryData
        flag 1 (0x2L): position
        flag 2 (0x4L): country
        flag 3 (0x8L): null
    flag mapping end*/
}
