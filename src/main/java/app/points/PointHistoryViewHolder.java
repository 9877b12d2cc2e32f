/*
 * Fills one point-history row: the description, a ten-character date, balance and points texts
 * built with the localized labels, a green or red colour for the points depending on transaction
 * type, and a divider only under the last row.
 */
package app.points;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.talraria_point.model.PointHistory;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import app.databinding.AdapterPointHistoryBinding;

public final class PointHistoryViewHolder extends RecyclerView.ViewHolder {

    private AdapterPointHistoryBinding binding;
    private Pair<String, String> localizationPair;

    public PointHistoryViewHolder(@NotNull AdapterPointHistoryBinding itemBinding, @NotNull Pair<String, String> localizationPair) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.localizationPair = localizationPair;
    }

    /**
     * For a null or empty list this only flushes pending bindings, so a recycled row keeps showing
     * its old data.
     */
    public void bind(@NotNull Context context, List<PointHistory> historyList, int position) {
        if (historyList != null && !historyList.isEmpty()) {
            PointHistory history = historyList.get(position);
            binding.setPointHistory(history);

            binding.descriptionText.setText(history == null ? null : history.getDescription());
            // Puts the first ten characters of created_on into pointsText, so created_on must be
            // at least ten characters long or substring throws.
            binding.pointsText.setText(history == null ? null : (history.getCreated_on() == null ? null : history.getCreated_on().substring(0, 10)));
            // Example: with the pair ("Balance", "pts") and balance_points 120, this reads
            // "Balance 120 pts"; a null history or null value prints as "null".
            String balance = localizationPair.getFirst() + " " + (history == null ? null : history.getBalance_points()) + " " + localizationPair.getSecond();
            binding.dateText.setText(balance);

            String hPoints = (history == null ? null : history.getLoyalty_points()) + " " + localizationPair.getSecond();
            binding.balanceText.setText(hPoints);

            // The match ignores case, so "credit" also shows green; any other type, or a null one,
            // shows red.
            if (StringsKt.equals(history == null ? null : history.getTransaction_type(), "Credit", true)) {
                binding.balanceText.setTextColor(context.getResources().getColor(R.color.pf_green));
            } else {
                binding.balanceText.setTextColor(context.getResources().getColor(R.color.pf_red));
            }

            // Both branches set visibility because holders are reused; with five rows, only
            // position 4 shows the divider.
            if (position == historyList.size() - 1) {
                binding.rootDivider.setVisibility(View.VISIBLE);
            } else {
                binding.rootDivider.setVisibility(View.GONE);
            }
        }
        binding.executePendingBindings();
    }
}
