/*
 * Writes an icon, a LocationTag's name and a colour chosen from a selected flag into one text
 * view. Each setter stores its value, sets its dirty bit under the lock and requests a rebind.
 * executeBindings then updates only the parts whose masks match, so the setters may run in any
 * order.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.LocationTag;

/**
 * Binds one location tag: its name, its icon at the start of the text, and a text colour that
 * stays readable on the background the holder sets (black when selected, light otherwise).
 * Dirty bits: 0x1 icon, 0x2 tag, 0x4 selected, 0x8 full invalidation.
 */
public class AdapterTagBinding extends ItemTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both slots are found by tag: 0 the root, 1 the tag name.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x8, which all three masks in executeBindings include.
   */
  private long mDirtyFlags = -1L;

  public AdapterTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes a two-slot count. The private constructor casts slot 0 to ConstraintLayout and slot 1
    // to MaterialTextView, so the layout must keep that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[1]
        );
    this.root.setTag(null);
    this.tagName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setTag(@Nullable LocationTag Tag) {
    this.mTag = Tag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  /**
   * Routes a variable id to its typed setter; each id is the one that setter passes to
   * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
   * wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (62 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (130 == variableId) {
      setTag((com.talraria.talrariaApp.ui.location.model.LocationTag) variable);
    }
    else if (126 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits under the lock, so a setter called during this pass sets fresh
    // bits and requests another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable icon = mIcon;
    LocationTag tag = mTag;
    String tagTagName = null;
    boolean selected = false;
    int tagNameTextColor = 0;

    // Example: setTag alone leaves 0x2. 0x2 & 0xa is nonzero, so the name is re-read, while 0x2 &
    // 0xc and 0x2 & 0x9 are zero, so the colour and icon stay as they were.
    if ((dirtyFlags & 0xaL) != 0) {
      // A null tag writes null to the name.
      if (tag != null) {
        tagTagName = tag.getTag_name();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Only an exact true counts as selected, as in the holder's background choice.
      selected = ViewDataBinding.safeUnbox(mSelected);
      // True picks the colorWhite resource, and false or null picks colorBlack1a1a1a. The colour
      // is resolved only when the selected bit or a full rebind is pending.
      tagNameTextColor = ((selected) ? (getColorFromResource(this.tagName, R.color.colorWhite)) : (getColorFromResource(this.tagName, R.color.colorBlack1a1a1a)));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setDrawableStart(this.tagName, icon);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.tagName, tagTagName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.tagName.setTextColor(tagNameTextColor);
    }
  }
}
