/*
 * Declares the binding for an input-field layout: it exposes the text input view and holds a hint
 * and a text string, whose setters subclasses implement to store the value and trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputField;

    @Bindable
    protected String hint;

    @Bindable
    protected String text;

    /**
     * Only inputField is kept; the other view passed in is not stored by this class.
     */
    protected InputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText inputField, FlexboxLayout nameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
    }

    public abstract void setHint(@Nullable String hint);

    public abstract void setText(@Nullable String text);
}
