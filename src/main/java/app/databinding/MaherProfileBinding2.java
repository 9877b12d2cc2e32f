/*
 * Abstract binding for the profile activity layout, activity_maher_profile. It exposes the root
 * ConstraintLayout and a nested ImageActionsBinding2 for the included action icons. It holds a
 * MaherProfileViewModel whose setter a subclass implements. The fragment container passed to the
 * constructor is kept in no field.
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
import app.review.MaherProfileViewModel;

public abstract class MaherProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageActionsBinding2 actionIcons;

  @NonNull
  public final ConstraintLayout root;

  protected MaherProfileViewModel mProfile;

  protected MaherProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FragmentContainerView mainFragmentContainer,
      ImageActionsBinding2 actionIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.actionIcons = actionIcons;
  }

  public abstract void setProfile(@Nullable MaherProfileViewModel profile);

  @NonNull
  public static MaherProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaherProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must attach it, for example as an activity's content view.
    return (MaherProfileBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_maher_profile, null, false, component);
  }
}
