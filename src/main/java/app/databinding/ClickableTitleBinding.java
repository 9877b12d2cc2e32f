/*
 * Binds a text, a start drawable and a click action onto one label view. A click goes through
 * ClickListener back into _internalCallbackOnClick, which calls onDismiss on the current view
 * model. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the bits under the object lock and reapplies only the view properties
 * that changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.navigation2.DismissListener;

public class ClickableTitleBinding extends TextItemBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = null;
  }
  /**
   * Created once with callback id 1 and attached to the label only on a full binding pass.
   */
  private final View.OnClickListener mCallback1;

  public ClickableTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  private ClickableTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[0]
        );
    this.label.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 means a full refresh and is the only bit that attaches the click listener; the
      // text and icon masks both include it, so the first pass sets all three.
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
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setIcon(Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  /**
   * No view depends on bit 0x2 alone, because the click callback reads mViewModel at click time,
   * so changing the view model needs no view update.
   */
  @Override
  public void setViewModel(DismissListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The variable ids must match those notified by the setters; an unknown id returns false and
    // changes nothing.
    if (16 == variableId) {
      setText((String) variable);
    }
    else if (43 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (93 == variableId) {
      setViewModel((DismissListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    DismissListener viewModel = this.mViewModel;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, a click does nothing.
    if (viewModelJavaLangObjectNull) {



      viewModel.onDismiss();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.mText;
    Drawable icon = this.mIcon;

    if ((dirtyFlags & 0x8L) != 0) {
      this.label.setOnClickListener(mCallback1);
    }
    // Example: after setText alone the flags are 0x1, which misses 0x8 and 0xc but hits 0x9, so
    // only the text is reapplied.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setDrawableStart(this.label, icon);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.label, text);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
