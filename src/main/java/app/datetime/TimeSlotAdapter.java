/*
 * RecyclerView adapter that shows one item per entry in timeSlots and leaves all drawing and click
 * handling to TimeSlotViewHolder. It keeps the chosen day, month and year, the blocked slots and
 * an hours offset, and hands them to each holder. The listener and offset reach a holder only when
 * it is created, so setListener must be called before the list first lays out. setDate changes
 * only later binds, because the adapter sends no refresh itself.
 */
package app.datetime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.main.model.HomeDataBlockedTimeSlot;
import com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot;

import java.util.List;

import app.databinding.TimeAdapterBinding;

/**
 * Adapter to show time slot
 */
public final class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotViewHolder> {
    private Context context;
    private List<HomeDataDefaultTimeSlot> timeSlots;
    private List<HomeDataBlockedTimeSlot> blockedSlots;
    /**
     * The boxed date parts may be null; the holder then treats the slot as not blocked and not in
     * the future.
     */
    private Integer day;
    private Integer month;
    private Integer year;
    private Integer hoursOffset;
    private TimeSlotClickListener listener;

    public TimeSlotAdapter(Context mContext, List<HomeDataDefaultTimeSlot> timeSlots, Integer day, Integer month, Integer year, List<HomeDataBlockedTimeSlot> blockedSlots, Integer hoursOffset) {
        this.context = mContext;
        this.timeSlots = timeSlots;
        this.day = day;
        this.month = month;
        this.year = year;
        this.blockedSlots = blockedSlots;
        this.hoursOffset = hoursOffset;
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotViewHolder holder, int position) {
        // Date and blocked slots are read at bind time, so setDate followed by a notify call
        // reaches holders that already exist.
        holder.bind(context, timeSlots, day, month, year, blockedSlots, position);
    }

    @NonNull
    @Override
    public TimeSlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TimeAdapterBinding itemBinding = TimeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each holder keeps the listener and offset as they are at this moment; later changes do
        // not reach holders already created.
        return new TimeSlotViewHolder(itemBinding, listener, hoursOffset);
    }

    public final void setDate(Integer day, Integer month, Integer year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public final void setListener(TimeSlotClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items, so bind is never asked to draw from a null list.
        return timeSlots == null || timeSlots.isEmpty() ? 0 : timeSlots.size();
    }
}
