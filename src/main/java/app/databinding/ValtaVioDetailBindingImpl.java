/*
 * Fills a detail screen from two variables. A data object supplies the vendor name and rating for
 * the included toolbar, and a view model's chooseServiceText LiveData fills nameText. Two local
 * fields are observed: the toolbar binding as id 0 and that LiveData as id 1. Setters and
 * observers mark bits that executeBindings turns into the matching updates, and then the toolbar's
 * own pass runs. Lifecycle owner, pending state and invalidation are passed down to the toolbar so
 * both bindings stay in step.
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
import valtavio.ValtaVioJobViewModel;

public class ValtaVioDetailBindingImpl extends ValtaVioDetailBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);

        {
            final String [] includes = new String[] {"profile_view"};
            final int [] layoutIds = new int[] {R.layout.profile_view};
            // The include sits inside the view at index 1, puts its binding in slot 3 and inflates
            // the profile layout. That binding is the toolbar.
            sIncludes.setIncludes(1, includes, new int[] {3}, layoutIds);
        }
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so they are found by id and placed in
        // slots 4 to 7.
        sViewsWithIds.put(R.id.ivCoverImage, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.rvCategory, 6);
        sViewsWithIds.put(R.id.btnProceedToService, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    private long mDirtyFlags = -1L;

    public ValtaVioDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ValtaVioDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange. Slot
        // 0 is the outermost layout, exposed as emptyLayout.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]

                , (RatingBindingBase) bindings[3]

                , (androidx.recyclerview.widget.RecyclerView) bindings[6]

                , (com.google.android.material.textview.MaterialTextView) bindings[2]

                , (android.view.View) bindings[5]

        );
        this.emptyLayout.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout3.setTag(null);
        // Links the toolbar binding to this one. Its changes come back through onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbar);

        this.nameText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 carries the data object and id 55 the view model. Other ids return false.
        if (54 == variableId) {
            setValtaVio((com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData) variable);
        }
        else if (55 == variableId) {
            setFavDetails((ValtaVioJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData inside the toolbar binding is observed with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 included binding, 0x2 chooseServiceText, 0x4 favDetails, 0x8 valtaVio,
            // 0x10 everything.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int trackedField) {

        switch (localFieldId) {

            case 0 :
                return onChangeRating(((RatingBindingBase) object), trackedField);

            case 1 :
                return onChangeChooseServiceText(((MutableLiveData<java.lang.String>) object), trackedField);
        }
        return false;
    }
    private boolean onChangeRating(RatingBindingBase Rating, int fieldId) {
        // Field id 0 means the whole object changed. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseServiceText(MutableLiveData<java.lang.String> ChooseServiceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        java.lang.Integer valtaVioRating = null;
        ValtaVioJobViewModel favDetails = this.favDetails;
        MutableLiveData<java.lang.String> favDetailsChooseServiceText = null;
        com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData valtaVio = this.valtaVio;
        java.lang.String valtaVioVendor_name = null;
        java.lang.String favDetailsChooseServiceTextGet = null;

        // 0x16 = 0x10 | 0x4 | 0x2, so the text is re-read on a full rebind, a new view model or a
        // LiveData change, but not when only valtaVio changes.
        if ((dirtyFlags & 0x16L) != 0) {


                if (favDetails != null) {
                    // read favDetails.chooseServiceText
                    favDetailsChooseServiceText = favDetails.getChooseServiceText();
                }
                // Registers on whatever LiveData the current view model returns. A null one drops
                // the observer for id 1, so a replaced view model's old LiveData no longer
                // triggers passes.
                updateLiveDataRegistration(1, favDetailsChooseServiceText);


                if (favDetailsChooseServiceText != null) {
                    // read favDetails.chooseServiceText.getValue()
                    favDetailsChooseServiceTextGet = favDetailsChooseServiceText.getValue();
                }
        }
        // 0x18 = 0x10 | 0x8. A null valtaVio sends a null title and a null rating to the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {


                if (valtaVio != null) {
                    // read valtaVio.rating
                    valtaVioRating = valtaVio.getRating();
                    // read valtaVio.vendor_name
                    valtaVioVendor_name = valtaVio.getVendor_name();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setTitle(valtaVioVendor_name);
            // The rating stays a boxed Integer and is null when valtaVio is null.
            this.toolbar.setRating(valtaVioRating);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, favDetailsChooseServiceTextGet);
        }
        // Runs last so the toolbar applies the title and rating set above within this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public void setValtaVio(@Nullable com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData ValtaVio) {
        this.valtaVio = ValtaVio;
        synchronized(this) {
            // 0x8 only reaches the 0x18 checks, so a new data object updates the toolbar without
            // re-reading the view model's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setFavDetails(@Nullable ValtaVioJobViewModel FavDetails) {
        this.favDetails = FavDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
