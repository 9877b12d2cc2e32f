/*
 * Holds one row that shows a single image, loaded through the ImageLoader from the string at the
 * bound position. Each bind hides the second image slot and sends taps on the first image, with
 * the row's position, to the listener received at construction.
 */
package app.jobs.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.InputDescImageBinding;

import java.util.List;

public final class ServiceNameViewHolder extends RecyclerView.ViewHolder {

    private InputDescImageBinding binding;
    private ImageLoader imageLoader;
    private ServiceClickListener listener;

     public ServiceNameViewHolder(InputDescImageBinding itemBinding, ImageLoader imageLoadUtils, ServiceClickListener listener) {
        super(itemBinding.getRoot());
        binding = itemBinding;
         this.imageLoader = imageLoadUtils;
         this.listener = listener;
     }

    public final void bind(List<String> list, int position) {
        if ((list != null ) && !list.isEmpty()) {
            String service = list.get(position);
            // A null or empty string skips loading, so the first image keeps whatever it showed
            // before.
            if(!((service == null || service.length() == 0))) {
                imageLoader.loadCroppedImage(service, binding.firstImage);
            }
        }
        // This line and the click handler below run on every bind, even when the list is null or
        // empty.
        binding.secondImage.setVisibility(View.GONE);
        // The lambda captures this bind's position. With a null listener the tap does nothing.
        binding.firstImage.setOnClickListener(view -> onNameClick(ServiceNameViewHolder.this, position, view));
        binding.executePendingBindings();
    }

    private static final void onNameClick(ServiceNameViewHolder viewHolder, int position, View it) {
        ServiceClickListener listener = viewHolder.listener;
        if (listener != null) {
            listener.onServiceClick(position);
        }

    }
}
