/*
 * Binds each position to its MenuModel through MenuAdapterBinding and sets the row's click on
 * every bind. The listener is read at tap time, so one set after the rows are bound still gets
 * their taps.
 */
package ib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.menu.model.MenuModel;

import java.util.List;

import app.databinding.MenuAdapterBinding;

/**
 * One adapter_menu row per MenuModel of the list it is given (kept, not copied); a tap hands the
 * row's key to the listener.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private final Context context;
    private final List<MenuModel> items;
    /**
     * May stay null; taps are then ignored.
     */
    private MenuItemClickListener listener;

    public MenuAdapter(Context context, List<MenuModel> items) {
        this.context = context;
        this.items = items;
    }

    public final void setListener(MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(MenuAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuModel item = items.get(position);
        holder.binding.setMenuModel(item);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The tap sends the key of the item bound here, not the row's current position.
            if (listener != null) listener.onItemClick(item.getKey());
        });
        // Applies the new item to the row at once rather than on the next frame, so a recycled row
        // never shows its old item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    static final class MenuViewHolder extends RecyclerView.ViewHolder {
        final MenuAdapterBinding binding;

        MenuViewHolder(MenuAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
