package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;

/**
 * Base binding for an adapter_saved_card row, driven by the single savedCard variable.
 */
public abstract class AdapterSavedCardBinding extends ViewDataBinding {
    public final AppCompatImageView cardIcon;
    public final MaterialRadioButton cardSelect;
    public final MaterialTextView cardType;
    public final MaterialTextView textView;
    protected SavedCard savedCard;

    protected AdapterSavedCardBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView cardIcon, MaterialRadioButton cardSelect, MaterialTextView cardType, MaterialTextView cardNumber) {
        super(bindingComponent, root, localFieldCount);
        this.cardIcon = cardIcon;
        this.cardSelect = cardSelect;
        this.cardType = cardType;
        this.textView = cardNumber;
    }

    /**
     * root supplies the layout params. The row is added to it only when attachToRoot is true.
     */
    public static AdapterSavedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSavedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.adapter_saved_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses decide how savedCard maps onto the icon, radio button and text views.
     */
    public abstract void setSavedCard(SavedCard savedCard);
}
