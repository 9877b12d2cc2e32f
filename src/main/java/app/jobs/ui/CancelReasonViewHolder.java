/*
 * Row holder for one cancel reason. bind puts the reason at a given position into the data binding
 * and checks the radio button when that reason equals the selected one. It then sends radio clicks
 * to the listener along with that position.
 */
package app.jobs.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemCancelJobBinding;

public final class CancelReasonViewHolder extends RecyclerView.ViewHolder {

    private ItemCancelJobBinding binding;
    private CancelReasonClickListener listener;

    public CancelReasonViewHolder(@NonNull ItemCancelJobBinding itemBinding,
                                  CancelReasonClickListener listener) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        this.listener = listener;
    }


    /**
     * Static click target for the radio button; with a null listener the click does nothing.
     */
    private static final void onItemClicked(CancelReasonViewHolder cancelReasonViewHolder, int position, View view) {

        if (cancelReasonViewHolder.listener != null) {
            cancelReasonViewHolder.listener.onReasonClick(position);
        }
    }


    public final void bind(@Nullable List<CancelReason> cancelReasons, int position, CancelReason selectedReason) {
        // For a null or empty list, the data setup is skipped, but pending bindings are still
        // flushed below.
        if ((cancelReasons != null && !cancelReasons.isEmpty()) != false) {
            CancelReason reason = cancelReasons.get(position);
            binding.setReason(reason);
            // Intrinsics.areEqual is Kotlin's null-tolerant equals, so a null selectedReason is
            // compared without throwing.
            binding.reasonRadio.setChecked(Intrinsics.areEqual(selectedReason, reason));
            // The lambda captures the position known at bind time. If the row moves, clicks report
            // the old position until the row is rebound.
            binding.reasonRadio.setOnClickListener(v -> onItemClicked(CancelReasonViewHolder.this, position, v));
        }


        // Applies the binding changes immediately instead of on the next frame, so a recycled row
        // does not briefly show the previous reason.
        binding.executePendingBindings();
    }
}
