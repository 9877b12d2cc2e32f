/*
 * Shows the special offers of one HomeData in a RecyclerView. The row count is the size of its
 * special offers list, and each new row gets an AdapterOffersBinding wrapped in a
 * SpecialOfferViewHolder. Each bind passes the whole HomeData plus the position, so the holder
 * selects its own offer.
 */
package ui.lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.common.ImageLoader;
import app.databinding.AdapterOffersBinding;

public final class SpecialOffersAdapter
        extends RecyclerView.Adapter<SpecialOfferViewHolder> {
    private HomeData data;
    private ImageLoader imageLoadUtils;
    private OfferClickListener listener;

    public SpecialOffersAdapter(HomeData data, ImageLoader imageLoadUtils) {
        super();
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        this.data = data;
        this.imageLoadUtils = imageLoadUtils;
    }

    @Override
    public void onBindViewHolder(SpecialOfferViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.data, position);
    }

    @Override
    public SpecialOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterOffersBinding binding = AdapterOffersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new SpecialOfferViewHolder(binding, this.imageLoadUtils, this.listener);
    }

    /**
     * Replaces the data and redraws every row; a null HomeData yields zero rows.
     */
    public final void setData(HomeData homeData) {
        this.data = homeData;
        this.notifyDataSetChanged();
    }
    /**
     * Holders copy the listener when they are created, so rows created before this call keep the
     * earlier listener.
     */
    public final void setListener(OfferClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: a HomeData with three special offers gives 3; a null HomeData, a null list or
        // an empty list gives 0.
        return ((this.data == null ? (List)null : this.data.getSpecial_offers()) != null && !this.data.getSpecial_offers().isEmpty() ? this.data.getSpecial_offers().size() : 0);
    }
}
