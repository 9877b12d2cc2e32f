/*
 * Binds one saved-address row and forwards taps on it to an AddressSelectionListener. bind fills
 * the layout from the list entry at the given position and installs a click handler that reports
 * that position.
 */
package app.location.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.util.List;

import app.databinding.AdapterLocationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    private AdapterLocationBinding binding;
    private AddressSelectionListener listener;

    public AddressViewHolder(AdapterLocationBinding itemBinding, AddressSelectionListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        this.binding = itemBinding;
        this.listener = listener;
    }

    private static final void onItemClick(AddressViewHolder addressViewHolder, int position, View view) {
        Intrinsics.checkNotNullParameter(addressViewHolder, "addressViewHolder");
        // With a null listener, taps do nothing.
        if (addressViewHolder.listener != null) {
            addressViewHolder.listener.onItemSelected(position);
        }
    }

    public final void bind(Context context, List<AddressModel> list, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        AddressModel address;
        // A null or empty list skips the address and click setup; otherwise position must be
        // within bounds, or get throws IndexOutOfBoundsException.
        if (!(list == null || list.isEmpty())) {
            address = list.get(position);
            binding.setAddress(address);
            AddressViewHolder viewHolder = AddressViewHolder.this;
            // The handler captures the position passed to bind, so the row reports the index it
            // was last bound at.
            viewHolder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    onItemClick(viewHolder, position, it);
                }
            }));
        }
        // Applies the pending binding now rather than on the next frame, so the row's views hold
        // the new values before RecyclerView measures them.
        binding.executePendingBindings();
    }


}
