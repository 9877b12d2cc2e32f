/*
 * Fills one compliment row from the list entry at its position, in one of two modes. Frequency
 * mode shows the id and its count, or only the label when there is no id. Selection mode shows the
 * label with either the selected or the plain image. Tapping a row in selection mode flips the
 * entry's selected flag in place and reports the position; the holder does not redraw itself, so
 * the image changes only when the row is bound again.
 */
package app.rating.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.rating.model.ComplimentData;

import app.common.ImageLoader;

import java.util.List;
import java.util.Objects;

import app.databinding.MaherComplimentItemBinding;

public final class ComplimentViewHolder extends RecyclerView.ViewHolder {
    private MaherComplimentItemBinding binding;

    private ImageLoader imageLoader;

    private ComplimentSelectionListener listener;
    private boolean showFrequency;

    public ComplimentViewHolder(MaherComplimentItemBinding itemBinding, ImageLoader imageLoadUtils, ComplimentSelectionListener listener, boolean showFrequency) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        imageLoader = imageLoadUtils;
        this.listener = listener;
        this.showFrequency = showFrequency;
    }

    public final void bind(List<ComplimentData> compliments, int position) {
        boolean z;
        // A null or empty list leaves the views unchanged and only flushes pending bindings;
        // otherwise position must be a valid index, or get throws.
        if (!(compliments == null || compliments.isEmpty())) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            ComplimentData data = compliments.get(position);
            if (this.showFrequency) {
                CharSequence id = data == null ? null : data.get_id();
                boolean idEmpty = id == null || id.length() == 0;
                // With no id the label is shown and the count view hidden; with an id, the id
                // takes the main text and the frequency appears as text in the second view.
                if (idEmpty) {
                    this.binding.textView1.setText(data == null ? null : data.getCompliment_label());
                    this.binding.textView2.setVisibility(View.GONE);
                } else {
                    this.binding.textView2.setVisibility(View.VISIBLE);
                    this.binding.textView1.setText(data == null ? null : data.get_id());
                    this.binding.textView2.setText(String.valueOf(data == null ? null : data.getFrequency()));
                }
                // Frequency mode always uses the selected image.
                imageLoader.loadCroppedImage(data == null ? null : data.getCompliment_image_selected(), this.binding.imageView);
            } else {
                this.binding.textView2.setVisibility(View.GONE);
                this.binding.textView1.setText(data == null ? null : data.getCompliment_label());
                Boolean selected = data != null ? data.isSelected() : null;
                // A null entry or a null selected flag throws here, so selection mode needs every
                // entry and its flag to be non-null.
                Objects.requireNonNull(selected);
                imageLoader.loadCroppedImage(selected.booleanValue() ? data.getCompliment_image_selected() : data.getCompliment_image(), this.binding.imageView);
                // The lambda captures this entry and position; binding a recycled holder again
                // replaces the listener with one for the new entry.
                this.binding.rootLayout.setOnClickListener(v->{
                    data.setSelected(!data.isSelected());
                    ComplimentSelectionListener complimentSelectionListener = listener;
                    if (complimentSelectionListener != null) {
                        complimentSelectionListener.onComplimentSelected(position);
                    }
                });
            }
        }
        // Applies the bound values now rather than on the next frame, so the row's views reflect
        // this bind before they are measured.
        this.binding.executePendingBindings();
    }

}
