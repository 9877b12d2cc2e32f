/*
 * Binds one text view that is the layout root: a text variable is shown in it, and a click on it
 * is forwarded to a handler. Each setter stores its value, sets a dirty bit, notifies its property
 * id and requests a rebind. executeBindings takes and clears those bits under the lock, then
 * updates only the parts whose bits are set. The ClickListener with source id 1 calls back into
 * _internalCallbackOnClick, which reads the current handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;
import app.datetime.RefreshListener;

/**
 * The time_picker_view binding (held by ServiceBookingBinding as TitleItemBinding): the root text
 * view shows the text and forwards its click to handler.onRefresh.
 */
public class TimePickerViewBinding extends TitleItemBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // bit 0: text changed, bit 1: handler changed, bit 2: full rebind
  private long mDirtyFlags = -1L;
  private final MaterialTextView tvAction;
  private final android.view.View.OnClickListener mCallback;

  public TimePickerViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TimePickerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvAction = (com.google.android.material.textview.MaterialTextView) bindings[0];
    // Clears the layout tag that mapBindings matched on when it filled slot 0.
    this.tvAction.setTag(null);
    setRootTag(root);
    // Source id 1 reaches _internalCallbackOnClick, which ignores it because this is the only
    // listener.
    mCallback = new ClickListener(this, 1);
    // Replaces the initial all-ones flags with only the full-rebind bit 0x4 and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        // True from construction until a pass clears the flags, and again after any setter.
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 87 and 114 are the ids the setters pass to notifyPropertyChanged; any other id returns false
    // and stores nothing.
    if (87 == variableId) {
      setHandler((RefreshListener) variable);
    }
    else if (114 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No field is observed (0 local fields), so no change ever schedules a rebind from here.
        return false;
    }
  }

  @Override
  public void setHandler(RefreshListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x2 is in neither mask of executeBindings, so a new handler updates no view; it is
      // read only when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean handlerJavaLangObjectNull = false;
    RefreshListener handler = mHandler;

    // The handler is read once into a local, so the check and the call use one reference; with a
    // null handler the click does nothing.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onRefresh();
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during this pass sets its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    // 0x5 is the text bit or a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, text);
    }
    // The listener is attached only on a full rebind (0x4).
    if ((dirtyFlags & 0x4L) != 0) {
      // Example: setText alone leaves flags at 0x1, which passes the 0x5 test but not this one, so
      // the listener is not attached again.
      this.tvAction.setOnClickListener(mCallback);
    }
  }

}
