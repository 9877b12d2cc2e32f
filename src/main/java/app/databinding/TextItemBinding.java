/*
 * Abstract binding for a single-label item that carries a text, a DismissListener and a Drawable
 * icon as variables. A concrete subclass implements the three setters and the bindings. No inflate
 * helper is declared here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.navigation2.DismissListener;

public abstract class TextItemBinding extends ViewDataBinding {

    public final MaterialTextView label;

    protected String mText;

    protected DismissListener mViewModel;

    protected Drawable mIcon;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setText(String text);

    public abstract void setViewModel(DismissListener viewModel);

    public abstract void setIcon(Drawable icon);
}
