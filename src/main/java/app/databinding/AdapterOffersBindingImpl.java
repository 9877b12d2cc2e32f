/*
 * Fills an offer row from two variables, a title string and an offer model, using a set of
 * dirty-flag bits. Each setter stores its value, sets its bit and asks for a rebind.
 * executeBindings later takes and clears the bits, then writes only the text views whose inputs
 * changed. The constructor maps the layout's views into an array, hands them to the base class,
 * then marks everything dirty so the first pass fills every view. setVariable routes numeric
 * variable ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdapterOffersBindingImpl extends AdapterOffersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivImage has no binding expression, so it is found by its id and stored at slot 5 of the
    // six-slot mapped array.
    sViewsWithIds.put(R.id.ivImage, 5);
  }

  /**
   * Bit 0x1 means the title changed, 0x2 means the offer changed and 0x4 means everything changed.
   * Starting at -1, with all bits set, keeps hasPendingBindings true until the constructor's
   * invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1;

  public AdapterOffersBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 4 come from the tagged views and slot 5 from ivImage's id. The casts must follow
    // the base constructor's parameter order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]
        );
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    this.packageLabelText.setTag(null);
    this.subDescriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (122 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (86 == variableId) {
      setOffer((com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so nothing outside the
    // setters ever marks this binding dirty.
    return false;
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  public void setOffer(HomeDataSpecialOffer Offer) {
    this.mOffer = Offer;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step. A setter called while this pass runs then
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String offerDescription = null;
    java.lang.String offerPackage_label = null;
    java.lang.String offerSub_description = null;
    com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer offer = mOffer;

    // Mask 0x6 matches an offer change or a full invalidate. For example, after only setTitle the
    // flags are 0x1, so this block and the next are skipped and only the 0x5 block runs. A null
    // offer leaves all three strings null, which clears those text views.
    if ((dirtyFlags & 0x6L) != 0) {

                if (offer != null) {
                    // read offer.description
                    offerDescription = offer.getDescription();
                    // read offer.sub_description
                    offerSub_description = offer.getSub_description();
                    // read offer.package_label
                    offerPackage_label = offer.getPackage_label();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, offerDescription);
            TextViewBindingAdapter.setText(this.packageLabelText, offerPackage_label);
            TextViewBindingAdapter.setText(this.titleText, offerSub_description);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subDescriptionText, title);
    }
  }
}
