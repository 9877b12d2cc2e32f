/*
 * Abstract binding holding a RefreshListener handler and a display string, both set through
 * abstract setters; the constructor stores no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.datetime.RefreshListener;

public abstract class TitleItemBinding extends ViewDataBinding {

  protected RefreshListener mHandler;

  protected String mText;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(RefreshListener handler);

  public abstract void setText(String text);

}
