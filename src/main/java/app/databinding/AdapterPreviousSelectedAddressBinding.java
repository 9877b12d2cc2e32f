package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;

/**
 * Abstract binding class for accessing views in the
 * <code>adapter_previous_selected_address.xml</code> layout.
 * Provides direct access to UI components defined in the layout.
 */
public abstract class AdapterPreviousSelectedAddressBinding extends ViewDataBinding {
    /** Text view showing the address. */
    public final MaterialTextView addressText;

    /** Currently bound {@link PreviouslySelectedAddressModel} instance. */
    protected PreviouslySelectedAddressModel previouslySelectedAddress;

    /**
     * Constructor called by the generated binding.
     *
     * @param _bindingComponent Binding component for DataBinding resolution.
     * @param _root             Root view associated with the binding.
     * @param _localFieldCount  Number of bindable fields in the layout.
     * @param imageView        ImageView of the item.
     * @param addressText       TextView displaying the address.
     * @param textLabel        TextView of the item.
     */
    protected AdapterPreviousSelectedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , MaterialTextView addressText
        , MaterialTextView textLabel
    ) {
        // super must run first. addressText is final and can be assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the address view is kept as a field.
        this.addressText = addressText;
    }

    /**
     * Inflates the binding for this layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout.
     * @param viewGroup The parent ViewGroup to attach the inflated view.
     * @param attachParent {@code true} if the inflated view should be attached to the parent.
     * @return The inflated {@link AdapterPreviousSelectedAddressBinding}.
     */
    @NonNull
    public static AdapterPreviousSelectedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachParent) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, viewGroup, attachParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding for this layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout.
     * @param viewGroup The parent ViewGroup to attach the inflated view.
     * @param attachParent {@code true} if the inflated view should be attached to the parent.
     * @param bindingComponent Optional binding component for DataBinding.
     * @return The inflated {@link AdapterPreviousSelectedAddressBinding}.
     */
    @Deprecated
    @NonNull
    public static AdapterPreviousSelectedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachParent
        , Object bindingComponent) {
        // viewGroup lets the root's layout attributes become LayoutParams even when attachParent
        // is false. Pass false when the parent adds its children itself.
        return inflateInternal(inflater, R.layout.adapter_previous_selected_address, viewGroup, attachParent, bindingComponent);
    }

    /**
     * Sets the {@link PreviouslySelectedAddressModel} for this binding.
     *
     * @param address The address model to bind.
     */
    public abstract void setAddress(@Nullable PreviouslySelectedAddressModel address);
}
