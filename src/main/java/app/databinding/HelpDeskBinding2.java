/*
 * Abstract binding for the help desk screen, inflated from fragment_help_desk. It exposes a nested
 * SelectedImageBinding for an included layout and the title and subtitle text views. It also holds
 * a HelpViewModel and a HelpDeskActions item. Their setters are left to a subclass, while the
 * getters here simply return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.help.HelpViewModel;
import helpdesk.HelpDeskActions;

public abstract class HelpDeskBinding2 extends ViewDataBinding {
  @NonNull
  public final SelectedImageBinding selectedImage;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  protected HelpViewModel mViewModel;

  protected HelpDeskActions mHelpItem;

  /**
   * Keeps the nested binding and the two text views; the view and view2 arguments are kept in no
   * field of this class.
   */
  protected HelpDeskBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedImageBinding selectedImage, MaterialTextView tvSubtitle, MaterialTextView tvTitle,
      View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedImage = selectedImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    // Returns the mViewModel field, which stays null until a subclass assigns it.
    return mViewModel;
  }

  public abstract void setHelpItem(@Nullable HelpDeskActions helpItem);

  @Nullable
  public HelpDeskActions getHelpItem() {
    // Returns the mHelpItem field, null until a subclass assigns it.
    return mHelpItem;
  }

  @NonNull
  public static HelpDeskBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDeskBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_help_desk; with attachToRoot false, root is used only for layout
    // parameters.
    return (HelpDeskBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help_desk, root, attachToRoot, component);
  }
}
