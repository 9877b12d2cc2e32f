/*
 * Holds one filter row's binding and fills it from the FilterData at the bound position. Taps on
 * its radio option go, with that position, to the listener it received at construction.
 */
package app.jobs.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.FilterData;

import java.util.List;

import app.databinding.JobFilterItemBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

    private JobFilterItemBinding binding;
    private FilterClickListener listener;

     public FilterViewHolder(JobFilterItemBinding itemBinding, FilterClickListener listener) {
        super(itemBinding.getRoot());
        binding = itemBinding;
         this.listener = listener;
     }

    /**
     * With a null or empty list the row keeps its old data and old click handler. A position past
     * the list's end throws from list.get.
     */
    public final void bind(List<FilterData> list, int position) {
        if ((list != null ) && !list.isEmpty()) {
            FilterData data = list.get(position);
            binding.setFilter(data);
            // The lambda captures this bind's position, so a tap reports the position the row was
            // last bound at.
            binding.optionRadio.setOnClickListener(view -> onItemClick(FilterViewHolder.this, position, view));
        }
        // Applies the new values to the views now instead of on the next frame.
        binding.executePendingBindings();
    }

    private static final void onItemClick(FilterViewHolder viewHolder, int position, View it) {
        FilterClickListener listener = viewHolder.listener;
        // A null listener turns taps into no-ops.
        if (listener != null) {
            listener.onFilterClick(position);
        }

    }
}
