/*
 * Abstract binding that holds a root ConstraintLayout, an image view, a title text view and a
 * nullable title value that concrete subclasses store through setTitle. Each static inflate and
 * bind overload ends in a ViewDataBinding call keyed by R.layout.adapter_category, with the
 * default DataBindingUtil component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * Base for the adapter_category layout: a category image above its title. The mapper builds
 * CategoryImageBindingImpl for it.
 */
public abstract class CategoryImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutMaster;
    @NonNull
    public final AppCompatImageView ivCategoryImage;
    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Holds the value a subclass stored through setTitle; it stays null until then.
     */
    protected String title;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected CategoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutMaster, AppCompatImageView ivCategoryImage, MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMaster = layoutMaster;
        this.ivCategoryImage = ivCategoryImage;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static CategoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_category and returns the binding made for its root.
        // attachToRoot decides whether that root is added to the given parent.
        return ViewDataBinding.<CategoryImageBinding>inflateInternal(inflater, R.layout.adapter_category, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it.
        return ViewDataBinding.<CategoryImageBinding>inflateInternal(inflater, R.layout.adapter_category, null, false, component);
    }

    public static CategoryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to build the binding for a view that is already inflated.
        return (CategoryImageBinding) bind(component, view, R.layout.adapter_category);
    }
}
