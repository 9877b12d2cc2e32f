/*
 * Binding base for one favorite row. inflate takes the parent ViewGroup and attach flag from the
 * caller, and a concrete subclass receives the views in a fixed order. The subclass then renders
 * the subtitle and ValtaVioData values it gets through the two setters. The public view fields let
 * a holder read or change single views directly, such as the rating bar or the unavailable label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;

/**
 * Base binding for an adapter_favorite_maher row. Subclasses push subtitle and valtaVioData into the
 * exposed views.
 */
public abstract class AdapterFavoriteMaherBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView vendorNameView;
    public final RatingBar ratingBar;
    public final MaterialTextView ratingValueView;
    public final MaterialTextView categoryView;
    public final MaterialTextView unavailableText;
    public final MaterialTextView subtitleView;
    /**
     * These are protected so the concrete setters can keep the values they are given; both start
     * null.
     */
    protected String subtitle;
    protected ValtaVioData valtaVioData;

    protected AdapterFavoriteMaherBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView icon, ConstraintLayout rootLayout, MaterialTextView tvMaherName, RatingBar ratingBar, MaterialTextView textView1
            , MaterialTextView textView2, MaterialTextView textView3, MaterialTextView tvSession) {
        // The parameter order must match the order in which the subclass passes views. The last
        // parameter, tvSession, is stored as subtitleView.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.vendorNameView = tvMaherName;
        this.ratingBar = ratingBar;
        // The three unnamed text views get their roles here by position only: textView1 becomes
        // the rating value, textView2 the category and textView3 the unavailable text, so a
        // subclass that swaps arguments swaps these roles.
        this.ratingValueView = textView1;
        this.categoryView = textView2;
        this.unavailableText = textView3;
        this.subtitleView = tvSession;
    }

    public static AdapterFavoriteMaherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the other overload is marked deprecated, so new
        // callers use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFavoriteMaherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.adapter_favorite_maher, root, attachToRoot, bindingComponent);
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setValtaVioData(ValtaVioData valtaVioData);
}
