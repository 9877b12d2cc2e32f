package app.datetime;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataBlockedTimeSlot;
import com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.databinding.TimeAdapterBinding;

/**
 * Holds the time slot view
 */
public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    private TimeAdapterBinding binding;
    private List<HomeDataBlockedTimeSlot> blockedSlots;
    private Integer hoursOffset;
    private TimeSlotClickListener listener;

    public TimeSlotViewHolder(@NonNull TimeAdapterBinding itemBinding, TimeSlotClickListener listener, Integer hoursOffset) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        this.listener = listener;
        this.hoursOffset = hoursOffset;
        // Starts empty, and isBlocked refills it on every call.
        this.blockedSlots = new ArrayList<>();
    }

    /**
     * A slot is selectable only when it is not blocked and starts after now. Month is zero-based,
     * matching Calendar.MONTH.
     */
    public final void bind(Context context, List<HomeDataDefaultTimeSlot> timeSlots, Integer day, Integer month, Integer year, List<HomeDataBlockedTimeSlot> blockedSlots, int position) {
        if (timeSlots == null || timeSlots.isEmpty()) {
            binding.executePendingBindings();
            return;
        }

        HomeDataDefaultTimeSlot model = timeSlots.get(position);
        if (model == null) {
            binding.executePendingBindings();
            return;
        }

        // the slot must not be blocked
        boolean constraintSatisfied = !isBlocked(day, month, year, blockedSlots, model.getTime_slot());

        if (constraintSatisfied) {
            // slot is not blocked
            if (isSlotAfterNow(day, month, year, model.getTime())) {
                // this slot is in the future
                if (model.is_selected()) {
                    // apply focused background and change text color
                    binding.timeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_background_black_drawable));
                    binding.timeText.setTextColor(context.getResources().getColor(R.color.colorWhite));
                } else {
                    // apply unfocused background and change text color
                    binding.timeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_background_deviders_drawable));
                    binding.timeText.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
            } else {
                // this is not a future slot
                // apply disabled slot UI
                // not selectable
                binding.timeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_background_deviders_drawable));
                binding.timeText.setTextColor(context.getResources().getColor(R.color.colorGreyishTwo));
            }
        } else {
            // slot is blocked
            // apply disabled slot UI
            // not selectable
            binding.timeText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_background_deviders_drawable));
            binding.timeText.setTextColor(context.getResources().getColor(R.color.colorGreyishTwo));
        }

        binding.setTimeSlot(model);

        itemView.setOnClickListener(view -> {
            TimeSlotClickListener listener;

            // The rules are checked again at click time, so a slot that has passed since binding
            // reports false even though it is drawn as available.
            if (isBlocked(day, month, year, blockedSlots, model.getTime_slot()) || !isSlotAfterNow(day, month, year, model.getTime())) {
                if ((listener = TimeSlotViewHolder.this.listener) == null) return;
                // pass false for invalid slots
                listener.onSlotSelected(position, false);
            } else {
                if ((listener = TimeSlotViewHolder.this.listener) == null) return;
                listener.onSlotSelected(position, true);
            }

        });
        binding.executePendingBindings();
    }

    /**
     * check whether the given slot is blocked on the given date
     *
     * @return true if blocked else false
     */
    private boolean isBlocked(Integer day, Integer month, Integer year, List<HomeDataBlockedTimeSlot> blockedSlots, String slot_time) {
        // A null or empty list means nothing is blocked.
        if (blockedSlots == null || blockedSlots.isEmpty())
            return false;

        // The entries are copied into this holder's own list before looping.
        this.blockedSlots.clear();
        this.blockedSlots.addAll(blockedSlots);
        // loop through the blocked date
        for (int j = 0, blockedSlotsCount = this.blockedSlots.size(); j < blockedSlotsCount; j++) {
            try {
                // get the blocked date
                String date = this.blockedSlots.get(j).getDate();

                // convert date to calendar and get day, month and year
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                // The trailing Z is matched as literal text, so the timestamp is read in the
                // default time zone.
                Calendar calendar1 = Calendar.getInstance(TimeZone.getDefault());
                Date date1 = format.parse(date);
                calendar1.setTime(date1);

                // Calendar gives the month zero-based, so the caller's month must be zero-based
                // too.
                int day_res = calendar1.get(Calendar.DAY_OF_MONTH);
                int month_res = calendar1.get(Calendar.MONTH);
                int year_res = calendar1.get(Calendar.YEAR);

                // compare with current values
                if (day != null && day == day_res && month != null && month == month_res && year != null && year == year_res) {
                    // blocked when the time matches the slot
                    if (Objects.equals(this.blockedSlots.get(j).getTime(), slot_time)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                // An entry that fails to parse is logged and skipped, and the loop goes on with
                // the next one.
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * check whether current slot is after the current date and time
     *
     * @return true if it is after current else false
     */
    private boolean isSlotAfterNow(Integer day, Integer month, Integer year, String time) {
        // Now is shifted by hoursOffset before the date parts are read, so an offset can move the
        // current day forward. For example, at 23:00 with an offset of 2 the current day becomes
        // the next day.
        Calendar currentDate = Calendar.getInstance(TimeZone.getDefault());
        if (hoursOffset != null) {
            // add offset hours
            currentDate.add(Calendar.HOUR, hoursOffset);
        }
        int month_curr = currentDate.get(Calendar.MONTH);
        int day_curr = currentDate.get(Calendar.DAY_OF_MONTH);
        int year_curr = currentDate.get(Calendar.YEAR);

        // check for missing date parts first
        if (day == null || month == null || year == null) {
            // Without a full date, no slot counts as future.
            return false;
        }

        // create calendar and check
        Calendar futureCalendar = Calendar.getInstance(TimeZone.getDefault());
        futureCalendar.set(Calendar.YEAR, year);
        futureCalendar.set(Calendar.MONTH, month);
        futureCalendar.set(Calendar.DAY_OF_MONTH, day);

        // On a different day only the date matters and the slot time is ignored. For the two-month
        // limit, with current month index 3, month 5 passes and month 6 is rejected.
        if (day != day_curr || month != month_curr || year != year_curr) {
            // If today is the 10th, day 9 gives false and day 11 gives true.
            if (month == month_curr && year == year_curr) {
                // check for future date for day since it is same month and year
                return !(day <= day_curr);
            }
            // an earlier month or year is in the past
            if (year < year_curr || (year == year_curr && month < month_curr)) {
                return false;
            }
            // in the same year, reject dates more than two months ahead
            return !(year == year_curr && month > month_curr + 2);

        } else {
            // in this case, check whether time has expired or not
            // convert given time to calendar time
            if (time != null && !time.isEmpty()) {
                // On the same day, the slot's HH:mm:ss time is put on the given date and compared
                // with the shifted now. At 13:00 with an offset of 2, a 14:30:00 slot is compared
                // with 15:00 and is not in the future.
                Calendar timeCalendar = Calendar.getInstance(TimeZone.getDefault());
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                try {
                    Date parsedDate = format.parse(time);
                    timeCalendar.setTime(parsedDate);

                    // set day, month and year
                    timeCalendar.set(Calendar.YEAR, year);
                    timeCalendar.set(Calendar.MONTH, month);
                    timeCalendar.set(Calendar.DAY_OF_MONTH, day);

                    // Only a strictly later time counts, so a slot equal to now is not in the
                    // future.
                    if (timeCalendar.getTimeInMillis() > currentDate.getTimeInMillis()) {
                        // indicate that this is future slot
                        return true;
                    }
                } catch (ParseException e) {
                    // the parse failure is passed on unchanged to the caller
                    throw sneakyThrow(e);
                }
            }
        }
        // Reached for a same-day slot whose time is null or empty, or is not later than now.
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
