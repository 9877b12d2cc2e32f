/*
 * Declares the binding for the fragment_fav_maher_detail layout. It exposes an empty-state layout,
 * a recycler view, the toolbar's child binding and a name text view, and holds a ValtaVioData item
 * and a ValtaVioJobViewModel. Subclasses implement the two setters, which store the variable and
 * rebind; the inflate methods build the fragment's view and binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;

import valtavio.ValtaVioJobViewModel;

public abstract class ValtaVioDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final RecyclerView favList;

    /**
     * The data item the layout's expressions read from.
     */
    @Bindable
    protected ValtaVioData valtaVio;

    /**
     * The view model the layout reads from, set through setFavDetails.
     */
    @Bindable
    protected ValtaVioJobViewModel favDetails;

    /**
     * Child binding of the included toolbar layout.
     */
    @NonNull
    public final RatingBindingBase toolbar;

    @NonNull
    public final MaterialTextView nameText;

    /**
     * Only four of the views passed in are stored; the button, image and plain view are accepted
     * but not kept.
     */
    protected ValtaVioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, ConstraintLayout emptyLayout, AppCompatImageView ivNoData,
        RatingBindingBase toolbar, RecyclerView favList, MaterialTextView nameText,
        View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.favList = favList;
        this.toolbar = toolbar;
        this.nameText = nameText;
    }

    public abstract void setValtaVio(@Nullable ValtaVioData valtaVio);

    public abstract void setFavDetails(@Nullable ValtaVioJobViewModel favDetails);

    public static ValtaVioDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ValtaVioDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_fav_maher_detail into root; with attachToRoot false the caller adds
        // the view.
        return (ValtaVioDetailBinding)inflateInternal(inflater, R.layout.fragment_fav_maher_detail, root, attachToRoot, bindingComponent);
    }
}
