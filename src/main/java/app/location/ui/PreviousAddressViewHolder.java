/*
 * Binds one previously selected address into its row layout. Taps on the row are reported, by
 * position, to the OnPreviousAddressClickListener passed in at construction.
 */
package app.location.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;

import java.util.List;

import app.databinding.AdapterPreviousSelectedAddressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousAddressViewHolder extends RecyclerView.ViewHolder {
    private AdapterPreviousSelectedAddressBinding binding;
    private OnPreviousAddressClickListener listener;

    public PreviousAddressViewHolder(AdapterPreviousSelectedAddressBinding itemBinding, OnPreviousAddressClickListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        this.binding = itemBinding;
        this.listener = listener;
    }

    private static final void onItemClick(PreviousAddressViewHolder previousAddressViewHolder, int position, View view) {
        Intrinsics.checkNotNullParameter(previousAddressViewHolder, "previousAddressViewHolder");
        // Without a listener, taps are ignored.
        if (previousAddressViewHolder.listener != null) {
            previousAddressViewHolder.listener.onPreviousAddressClick(position);
        }
    }

    public final void bind(List<PreviouslySelectedAddressModel> list, int position) {
        PreviouslySelectedAddressModel address;
        PreviousAddressViewHolder viewHolder;
        // A null or empty list leaves the row without an address or a new click handler; otherwise
        // position must be a valid index, or get throws.
        if (!(list == null || list.isEmpty())) {
            address = list.get(position);
            binding.setAddress(address);
            viewHolder = PreviousAddressViewHolder.this;
            // Each bind installs a fresh handler holding this bind's position, replacing the
            // previous one.
            viewHolder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    onItemClick(viewHolder, position, it);
                }
            }));
        }
        // Forces the address binding to apply immediately, so a recycled row shows its new address
        // before it is measured.
        binding.executePendingBindings();
    }

}
