package app.datetime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.date_time.model.DateModel;

import java.util.List;

import app.databinding.DateItemBinding;

/**
 * Holds the date views
 */
public final class DateViewHolder extends RecyclerView.ViewHolder {
    private DateItemBinding binding;
    private DateSelectionListener listener;

    public DateViewHolder(@NonNull DateItemBinding itemBinding, DateSelectionListener listener) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
    }

    /**
     * Styles one date cell and wires its click. The restricted check runs after the selection
     * styling, so a restricted date stays grey even when it is selected.
     */
    public final void bind(Context context, List<DateModel> dateModelList, int position) {
        DateModel model;

        // A null or empty list, or a null entry, leaves the views as they are and only flushes
        // pending bindings.
        if (dateModelList == null || dateModelList.isEmpty()
                || (model = dateModelList.get(position)) == null) {
            binding.executePendingBindings();
            return;
        }

        if (model.is_selected()) {
            // highlight the selected date and display underline
            binding.dateText.setTextColor(context.getResources().getColor(R.color.colorOrangeYellow));
            binding.dayText.setTextColor(context.getResources().getColor(R.color.colorOrangeYellow));
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            // apply normal colors and hide underline
            binding.dateText.setTextColor(context.getResources().getColor(R.color.colorWhiteThree));
            binding.dayText.setTextColor(context.getResources().getColor(R.color.colorWarmGreyTwo));
            binding.divider.setVisibility(View.INVISIBLE);
        }

        // a date before the allowed range is greyed out and the underline hidden
        if (model.getRestricted_from_current_date() > model.getDate()) {
            binding.dateText.setTextColor(context.getResources().getColor(R.color.colorWarmGreyTwo));
            binding.dayText.setTextColor(context.getResources().getColor(R.color.colorWarmGreyTwo));
            binding.divider.setVisibility(View.INVISIBLE);
        }

        binding.setModel(model);

        // The click uses the same boundary as the styling above, and equal values count as
        // selectable. The position reported is the one captured when the cell was bound.
        itemView.setOnClickListener(view -> {
            DateSelectionListener listener;

            // check whether the date is within the allowed range
            if (model.getRestricted_from_current_date() <= model.getDate()) {
                if ((listener = DateViewHolder.this.listener) == null) return;
                // pass true when the date is selectable
                listener.onDateSelected(position, true);
            } else {
                if ((listener = DateViewHolder.this.listener) == null) return;
                // pass false when the date is not selectable
                listener.onDateSelected(position,false);
            }
        });
        binding.executePendingBindings();
    }
}
