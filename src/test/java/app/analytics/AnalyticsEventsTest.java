/*
 * Replaces FirebaseAnalytics.logEvent with a Robolectric shadow that records each event it is
 * handed. The test then signs in, taps the AC Maintenance row on the home screen and books a
 * service from the screen that tap starts. The recorded list shows the tap sent exactly one event,
 * and the recorded parameters of begin_checkout give the first item's price.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import testing.AppUnderTest;
import testing.Screens;

/** The events a job sends reach Firebase Analytics: a category tapped on the home screen, the checkout begun on booking. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsEventsTest.LoggedEvents.class)
public class AnalyticsEventsTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** Firebase Analytics as the app calls it, noting each event it is handed. */
    @Implements(FirebaseAnalytics.class)
    public static class LoggedEvents {
        /**
         * Static so the test can read what any shadow instance received; the test clears both
         * first because static state outlives a single test.
         */
        static final List<String> events = new CopyOnWriteArrayList<>();
        static final Map<String, Bundle> lastParams = new ConcurrentHashMap<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            // Each event is flattened to "name ButtonText Category", for example "ButtonClick
            // CategoriesClicks AC Maintenance"; a key missing from the bundle shows as "null".
            events.add(name + " " + params.getString("ButtonText") + " " + params.getString("Category"));
            // Only the latest bundle per event name is kept, so a repeated event overwrites the
            // earlier one.
            lastParams.put(name, params);
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the given string, returning null when
     * nothing matches.
     */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            // Inside a RecyclerView it returns the whole child row holding the text rather than
            // the TextView, so performClick reaches the row's click listener.
            if (found != null) return view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : found;
        }
        return null;
    }

    @Test
    public void homeCategoryTapAndBookingAreLogged() {
        LoggedEvents.events.clear();
        LoggedEvents.lastParams.clear();
        app.signIn("501234567");
        MainActivity main = Screens.home(app);

        row(main.getWindow().getDecorView(), "AC Maintenance").performClick();
        app.idle();
        assertEquals(List.of("ButtonClick CategoriesClicks AC Maintenance"), LoggedEvents.events);

        // Builds the screen the tap started from the intent Robolectric recorded as the next
        // started activity, then picks the first service and a date and submits.
        SelectServiceActivity order = Robolectric.buildActivity(SelectServiceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screens.click(Screens.pickServiceAndDate(order, 0).submitButton);
        // begin_checkout carries an "items" parcelable list; the first entry is the service picked
        // at index 0, priced at 150.
        Bundle acCleaning = (Bundle) LoggedEvents.lastParams.get("begin_checkout").getParcelableArrayList("items").get(0);
        assertEquals(150.0, acCleaning.getDouble("price"), 0);
    }
}
