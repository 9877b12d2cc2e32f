/*
 * Binds a service-selection section. Five LiveData values from an OrderFlowViewModel drive the
 * button label, three text views and a loading swap between the service list and a shimmer
 * placeholder, and a RetryListener handles button clicks. Each LiveData has a registration slot 0
 * to 4 and a dirtyFlags bit 0x1 to 0x10; the two variables use 0x20 and 0x40, and 0x80 means
 * everything. Setters and LiveData callbacks only set bits and request a rebind, and
 * executeBindings re-reads just the values whose mask overlaps the snapshot. Replacing
 * serviceState (0x20) re-registers all five LiveData on the new model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.checkout.OrderFlowViewModel;
import app.navigation2.RetryListener;

public class HomeSectionBinding extends FragmentSelectServiceBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings places them at fixed
     * slots 8 to 11.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayoutCompat buttonRow;
    // listeners
    private final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.ivCoverImage, 8);
        viewsWithIds.put(R.id.ivCategoryImage, 9);
        viewsWithIds.put(R.id.viewDivider, 10);
        viewsWithIds.put(R.id.viewDivide2, 11);
    }

    public HomeSectionBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // Twelve slots: 0 is the root, 1 to 7 are the bound views and the button row, and 8 to 11
        // come from viewsWithIds.
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        12,
                        includedLayouts,
                        viewsWithIds
                )
        );
    }

    private HomeSectionBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // The 5 is the number of LiveData registration slots, matching the five cases in
        // onFieldChange.
        super(
                bindingComponent,
                view,
                5,
                (MaterialButton) bindings[7],        // actionButton
                (AppCompatImageView) bindings[9],    // ivCategoryImage
                (AppCompatImageView) bindings[8],    // ivCoverImage
                (RecyclerView) bindings[4],
                (ShimmerFrameLayout) bindings[5],
                (MaterialTextView) bindings[2],      // tvCategoryCaption
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3],
                (View) bindings[11],                 // viewDivide2
                (View) bindings[10]                  // viewDivider
        );
        // Clears the tags the layout gave these views for lookup; the views are now held in
        // fields.
        this.retryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonRow = (LinearLayoutCompat) bindings[6];
        this.buttonRow.setTag(null);
        this.serviceList.setTag(null);
        this.shimmerLoader.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Sets 0x80, so the first executeBindings computes every value and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // LiveData bindings
        switch (localFieldId) {
            // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
            // title, 1 subtitle, 2 caption, 3 loading, 4 description. Returning true tells the
            // base class a rebind is needed.
            case 0:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCaption((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeDescription((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        // Only fieldId 0, a change of the LiveData's value, sets the bit. Any other id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeSubtitle(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeCaption(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeLoading(
            MutableLiveData<Boolean> liveData,
            int fieldId
    ) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeDescription(
            MutableLiveData<String> liveData,
            int fieldId
    ) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void bindServiceState(
            OrderFlowViewModel serviceState
    ) {
        // Only stored here; the new model's LiveData are looked up and registered in
        // executeBindings.
        this.serviceState = serviceState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void bindServiceViewModel(
            RetryListener retryListener
    ) {
        // No view depends on this listener, so 0x40 is left out of every view mask. Rebinding it
        // only changes what the next click calls.
        this.serviceViewModel = retryListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 113 and 119 are the ids the two setters notify; any other id returns false.
        if (113 == variableId) {
            bindServiceState((OrderFlowViewModel) variable);
        } else if (119 == variableId) {
            bindServiceViewModel((RetryListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(
            int requestCode,
            View v
    ) {
        // Read at click time; with no listener bound, a click is ignored.
        RetryListener callbackListener = this.serviceViewModel;
        boolean __callbackListenerNonNull = callbackListener != null;
        if (__callbackListenerNonNull) {
            callbackListener.onRetry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        // The snapshot and clear happen under the lock, so bits set by a LiveData callback during
        // this pass survive for the next pass.
        synchronized (this) {
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderFlowViewModel serviceState = this.serviceState;
        String description;
        String subTitle;
        int recyclerViewVisibility;
        int shimmerLayoutVisibility;
        String title;
        String caption;
        // 0xbf is every bit except 0x40, so a change to serviceViewModel alone skips all value
        // reads.
        if ((dirtyFlagsSnapshot & 0xbfL) != 0) {
            // 0xa1 is 0x80, 0x20 and 0x1: the title is re-read on a full invalidation, a new
            // serviceState or its own LiveData change. Example: onChangeTitle leaves 0x1, so only
            // the title is read and only retryButton's text is written.
            if ((dirtyFlagsSnapshot & 0xa1L) != 0) {
                LiveData<String> serviceStateTitle = null;
                if (serviceState != null) {
                    serviceStateTitle = serviceState.getProceedButtonText();
                }
                // Re-registering on each pass moves the slot's observer to the current model's
                // LiveData. With a null LiveData, the slot's earlier observer is removed.
                updateLiveDataRegistration(0, serviceStateTitle);
                // A missing model or LiveData gives null, which clears the button's text.
                title = serviceStateTitle != null ? serviceStateTitle.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlagsSnapshot & 0xa2L) != 0) {
                LiveData<String> serviceStateSubtitle = null;
                if (serviceState != null) {
                    serviceStateSubtitle = serviceState.getChooseServiceTitle();
                }
                updateLiveDataRegistration(1, serviceStateSubtitle);
                subTitle = serviceStateSubtitle != null ? serviceStateSubtitle.getValue() : null;
            } else {
                subTitle = null;
            }
            if ((dirtyFlagsSnapshot & 0xa4L) != 0) {
                LiveData<String> serviceStateCaption = null;
                if (serviceState != null) {
                    serviceStateCaption = serviceState.getCategoryLabel();
                }
                updateLiveDataRegistration(2, serviceStateCaption);
                caption = serviceStateCaption != null ? serviceStateCaption.getValue() : null;
            } else {
                caption = null;
            }
            long dirtyFlagsLoadingFlags = dirtyFlagsSnapshot & 0xa8L;
            if (dirtyFlagsLoadingFlags != 0) {
                LiveData<Boolean> serviceStateLoading = null;
                if (serviceState != null) {
                    serviceStateLoading = serviceState.getProceedEnabled();
                }
                updateLiveDataRegistration(3, serviceStateLoading);
                // safeUnbox turns a null or unset Boolean into false, so with no value the list is
                // shown and the shimmer is hidden.
                boolean loading = ViewDataBinding.safeUnbox(
                        serviceStateLoading != null ? serviceStateLoading.getValue() : null);
                if (dirtyFlagsLoadingFlags != 0) {
                    dirtyFlagsSnapshot |= loading ? 0x800L : 0x400L;
                }
                // shimmer shows while loading, the list otherwise
                shimmerLayoutVisibility = loading ? View.VISIBLE : View.GONE;
                boolean notLoading = !loading;
                if ((dirtyFlagsSnapshot & 0xa8L) != 0) {
                    dirtyFlagsSnapshot |= notLoading ? 0x200L : 0x100L;
                }
                // Example: loading true gives shimmer VISIBLE and list GONE, and false gives the
                // reverse, so exactly one of the two is shown.
                recyclerViewVisibility = notLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied: the visibility calls below run only under 0xa8,
                // when the branch above has set real values.
                recyclerViewVisibility = 0;
                shimmerLayoutVisibility = 0;
            }
            if ((dirtyFlagsSnapshot & 0xb0L) != 0) {
                LiveData<String> serviceStateDescription = null;
                if (serviceState != null) {
                    serviceStateDescription = serviceState.getCategoryDescription();
                }
                updateLiveDataRegistration(4, serviceStateDescription);
                description = serviceStateDescription != null ? serviceStateDescription.getValue() : null;
            } else {
                description = null;
            }
        } else {
            // Reached when only 0x40 is set; every mask below then misses, so no view is touched.
            shimmerLayoutVisibility = 0;
            caption = null;
            subTitle = null;
            recyclerViewVisibility = 0;
            title = null;
            description = null;
        }
        if ((dirtyFlagsSnapshot & 0x80L) != 0) {
            // Installed on each full invalidation; the listener itself reads serviceViewModel at
            // click time.
            this.retryButton.setOnClickListener(this.clickListener);
        }
        // Each view write reuses the mask of its value's branch, so a value is written only in the
        // pass that re-read it.
        if ((dirtyFlagsSnapshot & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.retryButton, title);
        }
        if ((dirtyFlagsSnapshot & 0xa8L) != 0) {
            this.serviceList.setVisibility(recyclerViewVisibility);
            this.shimmerLoader.setVisibility(shimmerLayoutVisibility);
        }
        if ((dirtyFlagsSnapshot & 0xa4L) != 0) {
            // The category label is shown in titleText, the choose-service title in subtitleText
            // and the category description in footerText.
            TextViewBindingAdapter.setText(this.titleText, caption);
        }
        if ((dirtyFlagsSnapshot & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
        }
        if ((dirtyFlagsSnapshot & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, description);
        }
    }
}
