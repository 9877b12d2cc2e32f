package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Declares a header-layout binding whose constructor takes two text views and an image view but
 * passes only the root and field count to ViewDataBinding.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView header, AppCompatImageView imageView, MaterialTextView subHeader) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
