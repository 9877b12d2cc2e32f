/*
 * Binds the create-order screen. It keeps text views, two images, a scroll view, a submit button,
 * an items RecyclerView and eight nested bindings for included sub-layouts, all from
 * fragment_create_order. The order view model and the empty-action callback arrive through two
 * abstract setters that a concrete subclass implements. Callers build it with inflate, which
 * delegates to inflateWithComponent using the default binding component; that method inflates the
 * layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.checkout.CreateOrderViewModel;
import app.navigation2.EmptyActionCallback;

public abstract class FragmentCreateOrderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView priceText;
    /**
     * A nested binding for an included sub-layout. Here and in the other include fields, the field
     * name does not follow the binding type, so check the type to find the layout.
     */
    @NonNull
    public final CouponDetailsBinding summaryInclude;
    @NonNull
    public final TextItemBinding addressInclude;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final MaterialTextView totalText;
    @NonNull
    public final ClickableTextBinding4 priceInclude;
    @NonNull
    public final TagInputBinding itemModel;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InputFieldsBinding totalInclude;
    @NonNull
    public final ItemRatingBinding paymentInclude;
    @NonNull
    public final DetailTextBinding paymentInclude2;
    @NonNull
    public final TitleItemBinding detailsInclude;
    @NonNull
    public final MaterialTextView noteText;
    @NonNull
    public final MaterialTextView feeText;
    @NonNull
    public final RecyclerView itemsList;

    /**
     * These hold the last order view model and submit callback passed to the setters. Either may
     * be null.
     */
    protected CreateOrderViewModel mOrder;

    protected EmptyActionCallback mEmptyActionCallback;

    /**
     * Each argument is stored as-is, in order. Several share a type (the text views, the two image
     * views), so reordering the call would still compile but bind each field to the wrong view.
     */
    protected FragmentCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText, CouponDetailsBinding summaryInclude, TextItemBinding addressInclude, AppCompatImageView photoImage, MaterialTextView totalText, ClickableTextBinding4 priceInclude, TagInputBinding itemModel, MaterialButton submitButton, AppCompatImageView iconOne, AppCompatImageView iconTwo, NestedScrollView scrollView, InputFieldsBinding totalInclude, ItemRatingBinding paymentInclude, DetailTextBinding paymentInclude2, TitleItemBinding detailsInclude, MaterialTextView noteText, MaterialTextView feeText, RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.summaryInclude = summaryInclude;
        this.addressInclude = addressInclude;
        this.photoImage = photoImage;
        this.totalText = totalText;
        this.priceInclude = priceInclude;
        this.itemModel = itemModel;
        this.submitButton = submitButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.scrollView = scrollView;
        this.totalInclude = totalInclude;
        this.paymentInclude = paymentInclude;
        this.paymentInclude2 = paymentInclude2;
        this.detailsInclude = detailsInclude;
        this.noteText = noteText;
        this.feeText = feeText;
        this.itemsList = itemsList;
    }

    public abstract void setOrder(@Nullable CreateOrderViewModel order);

    public abstract void setEmptyActionCallback(@Nullable EmptyActionCallback emptyActionCallback);

    @NonNull
    public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through inflateWithComponent with the default component, so fragment_create_order
        // is named in only one place.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet it is the path inflate uses; the component argument is allowed to
        // be null.
        return (FragmentCreateOrderBinding) inflateInternal(inflater, com.talraria.talrariaApp.R.layout.fragment_create_order, root, attachToRoot, component);
    }
}
