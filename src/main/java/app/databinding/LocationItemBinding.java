/*
 * Abstract binding for a location row. It exposes an image view plus title and subtitle text
 * views, and holds two string variables, mTitle and mSubtitle, which a subclass sets through
 * setTitle and setSubtitle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LocationItemBinding extends ViewDataBinding {

  public final AppCompatImageView ivLocationImage;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvTitle;

  protected String mSubtitle;

  protected String mTitle;

  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLocationImage, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocationImage = ivLocationImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

}
