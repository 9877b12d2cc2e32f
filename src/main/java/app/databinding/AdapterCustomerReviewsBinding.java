package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;

/**
 * Abstract binding class for accessing views in the
 * <code>adapter_customer_reviews.xml</code> layout.
 */
public abstract class AdapterCustomerReviewsBinding extends ViewDataBinding {
    /** Rating bar of the review. */
    public final AppCompatRatingBar ratingBar;
    /**
     * These text views are assigned once, in the constructor, from the arguments with the same
     * names.
     */
    public final MaterialTextView nameText;
    public final MaterialTextView ratingText;
    public final MaterialTextView commentText;
    public final MaterialTextView replyText;
    public final MaterialTextView valueText;
    public final MaterialTextView extraText;
    public final MaterialTextView customerName;

    /** Bound {@link JobReview} model. */
    protected JobReview jobReview;

    /**
     * Protected constructor called by the generated binding.
     *
     * @param _bindingComponent Binding component for resource resolution.
     * @param _root             Root view associated with this binding.
     * @param _localFieldCount  Number of bindable fields.
     */
    protected AdapterCustomerReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icon
            , AppCompatRatingBar ratingBar
            , MaterialTextView nameText
            , MaterialTextView ratingText
            , MaterialTextView commentText
            , MaterialTextView replyText
            , MaterialTextView valueText
            , MaterialTextView extraText
            , MaterialTextView customerName
    ) {
        // super must run first. The final view fields can be assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.commentText = commentText;
        this.replyText = replyText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.customerName = customerName;
    }

    /**
     * Inflates the binding for the given item viewGroup.
     *
     * @param inflater The LayoutInflater used during inflation.
     * @param parent   The parent ViewGroup into which the created View will be added.
     * @param attachParent {@code true} if the created View should be attached to the viewGroup.
     * @return The inflated {@link AdapterCustomerReviewsBinding}.
     */
    @NonNull
    public static AdapterCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding for the given item viewGroup.
     *
     * @param inflater The LayoutInflater used during inflation.
     * @param parent   The parent ViewGroup into which the created View will be added.
     * @param attachParent {@code true} if the created View should be attached to the viewGroup.
     * @param bindingComponent The DataBinding component used for binding resolution.
     * @return The inflated {@link AdapterCustomerReviewsBinding}.
     */
    @Deprecated
    @NonNull
    public static AdapterCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent
            , Object bindingComponent) {
        // parent lets the root's layout attributes become LayoutParams even when attachParent is
        // false. Pass false when the parent adds its children itself.
        return inflateInternal(inflater, R.layout.adapter_customer_reviews, parent, attachParent, bindingComponent);
    }

    /**
     * Sets the {@link JobReview} model.
     *
     * @param jobReview The review to bind to this view.
     */
    public abstract void setJobReview(@Nullable JobReview jobReview);
}
