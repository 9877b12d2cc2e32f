package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.support.SignupModel;

/**
 * Holds two independent variables, a plain string and a SignupModel, each set through its own bind
 * method.
 */
public abstract class TextBinding extends ViewDataBinding {
  public final MaterialTextView textView;

  protected String textValue;

  protected SignupModel textModel;

  protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void bindText(String textValue);

  public abstract void bindTextModel(SignupModel textModel);
}
