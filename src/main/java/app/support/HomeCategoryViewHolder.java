/*
 * Binds one home category tile. It picks an image URL from the category's images, loads it cropped
 * into the tile, sets the title, and reports clicks by position to the listener supplied at
 * construction.
 */
package app.support;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataImages;

import java.util.List;

import app.databinding.CategoryImageBinding;

import app.common.ImageLoader;

public final class HomeCategoryViewHolder extends RecyclerView.ViewHolder {
    private CategoryImageBinding binding;
    /**
     * May be null, in which case clicks are ignored.
     */
    private OnCategoryClickListener clickListener;
    private ImageLoader imageLoadUtils;

    public HomeCategoryViewHolder(CategoryImageBinding itemBinding, ImageLoader imageLoadUtils, OnCategoryClickListener clickListener) {
        super(itemBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.clickListener = clickListener;
    }

    private final void onItemClick(int position, View it) {
        OnCategoryClickListener onCategoryClickListener = this.clickListener;
        if (onCategoryClickListener != null) {
            onCategoryClickListener.onCategoryClick(position);
        }
    }

    public final void bind(List<HomeDataCategory> categories, int position) {
        String imageUrl;
        // With a null or empty list nothing is bound and the tile keeps whatever it showed before.
        // Otherwise position must lie within the list.
        if (!(categories == null || categories.isEmpty())) {
            HomeDataCategory categoryData = categories.get(position);
            // the disabled image is used only for ongoing categories that have one
            if ((categoryData == null ? null : categoryData.getOnGoing()) == null || (!(categoryData.getOnGoing() && !(categoryData.getImages() == null || TextUtils.isEmpty(categoryData.getImages().getDisabled()))))) {
                HomeDataImages categoryImages = null;
                if (categoryData == null || (categoryImages = categoryData.getImages()) == null || TextUtils.isEmpty(categoryImages.getMain())) {
                    // A null category, null images or an empty main URL leaves an empty URL, which
                    // is passed to the loader.
                    imageUrl = "";
                } else {
                    HomeDataImages mainImages = categoryData.getImages();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(mainImages != null ? mainImages.getMain() : null);
                    imageUrl = categoryData.getImages().getMain();
                }
            } else {
                imageUrl = categoryData.getImages().getDisabled();
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageUrl);
            }
            this.imageLoadUtils.loadCroppedImage(imageUrl, this.binding.ivCategoryImage);
            // The title comes from category_label, or is null when the list entry itself is null.
            this.binding.setTitle(categoryData != null ? categoryData.getCategory_label() : null);
            this.binding.layoutMaster.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    // Reports the position captured at bind time; it is not read again when the
                    // click happens.
                    onItemClick(position, it);
                }
            });
        }
        // Applies the pending title binding immediately, so the tile is up to date before
        // RecyclerView measures it. This runs even when nothing was bound.
        this.binding.executePendingBindings();
    }
}
