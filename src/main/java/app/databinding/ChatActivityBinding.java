/*
 * Abstract binding for the chat activity layout that exposes its root ConstraintLayout and has no
 * variables. inflate creates it with no parent, so the caller must attach the root itself, for
 * example through setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public abstract class ChatActivityBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FragmentContainerView chatListFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public static ChatActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChatActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach set to false, the root's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }
}
