/*
 * Supplies vendor class items to a RecyclerView. onCreateViewHolder inflates a
 * VendorClassItemBinding and gives each holder the shared image loader and the current click
 * listener. onBindViewHolder hands the holder the full list and its position. Selection state
 * lives on the VendorClass items, and the holder reads it when choosing an icon.
 */
package app.navigation2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.VendorClass;

import app.common.ImageLoader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.VendorClassItemBinding;

public final class VendorClassAdapter extends RecyclerView.Adapter<VendorClassViewHolder> {

    private List<VendorClass> vendorClasses;

    private ImageLoader imageLoader;

    /**
     * Each holder captures this listener when it is created, so set it before the first layout.
     * Holders built before setClickListener keep a null listener and ignore taps.
     */
    private VendorClassClickListener clickListener;

    public VendorClassAdapter(List<VendorClass> vendorClasses, ImageLoader imageLoader) {
        super();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoadUtils");
        this.vendorClasses = vendorClasses;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(VendorClassViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder,"holder");
        holder.bind(vendorClasses,position);
    }

    @Override
    public VendorClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        VendorClassItemBinding vendorClassItemBinding = VendorClassItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(vendorClassItemBinding, "inflate(\n               \u2026      false\n            )");
        return new VendorClassViewHolder(vendorClassItemBinding, imageLoader,clickListener);
    }

    public final void setClickListener(VendorClassClickListener vendorClassClickListener) {
        // This setter rejects null with a NullPointerException, so a listener can be replaced but
        // not cleared.
        Intrinsics.checkNotNullParameter(vendorClassClickListener,"vendorClassClickListener");
        this.clickListener = vendorClassClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return vendorClasses == null || vendorClasses.isEmpty()?0:vendorClasses.size();
    }
}
