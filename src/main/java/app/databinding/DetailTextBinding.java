/*
 * Declares the binding for a layout with one title text view and two bindable variables, a string
 * and a RetryListener2. Subclasses implement the two setters, which store the value and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.navigation2.RetryListener2;

public abstract class DetailTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;

    @Bindable
    protected String text;

    @Bindable
    protected RetryListener2 model;

    /**
     * localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable RetryListener2 model);

    public abstract void setText(@Nullable String text);
}
