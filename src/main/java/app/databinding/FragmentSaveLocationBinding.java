/*
 * Declares the view fields and two bindable variables of the fragment_save_location layout: a
 * SaveLocationViewModel and an AddressActionListener. Besides the abstract setters that a subclass
 * implements, it has getters that return the stored fields, so code holding only the binding can
 * reach the current view model and listener. Inflation goes through the static methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import app.toolbar.SaveLocationViewModel;
import app.location.ui.AddressActionListener;

public abstract class FragmentSaveLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputEditText detailsInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final MaterialTextView titleLabel;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView errorText;

  /**
   * Both variables start null and stay null until a setter implementation assigns them.
   */
  @Bindable
  protected SaveLocationViewModel mViewModel;

  @Bindable
  protected AddressActionListener mLocation;

  protected FragmentSaveLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, ConstraintLayout mapLayout, TextInputEditText titleInput,
      TextInputEditText detailsInput, NestedScrollView scrollView, RecyclerView suggestions,
      AppCompatImageView clearIcon, MaterialTextView titleLabel, MaterialTextView hintText,
      MaterialTextView errorText, View spacerTop, View spacerBottom, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.titleInput = titleInput;
    this.detailsInput = detailsInput;
    this.scrollView = scrollView;
    this.suggestions = suggestions;
    this.clearIcon = clearIcon;
    this.titleLabel = titleLabel;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  public abstract void setViewModel(@Nullable SaveLocationViewModel viewModel);

  public abstract void setLocation(@Nullable AddressActionListener location);

  /**
   * Returns the field as it stands, so the result is null before any view model has been set and
   * callers must check before use.
   */
  @Nullable
  public SaveLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same rule for the listener: null until it has been assigned.
   */
  @Nullable
  public AddressActionListener getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that configured none still inflate correctly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_save_location and returns its binding cast to this type;
    // attachToRoot false leaves adding the view to the caller.
    return ViewDataBinding.<FragmentSaveLocationBinding>inflateInternal(inflater, R.layout.fragment_save_location, root, attachToRoot, component);
  }
}
