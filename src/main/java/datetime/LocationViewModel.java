package datetime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * State of the date-time screen (activity_date_time and fragment_date_time). It keeps the month
 * shown in the calendar header and moves it with the previous and next arrows; the month before
 * the current one is never shown, since no earlier date can be booked.
 */
public class LocationViewModel extends ViewModel {

    private final MutableLiveData<String> dateLabel = new MutableLiveData<>();
    private final MutableLiveData<String> timeLabel = new MutableLiveData<>();
    private final MutableLiveData<String> saveButtonText = new MutableLiveData<>();

    /** First day of the month the calendar shows. */
    private final Calendar shownMonth;

    public LocationViewModel() {
        shownMonth = firstDayOfMonth(Calendar.getInstance());
        publishDateLabel();
    }

    /** Month and year of the shown month, e.g. "March 2024". */
    public LiveData<String> getDateLabel() {
        return dateLabel;
    }

    public LiveData<String> getTimeLabel() {
        return timeLabel;
    }

    public LiveData<String> getSaveButtonText() {
        return saveButtonText;
    }

    public void setTimeLabel(String label) {
        timeLabel.setValue(label);
    }

    public void setSaveButtonText(String text) {
        saveButtonText.setValue(text);
    }

    /** First day of the shown month, as a copy. */
    public Calendar getShownMonth() {
        return (Calendar) shownMonth.clone();
    }

    /** Shows the month that holds date. */
    public void showMonthOf(Calendar date) {
        shownMonth.setTimeInMillis(firstDayOfMonth((Calendar) date.clone()).getTimeInMillis());
        publishDateLabel();
    }

    /** Shows the month before, unless the shown month is already the current one. */
    public void onPreviousClicked() {
        Calendar current = firstDayOfMonth(Calendar.getInstance());
        if (shownMonth.after(current)) {
            shownMonth.add(Calendar.MONTH, -1);
            publishDateLabel();
        }
    }

    /** Shows the month after. */
    public void onNextClicked() {
        shownMonth.add(Calendar.MONTH, 1);
        publishDateLabel();
    }

    private void publishDateLabel() {
        dateLabel.setValue(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
    }

    private static Calendar firstDayOfMonth(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
