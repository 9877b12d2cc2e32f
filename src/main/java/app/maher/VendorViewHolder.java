/*
 * Binds one RequestRespondedVendor to an ItemMaherBinding row and reports row taps to a
 * VendorSelectionListener. The image loader and listener are fixed at construction. Each bind sets
 * the vendor on the binding, chooses placeholder and badge images from the technician class id,
 * and installs a click handler carrying the bound position.
 */
package app.maher;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

import java.util.List;

import app.common.ImageLoader;
import app.databinding.ItemMaherBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VendorViewHolder extends RecyclerView.ViewHolder {
   private ItemMaherBinding binding;
   private ImageLoader imageLoadUtils;
   private VendorSelectionListener listener;

   /**
    * A null itemBinding fails at getRoot in the super call before the Intrinsics checks run;
    * listener may be null.
    */
   public VendorViewHolder(ItemMaherBinding itemBinding, ImageLoader imageLoadUtils, VendorSelectionListener listener) {
      super(itemBinding.getRoot());
      Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
      Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
      this.binding = itemBinding;
      this.imageLoadUtils = imageLoadUtils;
      this.listener = listener;
   }

   /**
    * Does nothing without a listener; otherwise forwards the position captured when the row was
    * bound.
    */
   private static final void onItemClick(VendorViewHolder holder, int position, View it) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      VendorSelectionListener listener = holder.listener;
      if (listener != null) {
         listener.onVendorSelected(position);
      }
   }

   /**
    * position must index into vendors, or get throws; a null or empty list skips setup and only
    * flushes pending bindings.
    */
   public final void bind(Context context, List<RequestRespondedVendor> vendors, int position) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (vendors != null && !vendors.isEmpty()) {
         RequestRespondedVendor vendor = vendors.get(position);
         this.binding.setVendor(vendor);
         Integer classId;
         ImageLoader loader;
         int badge;
         // Class id 1 gives the gold placeholder and badge, and 3 gives the plus pair. Any other
         // value, a null id or a null vendor gives the silver placeholder with the grey circle
         // border. The profile image loads into maherClass and the badge into maherImage.
         if (vendor != null && (classId = vendor.getTechnician_class_id()) != null && classId == 1) {
            this.imageLoadUtils.loadImageWithPlaceholder(vendor.getTechnician_profile_image(), context.getResources().getDrawable(R.drawable.maher_gold), this.binding.maherClass, false);
            loader = this.imageLoadUtils;
            badge = R.drawable.vendorbadge_gold;
         } else if (vendor != null && (classId = vendor.getTechnician_class_id()) != null && classId == 3) {
            this.imageLoadUtils.loadImageWithPlaceholder(vendor.getTechnician_profile_image(), context.getResources().getDrawable(R.drawable.maher_plus), this.binding.maherClass, false);
            loader = this.imageLoadUtils;
            badge = R.drawable.vendorbadge_plus;
         } else {
            this.imageLoadUtils.loadImageWithPlaceholder(vendor == null ? null : vendor.getTechnician_profile_image(), context.getResources().getDrawable(R.drawable.maher_silver), this.binding.maherClass, false);
            loader = this.imageLoadUtils;
            badge = R.drawable.circle_border_grey_drawable;
         }

         loader.loadResourceImage(context, badge, this.binding.maherImage);
         // Replaced on every bind, so a recycled view reports the position of its latest bind.
         this.itemView.setOnClickListener(view -> onItemClick(this, position, view));
      }

      // Applies the values set above immediately rather than waiting for the next frame.
      this.binding.executePendingBindings();
   }
}
