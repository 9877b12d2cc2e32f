/*
 * Abstract binding base whose constructor takes an image and four text views but passes only the
 * component, root and local field count to ViewDataBinding, so it exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image, MaterialTextView text, MaterialTextView text2,
        MaterialTextView text3, MaterialTextView text4) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
