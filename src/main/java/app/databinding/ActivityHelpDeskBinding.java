/*
 * Holds the typed view reference for the activity_help_desk layout and provides static factories
 * that inflate it through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public abstract class ActivityHelpDeskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  protected ActivityHelpDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component from DataBindingUtil, so
    // callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // activity must set it as its content view itself.
    return ViewDataBinding.<ActivityHelpDeskBinding>inflateInternal(inflater, R.layout.activity_help_desk, null, false, component);
  }
}
