package app.jobs.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.Images;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceData;
import com.talraria.talrariaApp.ui.my_order.model.JobAddress;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;

import app.common.AppPreferences;
import app.common.DateFormatUtil;
import app.common.ImageLoader;
import app.constants.ItemViewTypes;
import app.databinding.MyOrderItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one order row: the joined service names, category image, address icon, schedule date and
 * time, and a status-dependent icon, live indicator, unread badge and price.
 */
public final class JobOrderViewHolder extends RecyclerView.ViewHolder {

    private MyOrderItemBinding binding;
    private ImageLoader imageLoader;
    private OrderActionListener listener;
    String currency;
    private AppPreferences preferenceHelper;

    public JobOrderViewHolder(MyOrderItemBinding itemBinding, ImageLoader imageLoadUtils, OrderActionListener listener, String currency, AppPreferences preferenceHelper) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        imageLoader = imageLoadUtils;
        this.listener = listener;
        this.currency = currency;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Binds orders.get(position), so position must be within the list or get throws. With a null
     * or empty list nothing is set, only pending bindings are flushed, and the recycled row keeps
     * its earlier values.
     */
    public final void bind(List<OrderData> orders, int position) {
        if ((orders != null) && !orders.isEmpty()) {
            OrderData order = orders.get(position);

            // Joins the names with ", ", e.g. ["A", "B", "C"] gives "A, B, C". A null first name
            // throws at the not-null check; a null later name is appended as "null".
            List<String> serviceNames = order != null ? order.getService_names() : null;
            String servicesText = "";
            if (serviceNames != null && !serviceNames.isEmpty()) {
                int count = order.getService_names().size();
                for (int i = 0; i < count; ++i) {
                    String serviceName = order.getService_names().get(i);
                    if (i == 0) {
                        Intrinsics.checkNotNull(serviceName);
                        servicesText = serviceName;
                    } else {
                        servicesText = servicesText + ", " + serviceName;
                    }
                }
            }

            if (order != null) {
                // The joined text is stored on the order before setOrder at the end, so the order
                // carries it when bound.
                order.setServiceNamesText(servicesText);
            }
            Images categoryImages = order != null ? order.getCategory_images() : null;
            imageLoader.loadCroppedImage(categoryImages != null ? categoryImages.getHexagon() : null,
                    binding.button.orderImage);

            JobAddress jobAddress = order != null ? order.getJob_address() : null;
            String addressLabel = jobAddress != null ? jobAddress.getLabel() : null;
            MaterialTextView label = binding.tvOrderId;
            // The label is compared with strings resolved from the view's context, so it matches
            // only text in the current locale. When no label matches, the drawable from an earlier
            // bind is left as is.
            if (Intrinsics.areEqual(addressLabel, label.getContext().getString(R.string.home))) {
                label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_primary_yellow, 0, 0, 0);
            } else if (Intrinsics.areEqual(addressLabel, label.getContext().getString(R.string.work))) {
                label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_primary_yellow, 0, 0, 0);
            } else if (Intrinsics.areEqual(addressLabel, label.getContext().getString(R.string.others))) {
                label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star, 0, 0, 0);
            }

            // The confirmed vendor schedule is formatted first and replaced below when no
            // technician is confirmed; both use the user's language.
            String dateValue = DateFormatUtil.INSTANCE.
                    toShortDayDate((order != null ? order.getConfirmed_vendor_schedule_date() : null),
                            preferenceHelper.getUserLanguage());
            String timeValue = DateFormatUtil.INSTANCE.
                    toTime12hDot((order != null ? order.getConfirmed_vendor_schedule_time() : null),
                            preferenceHelper.getUserLanguage());

            // Without a confirmed technician the requested schedule is shown instead
            if ((order != null ? order.getConfirmed_technician_id() : null) == null) {
                dateValue = DateFormatUtil.INSTANCE.
                        toShortDayDate((order != null ? order.getSchedule_date() : null),
                                preferenceHelper.getUserLanguage());
                timeValue = DateFormatUtil.INSTANCE.
                        toTime12hDot((order != null ? order.getSchedule_time() : null),
                                preferenceHelper.getUserLanguage());
            }
            // The date goes to orderId and the time to status on the binding.
            binding.setOrderId(dateValue);
            binding.setStatus(timeValue);
            binding.setOrderStatus(order != null ? order.getStatus() : null);

            // The status code picks the icon, indicators and price. A null or unlisted code falls
            // to the last branch, which shows the live indicator.
            Integer statusCode = order != null ? order.getStatus_id() : null;
            ItemViewTypes itemViewTypes = ItemViewTypes.INSTANCE;
            if (statusCode != null && (statusCode == itemViewTypes.getCode0()
                    || statusCode == itemViewTypes.getCode1())) {
                binding.button.orderQuantity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_live, 0, 0, 0);
                binding.containerGroup.setVisibility(View.INVISIBLE);
                binding.tvOrderPrice.setVisibility(View.INVISIBLE);
                binding.tvOrderTitle.setVisibility(View.GONE);
            } else if (statusCode != null && statusCode == itemViewTypes.getCode9()) {
                binding.button.orderQuantity.
                        setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_job_status_warranty,
                                0, 0, 0);
                binding.containerGroup.setVisibility(View.INVISIBLE);
                binding.tvOrderPrice.setVisibility(View.INVISIBLE);
                // order cannot be null here, because the non-null statusCode was read from it.
                InvoiceData invoiceData = order.getInvoice_data();
                // The price reads as the amount's text, a space and the currency, e.g. 150 and
                // "USD" give "150 USD". A missing amount uses INVISIBLE, which keeps the space,
                // unlike GONE in the other branches.
                if ((invoiceData != null ? invoiceData.getTotal_final_amount() : null) != null) {
                    binding.tvOrderTitle.setText(invoiceData.getTotal_final_amount().toString() + " " + currency);
                    binding.tvOrderTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOrderTitle.setVisibility(View.INVISIBLE);
                }
                // In this branch price receives the warranty expiry date, not an amount.
                binding.setPrice(DateFormatUtil.INSTANCE.
                        toShortDayDate(order.getWarranty_expiry_date(),
                                preferenceHelper.getUserLanguage()));
            } else if (statusCode != null && (statusCode == itemViewTypes.getCode15()
                    || statusCode == itemViewTypes.getCode13()
                    || statusCode == itemViewTypes.getCode14())) {
                binding.button.orderQuantity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_cancel, 0, 0, 0);
                binding.containerGroup.setVisibility(View.INVISIBLE);
                binding.tvOrderPrice.setVisibility(View.INVISIBLE);
                binding.tvOrderTitle.setVisibility(View.GONE);
            } else if (statusCode != null && statusCode == itemViewTypes.getCode10()) {
                binding.button.orderQuantity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_complete, 0, 0, 0);
                binding.containerGroup.setVisibility(View.INVISIBLE);
                binding.tvOrderPrice.setVisibility(View.INVISIBLE);
                InvoiceData invoiceData = order.getInvoice_data();
                if ((invoiceData != null ? invoiceData.getTotal_final_amount() : null) != null) {
                    binding.tvOrderTitle.setText(invoiceData.getTotal_final_amount().toString() + " " + currency);
                    binding.tvOrderTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOrderTitle.setVisibility(View.INVISIBLE);
                }
                // In this branch price receives the completion date.
                binding.setPrice(DateFormatUtil.INSTANCE.
                        toShortDayDate(order.getCompleted_on(),
                                preferenceHelper.getUserLanguage()));
            } else if (statusCode != null && statusCode == itemViewTypes.getCode8()) {
                // Same icon and price handling as the branch above, but setPrice is not called
                // here.
                binding.button.orderQuantity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_complete, 0, 0, 0);
                binding.containerGroup.setVisibility(View.INVISIBLE);
                binding.tvOrderPrice.setVisibility(View.INVISIBLE);
                InvoiceData invoiceData = order.getInvoice_data();
                if ((invoiceData != null ? invoiceData.getTotal_final_amount() : null) != null) {
                    binding.tvOrderTitle.setText(invoiceData.getTotal_final_amount().toString() + " " + currency);
                    binding.tvOrderTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOrderTitle.setVisibility(View.INVISIBLE);
                }
            } else {
                // Only this branch shows the live indicator; the unread badge appears only for a
                // count above zero.
                binding.button.orderQuantity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_job_status_live, 0, 0, 0);
                binding.containerGroup.setVisibility(View.VISIBLE);
                Integer unreadCount = order != null ? order.getUnread_message_count() : null;
                if ((unreadCount != null) && (unreadCount > 0)) {
                    binding.tvOrderPrice.setText(unreadCount.toString());
                    binding.tvOrderPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOrderPrice.setVisibility(View.INVISIBLE);
                }
                binding.tvOrderTitle.setVisibility(View.GONE);
            }

            // Clicks report the position passed to bind, not one read when the click happens.
            binding.layoutMaster.setOnClickListener(view -> onItemClick(JobOrderViewHolder.this,
                    position, view));

            binding.layoutConstraint.setOnClickListener(view -> onCancelClick(JobOrderViewHolder.this,
                    position, view));

            // Bound last, after serviceNamesText was stored on the order.
            binding.setOrder(order);
        }
        // Runs even for an empty list, so the binding updates now rather than on the next frame.
        binding.executePendingBindings();
    }

    /**
     * With no listener the click is ignored.
     */
    private static final void onCancelClick(JobOrderViewHolder viewHolder, int position, View it) {
        OrderActionListener listener = viewHolder.listener;

        if (listener != null) {
            listener.onCancelClick(position);
        }

    }

    private static final void onItemClick(JobOrderViewHolder viewHolder, int position, View it) {
        OrderActionListener listener = viewHolder.listener;

        if (listener != null) {
            listener.onItemClick(position);
        }

    }
}
