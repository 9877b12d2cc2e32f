/*
 * Binds one image entry from a list into an item view and forwards taps to an ItemClickListener.
 * JobImagesAdapter creates these holders with a shared ImageLoader and listener, then calls bind
 * for each position.
 */
package app.navigation2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.JobImages;

import app.common.ImageLoader;
import app.databinding.InputDescImageBinding;

import java.util.List;

public final class JobImageViewHolder extends RecyclerView.ViewHolder {
    private InputDescImageBinding binding;
    private ImageLoader imageLoadUtils;
    private ItemClickListener listener;

    public JobImageViewHolder(InputDescImageBinding itemBinding, ImageLoader imageLoadUtils, ItemClickListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
    }

    /**
     * Does nothing when the holder was created without a listener.
     */
    private static void onItemClicked(JobImageViewHolder holder, int position, View view) {
        ItemClickListener listener = holder.listener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Position must be a valid index into images, or get throws. A null or empty list skips
     * loading but still flushes the binding.
     */
    public final void bind(List<JobImages> images, int position) {
        if (images != null && !images.isEmpty()) {
            JobImages image = images.get(position);
            CharSequence path = image == null ? null : image.getPickedImagePath();
            // Only images with a picked path are shown and made clickable
            if (path != null && path.length() != 0) {
                imageLoadUtils.loadCroppedImage(image.getPickedImagePath(), binding.firstImage);
                // The lambda captures the position passed to this bind call, and that is the value
                // reported when the view is tapped.
                binding.firstImage.setOnClickListener(view -> onItemClicked(this, position, view));
            }
        }
        // Applies pending data-binding changes immediately instead of on the next frame, so the
        // bound view is current right after bind returns.
        binding.executePendingBindings();
    }
}
