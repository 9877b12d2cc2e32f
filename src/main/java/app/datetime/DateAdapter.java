/*
 * Shows a list of DateModel items in a RecyclerView. Each row view is inflated from
 * DateItemBinding and wrapped in a DateViewHolder along with the adapter's current selection
 * listener. Binding a row passes the holder the context, the whole list and the row's position.
 */
package app.datetime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DateItemBinding;

import com.talraria.talrariaApp.ui.date_time.model.DateModel;

import java.util.List;

public final class DateAdapter extends RecyclerView.Adapter<DateViewHolder> {

    private Context context;
    private List<DateModel> dates;
    private DateSelectionListener listener;

    public DateAdapter(Context context, List<DateModel> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        holder.bind(context, dates, position);
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DateItemBinding binding = DateItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        // The listener is captured when the holder is created, so setListener has to run before
        // rows are first laid out. Holders made earlier keep the listener they were given, which
        // may be null.
        return new DateViewHolder(binding, listener);
    }

    public final void setListener(DateSelectionListener listener) {
         this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows instead of calling
        // size() on null.
        return (dates == null || dates.isEmpty()) ? 0 : dates.size();
    }
}
