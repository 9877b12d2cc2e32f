/*
 * Shows a list of SavedCard rows in a RecyclerView. Each row's CardViewHolder is created with the
 * image loader, the selection listener, the selection flag and the saved token, then bound with
 * the list, its position and the selected position. setSelectionMode and setSelectedPosition only
 * store values and notify nothing, so visible rows change only when they are next created or
 * bound.
 */
package app.wallet.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.wallet.model.SavedCard;

import app.common.ImageLoader;

import java.util.List;

import app.databinding.AdapterSavedCardBinding;

public final class SavedCardsAdapter extends RecyclerView.Adapter<CardViewHolder> {
    private Context context;
    private List<SavedCard> savedCards;
    private ImageLoader imageLoadUtils;
    private String savedToken;
    /**
     * Starts at -1, an index that no row has, so at first no row's position matches it.
     */
    private int selectedPosition;
    private CardSelectionListener cardSelectionListener;
    private boolean selectionEnabled;

    public SavedCardsAdapter(Context context, List<SavedCard> savedCards, ImageLoader imageLoadUtils, String savedToken) {
        this.context = context;
        this.savedCards = savedCards;
        this.imageLoadUtils = imageLoadUtils;
        this.savedToken = savedToken;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // Passes the whole list and the current selection so the holder can compare its own
        // position with selectedPosition.
        holder.bindCard(context, savedCards, position, selectedPosition);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSavedCardBinding view = AdapterSavedCardBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        // The listener and the flag are read here, when a holder is created, so holders that
        // already exist keep the values from their creation.
        return new CardViewHolder(view, imageLoadUtils, cardSelectionListener, selectionEnabled, savedToken);
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return (savedCards == null || savedCards.isEmpty()) ? 0 : savedCards.size();
    }

    public void setSelectionMode(boolean selectionModeEnabled, CardSelectionListener cardSelectionListener) {
        this.cardSelectionListener = cardSelectionListener;
        this.selectionEnabled = selectionModeEnabled;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
