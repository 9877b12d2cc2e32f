/*
 * Abstract binding for the item_home_apartment layout that exposes a card and its image view,
 * created through static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class ItemHomeApartmentBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView card;
    public final androidx.appcompat.widget.AppCompatImageView image;

    protected ItemHomeApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView card, androidx.appcompat.widget.AppCompatImageView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        // The constructor's item parameter is stored as image, so the field name and the parameter
        // name differ for the same view.
        this.image = item;
    }

    public static ItemHomeApartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeApartmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // With attachToRoot false, the caller adds the returned root to root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_apartment, root, attachToRoot, _bindingComponent);
    }
}
