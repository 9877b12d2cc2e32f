/*
 * tvTitle and tvSubtitle are each filled from one LiveData of a SoldaRaViewModel. The other views
 * are only looked up by id and handed to the superclass. Setting the view model, or a change in
 * either LiveData, sets a bit and requests a rebind. executeBindings then rereads and re-registers
 * only the LiveData whose mask matches and sets that view's text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaherSearchBinding extends SearchMaherBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views are found by id at indexes 3 to 10. Indexes 1 and 2 are the two text views found
     * by binding tags, and 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.mvAddress, 3);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.addressBgImage, 4);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.lottieSearchMaher, 5);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider2, 6);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.clMaherProfiles, 7);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.viewDivider, 8);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.rvMaher, 9);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvInfo, 10);
    }

    /**
     * Bits: title 0x1, subtitle 0x2, view model 0x4, full bind 0x8.
     */
    private long mDirtyFlags;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MaherSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MaherSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, 0 and 1.
        super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (com.google.android.gms.maps.MapView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the bit. Bit 0x1 appears only in the 0xd masks, so only tvTitle is
     * rebound.
     */
    private boolean onChangeConnectingMahersTitle(androidx.lifecycle.MutableLiveData<String> ConnectingMahersTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 appears only in the 0xe masks, so only tvSubtitle is rebound.
     */
    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<String> SearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot other than 0 or 1 changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeConnectingMahersTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 143 is handled, and any other id returns false.
        boolean variableSet = true;
        if (143 == variableId) {
            setViewModel((app.soldara.SoldaRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.soldara.SoldaRaViewModel viewModel) {
        // Bit 0x4 is in both 0xd and 0xe, so a new view model rereads and re-registers both
        // LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelConnectingMahersTitleJavaLangObjectNull = null;
        java.lang.String viewModelSearchTextJavaLangObjectNull = null;
        LiveData<String> viewModelConnectingMahersTitle = null;
        LiveData<String> viewModelSearchText = null;
        // Flags are read and cleared under the lock, so a change arriving mid-pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.soldara.SoldaRaViewModel viewModel = this.mViewModel;
        // 0xf is the union of 0xd and 0xe. For example, a full bind (0x8) passes both inner checks
        // and both texts are set, while a lone subtitle change (0x2) passes only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelConnectingMahersTitle = viewModel.getConnectingMahersTitle();
                } else {
                    // Without a view model, slot 0 is registered with null, which drops any old
                    // observer, and the title becomes null.
                    viewModelConnectingMahersTitle = null;
                }

                // The slot number must match onFieldChange, so that a change sets bit 0x1 and
                // rebinds tvTitle.
                updateLiveDataRegistration(0, viewModelConnectingMahersTitle);


                if (viewModelConnectingMahersTitle != null) {
                    viewModelConnectingMahersTitleJavaLangObjectNull = viewModelConnectingMahersTitle.getValue();
                }
            }
            // Slot 1 and bit 0x2 track getCountdownText, which fills tvSubtitle despite the
            // searchText names.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelSearchText = viewModel.getCountdownText();
                } else {
                    viewModelSearchText = null;
                }

                updateLiveDataRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    viewModelSearchTextJavaLangObjectNull = viewModelSearchText.getValue();
                }
            }

        }
        // The texts are written with the same masks as the reads, so a value left null because it
        // was not read is never applied.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSearchTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelConnectingMahersTitleJavaLangObjectNull);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x8 is in both masks, so the next pass sets both texts.
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
