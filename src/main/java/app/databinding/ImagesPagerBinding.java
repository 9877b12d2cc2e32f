/*
 * Declares the binding type for the alert_images layout, with its close icon and image pager as
 * public fields and static factories that inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the deprecated overload of the
 * same shape. That overload inflates or binds against R.layout.alert_images and returns the result
 * as this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talraria.talrariaApp.R;

/**
 * Base for the alert_images layout: a pager of images and a close icon. No variables; the
 * mapper builds ImagesPagerBindingImpl for it.
 */
public abstract class ImagesPagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ViewPager2 viewPager;

    protected ImagesPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView closeButton, ViewPager2 viewPager) {
        // _localFieldCount is passed up unchanged; this type itself observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the concrete binding registered for this layout id, attaching
        // the view to root only when attachToRoot is true.
        return ViewDataBinding.<ImagesPagerBinding>inflateInternal(inflater, R.layout.alert_images, root, attachToRoot, component);
    }

    @NonNull
    public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagesPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached and gets no layout params from a parent.
        return ViewDataBinding.<ImagesPagerBinding>inflateInternal(inflater, R.layout.alert_images, null, false, component);
    }

    /**
     * Binds a view that is already inflated, instead of inflating a new one.
     */
    public static ImagesPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImagesPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImagesPagerBinding) bind(component, view, R.layout.alert_images);
    }
}
