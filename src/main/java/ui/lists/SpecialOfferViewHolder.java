/*
 * Fills one special-offer card from the shared HomeData. It sets the card title from the share
 * text label, then takes the offer at the row position from the special offers list, shows it and
 * its image, and wires two taps. A tap on the whole card reports onOfferClick, and a tap on the
 * sub-description text reports onActionClick. Both pass the position and fire only when a listener
 * was supplied at construction.
 */
package ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.common.ImageLoader;
import app.databinding.AdapterOffersBinding;

public final class SpecialOfferViewHolder
        extends RecyclerView.ViewHolder {
    private ImageLoader imageLoadUtils;
    private AdapterOffersBinding binding;
    private OfferClickListener listener;

    public SpecialOfferViewHolder(AdapterOffersBinding itemBinding, ImageLoader imageLoadUtils, OfferClickListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.binding = itemBinding;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
    }

    public final void bind(HomeData data, int position) {
        // The title is set on every bind, even when there are no offers to show.
        this.binding.setTitle((data == null ? (String) null : data.getShareTextLabel()));
            if (!((data == null ? (List) null : data.getSpecial_offers()) == null || (data == null ? (List) null : data.getSpecial_offers()).isEmpty())) {
                // Relies on position being inside the offers list, which SpecialOffersAdapter's
                // item count, equal to that list's size, keeps true.
                HomeDataSpecialOffer item = data != null ? (HomeDataSpecialOffer)data.getSpecial_offers().get(position) : null;
                this.binding.setOffer(item);
                this.imageLoadUtils.loadCroppedImage(item !=null? (item.getFile_name()):null, this.binding.ivImage);
                itemView.setOnClickListener((v) -> {
                    handleItemClick(SpecialOfferViewHolder.this, position, (View)v);
                });
                // The sub-description text gets its own listener, separate from the card's, so the
                // two taps report different callbacks.
                binding.subDescriptionText.setOnClickListener((v) -> {
                    handleActionClick(SpecialOfferViewHolder.this, position, (View)v);
                });
            }
            this.binding.executePendingBindings();


    }

    private static final void handleItemClick(SpecialOfferViewHolder holder, int position, View v) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.listener != null) {
            holder.listener.onOfferClick(position);
        }

    }
    private static final void handleActionClick(SpecialOfferViewHolder holder, int position, View v) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.listener != null) {
            holder.listener.onActionClick(position);
        }

    }
}
