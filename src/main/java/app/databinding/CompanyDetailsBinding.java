/*
 * Binds a company details layout: the company's description and name go into the first and second
 * text views, and a LiveData string from the category view model goes into the third. Each setter,
 * and each change to the observed string, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask they hit. The category string is observed through slot 0, so a change to its value comes
 * back through onFieldChange as flag 0x1. invalidateAll sets 0x8, which is in both masks, so the
 * first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.CategorySelectViewModel;

public class CompanyDetailsBinding extends ApartmentCategoryBinding  {

    /**
     * There are no included layouts, so mapBindings resolves views only by their layout tags and
     * by sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill indexes 4 to 8 of the bindings array; indexes 0 to 3 hold the
        // root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoverImage, 4);
        sViewsWithIds.put(R.id.ivCategoryImage, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.viewDivide2, 7);
        sViewsWithIds.put(R.id.categoriesRv, 8);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CompanyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CompanyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which holds the category string in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping has found the bound views, their tags are cleared.
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means a bind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone is enough, because 0x8 & 0xb and 0x8 & 0xc are
            // both nonzero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field id 0 is the only observed slot, and it matches updateLiveDataRegistration(0,
        // ...).
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<java.lang.String> CategoryViewModelServiceTitle, int fieldId) {
        // Only field id 0 marks the string dirty; other ids return false, so no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setCategory((CategorySelectViewModel) variable);
        }
        else if (25 == variableId) {
            setCompany((HomeDataCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(CategorySelectViewModel Category) {
        this.category = Category;
        synchronized(this) {
            // 0x2 is only in mask 0xb, so a new category rereads its LiveData and re-registers it
            // but leaves the company texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setCompany(HomeDataCompany Company) {
        this.company = Company;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so only the first and second texts are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a flag set while binding runs is kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // category
        CategorySelectViewModel category = this.category;
        // category.getServiceTitle()
        LiveData<java.lang.String> categoryServiceTitle = null;
        // category.getServiceTitle().getValue()
        java.lang.String categoryServiceTitleGetValue = null;
        // company
        HomeDataCompany company = this.company;
        // company != null
        boolean companyJavaLangObjectNull = false;
        // company.getCompany_description()
        java.lang.String companyCompanyDescription = null;
        // company.getCompany_name()
        java.lang.String companyCompanyName = null;

        // Example: after setCategory the flags are 0x2, and 0x2 & 0xb = 0x2, so this block runs;
        // after setCompany alone they are 0x4, and 0x4 & 0xb = 0, so it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                // read category.getServiceTitle()
                categoryServiceTitle = null;
                if (category != null) {
                    // read category.getServiceTitle()
                    categoryServiceTitle = category.getChooseServiceString();
                }
                // Runs on every pass through this block, even with null, so slot 0 follows the
                // current category's LiveData.
                updateLiveDataRegistration(0, categoryServiceTitle);



                if (categoryServiceTitle != null) {
                    // read category.getServiceTitle().getValue()
                    categoryServiceTitleGetValue = categoryServiceTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null company leaves both strings null, which blanks the first and second texts.
            companyJavaLangObjectNull = (company) != (null);
            if (companyJavaLangObjectNull) {




                // read company.getCompany_description()
                companyCompanyDescription = company.getCompany_description();
                // read company.getCompany_name()
                companyCompanyName = company.getCompany_name();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.firstText, companyCompanyDescription);
            TextViewBindingAdapter.setText(this.secondText, companyCompanyName);
        }
        // Uses the same mask as the read above, so thirdText is written only on passes where its
        // value was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, categoryServiceTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.serviceTitle
        flag 1 (0x2L): category
        flag 2 (0x4L): company
        flag 3 (0x8L): null
    flag mapping end*/
}
