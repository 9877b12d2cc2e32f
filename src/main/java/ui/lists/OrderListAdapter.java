/*
 * Feeds a list of OrderData into a RecyclerView. onCreateViewHolder inflates an
 * ItemSearchJobBinding for each new row and hands it, with the image loader, click listener and
 * date format, to a new OrderViewHolder. onBindViewHolder then passes the whole list and the row
 * position to that holder, which picks its own item.
 */
package ui.lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.common.ImageLoader;
import app.databinding.ItemSearchJobBinding;

public final class OrderListAdapter
        extends RecyclerView.Adapter<OrderViewHolder> {
    /**
     * Null is accepted here; getItemCount then reports zero rows.
     */
    private List<OrderData> orders;
    private ImageLoader imageLoadUtils;
    private OrderClickListener listener;
    private String dateFormat;


    public OrderListAdapter(List<OrderData> orders, ImageLoader imageLoadUtils, String dateFormat) {
        super();
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.orders = orders;
        this.imageLoadUtils = imageLoadUtils;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.orders, position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSearchJobBinding binding = ItemSearchJobBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new OrderViewHolder(binding, this.imageLoadUtils, this.listener, this.dateFormat);
    }

    /**
     * Each holder copies the listener when it is created, so this must be called before rows are
     * first created for them to report clicks.
     */
    public final void setListener(OrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (orders == null || orders.isEmpty()) ? 0 : orders.size();
    }
}
