/*
 * Concrete binding for a profile rating view. It writes a title into ratingLabel, shows a rating
 * number in both ratingBar and ratingText, and sends clicks on the root container to a
 * Refreshable. Each setter stores its value, raises one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views tied to
 * raised bits. Bit 0x8 stands for a full refresh and is the only bit invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;


public class ProfileViewBinding extends RatingBindingBase implements callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the image is found by id, at slot 4. The container at slot 0 and the views at slots 1
     * to 3 are placed by mapBindings without an entry here, and 5 is the array size.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.ivProfileImage, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final View.OnClickListener clickListener;
    /**
     * Bits are 0x1 title, 0x2 rating, 0x4 rated and 0x8 full refresh. The field starts at -1, with
     * every bit set, so a binding is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ProfileViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ProfileViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapped, tags on the container and the three bound views are reset to null; the
        // image at slot 4 is left as it is.
        this.container.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingText.setTag(null);
        this.ratingLabel.setTag(null);
        setRootTag(root);
        // One listener is created per binding with id 1. Clicks route to _internalCallbackOnClick,
        // which ignores the id because this is the only click target.
        clickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone. executeBindings treats 0x8 as covering
                // title, rating and the click listener through the masks 0x9, 0xa and 0x8.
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
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 34 is the id setVariable routes to setTitle, so property observers hear the change
        // before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setRating(java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 35 matches the id that setVariable routes to setRating.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setRated(app.rating.ui.Refreshable Rated) {
        this.mRated = Rated;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, because the Refreshable is read only when the
            // container is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to the last branch and return false. A value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (34 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (97 == variableId) {
            setRated((app.rating.ui.Refreshable) variable);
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
        // Copies and clears the flags in one synchronized step, so a setter that runs during the
        // pass raises bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        java.lang.Integer rating = this.mRating;
        int ratingInt = 0;
        java.lang.String ratingString = null;

        // 0xa is 0x2 or 0x8, so rating values are derived on a rating change or a full refresh.
        // For rating 4, ratingInt is 4 and ratingString is "4". For null, safeUnbox gives 0 and
        // ratingString stays null, so the bar shows 0 and the text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                ratingInt = ViewDataBinding.safeUnbox(rating);
                if (rating != null) {
                    ratingString = rating.toString();
                }
        }
        // The listener is attached only when 0x8 is set, which happens on the first pass and again
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ratingString);
        }
        // 0x9 is 0x1 or 0x8, so a rating-only change leaves ratingLabel untouched: flags 0x2 give
        // 0x2 & 0x9 = 0.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // localize variables for thread safety
        app.rating.ui.Refreshable rated = this.mRated;
        boolean ratedNotNull = false;
        // With no Refreshable set, a click does nothing.
        ratedNotNull = (rated) != (null);
        if (ratedNotNull) {
            rated.refresh();
        }
    }
}
