/*
 * Binds one rate breakdown entry to its row and shows the discount text only when that entry has a
 * positive discount.
 */
package app.navigation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.UnitRateBinding;

public final class RateBreakdownViewHolder extends RecyclerView.ViewHolder {

    private UnitRateBinding binding;

    public RateBreakdownViewHolder(UnitRateBinding itemBinding) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        this.binding = itemBinding;
    }

    public final void bind(List<HomeDataRateBreakdown> list, int position) {
        if (list != null && !list.isEmpty()){
            HomeDataRateBreakdown item = list.get(position);
            binding.setRateBreakdown(item);
            // Both branches set visibility because a recycled row keeps its last state. A discount
            // of 0 or below hides the text with GONE, which also removes the space it takes in the
            // layout.
            if (item.getDiscount() > 0) {
                binding.discountText.setVisibility(View.VISIBLE);
            } else {
                binding.discountText.setVisibility(View.GONE);
            }
        }
        binding.executePendingBindings();
    }
}
