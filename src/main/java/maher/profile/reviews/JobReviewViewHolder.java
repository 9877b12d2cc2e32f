/*
 * Fills one review row from the JobReview at the given position. The item is set as the binding's
 * variable, then the comment, a category-and-services line and three date parts are written to
 * text views. A null or empty list skips all of this and only flushes pending bindings. Date parts
 * are formatted by DateFormatUtil in the language read from the AppPreferences given at
 * construction.
 */
package maher.profile.reviews;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;

import app.common.AppPreferences;
import app.common.DateFormatUtil;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.databinding.AdapterCustomerReviewsBinding;

public final class JobReviewViewHolder extends RecyclerView.ViewHolder {
    private AdapterCustomerReviewsBinding binding;
    private AppPreferences preferenceHelper;

    public JobReviewViewHolder(AdapterCustomerReviewsBinding itemBinding, AppPreferences preferenceHelper) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");

        this.binding = itemBinding;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * When the list is non-empty, position must be a valid index, or get throws; elements may
     * still be null, and each field read below falls back for a null review.
     */
    public final void bind(@Nullable List<JobReview> list, int position) {
        boolean isListEmpty;
        // The labelled block sets isListEmpty to true for a null or empty list and to false
        // otherwise.
        label48: {
            if (list != null) {
                if (!list.isEmpty()) {
                    isListEmpty = false;
                    break label48;
                }
            }

            isListEmpty = true;
        }

        if (!isListEmpty) {
            JobReview review = list.get(position);
            this.binding.setJobReview(review);
            String customerReview;
            if (review == null) {
                customerReview = null;
            } else {
                customerReview = review.getCustomer_job_review();
            }

            String reviewText;
            if (customerReview != null) {
                reviewText = review.getCustomer_job_review();
                Intrinsics.checkNotNull(reviewText);
            } else {
                // A null review or null review text shows an empty comment.
                reviewText = "";
            }

            this.binding.commentText.setText(reviewText);
            boolean hasServiceNames;
            if (review == null) {
                hasServiceNames = false;
            } else {
                hasServiceNames = review.getService_names() != null;
            }

            // Stays empty when the service names are null or empty; for example, ["A", "B"]
            // becomes "A, B".
            String servicesText = "";
            if (hasServiceNames) {
                Collection serviceNames = review.getService_names();
                Intrinsics.checkNotNull(serviceNames);
                if (!serviceNames.isEmpty()) {
                    List serviceNameList = review.getService_names();
                    Intrinsics.checkNotNull(serviceNameList);
                    servicesText = TextUtils.join(", ", serviceNameList);
                    Intrinsics.checkNotNullExpressionValue(servicesText, "join(\", \", review.service_names!!)");
                }
            }

            String categoryName;
            if (review == null) {
                categoryName = null;
            } else {
                categoryName = review.getCategory_name();
            }

            // A null category is concatenated as the text null; for example, category Plumbing
            // with no services gives "Plumbing - ".
            String categoryAndServices = categoryName + " - " + servicesText;
            this.binding.nameText.setText(categoryAndServices);
            // The same review date is passed to toDayOfMonth, toMonthAbbrev and toWeekdayName with
            // the user's language; a null review passes a null date.
            TextView dayView = this.binding.replyText;
            DateFormatUtil dateFormatUtil = DateFormatUtil.INSTANCE;
            dayView.setText(dateFormatUtil.toDayOfMonth(review == null ? null : review.getCustomer_review_date(), this.preferenceHelper.getUserLanguage()));
            this.binding.extraText.setText(dateFormatUtil.toMonthAbbrev(review == null ? null : review.getCustomer_review_date(), this.preferenceHelper.getUserLanguage()));
            this.binding.valueText.setText(dateFormatUtil.toWeekdayName(review == null ? null : review.getCustomer_review_date(), this.preferenceHelper.getUserLanguage()));
        }

        // Runs outside the emptiness check, so pending bindings are flushed even when nothing was
        // set.
        this.binding.executePendingBindings();
    }
}
