/*
 * Abstract binding for the fragment_reactivate_account layout, exposing the cancel and reactivate
 * buttons and a message text view. It declares a ReactivateAccountListener variable and a
 * ReactivateAccountViewModel variable, with abstract setters for a concrete subclass to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.login.bindings.ReactivateAccountListener;
import app.login.viewmodel.ReactivateAccountViewModel;

public abstract class FragmentReactivateAccountBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final com.google.android.material.button.MaterialButton reactivateButton;
    public final com.google.android.material.textview.MaterialTextView messageText;
    // variables
    protected ReactivateAccountListener jobModel;
    protected ReactivateAccountViewModel reactivateViewModel;

    /**
     * Takes seven views in layout order. The two buttons share a type, as do the three text views,
     * so arguments given in the wrong order still compile but store the wrong view in
     * cancelButton, reactivateButton or messageText.
     */
    protected FragmentReactivateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layout, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton reactivateButton, androidx.appcompat.widget.AppCompatImageView imageView, com.google.android.material.textview.MaterialTextView messageText, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.reactivateButton = reactivateButton;
        this.messageText = messageText;
    }

    /**
     * Set separately from reactivateViewModel; neither setter touches the other variable.
     */
    public abstract void setJobModel(ReactivateAccountListener jobModel);

    public abstract void setReactivateViewModel(ReactivateAccountViewModel reactivateViewModel);

    public static FragmentReactivateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with the default component from DataBindingUtil, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReactivateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Inflation under root follows the attachToRoot flag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reactivate_account, root, attachToRoot, _bindingComponent);
    }
}
