package com.talraria.talrariaApp.ui.choose_maher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.SoldaRaBinding3;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Jobs 26 and 27: SoldaRaActivity waits for the mahers who answer a booked job and lets the customer
 * confirm one, as the order form and the home screen open it (on a screen tall enough to show them
 * all). Seed user 4 has job 501, to which
 * mahers 4006 and 4003 have responded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ChooseMaherJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Before
    public void signIn() {
        app.signIn("502223344");
    }

    private static NavController nav(SoldaRaActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.soldaRaFragmentContainerView)).getNavController();
    }

    private static SoldaRaBinding3 chooseMaher(SoldaRaActivity activity) {
        View screen = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.soldaRaFragmentContainerView))
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        return DataBindingUtil.getBinding(screen);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvMaherName)).getText().toString());
        }
        return names;
    }

    @Test
    public void aBookedJobWaitsForMahersAndShowsThoseWhoRespond() {
        // Riyadh's mahers take an hour to answer, so the search still runs however slow the start is.
        ServerState.setMaherWait(app.server(), 2301, 3600);
        // AC cleaning in Riyadh, where maher 4001 works.
        long jobId = app.bookJob(2001L, 2101L);
        AddressModel home = new AddressModel(41L, "home", "Next to Al Malqa park", "Anas Ibn Malik Road, Al Malqa, Riyadh 13521", new GeoPoint(24.8105, 46.6091));
        SoldaRaActivity activity = Robolectric.buildActivity(SoldaRaActivity.class, new Intent(app.app(), SoldaRaActivity.class)
                .putExtra("jobId", jobId).putExtra("addressModel", home)).setup().get();
        app.idle();
        // Nobody has answered yet: the search screen counts down the customer's waiting time.
        assertEquals(R.id.searchMaherFragment, nav(activity).getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(R.id.searchMaherFragment, nav(activity).getCurrentDestination().getId());

        // The mahers answer; when the countdown ends the screen asks again.
        ServerState.setMaherWait(app.server(), 2301, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));

        assertEquals(R.id.soldaRaFragment, nav(activity).getCurrentDestination().getId());
        assertEquals(List.of("Khalid Al-Harbi"), names(chooseMaher(activity).maherList));
    }

    @Test
    public void aMaherPickedFromThoseWhoRespondedIsConfirmedAndTheOrderOpens() {
        MainActivity main = Screens.home(app, "24.8105", "46.6091");
        // Home finds the job to confirm and opens the choice of maher for it.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SoldaRaActivity.class.getName(), opened.getComponent().getClassName());
        SoldaRaActivity activity = Robolectric.buildActivity(SoldaRaActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.soldaRaFragment, nav(activity).getCurrentDestination().getId());
        SoldaRaBinding3 screen = chooseMaher(activity);
        assertEquals(List.of("Majed Al-Shehri", "Faisal Al-Dosari"), names(screen.maherList));

        // Confirming with no maher picked is refused on the screen; nothing reaches the server.
        screen.confirmButton.performClick();
        app.idle();
        assertEquals(app.app().getString(R.string.please_select_a_maher), Screens.toast());
        assertEquals(1, ServerState.job(app.server(), 501).get("status_id").getAsInt());

        screen.maherList.getChildAt(1).performClick();
        app.idle();
        screen.confirmButton.performClick();
        app.idle();

        JsonObject job = ServerState.job(app.server(), 501);
        assertEquals(2, job.get("status_id").getAsInt());
        assertEquals(4003L, job.get("vendor_id").getAsLong());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501L, next.getLongExtra("jobId", -1));
        assertTrue(activity.isFinishing());
    }
}
