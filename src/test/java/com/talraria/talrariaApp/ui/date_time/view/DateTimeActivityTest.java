/*
 * Checks the date and slot picker: a home data payload with two default slots, the first blocked
 * on a chosen day, goes through stored preferences and Gson into the launch intent. The test pages
 * to the target month, picks the day and tries each slot. The blocked slot must be refused with a
 * toast, and the free one must come back as an OK result with the date, time and slot label. The
 * click helper scrolls, lays out and idles so the clicked row has a view holder.
 */
package com.talraria.talrariaApp.ui.date_time.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataBlockedTimeSlot;
import com.talraria.talrariaApp.ui.main.model.HomeDataCitySettings;
import com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import app.common.AppPreferences;
import app.common.DateFormatUtil;
import app.databinding.DateTimeBinding;

/** Job 20: the date and slot picker started for a result (401) with the stored homeData, as the cancel screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeActivityTest {
    private static void click(RecyclerView list, int position) {
        // RecyclerView binds rows only after scroll and layout; without the fixed 1080x1920
        // layout, findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idle again so work posted by the click runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFreeSlotOnAPickedDateComesBackAsTheResult() {
        // The 5th of the first December after this month.
        Calendar day = Calendar.getInstance();
        int months = 0;
        // The do-while always advances at least once: from March that is 9 months, and from
        // December it is 12, the next year's December.
        do {
            day.add(Calendar.MONTH, 1);
            months++;
        } while (day.get(Calendar.MONTH) != Calendar.DECEMBER);
        // The 5th is clicked below at list position 4.
        day.set(Calendar.DAY_OF_MONTH, 5);
        HomeData homeData = new HomeData();
        homeData.setDefault_time_slots(Arrays.asList(
                new HomeDataDefaultTimeSlot(true, "08:00:00", "08:00 AM - 10:00 AM", "08:00 AM - 10:00 AM", false),
                new HomeDataDefaultTimeSlot(true, "10:00:00", "10:00 AM - 12:00 PM", "10:00 AM - 12:00 PM", false)));
        // The blocked slot's date is midnight of the chosen day with a literal T00:00:00.000Z,
        // paired with the 08:00 slot's label.
        homeData.setBlocked_time_slots(Collections.singletonList(new HomeDataBlockedTimeSlot(2301L, "08:00 AM - 10:00 AM",
                new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ENGLISH).format(day.getTime()), "2901")));
        HomeDataCitySettings settings = new HomeDataCitySettings();
        settings.setOrder_time_interval(2);
        homeData.setCity_settings(settings);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        // Storing and reading back through preferences and Gson gives the intent the object the
        // app itself would store.
        preferences.setHomeData(new Gson().toJson(homeData));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateTimeActivity.class);
        intent.putExtra("homeData", new Gson().fromJson(preferences.getHomeData(), HomeData.class));
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dateTimeFragmentContainerView);
        DateTimeBinding screen = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());

        // Next is pressed once per counted month, so the label should name the target month and
        // year.
        for (int i = 0; i < months; i++) screen.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime()), screen.dateLabel.getText().toString());
        click(screen.dateList, 4);
        // Picking a day shows it in the time label in English short form.
        assertEquals(new SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(day.getTime()), screen.timeLabel.getText().toString());
        // The 08:00 slot is blocked on that day: it is not taken, and saving asks for a slot.
        click(screen.timeList, 0);
        screen.saveButton.performClick();
        // The only toast so far is the refusal, and the activity stays open.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        click(screen.timeList, 1);
        screen.saveButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Only the day and the 10:00:00 time at the start are compared; the message argument
        // prints the actual string on failure.
        assertTrue(result.getStringExtra("selectedDate"),
                result.getStringExtra("selectedDate").startsWith(new SimpleDateFormat("EEE MMM dd", Locale.ENGLISH).format(day.getTime()) + " 10:00:00"));
        // The form the order and cancel screens turn into the UTC schedule time.
        assertFalse(DateFormatUtil.INSTANCE.toUtcIsoFromLongDate(result.getStringExtra("selectedDate")).isEmpty());
        // The result carries the free slot's start time and its label separately.
        assertEquals("10:00:00", result.getStringExtra("selectedTime"));
        assertEquals("10:00 AM - 12:00 PM", result.getStringExtra("selectedTimeSlot"));
    }
}
