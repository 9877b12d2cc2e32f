/*
 * Shows a list of strings, one RecentSearchBinding row each. Every row's holder receives the whole
 * list and its position, along with the listener held at the moment that holder is created.
 */
package ui.lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.RecentSearchBinding;

public final class StringListAdapter extends RecyclerView.Adapter<StringViewHolder>  {
    private List<String> items;
    private ItemClickListener listener;

    public StringListAdapter(List<String> data) {
        this.items=data;
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items, position);

    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecentSearchBinding binding = RecentSearchBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new StringViewHolder(binding, listener);
    }

    /**
     * Set this before rows are created: existing holders keep the listener they were built with.
     */
    public final void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bind is never asked for a position in it.
        return ((items == null || items.isEmpty())?0:items.size() );
    }

}
