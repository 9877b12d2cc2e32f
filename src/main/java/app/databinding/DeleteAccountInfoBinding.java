/*
 * Abstract data-binding base for the fragment_delete_account_info layout. It exposes the confirm
 * button and the info text view and keeps a DismissListener and a DeleteAccountViewModel for the
 * layout's expressions. inflate builds it from that layout through
 * ViewDataBinding.inflateInternal, and both setters are abstract, so a subclass defines how values
 * reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.account.ui.DismissListener;
import account.DeleteAccountViewModel;

public abstract class DeleteAccountInfoBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final MaterialTextView infoText;

    /**
     * Protected so that a subclass's setters can assign them; both start as null.
     */
    protected DismissListener info;
    protected DeleteAccountViewModel title;

    protected DeleteAccountInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton confirmButton, MaterialTextView infoText, MaterialTextView view1) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.infoText = infoText;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload.
     */
    public static DeleteAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and the result is cast to this type.
        return (DeleteAccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account_info, root, attachToRoot, component);
    }

    public abstract void setInfo(DismissListener info);

    public abstract void setViewModel(DeleteAccountViewModel viewModel);

}
