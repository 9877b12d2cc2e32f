/*
 * Shows one payment method row. bind takes the item at the given position from the list, sets it
 * on the data binding and loads its image into the icon view. It also wires a row click that
 * reports that position to the listener the adapter supplied.
 */
package app.navigation2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import app.common.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AdapterPaymentMethodBinding;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    private AdapterPaymentMethodBinding binding;

    private ImageLoader imageLoader;

    private PaymentClickListener clickListener;

    public PaymentMethodViewHolder(AdapterPaymentMethodBinding itemBinding, ImageLoader imageLoadUtils, PaymentClickListener clickListener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoader = imageLoadUtils;
        this.clickListener = clickListener;
    }

    /**
     * Forwards a tap to the listener with the position captured at bind time; when no listener is
     * set, the tap is ignored.
     */
    private static final void onItemClick(PaymentMethodViewHolder holder, int position, View it) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        if (holder.clickListener != null) {
            holder.clickListener.onPaymentMethodClick(position);
        }
    }

    public final void bind(Context context, List<PaymentMethodModel> list, int position) {
        Intrinsics.checkNotNullParameter(context,"context");
        if (list != null && !list.isEmpty()){
            PaymentMethodModel item = list.get(position);
            binding.bindPaymentMethod(item);
            // A null item passes a null image to the loader rather than reading a field from a
            // null reference.
            imageLoader.loadResourceImage(context, item == null ? null : item.getPayment_image(),binding.icon);
            // The click handler is re-registered on every bind, so a recycled row reports its new
            // position and not the one it was first bound to.
            itemView.setOnClickListener(view -> onItemClick(PaymentMethodViewHolder.this,position,view));
        }
        // Applies the binding at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }
}
