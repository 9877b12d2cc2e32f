/*
 * RecyclerView adapter that shows one row per FilterData item and inflates a JobFilterItemBinding
 * for each row. Each holder receives the listener when it is created, so setFilterClickListener
 * must be called before rows are created for their taps to be reported.
 */
package app.jobs.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.FilterData;

import java.util.List;

import app.databinding.JobFilterItemBinding;

public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    private FilterClickListener listener;
    /**
     * The list is held by reference and is not copied. A null list is allowed and yields zero
     * items.
     */
    private List<FilterData> filters;

    public FilterAdapter(List<FilterData> filters) {
        this.filters = (filters);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.bind(this.filters, position);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        JobFilterItemBinding binding = JobFilterItemBinding.inflate(inflater, parent, false);
        return new FilterViewHolder(binding, this.listener);
    }

    public final void setFilterClickListener(FilterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so no rows are bound.
        return ((filters != null) && !filters.isEmpty()) ? filters.size() : 0;
    }
}
