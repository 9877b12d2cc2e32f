/*
 * Feeds a list of payment methods into a RecyclerView. onCreateViewHolder inflates one
 * AdapterPaymentMethodBinding row per holder and hands it the shared image loader and the current
 * click listener. onBindViewHolder passes the context, the whole list and the position to the
 * holder, which picks its own item from the list.
 */
package app.navigation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import app.common.ImageLoader;
import app.databinding.AdapterPaymentMethodBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodViewHolder> {

    private Context context;

    private List<PaymentMethodModel> paymentMethods;

    private ImageLoader imageLoader;

    /**
     * This field is read only when a holder is created, so setClickListener must be called before
     * rows are first laid out. Holders built earlier keep the listener they were given, possibly
     * null.
     */
    private PaymentClickListener clickListener;

    public PaymentMethodAdapter(Context context, List<PaymentMethodModel> list, ImageLoader imageLoader) {
        super();
        // Kotlin's Intrinsics check throws a NullPointerException naming the given string if the
        // context or the image loader is null; the list itself may be null.
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoadUtils");
        this.context = context;
        this.paymentMethods = list;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(PaymentMethodViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        holder.bind(context,paymentMethods,position);

    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        AdapterPaymentMethodBinding adapterPaymentMethodBinding = AdapterPaymentMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(adapterPaymentMethodBinding, "inflate(\n               \u2026      false\n            )");
        return new PaymentMethodViewHolder(adapterPaymentMethodBinding, imageLoader,clickListener);
    }

    public final void setClickListener(PaymentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so bind is never asked to index a missing list; a
        // list of three items gives 3.
        return paymentMethods == null || paymentMethods.isEmpty()?0:paymentMethods.size();
    }

}
