/*
 * Declares the binding for the fragment_saved_address layout: it exposes an address container, a
 * recycler view for the addresses and a text view, and holds a SavedAddressesViewModel. Subclasses
 * implement setAddressData to store the model and rebind. The inflate methods create the
 * fragment's view and binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.toolbar.SavedAddressesViewModel;

public abstract class SavedAddressBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout llAddress;

    @NonNull
    public final RecyclerView addressList;

    @NonNull
    public final MaterialTextView addressText;

    /**
     * The view model the layout reads the address data from.
     */
    @Bindable
    protected SavedAddressesViewModel addressData;

    protected SavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout llAddress, RecyclerView addressList, MaterialTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddress = llAddress;
        this.addressList = addressList;
        this.addressText = addressText;
    }

    public abstract void setAddressData(@Nullable SavedAddressesViewModel addressData);

    public static SavedAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_saved_address into root; with attachToRoot false the caller adds the
        // view.
        return (SavedAddressBinding)inflateInternal(inflater, R.layout.fragment_saved_address, root, attachToRoot, bindingComponent);
    }
}
