/*
 * Declares the binding for the item_input_desc_image layout, which exposes two image views and has
 * no variables. The static inflate methods build the view tree and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class InputDescImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    protected InputDescImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView firstImage, AppCompatImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static InputDescImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputDescImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attached if attachToRoot is true, and
        // returns the binding made for it; the cast holds only if that binding is a subtype of
        // this class.
        return (InputDescImageBinding)inflateInternal(inflater, R.layout.item_input_desc_image, root, attachToRoot, bindingComponent);
    }
}
