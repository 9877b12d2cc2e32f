/*
 * Fills one order row. It joins the order's service names into one text stored back on the
 * OrderData, loads the category's hexagon image, and picks the title date and status icon from the
 * order's dates and status id. It then wires the row click and finally hands the OrderData to the
 * binding. The status branches may replace the title set earlier, so the first title assignment
 * must come before them. The click listener and date format are fixed per holder at construction,
 * while the list and position arrive with each bind call.
 */
package ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.common.DateFormatUtil;
import app.common.ImageLoader;
import app.constants.ItemViewTypes;
import app.databinding.ItemSearchJobBinding;

public final class OrderViewHolder
        extends RecyclerView.ViewHolder {
    private ItemSearchJobBinding binding;
    private ImageLoader imageLoadUtils;
    private OrderClickListener listener;
    private String dateFormat;

    public OrderViewHolder(ItemSearchJobBinding itemBinding, ImageLoader imageLoadUtils, OrderClickListener listener, String dateFormat) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
        this.dateFormat = dateFormat;
    }

    public final void bind(List<OrderData> orders, int position) {
        // With a null or empty list nothing is bound, but pending bindings are still executed
        // below.
        if (!(orders == null || orders.isEmpty())) {
            OrderData orderData = orders.get(position);
            String serviceNames = "";
            if (!((orderData == null ? (List)null : orderData.getService_names()) == null || (orderData == null ? (List)null : orderData.getService_names()).isEmpty())) {
                int count = (orderData == null ? (List)null : orderData.getService_names()).size();
                // Names are joined with ", ": for ["Wash", "Dry", "Iron"] the text becomes "Wash,
                // Dry, Iron"; a single name stays as is, and no names leave an empty string.
                for(int i = 0; i < count; i=i+1){
                    String it = (orderData == null ? (List<String>)null : orderData.getService_names()).get(i);
                    if(i==0){
                        Intrinsics.checkNotNull(it);
                        serviceNames = it;
                    }else{
                        String prefix = ", ";
                        String newName = serviceNames+prefix+it;
                        serviceNames = newName;
                }

            }
        }
            if(orderData != null){
                // The joined text is written onto the OrderData itself, so it is already set when
                // bindOrderData runs at the end.
                orderData.setServiceNamesText(serviceNames);
            }
            // Passes null to the loader when the order or its category images are missing.
            this.imageLoadUtils.loadCroppedImage(orderData == null ? (String)null : orderData.getCategory_images() == null ? (String)null : orderData.getCategory_images().getHexagon(), this.binding.jobIcon);
            DateFormatUtil dateFormatUtil= DateFormatUtil.INSTANCE;
            String scheduleDate  = dateFormatUtil.toShortDayDate((orderData == null ? (String)null : orderData.getConfirmed_vendor_schedule_date()), dateFormat);
            // Without a confirmed technician id, the title falls back from the confirmed vendor
            // schedule date to the plain schedule date.
            if((orderData == null ? (String)null : orderData.getConfirmed_technician_id()) == null){
                scheduleDate = dateFormatUtil.toShortDayDate((orderData == null ? (String)null : orderData.getSchedule_date()), dateFormat);
            }
            this.binding.bindTitle(scheduleDate);
            this.binding.bindStatus(orderData == null ? (String)null : orderData.getStatus());
            boolean cancelled;
        ItemViewTypes itemViewTypes = ItemViewTypes.INSTANCE;
         cancelled = false;
        // A null status id matches none of the codes and falls through to the live icon in the
        // final branch, keeping the schedule-date title.
        Integer status_id = (orderData == null ? (Integer)null : orderData.getStatus_id());
        // Status icon; warranty and completed orders show their own date as title
        if(status_id!=null && status_id.intValue()==itemViewTypes.getCode0() || status_id!=null && status_id.intValue()==itemViewTypes.getCode1()){
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_live,0,0,0);
        }else if( status_id!=null && status_id.intValue()==itemViewTypes.getCode9()){
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_warranty,0,0,0);

            binding.bindTitle(dateFormatUtil.toShortDayDate((orderData == null ? (String)null : orderData.getWarranty_expiry_date()), dateFormat));
        }else{
            // getCode13, getCode14 and getCode15 share the cancel icon, and the title keeps the
            // schedule date.
            if(status_id!=null && status_id==itemViewTypes.getCode13() || (status_id!=null &&  status_id==itemViewTypes.getCode14() || status_id!=null &&   status_id==itemViewTypes.getCode15())){
                cancelled=true;
            }
            if(cancelled){
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_cancel,0,0,0);

            }else if(status_id!=null && status_id==itemViewTypes.getCode10()){
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_complete,0,0,0);
                binding.bindTitle(dateFormatUtil.toShortDayDate((orderData == null ? (String)null : orderData.getCompleted_on()), dateFormat));
            }else if(status_id!=null && status_id==itemViewTypes.getCode8()){
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_complete,0,0,0);
            }else{
                binding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_live,0,0,0);
            }

        }
            // The position captured at bind time is what onOrderClick receives.
            this.binding.itemLayout.setOnClickListener((v) -> {
                handleItemClick(OrderViewHolder.this, position, (View)v);
            });
            this.binding.bindOrderData(orderData);
        }

            // Runs outside the emptiness check, so the binding is flushed immediately even for an
            // empty list.
            this.binding.executePendingBindings();
    }

    private static final void handleItemClick(OrderViewHolder holder, int position, View v) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.listener != null) {
            holder.listener.onOrderClick(position);
        }
    }
}
