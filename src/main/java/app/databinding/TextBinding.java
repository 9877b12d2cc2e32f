package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.support.Reloadable;

/**
 * Holds two independent variables, a plain string and a Reloadable, each set through its own
 * setter.
 */
public abstract class TextBinding extends ViewDataBinding {
  public final MaterialTextView textView;

  protected String textValue;

  protected Reloadable textModel;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);

  public abstract void setViewModel(Reloadable viewModel);
}
