/*
 * Holds one invoice-calculation row binding and sets it to the InvoiceAmountData at the bound
 * position, then applies it at once.
 */
package app.jobs.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InvoiceCalculationBinding;

import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;

import java.util.List;

public final class InvoiceAmountViewHolder extends RecyclerView.ViewHolder {

    private InvoiceCalculationBinding binding;

    public InvoiceAmountViewHolder(InvoiceCalculationBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }

    public final void bind(List<InvoiceAmountData> list, int position) {
        // With a null or empty list the binding keeps whatever value it had before.
        if ((list != null ) && !list.isEmpty()) {
            InvoiceAmountData data = list.get(position);
            binding.setInvoiceAmount(data);
        }
        binding.executePendingBindings();
    }
}
