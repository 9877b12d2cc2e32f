/*
 * Shows one vendor class as an icon. bind reads the item at the position, picks an active or
 * inactive drawable from the item's selected flag and its class_id, and has the shared image
 * loader put that drawable into vendorImage. Taps on that image, not on the whole row, go through
 * onItemClick to the listener given at construction, which receives the position.
 */
package app.navigation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.VendorClass;

import app.common.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.VendorClassItemBinding;

public final class VendorClassViewHolder extends RecyclerView.ViewHolder {

    private VendorClassItemBinding binding;

    private ImageLoader imageLoader;

    private VendorClassClickListener clickListener;

    public VendorClassViewHolder(VendorClassItemBinding itemBinding, ImageLoader imageLoadUtils, VendorClassClickListener clickListener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoader = imageLoadUtils;
        this.clickListener = clickListener;
    }

    /**
     * Reports the bound position to the listener; when no listener is set, the tap does nothing.
     */
    private static final void onItemClick(VendorClassViewHolder holder, int position, View it) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        if (holder.clickListener != null) {
            holder.clickListener.onVendorClassClick(position);
        }
    }

    public final void bind(List<VendorClass> list, int position) {
        if (list != null && !list.isEmpty()){
            VendorClass item = list.get(position);
            // The selected flag chooses between the active and inactive drawable sets, and each
            // set has one icon per class_id from 0 to 3.
            if (item.isSelected()) {
                // class_id is checked for null before each comparison because comparing it with an
                // int unboxes it, and a null would throw. Ids 0, 1, 2 and 3 map to the fav, gold,
                // silver and plus icons; for example, a selected item with id 2 gets
                // ic_class_silver_active.
                if (item.getClass_id() !=null && ( item.getClass_id()==0)){
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_fav_active,binding.vendorImage);
                } else if (item.getClass_id() !=null && item.getClass_id()==1) {
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_gold_active,binding.vendorImage);
                } else if (item.getClass_id() !=null && item.getClass_id()==2) {
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_silver_active,binding.vendorImage);
                } else if (item.getClass_id() !=null && item.getClass_id()==3) {
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_plus_active,binding.vendorImage);
                }
            } else {
                // Uses the same mapping as above with the inactive icons. Any other id, or a null
                // id, loads nothing, which leaves vendorImage showing whatever it held before.
                if (item.getClass_id() !=null && item.getClass_id()==0){
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_fav_inactive,binding.vendorImage);
                } else if (item.getClass_id() !=null && item.getClass_id()==1) {
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_gold_inactive,binding.vendorImage);
                } else if (item.getClass_id() !=null && item.getClass_id()==2) {
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_silver_inactive,binding.vendorImage);
                } else if (item.getClass_id() !=null && item.getClass_id()==3) {
                    imageLoader.loadResourceImage(binding.vendorImage.getContext(), R.drawable.ic_class_plus_inactive,binding.vendorImage);
                }
            }

            // The click handler is set on every bind, so a recycled holder reports its current
            // position.
            binding.vendorImage.setOnClickListener(view -> onItemClick(VendorClassViewHolder.this, position,view));
        }
        // Flushes pending binding changes immediately, so the row shows the new item before it is
        // drawn.
        binding.executePendingBindings();
    }
}
