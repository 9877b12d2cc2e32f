/*
 * Abstract binding for a row with a title text view, declaring a String text variable and a
 * Refreshable variable whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.rating.ui.Refreshable;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView titleText;
    // variables
    protected String text;
    protected Refreshable viewModel;

    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivIcon, androidx.appcompat.widget.AppCompatImageView ivArrow, com.google.android.material.textview.MaterialTextView titleText, android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Abstract; how text reaches titleText is up to the subclass.
     */
    public abstract void setText(String text);

    public abstract void setViewModel(Refreshable viewModel);

}
