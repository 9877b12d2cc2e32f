/*
 * Supplies service rows to a RecyclerView: onCreateViewHolder inflates a generated view binding
 * for each row and builds a ServiceViewHolder from it, the shared image loader, the click listener
 * and a label string, and onBindViewHolder passes the whole list plus a position to that holder.
 * The listener and label are passed to a holder only when the holder is created, so a listener set
 * later reaches only holders created afterwards.
 */
package app.navigation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataService;

import app.common.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AdapterServicesBinding;

public final class HomeServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder> {

    private Context context;
    private List<HomeDataService> services;
    private HomeServiceClickListener clickListener;
    private ImageLoader imageLoadUtils;
    /**
     * Passed unchanged to every holder; the constructor does not check it, so it may be null.
     */
    private String holderLabel;

    public HomeServiceAdapter(Context context, List<HomeDataService> services, ImageLoader imageLoadUtils,
                              String holderLabel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.context = context;
        this.services = services;
        this.imageLoadUtils = imageLoadUtils;
        this.holderLabel = holderLabel;
    }


    @Override
    public void onBindViewHolder(ServiceViewHolder serviceViewHolder, int i) {
        Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
        // The holder gets the full list and the index and looks up its own item.
        serviceViewHolder.bind(this.context, this.services, i);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterServicesBinding itemViewBinding = AdapterServicesBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(itemViewBinding, "inflate(\n               \u2026  false\n                )");
        // The listener passed here is whatever setClickListener last stored, null if it was never
        // called.
        return new ServiceViewHolder(itemViewBinding, this.imageLoadUtils, this.clickListener,
                this.holderLabel);
    }


    public final void setClickListener(HomeServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null service list is allowed, since the constructor does not check it, and counts as 0
        // rows, the same as an empty one.
        return this.services == null || this.services.isEmpty() ? 0 : this.services.size();
    }
}
