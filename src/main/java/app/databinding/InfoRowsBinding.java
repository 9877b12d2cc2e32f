/*
 * Abstract binding for three stacked text lines, named first, second and third. It has a string
 * variable per line and a HomeView info variable, all set through abstract setters. It declares no
 * inflate method, so instances are reached through a layout that includes it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.home.ui.HomeView;

public abstract class InfoRowsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView firstLine;

  @NonNull
  public final MaterialTextView secondLine;

  @NonNull
  public final MaterialTextView thirdLine;

  /**
   * Each line's string is a separate nullable variable with its own setter, apart from the
   * HomeView.
   */
  protected String mFirstLine;

  protected String mSecondLine;

  protected String mThirdLine;

  protected HomeView mInfo;

  protected InfoRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstLine, MaterialTextView secondLine, MaterialTextView thirdLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  public abstract void setSecondLine(@Nullable String secondLine);

  public abstract void setThirdLine(@Nullable String thirdLine);

  public abstract void setInfo(@Nullable HomeView info);
}
