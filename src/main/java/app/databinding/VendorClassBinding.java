/*
 * Holds the vendor-class layout's four views and two variables, a VendorClass and an
 * ActionCallback, both applied by subclass setters. This ActionCallback comes from
 * maher.profile.reviews, a different type from the app.navigation2 one with the same simple name.
 * The inflate methods build the binding from R.layout.fragment_vendor_class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.VendorClass;

import maher.profile.reviews.ActionCallback;

/**
 * Binding for fragment_vendor_class: name, type and description text plus a logo, bound to a
 * VendorClass and an ActionCallback.
 */
public abstract class VendorClassBinding extends ViewDataBinding {
    public final MaterialTextView nameText;
    public final MaterialTextView typeText;
    public final AppCompatImageView logo;
    public final MaterialTextView descriptionText;

    protected VendorClass mVendor;

    protected ActionCallback mActionCallback;

    /**
     * Arguments follow layout order (name, spacer, type, logo, description), and position alone
     * decides which field receives which view.
     */
    protected VendorClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView name, View spacer, MaterialTextView type, AppCompatImageView logo,
        MaterialTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = name;
        this.typeText = type;
        this.logo = logo;
        this.descriptionText = description;
    }

    public abstract void setVendor(VendorClass vendor);

    public abstract void setActionCallback(ActionCallback actionCallback);

    public static VendorClassBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to
        // root before returning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VendorClassBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding inflateInternal creates, and its generic result is
        // returned as VendorClassBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vendor_class, root, attachToRoot, component);
    }
}
