/*
 * Feeds HomeDataSpecialOffer items to a RecyclerView using CarouselItemBinding rows, creating
 * SpecialOfferViewHolders that share the ImageLoader. The adapter, not the holder, owns clicks.
 * Each bind installs a row listener that looks up the offer at the holder's current position and
 * passes it to the OfferClickListener given at construction.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.databinding.CarouselItemBinding;

import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialOffersAdapter extends RecyclerView.Adapter<SpecialOfferViewHolder> {
    private ImageLoader imageLoadUtils;
    private List<HomeDataSpecialOffer> specialOffers;
    private OfferClickListener listener;

    public SpecialOffersAdapter(List<HomeDataSpecialOffer> specialOffers,
                                ImageLoader imageLoadUtils,
                                OfferClickListener listener) {
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.specialOffers = specialOffers;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
    }

    // Default-argument constructor: when bit 4 of the mask is set the listener defaults to null.
    public SpecialOffersAdapter(List list, ImageLoader imageLoadUtils, OfferClickListener listener,
                                int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 gives 4 & 4 = 4, so the listener is null; mask 3 gives 3 & 4 = 0, so the
        // passed listener is kept.
        this(list, imageLoadUtils, (mask & 4) != 0 ? null : listener);
    }

    @Override
    public void onBindViewHolder(SpecialOfferViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.specialOffers, position);

        // Replaced on every bind, so a recycled row does not keep the previous item's click
        // handler.
        holder.itemView.setOnClickListener(view -> {
            List<HomeDataSpecialOffer> specialOffers2 = SpecialOffersAdapter.this.specialOffers;
            // The position is read when the click happens, so rows moved since binding report the
            // right offer; NO_POSITION, as during a removal, is ignored.
            if (specialOffers2 != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                HomeDataSpecialOffer offer = specialOffers2.get(holder.getAdapterPosition());
                // A null offer or a null listener makes the click do nothing.
                if (offer != null && listener != null) {
                    listener.onSpecialOfferClicked(offer);
                }
            }
        });
    }

    @Override
    public SpecialOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CarouselItemBinding inflate = CarouselItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        ImageLoader imageLoader = this.imageLoadUtils;
        return new SpecialOfferViewHolder(inflate, imageLoader);
    }

    @Override
    public int getItemCount() {
        Collection<HomeDataSpecialOffer> collection = this.specialOffers;
        if (collection == null || collection.isEmpty()) {
            return 0;
        }
        List<HomeDataSpecialOffer> offers = this.specialOffers;
        Integer valueOf = offers == null ? null : Integer.valueOf(offers.size());
        // Cannot fail here, because a null list already returned 0 above.
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }
}
