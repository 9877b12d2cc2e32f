/*
 * Shows one address row. bind takes the whole address list and a position and fills the data
 * binding with that address. It also sets the title and subtitle fixed at construction, as detail
 * and label. Two click handlers report the position to the listener given at construction.
 */
package account;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.util.List;

import app.databinding.EditDeleteAddressBinding;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    private EditDeleteAddressBinding binding;
    private AddressItemListener listener;
    private String title;
    private String subtitle;

    public AddressViewHolder(EditDeleteAddressBinding itemBinding, AddressItemListener listener, String title, String subtitle) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final void bind(final Context context, List<AddressModel> addresses, final int position) {
        // With no list only pending bindings run, so the row keeps the values and click handlers
        // from any earlier bind.
        if (addresses == null || addresses.isEmpty()) {
            this.binding.executePendingBindings();
        } else {
            this.binding.setAddress(addresses.get(position));
            this.binding.setDetail(this.title);
            this.binding.setLabel(this.subtitle);
            // Tapping labelView reports a removal and tapping titleView an edit; each handler
            // captures this bind's position, which stays fixed until the holder is bound again.
            this.binding.labelView.setOnClickListener(view -> {
                AddressItemListener listener = AddressViewHolder.this.listener;
                if (listener != null) {
                    listener.onAddressRemove(position);
                }
            });

            this.binding.titleView.setOnClickListener(view -> {
                AddressItemListener listener = AddressViewHolder.this.listener;
                if (listener != null) {
                    listener.onAddressEdit(position);
                }
            });
            // Applies the new values to the views immediately rather than on the next frame.
            this.binding.executePendingBindings();
        }

    }
}
