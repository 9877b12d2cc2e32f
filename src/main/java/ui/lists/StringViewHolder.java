/*
 * Binds one string into a RecentSearchBinding row and reports taps on its root layout through
 * ItemClickListener. The reported position is the one captured at bind time.
 */
package ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.RecentSearchBinding;

public final class StringViewHolder extends RecyclerView.ViewHolder {
    private RecentSearchBinding binding;
    private ItemClickListener listener;

    public StringViewHolder(RecentSearchBinding itemBinding, ItemClickListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        this.binding = itemBinding;
        this.listener = listener;
    }
    public final void bind(List<String> data, int position) {
        // With a null or empty list, the text and click listener are left as they were, but
        // pending bindings still run.
        if(!(data == null || data.isEmpty())) {
            String item = data.get(position);
            this.binding.setText(item);
            binding.rootLayout.setOnClickListener(view -> {
                handleItemClick(StringViewHolder.this, position, view);
            });

        }
        binding.executePendingBindings();
    }
    /**
     * No callback is made when the holder was built without a listener.
     */
    private static final void handleItemClick(StringViewHolder holder, int position, View v) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.listener != null) {
            holder.listener.onItemClick(position);
        }
    }
}
