/*
 * Concrete binding for one job review row. setJobReview stores a JobReview, marks bit 0x1 and
 * requests a rebind. executeBindings then turns it into three view updates: the rating bar value,
 * the rating text and the customer name. A full invalidate uses bit 0x2, and either bit triggers
 * the same refresh. Flags live in mDirtyFlags and are only touched inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

public class JobReviewItemBinding extends AdapterCustomerReviewsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indices 4 to 9 are found by view id. Indices 0 to 3 are found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivProfileImage, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.tvMonth, 6);
    sViewsWithIds.put(R.id.tvCategoryServiceName, 7);
    sViewsWithIds.put(R.id.tvCustomerReview, 8);
    sViewsWithIds.put(R.id.tvDay, 9);
  }
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public JobReviewItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 10 is the array size, covering indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private JobReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatRatingBar) bindings[2]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ratingBar.setTag(null);
    this.ratingText.setTag(null);
    this.customerName.setTag(null);
    setRootTag(root);
    // This runs a first bind even with no review set, leaving the rating at 0 and both texts null.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The 105 is the id setJobReview notifies. Any other id returns false.
    if (105 == variableId) {
      setJobReview((com.talraria.talrariaApp.ui.maher_profile.model.JobReview) variable);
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
  public void setJobReview(JobReview JobReview) {
    this.jobReview = JobReview;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JobReview jobReview = this.jobReview;
    // These defaults are what the views get when the review or its rating is null: rating 0, with
    // text and name null.
    int ratingValue = 0;
    String customerJobRatingDevice = null;
    String jobReviewGetCustomerUserName = null;
    String jobReviewGetCustomerJobRating = null;
    Integer jobReviewGetCustomerJobRatingInteger1 = null;

    if ((dirtyFlags & 0x3L) != 0) {

            if (jobReview != null) {
                jobReviewGetCustomerUserName = jobReview.getCustomer_name();
                jobReviewGetCustomerJobRatingInteger1 = jobReview.getCustomer_job_rating();
            }

            if (jobReviewGetCustomerJobRatingInteger1 != null) {
                // The rating becomes text before the suffix is added, so an Integer 3 becomes "3"
                // at this step.
                jobReviewGetCustomerJobRating = (jobReviewGetCustomerJobRatingInteger1).toString();
            }
            // safeUnbox turns a null Integer into 0, so setRating always gets a number.
            ratingValue = ViewDataBinding.safeUnbox(jobReviewGetCustomerJobRatingInteger1);
        // shown as a decimal rating, e.g. "4.0"
        if (jobReviewGetCustomerJobRating != null) {
            jobReviewGetCustomerJobRating = jobReviewGetCustomerJobRating + (".0");
        }
        // For a rating of 5 this ends as "5.0". For a null rating it stays null rather than
        // becoming "null.0".
        customerJobRatingDevice = jobReviewGetCustomerJobRating;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All three views update together on either bit, so a new review never leaves a stale name
        // beside a new rating.
        RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
        TextViewBindingAdapter.setText(this.ratingText, customerJobRatingDevice);
        TextViewBindingAdapter.setText(this.customerName, jobReviewGetCustomerUserName);
    }
  }
}
