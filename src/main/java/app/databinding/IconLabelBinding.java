/*
 * Holds a title text view and a ConstraintLayout container, plus two variables (an icon Drawable
 * and a label string) whose abstract setters a concrete subclass implements. No inflate method is
 * declared here, so instances come only from a subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconLabelBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ConstraintLayout container;

    /**
     * The icon and label both stay null until their setters are called.
     */
    protected Drawable mIcon;

    protected String mLabel;

    protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setLabel(@Nullable String label);
}
