/*
 * Binds a favourite-item row: an Integer count drives both the rating bar and a price text, a name
 * string fills the title, and a click on the badge calls onSelectionDone on the review listener.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the instance lock and writes only the views whose masks match.
 * The click listener is made once in the constructor and reads the current review at click time,
 * so changing the review needs no rebinding of the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class SelectedFavMaherBinding extends ItemRatingBinding implements callback.ClickListener.ClickHandler  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the image view's resource id slot 5; slot 2 is the rating bar and slot 4 the
        // badge.
        sViewsWithIds.put(R.id.ivMaherImage, 5);
    }

    // listeners
    private final android.view.View.OnClickListener clickListener;

    public SelectedFavMaherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, 0 to 5, and unpacked in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectedFavMaherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.root.setTag(null);
        this.rating.setTag(null);
        this.badge.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, present in all three masks of executeBindings.
                mDirtyFlags = 0x8L;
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

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 mask that updates the rating and price.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa mask that updates the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setReview(@Nullable app.navigation2.SelectServiceListener Review) {
        this.mReview = Review;
        synchronized(this) {
            // Bit 0x4 only marks a pass as pending; the review itself is read when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 77, 75 and 115 match the ids each setter reports through notifyPropertyChanged; any
        // other id returns false.
        if (77 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (115 == variableId) {
            setReview((app.navigation2.SelectServiceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.Integer count = this.mCount;
        java.lang.String name = this.mName;
        int countUnboxed = 0;
        java.lang.String countToString = null;

        // 0x9 is the count bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null count into 0, so the rating shows 0 while the price text
                // stays null; a count of 4 gives a rating of 4 and the text "4".
                countUnboxed = ViewDataBinding.safeUnbox(count);
                if (count != null) {
                    countToString = count.toString();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, countUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, countToString);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.badge.setOnClickListener(clickListener);
        }
        // 0xa is the name bit plus the full-refresh bit; a null name empties the title.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // review != null
        boolean reviewJavaLangObjectNull = false;
        // review
        app.navigation2.SelectServiceListener review = this.mReview;


        // With no review listener set, a click does nothing.
        reviewJavaLangObjectNull = (review) != (null);
        if (reviewJavaLangObjectNull) {



            review.onSelectionDone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): name
        flag 2 (0x4L): review
        flag 3 (0x8L): null
    flag mapping end*/
}
