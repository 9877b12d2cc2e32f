/*
 * Draws one location-tag row, choosing its background from the tag's selection state, and reports
 * taps to an OnTagClickListener by position.
 */
package app.location.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.LocationTag;

import java.util.List;

import app.databinding.ItemTagBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LocationTagViewHolder extends RecyclerView.ViewHolder {
    private ItemTagBinding binding;
    private OnTagClickListener listener;

    public LocationTagViewHolder(ItemTagBinding itemBinding, OnTagClickListener listener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
        this.binding = itemBinding;
        this.listener = listener;
    }

    private static final void onItemClick(LocationTagViewHolder locationTagViewHolder, int position, View view) {
        Intrinsics.checkNotNullParameter(locationTagViewHolder, "locationTagViewHolder");
        // While no listener was supplied, taps are ignored.
        if (locationTagViewHolder.listener != null) {
            locationTagViewHolder.listener.onTagClick(position);
        }
    }

    public final void bind(List<LocationTag> tags, int position) {
        if (!(tags == null || tags.isEmpty())) {
            // Only an is_selected value equal to true picks the black drawable; false, null or a
            // null tag picks the dividers drawable. For example, a tag whose is_selected is null
            // gets the dividers background.
            int selectColor = Intrinsics.areEqual(tags.get(position) == null ? null : tags.get(position).is_selected(), true)
                    ? R.drawable.corner_background_black_drawable
                    : R.drawable.corner_background_deviders_drawable;
            // The background is set directly on the root view, outside the data-binding variables
            // set below.
            binding.root.setBackgroundResource(selectColor);
            LocationTagViewHolder viewHolder = this;
            // This replaces any handler from an earlier bind, and the captured position is the one
            // this bind received.
            this.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View it) {
                    onItemClick(viewHolder, position, it);
                }
            }));
            this.binding.setTag(tags.get(position));
            // selected and icon fall back to null when the entry itself is null, while tag
            // receives the entry as it is.
            this.binding.setSelected(tags.get(position) == null ? null : tags.get(position).is_selected());
            this.binding.setIcon(tags.get(position) == null ? null : tags.get(position).getTag_image());
        }
        // Runs even when the list is empty, flushing whatever binding state is pending.
        this.binding.executePendingBindings();
    }
}
