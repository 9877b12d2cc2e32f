/*
 * Feeds a list of special offers to a RecyclerView. Each row is inflated from SpecialOfferBinding2
 * and wrapped in an OfferViewHolder, which receives the language code, image loader and click
 * listener once, when it is created. On bind, the holder gets the context, the whole offer list
 * and the row position, so choosing the item is left to the holder. The list is kept by reference,
 * and a null or empty list produces no rows.
 */
package app.offer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import app.common.ImageLoader;

import app.databinding.SpecialOfferBinding2;

import java.util.List;

public final class SpecialOfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {

    private Context context;
    private List<HomeDataSpecialOffer> offers;
    private ImageLoader imageLoader;
    private String langCode;
    private OfferClickListener listener;

    public SpecialOfferAdapter(Context context,
                               List<HomeDataSpecialOffer> offers,
                               ImageLoader imageLoadUtils,
                               String langCode,
                               OfferClickListener listener) {
        this.context = context;
        this.offers = offers;
        this.imageLoader = imageLoadUtils;
        this.langCode = langCode;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        holder.bind(context, offers, position);
    }

    @Override
    public OfferViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds each row view to itself.
        SpecialOfferBinding2 binding =
                SpecialOfferBinding2.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

        return new OfferViewHolder(
                binding,
                langCode,
                imageLoader,
                listener
        );
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means getItemCount never dereferences it.
        boolean isEmpty = offers != null && !offers.isEmpty() ? false : true;
        if (isEmpty) return 0;
        return offers.size();
    }
}
