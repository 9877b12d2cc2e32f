/*
 * Shows previously selected addresses, creating one PreviousAddressViewHolder per row and binding
 * each against the same shared list. The click listener set through setListener is handed to each
 * holder as it is created. getItemCount treats a null list as empty, so nothing is bound in that
 * case.
 */
package app.location.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;

import java.util.List;

import app.databinding.AdapterPreviousSelectedAddressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousAddressAdapter extends RecyclerView.Adapter<PreviousAddressViewHolder> {

    private List<PreviouslySelectedAddressModel> previousAddresses;
    private OnPreviousAddressClickListener listener;

    public PreviousAddressAdapter(Context mContext, List<PreviouslySelectedAddressModel> previousAddresses) {
        super();
        // The context is only checked for null and never stored; passing null throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.previousAddresses = previousAddresses;
    }

    public void onBindViewHolder(PreviousAddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder receives the whole list and indexes into it itself.
        holder.bind(previousAddresses, position);
    }

    public PreviousAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterPreviousSelectedAddressBinding binding = AdapterPreviousSelectedAddressBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        // Holders keep the listener they were created with, so setListener must come before the
        // RecyclerView creates rows; later changes reach only new holders.
        return new PreviousAddressViewHolder(binding, listener);
    }

    public final void setListener(OnPreviousAddressClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both null and empty yield zero rows.
        return previousAddresses == null || previousAddresses.isEmpty() ? 0 : previousAddresses.size();
    }

}
