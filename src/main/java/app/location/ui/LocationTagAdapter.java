/*
 * Feeds a list of LocationTag items to a RecyclerView, one LocationTagViewHolder per row, and
 * passes one shared OnTagClickListener to each holder it creates.
 */
package app.location.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.LocationTag;

import java.util.List;

import app.databinding.ItemTagBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LocationTagAdapter extends RecyclerView.Adapter<LocationTagViewHolder> {
    private List<LocationTag> tags;
    private OnTagClickListener listener;

    public LocationTagAdapter(List<LocationTag> tags) {
        this.tags = tags;
    }

    public void onBindViewHolder(LocationTagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(tags, position);
    }

    public LocationTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTagBinding binding = ItemTagBinding.inflate
                (LayoutInflater.from(parent.getContext()), parent, false);
        // Throws NullPointerException if inflate returned null, before any holder is built around
        // it.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        // The listener is copied into the holder at creation, so setListener must be called before
        // rows are created; holders built earlier keep the old listener.
        return new LocationTagViewHolder(binding, listener);
    }

    public final void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView requests no bindings for it.
        return tags == null || tags.isEmpty() ? 0 : this.tags.size();
    }
}
