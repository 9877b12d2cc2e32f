/*
 * Holds the title text view and ConstraintLayout container of a header layout, passing the binding
 * component, root and local field count to ViewDataBinding. It declares no variables and no
 * inflate method, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderContainerBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ConstraintLayout container;

    protected HeaderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, ConstraintLayout container, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
    }
}
