/*
 * Binds each row by passing the current response and the position to a view holder. The holders
 * are built with the image loader and the listener that are set at creation time. setResponse
 * swaps the data and redraws every row. A null response, null data or empty data yields zero rows.
 */
package app.valtavio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse;

import app.common.ImageLoader;

import java.util.List;

import app.databinding.AdapterFavoriteMaherBinding;

/**
 * Rows come from the data list of one ValtaVioResponse.
 */
public final class ValtaVioAdapter extends RecyclerView.Adapter<ValtaVioViewHolder> {
    private ValtaVioResponse response;
    private ImageLoader imageLoadUtils;
    private ValtaVioAdapterListener listener;

    public ValtaVioAdapter(ValtaVioResponse valtaVioResponse, ImageLoader imageLoader) {
        response = valtaVioResponse;
        imageLoadUtils = imageLoader;
    }

    @Override
    public void onBindViewHolder(ValtaVioViewHolder holder, int position) {
        holder.bind(response, position);
    }

    @Override
    public ValtaVioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFavoriteMaherBinding binding = AdapterFavoriteMaherBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent,
            false);


        // The listener is captured when the holder is created, so calling setListener after
        // holders exist does not reach them.
        return new ValtaVioViewHolder(binding, imageLoadUtils, listener);
    }

    public final void setListener(ValtaVioAdapterListener listener) {
        this.listener = listener;

    }

    public final void setResponse(ValtaVioResponse response) {
        this.response = response;
        // Refreshes every row, since the whole response may have changed.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        List<ValtaVioData> data = response == null ? null : response.getData();
        boolean isListEmpty = data == null || data.isEmpty();
        if (isListEmpty)
            return 0;

        // Size is non-null here because the null and empty cases have already returned 0.
        Integer size = response == null ? null : response.getData() != null ? response.getData().size() : null;
        return size.intValue();
    }
}
