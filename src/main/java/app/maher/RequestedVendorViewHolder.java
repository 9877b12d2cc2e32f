/*
 * Binds one RequestRespondedVendor row of a RecyclerView to an AdapterSoldaRaBinding layout and
 * forwards taps to a VendorActionListener. The holder receives its image loader, the request's
 * date and time strings, the listener and the AppPreferences once, at construction, and keeps them
 * for every later bind. On each bind it formats the vendor's schedule date and time in the user's
 * language. It colours the header black or red depending on whether that schedule falls on the
 * same day as the request, picks placeholder and badge images from the technician class id, and
 * attaches click handlers.
 */
package app.maher;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

import java.util.List;

import app.common.AppPreferences;
import app.common.DateFormatUtil;
import app.common.ImageLoader;
import app.databinding.AdapterSoldaRaBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RequestedVendorViewHolder extends RecyclerView.ViewHolder {
   private AdapterSoldaRaBinding binding;
   private ImageLoader imageLoadUtils;
   /**
    * Request date and time stay fixed for the holder's lifetime and are compared with each bound
    * vendor's schedule.
    */
   private String requestDate;
   private String requestTime;
   private VendorActionListener listener;
   /**
    * May be null; bind then passes a null language to the formatting calls.
    */
   private AppPreferences localeManager;

   /**
    * A null itemBinding already fails at getRoot in the super call, before the Intrinsics checks
    * run; a null imageLoadUtils fails its check. The other arguments may be null.
    */
   public RequestedVendorViewHolder(AdapterSoldaRaBinding itemBinding, ImageLoader imageLoadUtils, String requestDate, String requestTime, VendorActionListener listener, AppPreferences localeManager) {
      super(itemBinding.getRoot());
      Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
      Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
      this.binding = itemBinding;
      this.imageLoadUtils = imageLoadUtils;
      this.requestDate = requestDate;
      this.requestTime = requestTime;
      this.listener = listener;
      this.localeManager = localeManager;
   }

   /**
    * Does nothing when no listener was supplied; otherwise reports the position captured when the
    * row was bound.
    */
   private static final void onItemClick(RequestedVendorViewHolder holder, int position, View it) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      VendorActionListener listener = holder.listener;
      if (listener != null) {
         listener.onItemClicked(position);
      }
   }

   /**
    * Works like onItemClick but reports to onDetailsClicked; bind attaches it to timeText.
    */
   private static final void onDetailsClick(RequestedVendorViewHolder holder, int position, View it) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      VendorActionListener listener = holder.listener;
      if (listener != null) {
         listener.onDetailsClicked(position);
      }
   }

   /**
    * position must be a valid index into vendors, or get throws. A null or empty list skips all
    * setup and only flushes pending bindings, so the views keep whatever they last showed.
    */
   public final void bind(Context context, List<RequestRespondedVendor> vendors, int position) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (vendors != null && !vendors.isEmpty()) {
         RequestRespondedVendor vendor = vendors.get(position);
         this.binding.setVendor(vendor);
         DateFormatUtil dateFormatUtil = DateFormatUtil.INSTANCE;
         String scheduleDate = vendor == null ? null : vendor.getVendor_schedule_date();
         // The formatted schedule date is stored through setName and the time through setPhone;
         // both get a null language when localeManager is null.
         this.binding.setName(dateFormatUtil.toShortWeekdayDate(scheduleDate, this.localeManager == null ? null : this.localeManager.getUserLanguage()));
         String scheduleTime = vendor == null ? null : vendor.getVendor_schedule_time();
         this.binding.setPhone(dateFormatUtil.toTime12h(scheduleTime, this.localeManager == null ? null : this.localeManager.getUserLanguage()));

         TextView headerText;
         Resources resources;
         int color;
         // Black when isSameDay reports that the vendor's schedule matches the request date and
         // time, red otherwise; the chosen colour goes to both tvLabel and tvValue.
         if (dateFormatUtil.isSameDay(this.requestDate, this.requestTime, vendor == null ? null : vendor.getVendor_schedule_date(), vendor == null ? null : vendor.getVendor_schedule_time())) {
            headerText = this.binding.includedHeader.tvLabel;
            resources = context.getResources();
            color = R.color.colorBlack;
         } else {
            headerText = this.binding.includedHeader.tvLabel;
            resources = context.getResources();
            color = R.color.colorRedD92727;
         }

         headerText.setTextColor(resources.getColor(color));
         this.binding.includedHeader.tvValue.setTextColor(context.getResources().getColor(color));

         Integer classId;
         ImageLoader loader;
         int badge;
         // Class id 1 selects the gold placeholder and badge, and 3 selects the plus pair. Any
         // other id, a null id or a null vendor selects the silver placeholder with the grey
         // circle border. The profile image loads into checkIcon and the badge into logoImage.
         if (vendor != null && (classId = vendor.getTechnician_class_id()) != null && classId == 1) {
            this.imageLoadUtils.loadImageWithPlaceholder(vendor.getTechnician_profile_image(), context.getResources().getDrawable(R.drawable.maher_gold), this.binding.checkIcon, false);
            loader = this.imageLoadUtils;
            badge = R.drawable.vendorbadge_gold;
         } else if (vendor != null && (classId = vendor.getTechnician_class_id()) != null && classId == 3) {
            this.imageLoadUtils.loadImageWithPlaceholder(vendor.getTechnician_profile_image(), context.getResources().getDrawable(R.drawable.maher_plus), this.binding.checkIcon, false);
            loader = this.imageLoadUtils;
            badge = R.drawable.vendorbadge_plus;
         } else {
            this.imageLoadUtils.loadImageWithPlaceholder(vendor != null ? vendor.getTechnician_profile_image() : null, context.getResources().getDrawable(R.drawable.maher_silver), this.binding.checkIcon, false);
            loader = this.imageLoadUtils;
            badge = R.drawable.circle_border_grey_drawable;
         }

         loader.loadResourceImage(context, badge, this.binding.logoImage);
         // Both listeners are replaced on every bind, so a recycled view reports the position of
         // its latest bind.
         this.itemView.setOnClickListener(view -> onItemClick(this, position, view));
         this.binding.timeText.setOnClickListener(view -> onDetailsClick(this, position, view));
      }

      // Runs for empty input too, and applies the values set above immediately rather than on the
      // next frame.
      this.binding.executePendingBindings();
   }
}
