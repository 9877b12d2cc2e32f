/*
 * Abstract binding for one adapter_location view, exposing its title and subtitle text views and
 * declaring an AddressModel variable that concrete subclasses set; static inflate methods create
 * it under a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;

public abstract class AdapterLocationBinding extends ViewDataBinding {
    // variables
    protected AddressModel address;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    protected AdapterLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract: storing the address and rebinding are left to the concrete subclass.
     */
    public abstract void setAddress(AddressModel address);

    /**
     * Callers building list rows usually pass the parent with attachToRoot false, so the row gets
     * layout params from the parent while the list stays in charge of adding it.
     */
    public static AdapterLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_location, root, attachToRoot, _bindingComponent);
    }
}
