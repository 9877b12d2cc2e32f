/*
 * Fills a rate breakdown row from one HomeDataRateBreakdown variable, using dirty-flag bits.
 * setRateBreakdown stores the model, sets its bit and requests a rebind. executeBindings then
 * takes and clears the bits, reads the three strings and writes them to the text views. The
 * constructor maps the layout into a seven-slot array, hands the typed views to the base class,
 * keeps the root ConstraintLayout itself, and marks everything dirty so the first pass fills the
 * row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitRateBindingImpl extends UnitRateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guidelines and divider carry no expressions, so they are found by id at slots 4 to 6.
    // Slots 0 to 3 hold the root and the tagged text views.
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.guideline2, 5);
    sViewsWithIds.put(R.id.viewDivider, 6);
  }

  /**
   * Bit 0x1 means the rate breakdown changed and 0x2 means everything changed. Starting at -1
   * keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;

  private final ConstraintLayout container;

  public UnitRateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UnitRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[4], (Guideline) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (View) bindings[6]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.discountText.setTag(null);
    this.rateText.setTag(null);
    this.unitText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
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
    // Only this one id is recognised. Any other id returns false, so the caller can tell the
    // variable is not part of this layout.
    if (98 == variableId) {
      setRateBreakdown((HomeDataRateBreakdown) variable);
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
  public void setRateBreakdown(HomeDataRateBreakdown RateBreakdown) {
    this.mRateBreakdown = RateBreakdown;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step. A setter racing with this pass then marks the
    // next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rateBreakdown_string_unit = null;
    java.lang.String rateBreakdown_string_discount = null;
    com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown rateBreakdown = mRateBreakdown;
    java.lang.String rateBreakdown_string_rate = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxRateBreakdownStringDiscount = null;

    // Mask 0x3 matches a new model or a full invalidate. For example, a discount_string of "10%"
    // becomes "(10%)" after the two concatenations below.
    if ((dirtyFlags & 0x3L) != 0) {

                if (rateBreakdown != null) {
                    // read rateBreakdown.unit_string
                    rateBreakdown_string_unit = rateBreakdown.getUnit_string();
                    // read rateBreakdown.rate_string
                    rateBreakdown_string_rate = rateBreakdown.getRate_string();
                    // read rateBreakdown.discount_string
                    rateBreakdown_string_discount = rateBreakdown.getDiscount_string();
                }

                // read ('(') + (rateBreakdown.discount_string)
                rateBreakdown_string_discount = ("(") + (rateBreakdown_string_discount);
                // read (('(') + (rateBreakdown.discount_string)) + (')')
                androidxDatabindingViewDataBindingSafeUnboxRateBreakdownStringDiscount = (rateBreakdown_string_discount) + (")");
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, androidxDatabindingViewDataBindingSafeUnboxRateBreakdownStringDiscount);
            TextViewBindingAdapter.setText(this.rateText, rateBreakdown_string_rate);
            TextViewBindingAdapter.setText(this.unitText, rateBreakdown_string_unit);
    }
  }
}
