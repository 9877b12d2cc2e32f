/*
 * Recycler adapter for point-history rows. Each holder receives the shared localizationPair when
 * it is created. Binding passes the full list and the position, so PointHistoryViewHolder picks
 * the item and styles the row.
 */
package app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.talraria_point.model.PointHistory;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import app.databinding.AdapterPointHistoryBinding;

public final class PointHistoryAdapter extends RecyclerView.Adapter<PointHistoryViewHolder> {

    private Context context;
    private List<PointHistory> historyList;
    /**
     * Label pair passed unchanged to every holder; the holder puts the first label before the
     * balance and the second after each point count.
     */
    private final Pair<String, String> localizationPair;

    public PointHistoryAdapter(@NotNull Context context, List<PointHistory> historyList,
                               @NotNull Pair<String, String> localizationPair) {
        this.context = context;
        this.historyList = historyList;
        this.localizationPair = localizationPair;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (historyList == null) ? 0 : historyList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull PointHistoryViewHolder holder, int position) {
        holder.bind(context, historyList, position);
    }

    @NotNull
    @Override
    public PointHistoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        AdapterPointHistoryBinding binding = AdapterPointHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PointHistoryViewHolder(binding, localizationPair);
    }
}
