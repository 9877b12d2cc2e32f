package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

import app.payment.WalletViewModel;

/**
 * Abstract binding class for accessing views in the <code>activity_my_wallet.xml</code> layout.
 * Provides direct references to UI components for data binding.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
    /** Root constraint layout view. */
    public final ConstraintLayout root;
    /** Binding of the included content layout. */
    public final SettingsItemBinding contentLayout;

    /** Current {@link WalletViewModel} instance. */
    protected WalletViewModel viewModel;

    /**
     * Protected constructor called from generated binding.
     *
     * @param _bindingComponent Binding component for resolving resources.
     * @param _root             Root view associated with this binding.
     * @param _localFieldCount  Number of bindable fields.
     * @param root              Root layout view.
     * @param content           Fragment container view.
     * @param contentInclude    Content layout binding reference.
     */
    protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , FragmentContainerView content
            , SettingsItemBinding contentInclude
    ) {
        // Only root and the included content binding are kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.contentLayout = contentInclude;
    }

    /**
     * Inflates the {@link ActivityMyWalletBinding} for the default component.
     *
     * @param inflater The LayoutInflater used to inflate the root view.
     * @return The inflated {@link ActivityMyWalletBinding}.
     */
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@link ActivityMyWalletBinding} for a specific DataBinding component.
     *
     * @param inflater         The LayoutInflater used to inflate the root view.
     * @param bindingComponent The binding component to associate with the inflated layout.
     * @return The inflated {@link ActivityMyWalletBinding}.
     */
    @Deprecated
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                  Object bindingComponent) {
        // With no parent, the root's layout attributes get no parent LayoutParams, and attaching
        // the view is left to the caller.
        return inflateInternal(inflater, R.layout.activity_my_wallet, null, false, bindingComponent);
    }

    /**
     * Sets the {@link WalletViewModel} to be used with data binding.
     *
     * @param viewModel The view model instance to bind.
     */
    public abstract void setViewModel(@Nullable WalletViewModel viewModel);
}
