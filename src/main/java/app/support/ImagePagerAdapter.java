/*
 * Pager adapter that shows one page per image URL in a list. Each view holder loads its URL,
 * cropped, through the shared image loader.
 */
package app.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.AlertItemImageBinding;

import app.common.ImageLoader;

public final class ImagePagerAdapter extends RecyclerView.Adapter<ImageThumbnailViewHolder> {
    private ImageLoader imageLoadUtils;
    private List<String> items;

    /**
     * items may be null or empty, in which case getItemCount reports 0.
     */
    public ImagePagerAdapter(Context context, List<String> items, ImageLoader imageLoadUtils) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.items = items;
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onBindViewHolder(ImageThumbnailViewHolder holder, int position) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Picks the URL by the holder's adapter position instead of the position argument.
        holder.bind(this.items, holder.getAdapterPosition());
    }

    @Override
    public ImageThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // The page is inflated with the parent only for layout params and is not attached;
        // RecyclerView attaches it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AlertItemImageBinding binding = AlertItemImageBinding.inflate(inflater, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        // Every holder shares the one image loader passed to the constructor.
        return new ImageThumbnailViewHolder(binding, this.imageLoadUtils);
    }

    @Override
    public int getItemCount() {
        // Returns 0 unless the list exists and is non-empty; otherwise returns its size, so 3 URLs
        // give 3 pages.
        int i = 0;
        Integer num = null;
        if (this.items != null) {
            List<String> list = this.items;
            if ((list == null ? null : list.size()) > 0) {
                if (this.items != null) {
                    num = Integer.valueOf(this.items.size());
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                i = num.intValue();
            }
        }
        return i;
    }
}
