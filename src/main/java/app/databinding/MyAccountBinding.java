/*
 * Declares the binding for the fragment_my_account layout. It exposes text views for account
 * details and actions, a settings recycler view and the toolbar's own binding, and holds a
 * MyAccountViewModel and an AccountScreenListener. Subclasses implement the two setters, which
 * store the variable and schedule a rebind. The static inflate methods build the fragment's view
 * and its binding in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import account.MyAccountViewModel;
import account.AccountScreenListener;

public abstract class MyAccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final MaterialTextView deleteText;

    @NonNull
    public final MaterialTextView emailText;

    @NonNull
    public final MaterialTextView langText;

    @NonNull
    public final MaterialTextView logoutText;

    @NonNull
    public final RecyclerView settingsList;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView phoneText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The account data source the layout's expressions read from.
     */
    @Bindable
    protected MyAccountViewModel accountViewModel;

    /**
     * The handler that the layout's click expressions call.
     */
    @Bindable
    protected AccountScreenListener accountListener;

    /**
     * Binding of the included toolbar layout, so its views are reached through this child binding.
     */
    @NonNull
    public final RatingBindingBase toolbar;

    /**
     * Field name kept as declared; layout expressions and callers refer to it by this name.
     */
    @NonNull
    public final MaterialTextView verisonText;

    /**
     * Argument order differs from field order: toolbar and settingsList come first, then the text
     * views in alphabetical order, then five plain views that are not stored; subclasses must pass
     * them in exactly this order.
     */
    protected MyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RatingBindingBase toolbar, RecyclerView settingsList, MaterialTextView addressText,
        MaterialTextView deleteText, MaterialTextView emailText, MaterialTextView langText,
        MaterialTextView logoutText, MaterialTextView nameText, MaterialTextView phoneText,
        MaterialTextView titleText, MaterialTextView verisonText, View v1, View v2, View v3,
        View v4, View v5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.settingsList = settingsList;
        this.addressText = addressText;
        this.deleteText = deleteText;
        this.emailText = emailText;
        this.langText = langText;
        this.logoutText = logoutText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.titleText = titleText;
        this.verisonText = verisonText;
    }

    public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_my_account into root; a fragment normally passes its container with
        // attachToRoot false.
        return (MyAccountBinding)inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses store the view model and request a rebind.
     */
    public abstract void setAccountViewModel(@Nullable MyAccountViewModel accountViewModel);

    public abstract void setAccountListener(@Nullable AccountScreenListener accountListener);
}
