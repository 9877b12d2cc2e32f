/*
 * Abstract binding base that declares no fields of its own; its constructor passes the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextPairBinding extends ViewDataBinding {
  protected ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopIcon, AppCompatImageView ivTopRightIcon,
      MaterialTextView tvTopTitle, MaterialTextView tvTopSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
