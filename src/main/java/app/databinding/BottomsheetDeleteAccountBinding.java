/*
 * Abstract binding for the bottomsheet_delete_account layout. It exposes its confirm button and
 * carries two variables, a DeleteConfirmListener and a ConfirmAccountViewModel, each set through
 * its own abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.account.ui.DeleteConfirmListener;
import account.ConfirmAccountViewModel;

public abstract class BottomsheetDeleteAccountBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton confirmButton;
    // variables
    protected DeleteConfirmListener deleteViewModel;
    protected ConfirmAccountViewModel rateViewModel;

    /**
     * The three text views share one type and come in the order title, message, description;
     * swapping them still compiles but hands the wrong view to the subclass.
     */
    protected BottomsheetDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton confirmButton, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView messageText, com.google.android.material.textview.MaterialTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    /**
     * The two variables are independent: setting one leaves the other as it was, so a caller that
     * needs both must call both setters.
     */
    public abstract void setDeleteViewModel(DeleteConfirmListener deleteViewModel);

    public abstract void setRateViewModel(ConfirmAccountViewModel rateViewModel);

    public static BottomsheetDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_delete_account, root, attachToRoot, _bindingComponent);
    }

}
