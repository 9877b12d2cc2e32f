/*
 * Binding base for the account edit screen. inflate builds fragment_edit_account, and a subclass
 * passes every view in constructor order. Four setters feed that subclass the
 * AccountEditViewModel, the AccountActionsListener, the LoginListener and the AccountFormModel,
 * each kept in a protected field. The included form is exposed as editSignUpForm so its own views
 * can be reached. The button, two text inputs, the image and five text views are public for direct
 * use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.AccountEditViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.login.bindings.LoginListener;
import app.login.viewmodel.AccountFormModel;
import app.account.ui.AccountActionsListener;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    public final AppCompatImageView imageView;
    public final FormBinding editSignUpForm;
    public final MaterialTextView textView1;
    public final MaterialTextView textView2;
    public final MaterialTextView textView3;
    public final MaterialTextView textView4;
    public final MaterialTextView textView5;
    /**
     * Each of these starts null and is protected so the matching concrete setter can keep the
     * value it is given.
     */
    protected AccountEditViewModel viewModel;
    protected AccountActionsListener actionsListener;
    protected LoginListener loginListener;
    protected AccountFormModel formModel;

    /**
     * Parameters map to fields by position: button1 becomes button, textInputEditText1 and
     * textInputEditText2 become editText1 and editText2, and imageView1 becomes imageView. The
     * form binding and the five text views keep their own names.
     */
    protected FragmentEditAccountBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button1, TextInputEditText textInputEditText1, TextInputEditText textInputEditText2, AppCompatImageView imageView1, FormBinding editSignUpForm
            , TextInputLayout inputField1, TextInputLayout inputField2, MaterialTextView textView1, MaterialTextView textView2, MaterialTextView textView3
            , MaterialTextView textView4, MaterialTextView textView5, View view1, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button1;
        this.editText1 = textInputEditText1;
        this.editText2 = textInputEditText2;
        this.imageView = imageView1;
        this.editSignUpForm = editSignUpForm;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static FragmentEditAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component to the deprecated overload, which inflates
        // fragment_edit_account.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, bindingComponent);
    }

    public abstract void setActionsListener(AccountActionsListener actionsListener);

    public abstract void setFormModel(AccountFormModel formModel);

    public abstract void setLoginListener(LoginListener loginListener);

    public abstract void setViewModel(AccountEditViewModel viewModel);
}
