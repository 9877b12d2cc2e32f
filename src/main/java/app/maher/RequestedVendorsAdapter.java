/*
 * RecyclerView adapter that inflates AdapterSoldaRaBinding rows and hands each one to a
 * RequestedVendorViewHolder. It keeps the vendor list, image loader, request date and time,
 * listener and AppPreferences. onCreateViewHolder copies all of these except the list and context
 * into the new holder. onBindViewHolder passes the context, the whole list and the position to the
 * holder's bind.
 */
package app.maher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppPreferences;
import app.common.ImageLoader;
import app.databinding.AdapterSoldaRaBinding;

import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestedVendorsAdapter extends RecyclerView.Adapter<RequestedVendorViewHolder> {
   private Context context;
   private List<RequestRespondedVendor> vendors;
   private ImageLoader imageLoadUtils;
   private String scheduleDate;
   private String scheduleTime;
   private VendorActionListener listener;
   private AppPreferences localeManager;

   /**
    * context and imageLoadUtils must be non-null; vendors, date, time, listener and localeManager
    * may be null.
    */
   public RequestedVendorsAdapter(Context context, List<RequestRespondedVendor> vendors, ImageLoader imageLoadUtils, String scheduleDate, String scheduleTime, VendorActionListener listener, AppPreferences localeManager) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
      this.context = context;
      this.vendors = vendors;
      this.imageLoadUtils = imageLoadUtils;
      this.scheduleDate = scheduleDate;
      this.scheduleTime = scheduleTime;
      this.listener = listener;
      this.localeManager = localeManager;
   }

   // Default-argument variant: mask bits 8, 0x10 and 0x20 leave the date, time and listener null.
   public RequestedVendorsAdapter(Context context, List<RequestRespondedVendor> vendors, ImageLoader imageLoadUtils, String scheduleDate, String scheduleTime, VendorActionListener listener, AppPreferences localeManager, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: a mask of 0x18 nulls the date and time but keeps the listener; localeManager is
      // never replaced, and the marker only distinguishes this signature.
      this(context, vendors, imageLoadUtils, (defaultsMask & 8) != 0 ? null : scheduleDate, (defaultsMask & 0x10) != 0 ? null : scheduleTime, (defaultsMask & 0x20) != 0 ? null : listener, localeManager);
   }

   @Override
   public int getItemCount() {
      // A null or empty list reports zero rows, so bind is never asked for an index into a missing
      // list.
      if (this.vendors == null || this.vendors.isEmpty()) {
         return 0;
      }

      return this.vendors.size();
   }

   @Override
   public void onBindViewHolder(RequestedVendorViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The holder receives the full list rather than one item and indexes it itself.
      holder.bind(this.context, this.vendors, position);
   }

   @Override
   public RequestedVendorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row view itself.
      AdapterSoldaRaBinding itemBinding = AdapterSoldaRaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026      false\n            )");
      ImageLoader imageLoadUtils = this.imageLoadUtils;
      String scheduleDate = this.scheduleDate;
      String scheduleTime = this.scheduleTime;
      VendorActionListener listener = this.listener;
      AppPreferences localeManager = this.localeManager;
      return new RequestedVendorViewHolder(itemBinding, imageLoadUtils, scheduleDate, scheduleTime, listener, localeManager);
   }

   /**
    * Only affects holders created after this call, because each holder copies the listener in
    * onCreateViewHolder.
    */
   public final void setListener(VendorActionListener listener) {
      this.listener = listener;
   }

   /**
    * Same rule as setListener: holders already created keep the date and time they were built
    * with.
    */
   public final void setScheduleDateTime(String date, String time) {
      this.scheduleDate = date;
      this.scheduleTime = time;
   }
}
