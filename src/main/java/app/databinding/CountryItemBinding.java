/*
 * Abstract data-binding base for the item_country list row. It exposes the country name and code
 * text views and keeps a click listener, a country data object and a position for the layout to
 * bind. inflate builds it from R.layout.item_country through ViewDataBinding.inflateInternal, and
 * the three setters are left to a subclass.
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
import app.login.bindings.CountryClickListener;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;

public abstract class CountryItemBinding extends ViewDataBinding {

    public final MaterialTextView countryName;
    public final MaterialTextView countryCode;

    protected CountryClickListener country;
    protected CountryResponseData countryData;
    /**
     * Boxed Integer, so the position can be null when no setter has assigned it.
     */
    protected Integer position;

    protected CountryItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView countryName, MaterialTextView countryCode, AppCompatImageView flag) {
        super(bindingComponent, root, localFieldCount);
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload.
     */
    public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Same inflateInternal path as the other bindings; root and attachToRoot follow
        // LayoutInflater's rules for a list row's parent.
        return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
    }

    public abstract void setCountry(CountryClickListener country);

    public abstract void setCountryData(CountryResponseData countryData);

    public abstract void setPosition(Integer position);

}
