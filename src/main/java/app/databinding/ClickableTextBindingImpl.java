/*
 * Binds a single clickable MaterialTextView. setText and setHandler store their values, set a
 * dirty bit and request a rebind. executeBindings writes the text and, on a full rebind, attaches
 * one click listener. That listener is a ClickListener built with this object and source id 1.
 * _internalCallbackOnClick, the ClickHandler method this class implements, reads mHandler at click
 * time and calls onConfirm2 when it is non-null. mDirtyFlags is shared by the setters and
 * executeBindings and is guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;
import app.datetime.ConfirmListener;

public class ClickableTextBindingImpl extends DatePickerBinding implements ClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  // bit 0: text changed, bit 1: handler changed, bit 2: full rebind
  private long mDirtyFlags = -1L;
  private final MaterialTextView tvAction;
  private final android.view.View.OnClickListener mCallback4;

  public ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for one slot: the root view, which is itself the text view at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvAction = (com.google.android.material.textview.MaterialTextView) bindings[0];
    this.tvAction.setTag(null);
    setRootTag(root);
    // The listener is created once and reused. It is attached only when the full-rebind bit 0x4 is
    // set, and invalidateAll guarantees that bit for the first pass.
    mCallback4 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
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
    // 87 selects the handler and 114 the text, matching the ids the setters pass to
    // notifyPropertyChanged; any other id returns false.
    if (87 == variableId) {
      setHandler((ConfirmListener) variable);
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
        return false;
    }
  }

  @Override
  public void setHandler(ConfirmListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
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
    // The handler is read into a local at click time, so a handler set after binding still gets
    // the click without a rebind. A null handler makes the click do nothing, and sourceId and the
    // clicked view are not used.
    ConfirmListener handler = mHandler;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onConfirm2();
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    // 0x5 means text-changed or full rebind. For example, setText alone sets 0x1, and 0x1 & 0x5 is
    // nonzero, so the text is written but the listener is not reattached. setHandler alone (0x2)
    // enters neither branch, because the handler is read at click time.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, text);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvAction.setOnClickListener(mCallback4);
    }
  }

}
