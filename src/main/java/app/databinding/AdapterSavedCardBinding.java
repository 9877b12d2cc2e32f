/*
 * Binding base for one saved-card row. inflate builds it under the caller's parent, and a concrete
 * subclass takes the four views in constructor order. The subclass renders whatever SavedCard
 * setCard receives. Holders use selectRadio and the other public fields to read or react to the
 * row's views.
 */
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
 * Base binding for an adapter_saved_card row, driven by the single card variable.
 */
public abstract class AdapterSavedCardBinding extends ViewDataBinding {
    public final AppCompatImageView cardTypeImage;
    public final MaterialRadioButton selectRadio;
    public final MaterialTextView cardNumberView;
    public final MaterialTextView actionText;
    /**
     * Starts null and is protected so the concrete setCard can keep the card it renders.
     */
    protected SavedCard card;

    protected AdapterSavedCardBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView cardTypeImage, MaterialRadioButton selectRadio, MaterialTextView cardNumberView, MaterialTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.cardTypeImage = cardTypeImage;
        this.selectRadio = selectRadio;
        this.cardNumberView = cardNumberView;
        this.actionText = actionText;
    }

    public static AdapterSavedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. The parent supplies layout parameters, and
        // attachToRoot decides whether the row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSavedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.adapter_saved_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Subclasses decide how the card maps onto the icon, radio button and text views.
     */
    public abstract void setCard(SavedCard card);
}
