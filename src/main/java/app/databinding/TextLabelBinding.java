/*
 * Holds one title text view and two variables (a BackPressListener stored under the name status,
 * and a label string), each with an abstract setter for a concrete subclass. No inflate method is
 * declared, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.support.BackPressListener;

public abstract class TextLabelBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The status slot holds a BackPressListener; both fields are null until their setters run.
     */
    protected BackPressListener mStatus;

    protected String mLabel;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setStatus(@Nullable BackPressListener status);

    public abstract void setLabel(@Nullable String label);
}
