/*
 * Holds the data binding for one loyalty row and fills it from an entry in the list.
 */
package app.points;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.LoyaltyDescriptionBinding;

public final class LoyaltyViewHolder extends RecyclerView.ViewHolder {

    private LoyaltyDescriptionBinding binding;

    public LoyaltyViewHolder(@NotNull LoyaltyDescriptionBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    /**
     * Position must be a valid index when the list is non-empty; a null or empty list leaves the
     * recycled row showing its previous data.
     */
    public void bind(@NotNull Context context, List<LoyaltyDescription> loyaltyList, int position) {
        if (loyaltyList != null && !loyaltyList.isEmpty()) {
            LoyaltyDescription description = loyaltyList.get(position);
            binding.setLoyaltyDescription(description);
        }
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // new data.
        binding.executePendingBindings();
    }
}
