/*
 * Binds a date and time picker: a save button, previous and next buttons, two labels and two lists
 * inside a calendar container. setTimeHandler and setDateHandler store their objects and set dirty
 * bits, and three LiveData values from the date handler report changes through onFieldChange.
 * executeBindings copies and clears the flags, rereads only the LiveData whose bits are set and
 * sets the save button and label texts. On a full rebind it also wires three click listeners:
 * previous and next call the date handler, and save calls the time handler.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.datetime.CancelListener;
import datetime.LocationViewModel;
import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class DateTimePickerBinding extends DateTimeBinding implements ClickListener.ClickHandler {

    /**
     * None; every slot is a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9, for the calendar container, both lists and the divider, which
     * are found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * mCallback1 to mCallback3 carry source ids 1 to 3, which _internalCallbackOnClick switches
     * on.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Bits 0x1, 0x2 and 0x4 stand for local LiveData fields 0 to 2, 0x8 for the time handler, 0x10
     * for the date handler and 0x20 for a full rebind.
     */
    private long mDirtyFlags;

    public DateTimePickerBinding(@NonNull DataBindingComponent component, @NonNull View parent) {
        // Ten slots: 0 is the root, 1 to 5 are tagged views, and 6 to 9 are views looked up by id.
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 10, sIncludes, sViewsWithIds));
    }

    private DateTimePickerBinding(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // Three local fields, matching the three LiveData slots used in executeBindings.
        super(component, parent, 3, (MaterialButton) bindings[5], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[7], (RecyclerView) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (View) bindings[8]);
        this.mDirtyFlags = -1L;
        ((DateTimeBinding) this).saveButton.setTag(null);
        ((DateTimeBinding) this).prevButton.setTag(null);
        ((DateTimeBinding) this).nextButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((DateTimeBinding) this).dateLabel.setTag(null);
        ((DateTimeBinding) this).timeLabel.setTag(null);
        setRootTag(parent);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        // Each button gets its own listener object, so the shared callback can tell the three
        // buttons apart by source id.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, so this bit alone redoes all texts and
            // listeners.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isOnFieldChange = false;
        // localFieldId is the slot used with updateLiveDataRegistration: 0 is the date label, 1
        // the save button text and 2 the time label. Other ids leave the result false.
        switch(localFieldId) {
            case 0:
                isOnFieldChange = onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 1:
                isOnFieldChange = onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            case 2:
                isOnFieldChange = onChangeTime((androidx.lifecycle.MutableLiveData) object, fieldId);
                break;
            default:
                break;
        }
        return isOnFieldChange;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the date label dirty. Other ids return false
        // and request no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x1 reruns the date label step (mask 0x31).
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x2 reruns the save button text step (mask 0x32).
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    private boolean onChangeTime(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                // Bit 0x4 reruns the time label step (mask 0x34).
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (37 == variableId) {
            setTimeHandler((CancelListener) variable);
        }
        else if (143 == variableId) {
            setDateHandler((LocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimeHandler(@Nullable CancelListener timeHandler) {
        ((DateTimeBinding) this).timeHandler = timeHandler;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings; the time handler is read from its field
            // when the save button is clicked.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setDateHandler(@Nullable LocationViewModel dateHandler) {
        ((DateTimeBinding) this).dateHandler = dateHandler;
        synchronized (this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new date handler rereads and
            // re-registers all three LiveData values.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasHandler;
        LocationViewModel dateHandler2;
        // Each case reads its handler at click time, and a null handler turns the click into a
        // no-op. A source id with no case does nothing.
        switch(sourceId) {
            case 1:
                dateHandler2 = ((DateTimeBinding) this).dateHandler;
                hasHandler = dateHandler2 != null;
                if (hasHandler) {
                    dateHandler2.onPreviousClicked();
                }
                break;
            case 2:
                dateHandler2 = ((DateTimeBinding) this).dateHandler;
                hasHandler = dateHandler2 != null;
                if (hasHandler) {
                    dateHandler2.onNextClicked();
                }
                break;
            case 3:
                // Source id 3, the save button, goes to the time handler's onCancel rather than to
                // the date handler.
                CancelListener timeHandler2 = ((DateTimeBinding) this).timeHandler;
                hasHandler = timeHandler2 != null;
                if (hasHandler) {
                    timeHandler2.onCancel();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        String dateText;
        String title2;
        synchronized (this) {
            // Copied and cleared under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        LocationViewModel dateHandler2 = ((DateTimeBinding) this).dateHandler;
        // 0x37 covers the three LiveData bits plus 0x10 and 0x20. Example: the time label LiveData
        // changes and onFieldChange sets 0x4. Here 0x4 & 0x37 is nonzero while 0x31 and 0x32 give
        // zero, so only getTimeLabel is reread and only the time label text is set.
        if ((dirtyFlags & 0x37L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData titleData = dateHandler2 != null ? dateHandler2.getDateLabel() : null;
                // Re-registering slot 0 follows the LiveData of a replaced handler, or stops
                // observing when it is null.
                updateLiveDataRegistration(0, titleData);
                // A null handler or LiveData leaves the text null, which clears the label.
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData dateTextData = dateHandler2 != null ? dateHandler2.getSaveButtonText() : null;
                updateLiveDataRegistration(1, dateTextData);
                dateText = dateTextData != null ? (String) dateTextData.getValue() : null;
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData title2Data = dateHandler2 != null ? dateHandler2.getTimeLabel() : null;
                updateLiveDataRegistration(2, title2Data);
                title2 = title2Data != null ? (String) title2Data.getValue() : null;
            } else {
                title2 = null;
            }
        } else {
            title2 = null;
            title = null;
            dateText = null;
        }
        // The listeners are set only on a full rebind because they read the handlers at click
        // time.
        if ((dirtyFlags & 0x20L) != 0L) {
            ((DateTimeBinding) this).saveButton.setOnClickListener(this.mCallback3);
            ((DateTimeBinding) this).prevButton.setOnClickListener(this.mCallback1);
            ((DateTimeBinding) this).nextButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((DateTimeBinding) this).saveButton, dateText);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((DateTimeBinding) this).dateLabel, title);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(((DateTimeBinding) this).timeLabel, title2);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The put on sparseIntArray and the later puts on sViewsWithIds all write to the same map.
        sparseIntArray.put(R.id.clCalendar, 6);
        sViewsWithIds.put(R.id.rvDate, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.rvTime, 9);
    }
}
