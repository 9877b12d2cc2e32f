/*
 * RecyclerView adapter that shows cancel reasons, inflating one ItemCancelJobBinding row per
 * reason. On each bind it hands the row the whole list, its position and the currently selected
 * reason, so the row can decide whether its radio button is checked. Taps travel from each row
 * back out through the CancelReasonClickListener set on the adapter.
 */
package app.jobs.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import java.util.List;

import app.databinding.ItemCancelJobBinding;

public final class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonViewHolder> {

    private List<CancelReason> reasons;
    private CancelReasonClickListener listener;
    private CancelReason selectedReason;

    public CancelReasonAdapter(@Nullable List<CancelReason> reasons) {
        this.reasons = reasons;
    }


    @Override
    @NonNull
    public CancelReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCancelJobBinding binding = ItemCancelJobBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // The holder captures the listener at creation, so setListener has to run before rows are
        // created for clicks to reach it.
        return new CancelReasonViewHolder(binding, listener);

    }

    @Override
    public void onBindViewHolder(@NonNull CancelReasonViewHolder holder, int position) {
        holder.bind(reasons, position, selectedReason);

    }

    @Override
    public int getItemCount() {
        // A null list is treated like an empty one and shows no rows.
        return (reasons == null || reasons.isEmpty()) ? 0 : reasons.size();
    }

    public final void setListener(CancelReasonClickListener listener) {
        this.listener = listener;

    }

    public final void setSelectedReason(CancelReason reason) {
        // Only stores the reason and does not refresh anything; rows show the new radio state only
        // when they are rebound.
        selectedReason = reason;
    }
}
