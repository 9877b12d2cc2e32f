/*
 * Binds a HomeDataService to a service row by writing its add label, units label, description and
 * service label into four text views. Nine other views, including the quantity controls and the
 * unit RecyclerView, are only located by id and are left for other code to set up. setHomeData
 * sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under a lock,
 * reads all four strings once and sets them together. No fields are observed, so edits inside the
 * model show only after setHomeData or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;

public class AdapterServicesBindingImpl extends AdapterServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are registered by id in slots 5 to 13. Slot 0 is the
        // root, and slots 1 to 4 go to the views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvServiceCost, 7);
        sViewsWithIds.put(R.id.clAction, 8);
        sViewsWithIds.put(R.id.clQuantity, 9);
        sViewsWithIds.put(R.id.ivMinus, 10);
        sViewsWithIds.put(R.id.ivPlus, 11);
        sViewsWithIds.put(R.id.tvQuantity, 12);
        sViewsWithIds.put(R.id.rvUnit, 13);
    }
    // one bit per variable; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout2;

    public AdapterServicesBindingImpl(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 14 is the size of the bindings array: one slot for the root plus thirteen child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so nothing inside this row is watched for change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (MaterialCardView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (RecyclerView) bindings[13]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views once the mapping is done.
        this.rootLayout2.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass fills all four texts.
        invalidateAll();
    }
    @Override
    public void setHomeData(@Nullable HomeDataService HomeData) {
        this.homeData = HomeData;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags on the binding thread.
            mDirtyFlags |= 0x1L;
        }
        // 118 is the same variable id that setVariable matches, so property listeners on this
        // binding learn that the variable changed.
        notifyPropertyChanged(118);
        super.requestRebind();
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
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (118 == variableId) {
            setHomeData((com.talraria.talrariaApp.ui.main.model.HomeDataService) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-pass sets a new bit
            // and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeDataGetUnitsLabelText = null;
        HomeDataService homeData = this.homeData;
        java.lang.String homeDataGetService_label = null;
        java.lang.String homeDataGetAddLabelText = null;
        java.lang.String homeDataGetDescription = null;

        // 0x3 is the variable bit plus the full-rebind bit. With a null model, all four strings
        // stay null and null is written to each view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (homeData != null) {
                    // read homeData.unitsLabelText
                    homeDataGetUnitsLabelText = homeData.getUnitsLabelText();
                    // read homeData.service_label
                    homeDataGetService_label = homeData.getService_label();
                    // read homeData.addLabelText
                    homeDataGetAddLabelText = homeData.getAddLabelText();
                    // read homeData.description
                    homeDataGetDescription = homeData.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter feeds one view: the add label to textView1, the units label to
            // textView2, the description to textView5 and the service label to textView6.
            TextViewBindingAdapter.setText(this.textView1, homeDataGetAddLabelText);
            TextViewBindingAdapter.setText(this.textView2, homeDataGetUnitsLabelText);
            TextViewBindingAdapter.setText(this.textView5, homeDataGetDescription);
            TextViewBindingAdapter.setText(this.textView6, homeDataGetService_label);
        }
    }
}
