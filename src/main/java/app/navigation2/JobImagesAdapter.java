/*
 * Supplies a RecyclerView with one JobImageViewHolder per image entry. It inflates the item
 * binding, hands each new holder the shared ImageLoader and the current click listener, and
 * delegates per-position binding to the holder.
 */
package app.navigation2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.my_order.model.JobImages;

import app.common.ImageLoader;
import app.databinding.InputDescImageBinding;

import java.util.List;

public final class JobImagesAdapter extends RecyclerView.Adapter<JobImageViewHolder> {
    private ImageLoader imageLoadUtils;
    private List<JobImages> images;
    /**
     * Copied into each holder when the holder is created. setOnItemClickListener must therefore be
     * called before holders are created, because holders made earlier keep whatever listener,
     * possibly null, was current then.
     */
    private ItemClickListener listener;
    public JobImagesAdapter(List<JobImages> images, ImageLoader imageLoadUtils) {
        this.images = images;
        this.imageLoadUtils = imageLoadUtils;
    }
    @Override
    public void onBindViewHolder(JobImageViewHolder holder, int position) {
        holder.bind(images, position);
    }

    @Override
    public JobImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InputDescImageBinding binding = InputDescImageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new JobImageViewHolder(binding, imageLoadUtils, listener);
    }

    public final void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so onBindViewHolder is never asked to bind
        // from it.
        Integer size;
        if (images == null || images.isEmpty()) {
            size = 0;
        } else {
            size = images.size();
        }
        return size;
    }
}
