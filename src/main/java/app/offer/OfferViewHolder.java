/*
 * Binds one special-offer row of a RecyclerView list to its data-binding layout and forwards taps
 * to an optional listener. bind fills the layout from the item at the given position, shows the
 * divider only on the last row, dims ongoing offers, loads the cropped image and attaches two
 * click handlers that the static helpers turn into listener calls.
 */
package app.offer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import app.common.ImageLoader;
import app.databinding.SpecialOfferBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    private SpecialOfferBinding2 binding;
    private String source;
    private ImageLoader imageLoader;
    private OfferClickListener listener;

    /**
     * itemBinding and imageLoader must be non-null or checkNotNullParameter throws; source and
     * listener may be null, and a null listener makes both taps do nothing.
     */
    public OfferViewHolder(SpecialOfferBinding2 itemBinding, String source, ImageLoader imageLoader, OfferClickListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoadUtils");
        this.binding = itemBinding;
        this.source = source;
        this.imageLoader = imageLoader;
        this.listener = listener;

    }

    public final void bind(Context context, List<HomeDataSpecialOffer> list, int position) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A null or empty list skips all binding but still runs executePendingBindings; otherwise
        // position must be a valid index or list.get throws.
        if (!(list == null || list.isEmpty())) {
            HomeDataSpecialOffer specialOffer = list.get(position);
            binding.setSpecialOffer(specialOffer);
            binding.setTitle(source);
            int lastPosition = list.size() - 1;

            // With 3 offers, only position 2 shows the divider.
            final boolean spacerVisible = position == lastPosition;
            if (spacerVisible) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }

            boolean isOnGoing = false;
            if (specialOffer != null) {
                // A null onGoing value counts as not ongoing, giving full opacity.
                isOnGoing = Intrinsics.areEqual(specialOffer.getOnGoing(), Boolean.TRUE);
            }

            // Offers that are already ongoing are shown dimmed.
            binding.container.setAlpha(isOnGoing ? 0.5f : 1f);
            String image = null;
            if (specialOffer != null) {
                image = specialOffer.getFile_name();
            }
            imageLoader.loadCroppedImage(image, binding.offerImage);

            // Both handlers capture the position passed to this bind call, so a tap reports the
            // index from the row's most recent bind.
            OfferViewHolder. this.itemView.setOnClickListener((view) ->
                    onItemClick(this,position,view));

            binding.actionButton.setOnClickListener((view) ->
                    onActionClick(this,position,view));


        }
        binding.executePendingBindings();
    }
private static final void onItemClick(OfferViewHolder holder, int position, View it){
    Intrinsics.checkNotNullParameter(holder, "holder");
    OfferClickListener listener = holder.listener;
    if (listener != null) {
        listener.onOfferSelected(position);
    }
}
    /**
     * Works like onItemClick but reports a tap on the action button as a dismissal.
     */
    private static final void onActionClick(OfferViewHolder holder, int position, View it){
        Intrinsics.checkNotNullParameter(holder, "holder");
        OfferClickListener listener = holder.listener;
        if (listener != null) {
            listener.onOfferDismissed(position);
        }
    }
}
