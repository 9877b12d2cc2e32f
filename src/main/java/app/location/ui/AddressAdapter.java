/*
 * RecyclerView adapter that inflates AdapterLocationBinding rows and gives each AddressViewHolder
 * the context, the whole address list and a position to bind. The selection listener is handed to
 * holders when they are created.
 */
package app.location.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.location.model.AddressModel;

import java.util.List;

import app.databinding.AdapterLocationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    private Context context;
    private List<AddressModel> addresses;
    /**
     * Read only in onCreateViewHolder, so setListener must come before holders are created;
     * existing holders keep the listener they got.
     */
    private AddressSelectionListener listener;

    public AddressAdapter(Context mContext, List<AddressModel> mAddresses) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.addresses = mAddresses;
    }


    @Override
    public void onBindViewHolder(AddressViewHolder mHolder, int position) {
        Intrinsics.checkNotNullParameter(mHolder, "holder");
        // Passes the full list and the position rather than a single item.
        mHolder.bind(context, addresses, position);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdapterLocationBinding binding = AdapterLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026  false\n                )");
        return new AddressViewHolder(binding, listener);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return addresses == null || addresses.isEmpty() ? 0 : addresses.size();
    }

    public final void setListener(AddressSelectionListener listener) {
        this.listener = listener;
    }

}
