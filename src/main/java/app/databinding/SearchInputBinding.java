/*
 * Abstract binding for a search input layout. It exposes one text field and keeps a protected
 * CountryCodeViewModel that subclasses must accept through bindInput.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import viewmodel.CountryCodeViewModel;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  protected CountryCodeViewModel inputModel;

  protected SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }

  /**
   * Abstract; the subclass decides how the view model reaches the text field.
   */
  public abstract void bindInput(CountryCodeViewModel inputModel);
}
