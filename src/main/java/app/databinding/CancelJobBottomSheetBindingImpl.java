/*
 * Concrete cancel-job bottom-sheet binding that records changed variables in the bit mask
 * mDirtyFlags and writes only the affected views in executeBindings. Each setter stores its value,
 * sets its bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings takes and clears the mask in one locked step, then reads the stored variables.
 * Taps on OK and dismiss reach _internalCallbackOnClick through two ClickListener objects carrying
 * source ids. That method forwards to whichever JobDialogCallback is set at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;
import callback.ClickListener;
import app.jobs.ui.JobDialogCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked","deprecation"})
public class CancelJobBottomSheetBindingImpl extends CancelJobBottomSheetBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps the two views that are looked up by id to their slots 5 and 6; slots 0 to 4 are filled by
  // mapBindings on its own.
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Starts with every bit set so the object reports pending work even before the constructor's
  // invalidateAll narrows the mask to 0x8.
  private long mDirtyFlags = -1L;

  @NonNull
  private final MaterialCardView cardView;

  @Nullable
  private final View.OnClickListener mCallback66;

  @Nullable
  private final View.OnClickListener mCallback67;

  static {
    sViewsWithIds.put(R.id.cancelJobReasonInfoTv, 5);
    sViewsWithIds.put(R.id.commentsFlexBoxLayout, 6);
  }

  public CancelJobBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, one per view: 0 card root, 1 question text, 2 comment field, 3 OK, 4 dismiss, 5
    // reason info, 6 flexbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CancelJobBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 5 fills the cancelJobReasonInfoTv parameter
    // and slot 1 fills automationQuestionTv.
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[1]
        , (TextInputEditText) bindings[2]
        , (FlexboxLayout) bindings[6]
        );
    // Clears the tag each bound view carried in the layout, so later code sees a null tag on these
    // views.
    this.automationQuestionTv.setTag(null);
    this.etCommentText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.tvDismiss.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    // Source id 2 is the dismiss handler and 1 the OK handler; these numbers must match the cases
    // in _internalCallbackOnClick and the views chosen in executeBindings.
    mCallback66 = new ClickListener(this, 2);
    mCallback67 = new ClickListener(this, 1);
    // Leaves only bit 0x8 set, so the first executeBindings attaches both click listeners and,
    // through the 0xc and 0x9 masks, also writes the question text and the hint.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x8 alone forces every view update, because every check in
      // executeBindings includes that bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than 14, 26 and 61 return false and change nothing.
    if (14 == variableId) {
      setCancelReason((CancelReason) variable);
    }
    else if (26 == variableId) {
      setListener((JobDialogCallback) variable);
    }
    else if (61 == variableId) {
      setReasonText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // No observable fields are registered (local field count 0), so there is no field change to
    // react to.
    return false ;
  }

  @Override
  public void setCancelReason(@Nullable CancelReason cancelReason) {
    this.cancelReason = cancelReason;
    synchronized(this) {
      // Bit 0x4 is part of the 0xc mask, so only the automation question text is refreshed on the
      // next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable JobDialogCallback listener) {
    this.listener = listener;
    synchronized(this) {
      // Bit 0x2 appears in no executeBindings mask, so a new listener updates no view; the click
      // handlers read this.listener at tap time instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setReasonText(@Nullable String reasonText) {
    this.reasonText = reasonText;
    synchronized(this) {
      // Bit 0x1 is part of the 0x9 mask, so only the comment field's hint is refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Example: tapping OK runs the listener created with id 1, which calls onConfirm. If no
    // listener is set, the tap does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        JobDialogCallback listener = this.listener;
        if (listener != null) {
          listener.onConfirm();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        JobDialogCallback listener = this.listener;
        if (listener != null) {
          listener.onDismiss();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the mask inside the lock means a setter running during this pass sets
      // a fresh bit and schedules another rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    String reasonText = this.reasonText;
    CancelReason cancelReason = this.cancelReason;

    String cancelReasonGetAutomation_question = null;

    boolean longDirtyFlagsAndLong8LongZero = false;
    boolean longDirtyFlagsAndLong1LongZero = false;
    longDirtyFlagsAndLong8LongZero = (dirtyFlags & 0x8L) != 0;
    // 0x9 is the reasonText bit 0x1 plus the full-refresh bit 0x8; e.g. dirtyFlags 0x1 gives true,
    // while 0x4 gives false.
    longDirtyFlagsAndLong1LongZero = (dirtyFlags & 0x9L) != 0;
    // 0xc is the cancelReason bit 0x4 plus 0x8. A null cancelReason leaves the string null, and
    // that null is still written to the view below.
    if ((dirtyFlags & 0xcL) != 0) {
      if (cancelReason != null) {
        // read cancelReason.getAutomation_question()
        cancelReasonGetAutomation_question = cancelReason.getAutomation_question();
      }
    }
    // Click listeners are attached only on a full refresh; they need no re-attaching later because
    // they dispatch through this.listener.
    if (longDirtyFlagsAndLong8LongZero) {
      this.tvOk.setOnClickListener(mCallback67);
      this.tvDismiss.setOnClickListener(mCallback66);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.automationQuestionTv, cancelReasonGetAutomation_question);
    }
    if (longDirtyFlagsAndLong1LongZero) {
      this.etCommentText.setHint(reasonText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): reasonText
      flag 1 (0x2L): listener
      flag 2 (0x4L): cancelReason
      flag 3 (0x8L): null
    flag mapping end*/
}
