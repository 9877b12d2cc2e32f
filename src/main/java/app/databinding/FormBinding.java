/*
 * Abstract binding for a form with a title, an input field and a containing layout. It carries two
 * protected variables, a LoginListener and an AccountFormModel, which subclasses must accept
 * through bindViewModel and bindModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.login.bindings.LoginListener;
import app.login.viewmodel.AccountFormModel;

public abstract class FormBinding extends ViewDataBinding {
  public final MaterialTextView formTitle;

  public final ConstraintLayout formLayout;

  public final TextInputEditText formInput;

  /**
   * Null until a subclass stores a listener here.
   */
  protected LoginListener formViewModel;

  protected AccountFormModel formModel;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView formTitle, ConstraintLayout formLayout, TextInputEditText formInput,
      View formDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formTitle = formTitle;
    this.formLayout = formLayout;
    this.formInput = formInput;
  }

  /**
   * The two bind methods are separate entry points. The shown code puts no required order between
   * them.
   */
  public abstract void bindViewModel(LoginListener viewModel);

  public abstract void bindModel(AccountFormModel model);
}
