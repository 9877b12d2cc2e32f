/*
 * RecyclerView adapter that shows one display-only row per InvoiceAmountData item. It inflates an
 * InvoiceCalculationBinding for each row, and the view holder pushes the item into that binding.
 * No click listener is wired.
 */
package app.jobs.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InvoiceCalculationBinding;

import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;

import java.util.List;

public final class InvoiceAmountAdapter extends RecyclerView.Adapter<InvoiceAmountViewHolder> {

    /**
     * Held by reference. A null list counts as zero items.
     */
    private List<InvoiceAmountData> invoiceAmounts;

    public InvoiceAmountAdapter(List<InvoiceAmountData> invoiceAmounts) {
        this.invoiceAmounts = (invoiceAmounts);
    }

    @Override
    public void onBindViewHolder(InvoiceAmountViewHolder holder, int position) {
        holder.bind(invoiceAmounts, position);
    }

    @Override
    public InvoiceAmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InvoiceCalculationBinding binding = InvoiceCalculationBinding.inflate(inflater, parent, false);
        return new InvoiceAmountViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so bind is never reached for it.
        return ((invoiceAmounts != null) && !invoiceAmounts.isEmpty()) ? invoiceAmounts.size() : 0;
    }
}
