/*
 * Abstract binding base that only forwards the binding component, root view and local field count
 * to ViewDataBinding. It exposes no view fields and no inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContentItemBinding extends ViewDataBinding {
  protected ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editProfile, MaterialTextView labelEdit) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
