/*
 * Binds one saved card to a data-bound row. The card goes into the binding, its brand string picks
 * an icon, and the holder's edit flag chooses between a clickable action text and a selection
 * radio. In either mode a click reports the row position to the listener, and pending bindings are
 * flushed at the end.
 */
package app.wallet.cards;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;

import app.common.ImageLoader;

import java.util.List;

import app.databinding.AdapterSavedCardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    private AdapterSavedCardBinding binding;
    private CardSelectionListener listener;
    private boolean editMode;
    private final String label;

    public CardViewHolder(
            AdapterSavedCardBinding itemBinding,
            ImageLoader imageLoadUtils,
            CardSelectionListener listener,
            boolean editMode,
            String label
    ) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
        this.editMode = editMode;
        this.label = label;
    }

    public void bindCard(
            Context context,
            List<SavedCard> savedCards,
            int position,
            int selectedCardPosition
    ) {
        // A null or empty list skips all row setup, and only the final binding.executePendingBindings() call runs.
        boolean noData = savedCards == null || savedCards.isEmpty();

        if (!noData) {
            // position must be a valid index into savedCards, otherwise get throws
            // IndexOutOfBoundsException.
            SavedCard item = savedCards.get(position);

            binding.setCard(item);

            // A null item or null brand matches none of the checks below and gets the generic card
            // icon; a brand of "visa" matches the VISA branch.
            String brand = item == null ? null : item.getCard_type();

            // Case-insensitive match of the card brand
            if (StringsKt.equals(brand, "MADA", true)) {
                binding.cardTypeImage.setImageResource(R.drawable.ic_payment_mada);
            } else if (StringsKt.equals(brand, "MASTERCARD", true)) {
                binding.cardTypeImage.setImageResource(R.drawable.ic_payment_mastercard);
            } else if (StringsKt.equals(brand, "VISA", true)) {
                binding.cardTypeImage.setImageResource(R.drawable.ic_payment_visa);
            } else if (StringsKt.equals(brand, "AMEX", true)) {
                binding.cardTypeImage.setImageResource(R.drawable.ic_payment_amex);
            } else {
                binding.cardTypeImage.setImageResource(R.drawable.ic_icon_card);
            }

            if (editMode) {
                binding.actionText.setVisibility(View.VISIBLE);
                binding.selectRadio.setVisibility(View.GONE);

                // The lambda keeps this bind's position, so a click reports the position passed by
                // the latest bindCard call.
                binding.actionText.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCardSelected(position);
                    }
                });

            } else {
                binding.actionText.setVisibility(View.GONE);
                binding.selectRadio.setVisibility(View.VISIBLE);

                // Only the row whose position equals selectedCardPosition is checked; a negative
                // value checks none.
                binding.selectRadio.setChecked(
                        selectedCardPosition == position
                );

                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCardSelected(position);
                    }
                });
            }

            // The label is set in both modes, though the text is hidden when editMode is false.
            binding.actionText.setText(label);
        }

        // This applies the data-binding changes now rather than on the next frame, so the row
        // already shows this card when RecyclerView lays it out.
        binding.executePendingBindings();
    }
}
