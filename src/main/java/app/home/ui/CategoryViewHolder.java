/*
 * Binds one HomeDataCategory row. It picks an image string for the icon, passes it to the
 * ImageLoader, sets the category on the data binding and wires row clicks to the
 * OnCategoryClickListener. Which image is picked depends on the onGoing flag and on which of the
 * disabled and main images are non-empty.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.ItemHomeCategoryBinding;

import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataImages;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    private ItemHomeCategoryBinding binding;
    private ImageLoader imageLoadUtils;
    private OnCategoryClickListener listener;

    public CategoryViewHolder(ItemHomeCategoryBinding itemBinding, ImageLoader imageLoadUtils, OnCategoryClickListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
    }

    /**
     * With a null or empty list nothing is set and only pending bindings run; otherwise
     * list.get(position) throws if position is outside the list.
     */
    public final void bind(List<HomeDataCategory> list, int position) {
        if (list != null && !list.isEmpty()) {
            HomeDataCategory homeDataCategory = list.get(position);
            String disabled;
            // Ongoing categories use their disabled image when one is set, otherwise the main image.
            if ((homeDataCategory == null ? null : homeDataCategory.getOnGoing()) != null) {
                Boolean onGoing = homeDataCategory.getOnGoing();
                Intrinsics.checkNotNull(onGoing);
                if (onGoing) {
                    HomeDataImages images = homeDataCategory.getImages();
                    CharSequence disabledImage = images == null ? null : images.getDisabled();
                    if (disabledImage != null && disabledImage.length() != 0) {
                        HomeDataImages images2 = homeDataCategory.getImages();
                        if (images2 == null) {
                            Intrinsics.checkNotNull(null);
                            disabled = null;
                        } else {
                            disabled = images2.getDisabled();
                            Intrinsics.checkNotNull(disabled);
                        }
                    } else {
                        HomeDataImages images3 = homeDataCategory.getImages();
                        CharSequence mainImage = images3 == null ? null : images3.getMain();
                        if (mainImage != null && mainImage.length() != 0) {
                            HomeDataImages images4 = homeDataCategory.getImages();
                            disabled = images4 == null ? null : images4.getMain();
                            Intrinsics.checkNotNull(disabled);
                        } else {
                            disabled = "";
                        }
                    }
                } else {
                    // onGoing is false, so the disabled image is ignored even when set: disabled
                    // d.png with an empty main gives an empty string.
                    HomeDataImages images2 = homeDataCategory.getImages();
                    CharSequence mainImage = images2 == null ? null : images2.getMain();
                    if (mainImage != null && mainImage.length() != 0) {
                        HomeDataImages images3 = homeDataCategory.getImages();
                        disabled = images3 == null ? null : images3.getMain();
                        Intrinsics.checkNotNull(disabled);
                    } else {
                        disabled = "";
                    }
                }
            } else {
                // No onGoing value: use the main image if it is non-empty, else an empty string; a
                // null category also lands here and yields an empty string.
                HomeDataImages images = homeDataCategory == null ? null : homeDataCategory.getImages();
                CharSequence mainImage = images == null ? null : images.getMain();
                if (mainImage == null || mainImage.length() == 0) {
                    disabled = "";
                } else {
                    HomeDataImages images2 = homeDataCategory == null ? null : homeDataCategory.getImages();
                    disabled = images2 == null ? null : images2.getMain();
                    Intrinsics.checkNotNull(disabled);
                }
            }
            ImageLoader imageLoader = imageLoadUtils;
            // The variable named disabled holds whichever image was chosen, main or disabled, and
            // the loader gets an empty string when neither is set.
            String str = disabled;
            imageLoader.loadCroppedImage(str, binding.icon);
            // Sets the category as the layout's binding variable so the row's bound views read
            // from it.
            binding.setCategory(homeDataCategory);

            // The click reports the position captured at bind time, not the holder's current
            // adapter position; a null listener makes clicks do nothing.
            binding.root.setOnClickListener(view -> {
                if (listener != null)
                    listener.onCategoryClicked(position);
            });
        }
        // Runs the pending data-binding updates now, so the row shows this category before it is
        // drawn rather than on a later frame.
        binding.executePendingBindings();
    }
}
