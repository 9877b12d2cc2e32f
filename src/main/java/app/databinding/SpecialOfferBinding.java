/*
 * Abstract data-binding base for the fragment_special_offer screen. It exposes the search input
 * and the offers list and keeps a SpecialOffersViewModel for the layout. inflate builds it through
 * ViewDataBinding.inflateInternal, and setOffer is left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.talraria.talrariaApp.R;
import specialoffers.viewmodel.SpecialOffersViewModel;

public abstract class SpecialOfferBinding extends ViewDataBinding {

    public final TextInputEditText searchInput;
    public final RecyclerView offersList;

    /**
     * Protected so the subclass's setter can assign it; it is null until then.
     */
    protected SpecialOffersViewModel offer;

    /**
     * The trailing view is accepted but not kept as a field.
     */
    protected SpecialOfferBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText searchInput, RecyclerView offersList, View view) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.offersList = offersList;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload.
     */
    public static SpecialOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal returns the binding made for
        // fragment_special_offer.
        return (SpecialOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_special_offer, root, attachToRoot, component);
    }

    public abstract void setOffer(SpecialOffersViewModel offer);

}
