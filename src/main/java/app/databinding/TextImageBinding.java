/*
 * Abstract binding for a text-and-image item with a checked flag, a label, a text and an
 * ActionHandler variable named user. All of these are set through abstract setters, and no inflate
 * method is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.support.ActionHandler;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final MaterialTextView textView39;

  /**
   * Boxed Boolean, so an unset or null value is distinct from false.
   */
  protected Boolean mChecked;

  protected String mLabel;

  protected ActionHandler mUser;

  protected String mText;

  /**
   * The text view comes before the image view in the parameter list, the opposite of the field
   * order.
   */
  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView39, AppCompatImageView imageView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView39 = textView39;
    this.imageView14 = imageView14;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setLabel(@Nullable String label);

  public abstract void setUser(@Nullable ActionHandler user);

  public abstract void setText(@Nullable String text);
}
