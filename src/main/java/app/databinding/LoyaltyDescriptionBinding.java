/*
 * Abstract binding for adapter_loyalty_description. It exposes the title and subtitle text views
 * and holds one LoyaltyDescription variable, whose setter and bindings a concrete subclass
 * implements. inflate builds an instance from the layout using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription;

public abstract class LoyaltyDescriptionBinding extends ViewDataBinding {

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    protected LoyaltyDescription mLoyaltyDescription;

    /**
     * titleText and subtitleText share a type and are told apart only by position after the
     * leading image view.
     */
    protected LoyaltyDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView imageView, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setLoyaltyDescription(LoyaltyDescription loyaltyDescription);

    public static LoyaltyDescriptionBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyDescriptionBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the runtime's binding for adapter_loyalty_description is a
        // LoyaltyDescriptionBinding.
        return ViewDataBinding.<LoyaltyDescriptionBinding>inflateInternal(inflater, R.layout.adapter_loyalty_description, root, attachToRoot, component);
    }
}
