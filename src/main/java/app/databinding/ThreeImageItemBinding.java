/*
 * Holds three image views and two variables (a title string and a ChatLoadCallbacks stored under
 * the name item) whose abstract setters a concrete subclass implements. It declares no inflate
 * method, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatLoadCallbacks;

public abstract class ThreeImageItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;

    protected String mTitle;

    protected ChatLoadCallbacks mItem;

    /**
     * The three image views share a type and are stored by position, so swapping arguments would
     * compile but change which image each field names.
     */
    protected ThreeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setItem(@Nullable ChatLoadCallbacks item);
}
