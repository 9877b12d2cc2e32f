/*
 * Concrete binding for a title plus three clickable images. setTitle and setHandler store values
 * in the parent class's fields, set dirty bits and request a rebind. executeBindings writes the
 * title and, only on a full invalidate, attaches the image click listeners. Each of the three
 * ClickListener objects carries a source id and calls back into _internalCallbackOnClick, which
 * sends that id to onOpen, onDismiss or onRetry on the current handler. The bits are 0x1 for
 * handler, 0x2 for title and 0x4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.presenter.JobPaymentListener;

public class ImageActionsBinding extends ThreeImageBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null, so all five views are located by their tags rather than by id, and each one
    // has its tag cleared below.
    sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  private final MaterialTextView titleView;
  private final View.OnClickListener firstClickListener;
  private final View.OnClickListener secondClickListener;
  private final View.OnClickListener thirdClickListener;

  public ImageActionsBinding(DataBindingComponent bindingComponent, View root) {
    // The 5 is the size of the bindings array, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ImageActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[1]
        );
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (MaterialTextView) bindings[2];
    this.titleView.setTag(null);
    this.imageThree.setTag(null);
    setRootTag(root);
    // Listener ids map as follows: 1 to onOpen, 2 to onDismiss, 3 to onRetry. The listeners are
    // created once but attached only when bit 0x4 is set, so invalidateAll is what wires them to
    // the images.
    this.firstClickListener = new ClickListener(this, 3);
    this.secondClickListener = new ClickListener(this, 1);
    this.thirdClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 134 and 135 are the ones setHandler and setTitle notify. Any other id returns false.
    if (134 == variableId) {
      setHandler((JobPaymentListener) variable);
    }
    else if (135 == variableId) {
      setTitle((String) variable);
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
  public void setHandler(JobPaymentListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    switch(sourceId) {
      case 1: {
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onOpen();
        }
        break;
      }
      case 2: {
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onDismiss();
        }
        break;
      }
      case 3: {
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

          handler.onRetry();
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
      mDirtyFlags = 0;
    }
    String title = this.title;

    // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the listeners are
    // attached on the first pass.
    if ((dirtyFlags & 0x4L) != 0) {

        this.imageOne.setOnClickListener(this.thirdClickListener);
        this.imageTwo.setOnClickListener(this.firstClickListener);
        this.imageThree.setOnClickListener(this.secondClickListener);
    }
    // The mask 0x6 means the title changed or a full rebind is due. A null title clears titleView.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
