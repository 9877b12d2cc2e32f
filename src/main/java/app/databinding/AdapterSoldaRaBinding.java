/*
 * Binds one vendor row in a selection list. It keeps an included date-time header binding, two
 * images, a radio button, a rating bar and three text views from the adapter_choose_maher layout.
 * Three variables (a RequestRespondedVendor and two strings) have abstract setters that a concrete
 * subclass implements. inflate supplies the default binding component to inflateWithComponent,
 * which inflates the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

public abstract class AdapterSoldaRaBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout, not a plain view; its own views and variables are
     * reached through its fields.
     */
    @NonNull
    public final DateTimeFieldBinding includedHeader;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final MaterialRadioButton selectRadio;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView timeText;

    /**
     * These hold the last vendor, name and phone handed to the setters below; each is null until
     * its setter is called.
     */
    protected RequestRespondedVendor mVendor;

    protected String mName;

    protected String mPhone;

    /**
     * Fields are filled by argument position. Two AppCompatImageView and three MaterialTextView
     * parameters sit side by side, so swapping two of them would compile but point the fields at
     * the wrong views.
     */
    protected AdapterSoldaRaBinding(Object _bindingComponent, View _root, int _localFieldCount, DateTimeFieldBinding includedHeader, AppCompatImageView logoImage, AppCompatImageView checkIcon, MaterialRadioButton selectRadio, AppCompatRatingBar ratingBar, MaterialTextView nameText, MaterialTextView priceText, MaterialTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.logoImage = logoImage;
        this.checkIcon = checkIcon;
        this.selectRadio = selectRadio;
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    public abstract void setVendor(@Nullable RequestRespondedVendor vendor);

    public abstract void setName(@Nullable String Name);

    public abstract void setPhone(@Nullable String Phone);

    @NonNull
    public static AdapterSoldaRaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSoldaRaBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource name differs from this class name. The cast holds only while
        // adapter_choose_maher's binding is this type, so changing the resource here changes which
        // binding class comes back.
        return (AdapterSoldaRaBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.adapter_choose_maher, root, attachToRoot, component);
    }
}
