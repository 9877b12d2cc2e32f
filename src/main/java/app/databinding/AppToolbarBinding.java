/*
 * Declares the three views and four values of the app_toolbar layout, plus static factories that
 * inflate or bind it. Subclasses supply the setters and fill the protected fields. Both inflate
 * and bind hand the work to ViewDataBinding with R.layout.app_toolbar.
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

import app.support.ActionHandler;

/**
 * Base for the app_toolbar layout: a back icon, a title and an optional action text. The mapper
 * builds ConfirmBinding for it, through SettingsItemBinding, so an app_toolbar include can be
 * held as either type. handler.onOpen() serves the icon and handler.onClose() the action text;
 * message is the action's text, shown only while enabled is true.
 */
public abstract class AppToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final MaterialTextView actionView;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * These four values start null and are written only by subclasses through the abstract
     * setters. The getters below just return them, so a getter called before its setter gives
     * null.
     */
    protected ActionHandler handler;
    protected String title;
    protected String message;
    protected Boolean enabled;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The three views
     * are fixed here and never reassigned.
     */
    protected AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout toolbarLayout, MaterialTextView actionView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.actionView = actionView;
        this.iconView = iconView;
    }

    public abstract void setHandler(@Nullable ActionHandler handler);

    @Nullable
    public ActionHandler getHandler() {
        return handler;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return message;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Inflates app_toolbar with the default component. With attachToRoot false, root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.app_toolbar, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.app_toolbar, null, false, component);
    }

    /**
     * Binds a view already inflated from app_toolbar, using the default component. The layout id
     * passed on tells the library which binding to build, and the result is cast to this type.
     */
    public static AppToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppToolbarBinding) bind(component, view, R.layout.app_toolbar);
    }
}
