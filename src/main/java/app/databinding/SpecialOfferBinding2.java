/*
 * Declares the view fields and two variables for a special-offer list item. setTitle,
 * setSpecialOffer and the binding logic are left to a concrete subclass. Callers create instances
 * through inflate, which inflates adapter_special_offer under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

/**
 * Base binding for adapter_special_offer, driven by a title string and a HomeDataSpecialOffer. It
 * exposes the container, image, action button, package label, description, sub-description and
 * divider.
 */
public abstract class SpecialOfferBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatImageView offerImage;

    public final MaterialTextView actionButton;

    public final MaterialTextView packageLabelText;

    public final MaterialTextView descriptionText;

    public final MaterialTextView subDescriptionText;

    protected String mTitle;

    protected HomeDataSpecialOffer mSpecialOffer;

    /**
     * Four parameters share the MaterialTextView type, so a swapped argument still compiles. They
     * must arrive as actionButton, subDescriptionText, descriptionText, packageLabelText.
     */
    protected SpecialOfferBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialCardView card, ConstraintLayout container, AppCompatImageView offerImage,
                                   MaterialTextView actionButton, MaterialTextView subDescriptionText, MaterialTextView descriptionText,
                                   MaterialTextView packageLabelText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.offerImage = offerImage;
        this.actionButton = actionButton;
        this.subDescriptionText = subDescriptionText;
        this.descriptionText = descriptionText;
        this.packageLabelText = packageLabelText;
        this.divider = divider;
    }

    /**
     * title is a plain String that a binding cannot observe, so a new value reaches the views only
     * through another setTitle call.
     */
    public abstract void setTitle(String title);

    /**
     * The concrete subclass decides how the HomeDataSpecialOffer maps onto the exposed views.
     */
    public abstract void setSpecialOffer(HomeDataSpecialOffer specialOffer);

    public static SpecialOfferBinding2 inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialOfferBinding2 inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates adapter_special_offer into root, attaching only when attachToRoot is true. The
        // cast holds only if the runtime's binding for that layout is a SpecialOfferBinding2.
        return ViewDataBinding.<SpecialOfferBinding2>inflateInternal(inflater, R.layout.adapter_special_offer, root, attachToRoot, component);
    }
}
