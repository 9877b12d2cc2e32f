/*
 * Binds the card list layout, where a view model's choose-category text LiveData sets the text of
 * cardTitle. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, registers the LiveData
 * of the current view model again, and writes its value into the view. hasPendingBindings reports
 * any bit not yet consumed, and invalidateAll forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talraria.talrariaApp.R;

public class CardListBindingImpl extends CardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slots in the bindings array;
        // mapBindings fills slots 0 and 1, the root and cardTitle, from the views' binding tags
        // instead of this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBanner, 2);
        sViewsWithIds.put(R.id.carouselIv, 3);
        sViewsWithIds.put(R.id.cvSpecialOffer, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.descTv, 6);
        sViewsWithIds.put(R.id.offerIv, 7);
        sViewsWithIds.put(R.id.categoryRv, 8);
    }

    /**
     * The layout root from slot 0, held so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    // one bit per observed field and variable; all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is the size of the bindings array, one slot for each view index from 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, id 0, is the LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        // Binding tags are needed only while views are mapped, so they are cleared once mapping is
        // done.
        this.cardTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-pass bit 0x4 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData passed to updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeBannerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> BannerTitle, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1; returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 64 is the id that setCardItem also notifies.
        if (64 == variableId) {
            setCardItem((app.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(app.home.HomeViewModel CardItem) {
        // Stores the model and sets bit 0x2; requestRebind schedules executeBindings instead of
        // running it at once.
        this.mCardItem = CardItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a change that arrives
        // during this pass sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nullableBannerTitleF = null;
        app.home.HomeViewModel nullable = mCardItem;
        LiveData<java.lang.String> nullableBannerTitle = null;

        // Mask 0x7 covers the LiveData bit 0x1, the variable bit 0x2 and the full-pass bit 0x4, so
        // any of the three reruns the lookup.
        if ((dirtyFlags & 0x7L) != 0) {

                    nullableBannerTitle = nullable != null ? nullable.getChooseCategoryText() : null;
                // Registering again on each pass moves observation to the LiveData of the current
                // model, or drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, nullableBannerTitle);


                    // A null model, a null LiveData or a null value all give null text.
                    nullableBannerTitleF = (nullableBannerTitle != null) ? nullableBannerTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, nullableBannerTitleF);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
