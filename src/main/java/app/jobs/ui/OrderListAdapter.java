/*
 * RecyclerView adapter for a list of orders. Each row gets a MyOrderItemBinding and a
 * JobOrderViewHolder built with the image loader, the preferences, the action listener and the
 * current filter text. On each bind the holder receives the whole list plus its position. A new
 * filter text reaches every row through a full refresh, but a new listener reaches only rows
 * created after it is set.
 */
package app.jobs.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.databinding.MyOrderItemBinding;

import java.util.List;

public final class OrderListAdapter extends RecyclerView.Adapter<JobOrderViewHolder> {
    @Nullable
    private List<OrderData> orders;

    @NonNull
    private ImageLoader imageLoadUtils;

    @NonNull
    private AppPreferences preferences;
    /**
     * Passed to each holder at creation and written into the holder's currency field again on
     * every bind.
     */
    @Nullable
    private String filterText;

    @Nullable
    private OrderActionListener listener;

    public OrderListAdapter(@Nullable List<OrderData> orders,
                            @NonNull ImageLoader imageLoadUtils,
                            @NonNull AppPreferences preferenceHelper) {
        this.orders = orders;

        this.imageLoadUtils = imageLoadUtils;
        this.preferences = preferenceHelper;
    }

    @Override
    @NonNull
    public JobOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyOrderItemBinding binding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false
        );

        // Holders get the listener only here, so set the listener before the first rows are created.
        return new JobOrderViewHolder(
                binding,
                imageLoadUtils,
                listener,
                filterText,
                preferences
        );
    }

    @Override
    public void onBindViewHolder(@NonNull JobOrderViewHolder holder, int position) {
        // Rewriting currency on each bind lets holders created before a setFilterText call pick up
        // the new value.
        holder.currency = filterText;
        holder.bind(orders, position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated like an empty one and yields zero rows.
        return orders == null || orders.isEmpty() ? 0 : orders.size();
    }

    public void setFilterText(@Nullable String text) {
        filterText = text;
        // The full refresh rebinds every visible row, which is what carries the new text into
        // holders that already exist.
        notifyDataSetChanged();
    }

    public void setListener(@Nullable OrderActionListener listener) {
        // Unlike setFilterText, this starts no rebind, and onBindViewHolder never passes the
        // listener on.
        this.listener = listener;

    }
}
