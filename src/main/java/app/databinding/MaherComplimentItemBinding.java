/*
 * Abstract binding for the item_maher_compliment layout with no bound variables. It exposes the
 * root ConstraintLayout, two text views and an image view as public fields that callers fill
 * directly. inflate hands R.layout.item_maher_compliment to ViewDataBinding.inflateInternal, and
 * the three-argument form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public abstract class MaherComplimentItemBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final MaterialTextView textView1;

  public final AppCompatImageView imageView;

  public final MaterialTextView textView2;

  protected MaherComplimentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialTextView textView1, AppCompatImageView imageView,
      MaterialTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textView1 = textView1;
    this.imageView = imageView;
    this.textView2 = textView2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static MaherComplimentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaherComplimentItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_maher_compliment, root, attachToRoot, component);
  }

}
