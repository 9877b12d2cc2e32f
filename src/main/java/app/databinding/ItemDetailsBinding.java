package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The category_with_date_view binding as HomeFragmentBinding2 holds its include and as
 * CategoryWithDateViewBinding extends it. Its views, the four string variables and the inflate
 * helpers are those of CategoryWithDateBinding.
 */
public abstract class ItemDetailsBinding extends CategoryWithDateBinding {
  protected ItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView priceText, MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount, icon, titleText, subtitleText, priceText,
        dateText);
  }
}
