/*
 * Declares the binding for the adapter_menu row layout: it exposes a title text view and holds a
 * MenuModel, whose setter subclasses implement. The inflate methods build a row view, usually
 * inside a list parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.menu.model.MenuModel;

public abstract class MenuAdapterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The current row model; subclasses read it when binding the title.
     */
    @Bindable
    protected MenuModel menuModel;

    protected MenuAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setMenuModel(@Nullable MenuModel menuModel);

    public static MenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates adapter_menu with the given parent; passing false for attachToRoot leaves
        // adding the row to the caller.
        return (MenuAdapterBinding)inflateInternal(inflater, R.layout.adapter_menu, root, attachToRoot, bindingComponent);
    }
}
