/*
 * Binds a special offers screen: the view model's search hint, a LiveData string, becomes the hint
 * of the search input. setOffer sets flag 0x2, and a change to the observed hint sets 0x1 through
 * onFieldChange. executeBindings takes and clears the flags under the lock. For any bit in mask
 * 0x7 it rereads the hint, re-registers slot 0 and sets the hint. invalidateAll sets 0x4, which is
 * also in the mask, so the first pass sets the hint.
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

import specialoffers.viewmodel.SpecialOffersViewModel;

public class OffersBinding extends SpecialOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider and the list are found by id, at indexes 2 and 3 of the 4-slot bindings
        // array.
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.rv_offer, 3);
    }
    // views
    private final ConstraintLayout mboundView0;

    public OffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves slot 0 for the observed hint.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigns 0x4, which lies in mask 0x7, so the next pass rereads the hint.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 143 is the only variable taken; any other returns false, and a value of the wrong
        // type throws ClassCastException.
        if (143 == variableId) {
            setOffer((SpecialOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the hint registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHint((MutableLiveData<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHint(MutableLiveData<java.lang.String> OfferSearchHint, int fieldId) {
        // Only field id 0 marks the hint dirty; other ids ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOffer(SpecialOffersViewModel Offer) {
        this.offer = Offer;
        synchronized(this) {
            // Sets 0x2, which hits 0x7, so the hint LiveData is fetched again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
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
        // offer
        SpecialOffersViewModel offer = this.offer;
        // offer.getSearchHint()
        LiveData<java.lang.String> offerSearchHint = null;
        // offer.getSearchHint().getValue()
        java.lang.String offerSearchHintGetValue = null;

        // All flags fall within 0x7. Example: a hint change leaves 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                // read offer.getSearchHint()
                offerSearchHint = null;
                if (offer != null) {
                    // read offer.getSearchHint()
                    offerSearchHint = offer.getSearchHint();
                }
                // Runs even with null, so slot 0 follows the current model's hint.
                updateLiveDataRegistration(0, offerSearchHint);


            if (offerSearchHint != null) {
                    // read offer.getSearchHint().getValue()
                    offerSearchHintGetValue = offerSearchHint.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The hint is set directly on the view rather than through a binding adapter. A null
            // model or an unset hint passes null, which leaves the input with no hint.
            this.searchInput.setHint(offerSearchHintGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer.searchHint
        flag 1 (0x2L): offer
        flag 2 (0x4L): null
    flag mapping end*/
}
