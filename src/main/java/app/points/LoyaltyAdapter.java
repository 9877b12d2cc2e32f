/*
 * Recycler adapter for LoyaltyDescription rows: it inflates a LoyaltyDescriptionBinding for each
 * holder and hands the whole list plus the position to LoyaltyViewHolder, which picks the item to
 * show.
 */
package app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDescription;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.databinding.LoyaltyDescriptionBinding;

public final class LoyaltyAdapter extends RecyclerView.Adapter<LoyaltyViewHolder> {

    private Context context;
    private List<LoyaltyDescription> loyaltyList;

    public LoyaltyAdapter(@NotNull Context mContext, List<LoyaltyDescription> loyaltyList) {
        this.context = mContext;
        this.loyaltyList = loyaltyList;
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows; otherwise there is one row per item.
        return (loyaltyList == null || loyaltyList.isEmpty()) ? 0 : loyaltyList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull LoyaltyViewHolder holder, int position) {
        // The holder gets the full list rather than one item and does the index lookup itself.
        holder.bind(context, loyaltyList, position);
    }

    @NotNull
    @Override
    public LoyaltyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        LoyaltyDescriptionBinding binding = LoyaltyDescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LoyaltyViewHolder(binding);
    }
}
