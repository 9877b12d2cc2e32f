/*
 * Shows one OrderData in a row: getCustomer_job_review goes into dateText, and
 * getCustomer_job_rating drives both the rating bar and totalText. Nothing is observed, so the
 * views change only when setOrder or invalidateAll marks the flags and the next executeBindings
 * pass reads the order again. Bit 1 flags a new order and bit 2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

public class ReviewBinding extends OrderItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rvCompliment is found by id at index 4 and is passed to the superclass without being
        // bound here.
        sViewsWithIds.put(R.id.rvCompliment, 4);
    }

    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public ReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (RecyclerView) bindings[4], (AppCompatRatingBar) bindings[1], (MaterialTextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.ratingBar.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes mask 3 in executeBindings, so every view is redrawn from the current
            // order.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted; any other id returns false.
        if (84 == variableId) {
            setOrder((OrderData) variable);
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
    public void setOrder(@Nullable OrderData order) {
        this.mOrder = order;
        synchronized (this) {
            // Fields inside the order are read once per pass; a later change to the same object
            // shows only after setOrder or invalidateAll is called again.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String date = null;
        String num = null;
        Integer numInt = null;
        OrderData orderData = this.mOrder;
        // 3 is 2+1, so either a new order or a full refresh updates all three views together.
        long dirtyFlags = flag & 3L;
        if ((flag & 3L) != 0L) {

            if (orderData != null) {
                date = orderData.getCustomer_job_review();
                numInt = orderData.getCustomer_job_rating();

            }

            // A rating of 4 becomes the text "4"; with no order or no rating, num stays null.
            if (numInt != null) {
                num = numInt.toString();
            }
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.dateText, date);
            // safeUnbox turns a null rating into 0, so the bar shows no rating when the order or
            // its rating is missing.
            RatingBarBindingAdapter.setRating(this.ratingBar, safeUnbox(numInt));
            TextViewBindingAdapter.setText(this.totalText, num);
        }

    }
}
