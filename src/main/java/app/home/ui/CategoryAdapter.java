/*
 * Feeds a list of HomeDataCategory items to a RecyclerView, inflating one ItemHomeCategoryBinding
 * row per holder. Each CategoryViewHolder gets the shared ImageLoader and the click listener, and
 * binding is delegated to the holder with the whole list and a position.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.ItemHomeCategoryBinding;

import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    private ImageLoader imageLoadUtils;

    private List<HomeDataCategory> categories;
    private OnCategoryClickListener listener;

    public CategoryAdapter(List<HomeDataCategory> categories,
                           ImageLoader imageLoadUtils) {
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.categories = categories;
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(categories, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHomeCategoryBinding inflate = ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        // The listener is captured when the holder is created, so setListener has to be called
        // before rows are created for those rows to report clicks.
        return new CategoryViewHolder(inflate, this.imageLoadUtils, this.listener);
    }

    public final void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so a null list shows nothing instead of reaching
        // the holder's bind.
        if (this.categories == null || this.categories.isEmpty()) {
            return 0;
        }
        return this.categories.size();
    }
}
