/*
 * Supplies coupon rows to a RecyclerView: onCreateViewHolder inflates a generated view binding for
 * each row and hands it to a CouponViewHolder along with the shared image loader and click
 * listener, and onBindViewHolder passes the whole list plus a position to that holder. The
 * listener is passed to a holder only when the holder is created, so a listener set later reaches
 * only holders created afterwards; earlier ones were given the previous value, null at first.
 */
package app.navigation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.select_service.model.CouponModel;

import app.common.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AdapterAvailableCouponBinding;

public final class CouponAdapter extends RecyclerView.Adapter<CouponViewHolder> {

    private Context context;
    private List<CouponModel> coupons;
    private CouponClickListener clickListener;
    private ImageLoader imageLoadUtils;

    public CouponAdapter(Context mContext, List<CouponModel> coupons, ImageLoader imageLoadUtils) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.context = mContext;
        this.coupons = coupons;
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onBindViewHolder(CouponViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder receives the full list and the index rather than one item, so the per-row
        // lookup happens inside the holder.
        holder.bind(this.context, this.coupons, i);
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterAvailableCouponBinding itemViewBinding = AdapterAvailableCouponBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemViewBinding, "inflate(\n               \u2026  false\n                )");
        return new CouponViewHolder(itemViewBinding, this.imageLoadUtils, this.clickListener);
    }

    public final void setClickListener(CouponClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The constructor does not check coupons, so a null list is allowed and counts as 0 rows,
        // the same as an empty one.
        return this.coupons == null || this.coupons.isEmpty() ? 0 : this.coupons.size();
    }
}
