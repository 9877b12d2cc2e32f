/*
 * Binds a SearchViewModel's five LiveData label strings to five text views inside a
 * NestedScrollView. categoriesLabel goes to titleText, favouriteMaherLabel to priceText,
 * offersLabel to ratingText, ordersLabel to descriptionText and servicesLabel to addressText. Each
 * LiveData owns a local slot from 0 to 4 and a dirty bit from 0x1 to 0x10. setDetailModel sets
 * 0x20 and invalidateAll sets 0x40. A change callback only marks its bit and requests a rebind.
 * executeBindings then re-reads and re-registers only the LiveData whose mask matches, and writes
 * only the affected text views. The RecyclerViews and the results ConstraintLayout are only
 * located by id and passed to FragmentServiceDetailBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel;

import com.talraria.talrariaApp.R;

public class SearchResultFieldBinding extends FragmentServiceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchResultCl, 6);
        sViewsWithIds.put(R.id.rvCategories, 7);
        sViewsWithIds.put(R.id.rvServices, 8);
        sViewsWithIds.put(R.id.rvOffers, 9);
        sViewsWithIds.put(R.id.rvOrders, 10);
        // The ids fill slots 6 to 11. Slots 0 to 5 are the root scroll view and the five bound
        // text views.
        sViewsWithIds.put(R.id.rvFavoriteMaher, 11);
    }

    public SearchResultFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchResultFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots. The five RecyclerViews, and then the five
        // text views, share a type, so this argument order alone ties each inherited field to its
        // view.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        this.descriptionText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is the invalidate-all bit. It is in every mask in executeBindings, so
                // the next pass re-reads all five labels.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 143 sets the detail model; any other id returns false.
        if (143 == variableId) {
            setDetailModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(SearchViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // 0x20 is in all five read masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // re-fetches and re-registers every label LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is offers, 1 categories,
        // 2 favouriteMaher, 3 orders and 4 services. Returning true makes the runtime schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelOffersLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailModelCategoriesLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailModelFavouriteMaherLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailModelOrdersLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailModelServicesLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailModelOffersLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DetailModelOffersLabel, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a new value; any other fieldId leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelCategoriesLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DetailModelCategoriesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelFavouriteMaherLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DetailModelFavouriteMaherLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelOrdersLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DetailModelOrdersLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailModelServicesLabel(androidx.lifecycle.MutableLiveData<java.lang.String> DetailModelServicesLabel, int fieldId) {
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
        java.lang.String detailModelFavouriteMaherLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailModelOffersLabel = null;
        java.lang.String detailModelOrdersLabelGetValue = null;
        java.lang.String detailModelServicesLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailModelServicesLabel = null;
        java.lang.String detailModelCategoriesLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailModelOrdersLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> detailModelFavouriteMaherLabel = null;
        java.lang.String detailModelOffersLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailModelCategoriesLabel = null;

        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a label change during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel detailModel = this.detailModel;
        // 0x7f is the union of all seven bits, so this check skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: offersLabel posts a value and onFieldChange(0, ..., 0) sets 0x1. Here 0x1 &
            // 0x61 is non-zero, but 0x1 misses 0x62, 0x64, 0x68 and 0x70. Only offersLabel is
            // read, and only ratingText is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.offersLabel
                        detailModelOffersLabel = detailModel.getOffersLabel();
                    }
                    // Runs even for a null LiveData, which drops the observer on a previous
                    // model's label. Slot 0 routes later changes to case 0 of onFieldChange.
                    updateLiveDataRegistration(0, detailModelOffersLabel);


                    if (detailModelOffersLabel != null) {
                        // read detailModel.offersLabel.getValue()
                        detailModelOffersLabelGetValue = detailModelOffersLabel.getValue();
                    }
            }
            // Mask 0x62 is categoriesLabel's bit plus the model and invalidate-all bits. The same
            // pattern holds for the next three blocks with 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.categoriesLabel
                        detailModelCategoriesLabel = detailModel.getCategoriesLabel();
                    }
                    updateLiveDataRegistration(1, detailModelCategoriesLabel);


                    if (detailModelCategoriesLabel != null) {
                        // read detailModel.categoriesLabel.getValue()
                        detailModelCategoriesLabelGetValue = detailModelCategoriesLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.favouriteMaherLabel
                        detailModelFavouriteMaherLabel = detailModel.getFavouriteMaherLabel();
                    }
                    updateLiveDataRegistration(2, detailModelFavouriteMaherLabel);


                    if (detailModelFavouriteMaherLabel != null) {
                        // read detailModel.favouriteMaherLabel.getValue()
                        detailModelFavouriteMaherLabelGetValue = detailModelFavouriteMaherLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.ordersLabel
                        detailModelOrdersLabel = detailModel.getOrdersLabel();
                    }
                    updateLiveDataRegistration(3, detailModelOrdersLabel);


                    if (detailModelOrdersLabel != null) {
                        // read detailModel.ordersLabel.getValue()
                        detailModelOrdersLabelGetValue = detailModelOrdersLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.servicesLabel
                        detailModelServicesLabel = detailModel.getServicesLabel();
                    }
                    updateLiveDataRegistration(4, detailModelServicesLabel);


                    if (detailModelServicesLabel != null) {
                        // read detailModel.servicesLabel.getValue()
                        detailModelServicesLabelGetValue = detailModelServicesLabel.getValue();
                    }
            }
        }
        // Each write mask equals the matching read mask, so a text view is written exactly when
        // its value was re-read. With a null detailModel every value stays null and all five views
        // receive null.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailModelCategoriesLabelGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailModelFavouriteMaherLabelGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, detailModelOffersLabelGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, detailModelOrdersLabelGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, detailModelServicesLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailModel.offersLabel
        flag 1 (0x2L): detailModel.categoriesLabel
        flag 2 (0x4L): detailModel.favouriteMaherLabel
        flag 3 (0x8L): detailModel.ordersLabel
        flag 4 (0x10L): detailModel.servicesLabel
        flag 5 (0x20L): detailModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
