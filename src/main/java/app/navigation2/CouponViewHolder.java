/*
 * Binds one coupon from a list into a recycler row. It sets the coupon on the generated binding,
 * loads the coupon's image cropped through the shared ImageLoader, and reports taps on the apply
 * label to a CouponClickListener by list position.
 */
package app.navigation2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.select_service.model.CouponModel;

import app.databinding.AdapterAvailableCouponBinding;
import app.common.ImageLoader;

import java.util.List;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    private AdapterAvailableCouponBinding binding;
    private ImageLoader imageLoadUtils;
    private CouponClickListener listener;

    public CouponViewHolder(AdapterAvailableCouponBinding itemBinding,
                            ImageLoader imageLoadUtils,
                            CouponClickListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
    }

    /**
     * When the list is non-empty it must hold an entry at position, or list.get throws. A null or
     * empty list sets nothing and only flushes pending bindings.
     */
    public final void bind(Context context, List<CouponModel> list, int position) {
        if (!(list == null || list.isEmpty())) {
            CouponModel coupon = list.get(position);
            binding.setCoupon(coupon);

            // A null coupon still reaches the loader, with a null image URL.
            String imageUrl = coupon == null ? null : coupon.getCoupon_image();
            imageLoadUtils.loadCroppedImage(imageUrl, binding.ivCouponImage);

            // The lambda captures position as it was at bind time, so the listener receives that
            // index. Each rebind replaces the previous click listener.
            binding.tvApplyLabel.setOnClickListener(view -> {handleItemClick(position, view);});
        }
        // Applies the binding at once, so the row shows the new coupon before it is drawn rather
        // than on a later frame.
        binding.executePendingBindings();
    }

    private void handleItemClick(int position, View view) {
        if (listener != null) {
            listener.onCouponClick(position);
        }
    }
}
