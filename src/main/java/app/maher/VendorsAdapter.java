/*
 * RecyclerView adapter that inflates ItemMaherBinding rows and binds them through
 * VendorViewHolder. It holds the context, vendor list and image loader from the constructor, plus
 * a listener set later through setListener. Each new holder copies the loader and whatever
 * listener is current at its creation. Binding passes the whole list plus the position.
 */
package app.maher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

import java.util.List;

import app.common.ImageLoader;
import app.databinding.ItemMaherBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VendorsAdapter extends RecyclerView.Adapter<VendorViewHolder> {
   private Context context;
   private List<RequestRespondedVendor> vendors;
   private ImageLoader imageLoadUtils;
   private VendorSelectionListener listener;

   public VendorsAdapter(Context mContext, List<RequestRespondedVendor> vendors, ImageLoader imageLoadUtils) {
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
      this.context = mContext;
      this.vendors = vendors;
      this.imageLoadUtils = imageLoadUtils;
   }

   @Override
   public VendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemMaherBinding itemBinding = ItemMaherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026      false\n            )");
      ImageLoader imageLoadUtils = this.imageLoadUtils;
      // The listener is read when the holder is created, so setListener must run before rows are
      // created for their taps to be reported.
      VendorSelectionListener listener = this.listener;
      return new VendorViewHolder(itemBinding, imageLoadUtils, listener);
   }

   @Override
   public int getItemCount() {
      // Null and empty lists both count as zero rows, so bind is never asked for an index into a
      // missing list.
      if (this.vendors == null || this.vendors.isEmpty()) {
         return 0;
      }

      return this.vendors.size();
   }

   @Override
   public void onBindViewHolder(VendorViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bind(this.context, this.vendors, position);
   }

   /**
    * Holders that already exist keep the listener they were created with.
    */
   public final void setListener(VendorSelectionListener listener) {
      this.listener = listener;
   }
}
