/*
 * Declares the binding for the fragment_choose_maher layout. It exposes a confirm button, the
 * binding of an included category-and-date layout, a recycler view, a shimmer loading layout and
 * an empty-state text, and holds a SoldaRaViewModel and a SearchListener. Subclasses implement the
 * setters, which store the variable and rebind; the inflate methods build the fragment's view and
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.soldara.SoldaRaViewModel;
import app.maher.SearchListener;

public abstract class SoldaRaBinding3 extends ViewDataBinding {
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Child binding of the included layout, so its views are reached through it.
     */
    @NonNull
    public final CategoryWithDateBinding includedLayout;

    @NonNull
    public final RecyclerView maherList;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The view model the layout's expressions read from.
     */
    @Bindable
    protected SoldaRaViewModel maherModel;

    @NonNull
    public final MaterialTextView emptyText;

    /**
     * Set through setMaher, not a setter named after this field.
     */
    @Bindable
    protected SearchListener maherItem;

    /**
     * Only the five views assigned below are kept; the image view and plain view passed in are not
     * stored here.
     */
    protected SoldaRaBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, CategoryWithDateBinding includedLayout, AppCompatImageView remove,
        RecyclerView maherList, ShimmerFrameLayout shimmerLayout, MaterialTextView emptyText, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.includedLayout = includedLayout;
        this.maherList = maherList;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
    }

    public static SoldaRaBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoldaRaBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_choose_maher into root; with attachToRoot false the caller adds the
        // view.
        return (SoldaRaBinding3)inflateInternal(inflater, R.layout.fragment_choose_maher, root, attachToRoot, bindingComponent);
    }

    public abstract void setMaherModel(@Nullable SoldaRaViewModel maherModel);

    public abstract void setMaher(@Nullable SearchListener maherItem);
}
