/*
 * RecyclerView adapter that shows a list of compliments. It inflates one item binding per row and
 * gives each holder the shared image loader, the selection listener and the showFrequency flag.
 * Binding passes the whole list and the position to ComplimentViewHolder.
 */
package app.rating.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.rating.model.ComplimentData;

import app.common.ImageLoader;

import java.util.List;

import app.databinding.MaherComplimentItemBinding;

public final class ComplimentAdapter extends RecyclerView.Adapter<ComplimentViewHolder> {
    private List<ComplimentData> compliments;
    private ImageLoader imageLoader;
    private boolean showFrequency;

    private ComplimentSelectionListener listener;

    public ComplimentAdapter(List<ComplimentData> compliments, ImageLoader imageLoadUtils, boolean showFrequency) {
        this.compliments = compliments;
        imageLoader = imageLoadUtils;
        this.showFrequency = showFrequency;
    }

    @Override
    public void onBindViewHolder(ComplimentViewHolder holder, int position) {

        holder.bind(compliments, position);
    }

    @Override
    public ComplimentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MaherComplimentItemBinding binding = MaherComplimentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false

        );
        // The listener is copied into each holder when the holder is created, so setListener must
        // run before rows are created; holders made earlier keep the earlier value, possibly null.
        return new ComplimentViewHolder(binding, imageLoader, listener, showFrequency);
    }

    public final void setListener(ComplimentSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows; otherwise the count is the list size, for
        // example 3 for three compliments.
        return (compliments == null || compliments.isEmpty() ? 1 : 0) != 0 ? 0 : compliments.size();
    }


}
