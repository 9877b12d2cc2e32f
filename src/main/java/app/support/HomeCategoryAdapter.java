/*
 * RecyclerView adapter that shows one tile per home category. It builds view holders from the
 * category image layout and hands each one the shared image loader and the current click listener.
 * Binding is delegated to the holder, which receives the whole list and the position. Clicks come
 * back as positions through OnCategoryClickListener.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import java.util.Collection;
import java.util.List;

import app.databinding.CategoryImageBinding;

import app.common.ImageLoader;

public final class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryViewHolder> {
    /**
     * May be null, in which case getItemCount reports no items.
     */
    private List<HomeDataCategory> categories;
    private OnCategoryClickListener categoryClickListener;
    private ImageLoader imageLoadUtils;

    public HomeCategoryAdapter(List<HomeDataCategory> categories, ImageLoader imageLoadUtils) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.categories = categories;
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onBindViewHolder(HomeCategoryViewHolder holder, int position) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.categories, position);
    }

    @Override
    public HomeCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        CategoryImageBinding binding = CategoryImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        // The listener is copied into each holder when the holder is created. Holders created
        // before setOnCategoryClickListener therefore keep the earlier listener, possibly null,
        // and ignore clicks.
        return new HomeCategoryViewHolder(binding, this.imageLoadUtils, this.categoryClickListener);
    }

    @Override
    public int getItemCount() {
        Integer size;
        Collection collection = this.categories;
        // A null or empty list gives 0; otherwise the result is the list size, so 5 categories
        // give 5.
        if (collection == null || collection.isEmpty())
            return 0;
        List<HomeDataCategory> list = this.categories;
        if (list == null) {
            size = null;
        } else {
            size = list.size();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(size);
        return size.intValue();
    }

    /**
     * Call this before the list is first laid out; as onCreateViewHolder shows, holders that
     * already exist do not pick up a later listener.
     */
    public final void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.categoryClickListener = listener;
    }
}
