/*
 * Binds one HomeDataSpecialOffer row by passing its file name to the ImageLoader for the row's
 * image view. Click handling is set by the adapter, not here.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.CarouselItemBinding;

import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialOfferViewHolder extends RecyclerView.ViewHolder {

    private CarouselItemBinding binding;
    private ImageLoader imageLoadUtils;

    public SpecialOfferViewHolder(CarouselItemBinding itemBinding, ImageLoader imageLoadUtils) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
    }

    public final void bind(List<HomeDataSpecialOffer> list, int position) {
        if (list != null && !list.isEmpty()) {
            HomeDataSpecialOffer specialOffer = list.get(position);
            CharSequence fileName = specialOffer == null ? null : specialOffer.getFile_name();
            // A null offer, or a null or empty file name, skips the load and leaves the image view
            // as it was.
            if (fileName != null && fileName.length() != 0) {
                ImageLoader imageLoader = imageLoadUtils;
                String file_name = specialOffer != null ? specialOffer.getFile_name() : null;
                imageLoader.loadCroppedImage(file_name, binding.imageView);
            }
        }
        // Runs even for a null or empty list, flushing pending data-binding updates before the row
        // draws.
        binding.executePendingBindings();
    }
}
