/*
 * Concrete binding for a description input row with add, clear and remove icons. Setting tagItem,
 * selected or hint stores the value, sets its dirty bit, notifies the property and requests a
 * rebind. executeBindings then applies only what changed: the input hint, and the visibility of
 * the clear and remove icons taken from selected. Clicks on the add and clear icons come back
 * through _internalCallbackOnClick, which forwards them to whatever tagItem holds at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.talraria.talrariaApp.R;
import app.navigation2.JobActionListener;

/**
 * Binds tagItem, selected and hint to a description input row. As ClickHandler, it receives both
 * icon clicks through handleClick, keyed by the ids passed to ClickListener.
 */
public class PhotoInputDescriptionLayoutBinding extends TagInputBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only these two views are found by id, into slots 5 and 6. Slots 0 to 4 hold the root,
        // the input and the three icons, filled by mapBindings.
        viewIdMap.put(R.id.descFlexBoxLayout, 5);
        viewIdMap.put(R.id.attachedImagesRv, 6);
    }

    /* dirty flags
        0x1L: tagItem
        0x2L: selected
        0x4L: hint
        0x8L: invalidate all
    */
    private long dirtyFlags = -1L;

    public PhotoInputDescriptionLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private PhotoInputDescriptionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[6]
                , (TextInputEditText) bindings[1]
                , (FlexboxLayout) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]);
        this.addIcon.setTag(null);
        this.input.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon.setTag(null);
        this.removeIcon.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceViewId in _internalCallbackOnClick: 1 for the add icon
        // and 2 for the clear icon. The listeners are set on the icons only on a full
        // invalidation.
        this.onClearClickListener = new ClickListener(this, 2);
        this.onAddClickListener = new ClickListener(this, 1);

        // Replaces the -1 starting flags with 0x8, so the first pass treats everything as changed
        // and attaches the click listeners.
        invalidateAll();
    }

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener onClearClickListener;
    private final View.OnClickListener onAddClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter notifies: 94 for tagItem, 126 for selected and 60 for
        // hint. Any other id returns false, so a caller can tell it was not taken.
        if (94 == variableId) {
            setTagItem((JobActionListener) variable);
        }
        else if (126 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (60 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setTagItem(JobActionListener tagItem) {
        this.tagItem = tagItem;
        synchronized (this) {
            // No view update tests 0x1. The click handlers read this.tagItem when a click happens,
            // so a new tagItem takes effect without any view change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceViewId, View callSource) {
        switch (sourceViewId) {
            case 1: {
                // The field is copied to a local and null-checked, so a click before any tagItem
                // is set, or after it is set to null, does nothing.
                JobActionListener tagItem = this.tagItem;
                boolean tagItemJavaLangObjectNull = false;
                tagItemJavaLangObjectNull = (tagItem) != (null);
                if (tagItemJavaLangObjectNull) {
                    tagItem.onCancel4();
                }
                break;
            }
            case 2: {
                JobActionListener tagItem = this.tagItem;
                boolean tagItemJavaLangObjectNull = false;
                tagItemJavaLangObjectNull = (tagItem) != (null);
                if (tagItemJavaLangObjectNull) {
                    tagItem.onConfirm3();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Boolean selected = this.selected;
        final String hint = this.hint;
        int selectedVISIBLEViewGONE = 0;
        boolean selectedGet = false;
        boolean selectedVISIBLEViewGONECount = false;

        // 0xa is selected (0x2) or a full invalidation (0x8). safeUnbox turns a null selected into
        // false, so the icons default to GONE; selected true gives VISIBLE for both.
        if ((dirtyFlags & 0xaL) != 0) {
            selectedGet = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            selectedVISIBLEViewGONECount = false;
            if (selectedGet) {
                selectedVISIBLEViewGONECount = true;
            }
            selectedVISIBLEViewGONE = selectedVISIBLEViewGONECount ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full invalidation, and they do not change afterwards,
        // so later passes skip this step.
        if ((0x8L & dirtyFlags) != 0) {
            this.addIcon.setOnClickListener(this.onAddClickListener);
            this.clearIcon.setOnClickListener(this.onClearClickListener);
        }
        // 0xc covers hint (0x4) and full invalidation (0x8); a null hint is passed to setHint as
        // is.
        if ((0xcL & dirtyFlags) != 0) {
            this.input.setHint(hint);
        }
        if ((0xaL & dirtyFlags) != 0) {
            this.clearIcon.setVisibility(selectedVISIBLEViewGONE);
            this.removeIcon.setVisibility(selectedVISIBLEViewGONE);
        }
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
