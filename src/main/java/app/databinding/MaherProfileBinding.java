/*
 * Abstract binding for fragment_maher_profile. It exposes a button, two RecyclerViews for job
 * reviews and compliments, a nested RatingBindingBase, a divider and a set of text labels. Its one
 * variable is a MaherProfileViewModel. A concrete subclass implements setViewModel and the
 * bindings, and callers obtain an instance through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.review.MaherProfileViewModel;

public abstract class MaherProfileBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final MaterialTextView classLabel;

    public final RecyclerView complimentList;

    public final MaterialTextView complimentsLabel;

    public final View divider;

    public final MaterialTextView customerReviewsLabel;

    public final MaterialTextView jobLabel;

    public final RecyclerView jobReviewList;

    public final RatingBindingBase rating;

    public final MaterialTextView ratingLabel;

    public final MaterialTextView ratingText;

    public final MaterialTextView reviewsLabel;

    public final MaterialTextView selectLabel;

    public final MaterialTextView typeLabel;

    protected MaherProfileViewModel mViewModel;

    /**
     * Nine MaterialTextView parameters and two RecyclerViews are told apart only by position, so a
     * swapped argument compiles and binds the wrong view. Several parameters are stored under
     * other names: label becomes classLabel, jobReviewsLabel becomes reviewsLabel, complimentLabel
     * becomes complimentsLabel, selectJobLabel becomes selectLabel, and v becomes divider.
     */
    protected MaherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton button, ConstraintLayout l1, ConstraintLayout l2,
                                  ConstraintLayout l3, ConstraintLayout l4, RatingBindingBase rating,
                                  RecyclerView jobReviewList, RecyclerView complimentList, MaterialTextView typeLabel,
                                  MaterialTextView label, MaterialTextView jobLabel, MaterialTextView ratingLabel,
                                  MaterialTextView jobReviewsLabel, MaterialTextView customerReviewsLabel,
                                  MaterialTextView complimentLabel, MaterialTextView selectJobLabel, MaterialTextView ratingText,
                                  View v, View barrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rating = rating;
        this.jobReviewList = jobReviewList;
        this.complimentList = complimentList;
        this.typeLabel = typeLabel;
        this.classLabel = label;
        this.jobLabel = jobLabel;
        this.ratingLabel = ratingLabel;
        this.reviewsLabel = jobReviewsLabel;
        this.customerReviewsLabel = customerReviewsLabel;
        this.complimentsLabel = complimentLabel;
        this.selectLabel = selectJobLabel;
        this.ratingText = ratingText;
        this.divider = v;
    }

    public abstract void setViewModel(MaherProfileViewModel viewModel);

    public static MaherProfileBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaherProfileBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_maher_profile into root, attaching only when attachToRoot is true. The
        // cast holds only if the runtime's binding for that layout is a MaherProfileBinding.
        return ViewDataBinding.<MaherProfileBinding>inflateInternal(inflater, R.layout.fragment_maher_profile, root, attachToRoot, component);
    }
}
