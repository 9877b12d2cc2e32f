/*
 * Feeds a nullable list of JobReview items to a RecyclerView. onCreateViewHolder inflates one
 * AdapterCustomerReviewsBinding row per holder and gives it the shared AppPreferences.
 * onBindViewHolder passes the whole list and the position to JobReviewViewHolder.bind, which picks
 * the item itself. getItemCount treats a null list like an empty one, so a null list shows no
 * rows.
 */
package maher.profile.reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.maher_profile.model.JobReview;

import app.common.AppPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.AdapterCustomerReviewsBinding;

public final class JobReviewAdapter extends RecyclerView.Adapter<JobReviewViewHolder> {
    /**
     * Shared with every holder created here, where it supplies the user language for date
     * formatting.
     */
    private AppPreferences preferenceHelper;

    @Nullable
    private List<JobReview> reviews;

    /**
     * reviews may be null, but preferenceHelper must not be, or checkNotNullParameter throws at
     * construction.
     */
    public JobReviewAdapter(@Nullable List<JobReview> reviews, AppPreferences preferenceHelper) {
        Intrinsics.checkNotNullParameter(preferenceHelper, "preferenceHelper");
        this.reviews = reviews;
        this.preferenceHelper = preferenceHelper;
    }

    @Override
    public void onBindViewHolder(@NotNull JobReviewViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.reviews, position);
    }

    @NotNull
    @Override
    public JobReviewViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself.
        AdapterCustomerReviewsBinding binding = AdapterCustomerReviewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …  false\n                )");
        AppPreferences preferenceHelper = this.preferenceHelper;
        return new JobReviewViewHolder(binding, preferenceHelper);
    }

    @Override
    public int getItemCount() {
        List reviewList = this.reviews;
        boolean isEmpty;
        if (reviewList != null) {
            List nonNullList = reviewList;
            isEmpty = nonNullList.isEmpty();
        } else {
            isEmpty = true;
        }

        // A null list and an empty list both give 0; for example, a list of 3 reviews gives 3.
        if (isEmpty) {
            return 0;
        } else {
            reviewList = this.reviews;
            Intrinsics.checkNotNull(reviewList);
            return reviewList.size();
        }
    }
}
