/*
 * Abstract binding holding a ConfirmListener handler and a display string; subclasses implement
 * setHandler and setText, and the constructor takes no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.datetime.ConfirmListener;

public abstract class ClickableTextBinding4 extends ViewDataBinding {

  protected ConfirmListener mHandler;

  protected String mText;

  protected ClickableTextBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(ConfirmListener handler);

  public abstract void setText(String text);

}
