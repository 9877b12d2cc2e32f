/*
 * Shows a list of AddressModel items in a RecyclerView. Each holder gets one inflated
 * EditDeleteAddressBinding row, and each position is bound through AddressViewHolder. The adapter
 * keeps the very list it is given, so outside changes to it appear after the next notify. Changing
 * either label increments labelVersion, which getItemViewType returns for every row. RecyclerView
 * then treats old holders as another view type and creates new ones that carry the new labels.
 */
package account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.util.List;

import app.databinding.EditDeleteAddressBinding;

public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    private Context context;
    private List<AddressModel> addresses;
    private AddressItemListener listener;
    private String primaryLabel;
    private String secondaryLabel;
    /**
     * Starts at 0 and only grows; it serves as the single view type shared by all rows.
     */
    private int labelVersion;

    public AddressAdapter(Context mContext, List<AddressModel> addresses) {
        super();
        this.context = mContext;
        this.addresses = addresses;
    }

    @Override
    public int getItemCount() {
        List<AddressModel> list;
        // A null list counts as zero items, so binding is never asked for a position in a null
        // list.
        return (list = this.addresses) == null || list.isEmpty() ? 0 : this.addresses.size();
    }

    /**
     * The listener and both labels reach holders only in onCreateViewHolder. A label change makes
     * new holders; holders built before a later listener change keep the old listener.
     */
    public final void setListener(AddressItemListener adapter) {
        this.listener = adapter;
    }

    public final void setPrimaryLabel(String value) {
        this.primaryLabel = value;
        this.labelVersion++;
        notifyDataSetChanged();
    }

    public final void setSecondaryLabel(String value) {
        this.secondaryLabel = value;
        this.labelVersion++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // After each label setter has been called once the type is 2, so holders created under
        // type 0 or 1 are not reused for these rows.
        return this.labelVersion;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder viewHolder, int position) {
        // Passes the whole list and the position; the holder picks out the item itself.
        viewHolder.bind(this.context, this.addresses, position);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditDeleteAddressBinding binding = EditDeleteAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddressViewHolder(binding, this.listener, this.primaryLabel, this.secondaryLabel);
    }
}
