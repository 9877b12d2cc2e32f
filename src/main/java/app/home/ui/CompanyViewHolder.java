/*
 * Binds one entry of a company list to a row view. bind loads that company's image into the row
 * and sets a tap handler that reports the row position to the listener.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.ItemHomeApartmentBinding;

import com.talraria.talrariaApp.ui.main.model.HomeDataCompany;

import java.util.List;

/**
 * One company row: shows the company image and reports taps by position.
 */
public final class CompanyViewHolder extends RecyclerView.ViewHolder {
    private final ItemHomeApartmentBinding binding;
    private final ImageLoader imageLoadUtils;
    private final OnCompanyClickListener listener;

    public CompanyViewHolder(ItemHomeApartmentBinding binding, ImageLoader imageLoadUtils, OnCompanyClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
    }

    public void bind(List<HomeDataCompany> companies, int position) {
        HomeDataCompany company = companies.get(position);
        // A null entry passes null to the image loader instead of throwing.
        imageLoadUtils.loadImage(company == null ? null : company.getCompany_image(), binding.image);
        binding.getRoot().setOnClickListener(view -> {
            // The position given to bind is captured here. A null listener makes taps do nothing.
            if (listener != null) listener.onCompanyClicked(position);
        });
        // Applies pending binding changes now, not on the next frame.
        binding.executePendingBindings();
    }
}
