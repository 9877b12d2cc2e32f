/*
 * Holds the rate-maher bottom sheet's eight views and two variables: a RatingSummaryViewModel and
 * a Refreshable feedback model. A subclass implements the setters, while the getters here read the
 * protected fields directly. The inflate methods build the binding from
 * R.layout.fragment_rate_maher_bottom_sheet_dialog, with DataBindingUtil's default component or
 * one the caller passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.rating.ui.Refreshable;
import rating.RatingSummaryViewModel;

public abstract class RateMaherBottomSheetBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final AppCompatRatingBar ratingBar;
    public final MaterialButton submitButton;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;
    public final MaterialTextView hintText;
    public final MaterialTextView footerText;

    protected RatingSummaryViewModel mViewModel;

    protected Refreshable mFeedbackModel;

    /**
     * All eight arguments map by position, card first and star last. Two are stored under new
     * names: starTitle becomes hintText and star becomes footerText.
     */
    protected RateMaherBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, AppCompatImageView image, AppCompatRatingBar ratingBar,
        MaterialButton submit, MaterialTextView title, MaterialTextView message,
        MaterialTextView starTitle, MaterialTextView star) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.ratingBar = ratingBar;
        this.submitButton = submit;
        this.titleText = title;
        this.messageText = message;
        this.hintText = starTitle;
        this.footerText = star;
    }

    public abstract void setViewModel(RatingSummaryViewModel viewModel);

    /**
     * Returns the field as it is, null until a value has been stored in mViewModel.
     */
    public RatingSummaryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFeedbackModel(Refreshable feedbackModel);

    /**
     * Returns mFeedbackModel as it is, null until a value has been stored there.
     */
    public Refreshable getFeedbackModel() {
        return mFeedbackModel;
    }

    public static RateMaherBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot true adds the inflated sheet to
        // root before returning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RateMaherBottomSheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_maher_bottom_sheet_dialog, root, attachToRoot, component);
    }
}
