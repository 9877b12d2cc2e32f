/*
 * Holds one pager page and loads the image URL for its position into the page's image view.
 */
package app.support;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AlertItemImageBinding;

import app.common.ImageLoader;

public final class ImageThumbnailViewHolder extends RecyclerView.ViewHolder {
    private AlertItemImageBinding binding;
    private ImageLoader imageLoadUtils;

    public ImageThumbnailViewHolder(AlertItemImageBinding itemBinding, ImageLoader imageLoadUtils) {
        super(itemBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
    }

    public final void bind(List<String> images, int position) {
        // A null or empty list leaves the page unchanged. Otherwise position must be valid, since
        // List.get throws on an out-of-range index such as -1.
        if (!(images == null || images.isEmpty())) {
            this.imageLoadUtils.loadCroppedImage(images.get(position), this.binding.image);
        }
    }
}
