/*
 * Checks the loyalty points screen as a signed-in user reaches it from home. openPointsFromHome
 * taps the points chip, checks that TalrariaPointActivity is what gets started, builds it from
 * that same intent and returns the binding of its start destination. The tests read the points,
 * class and offers shown, redeem through the confirm dialog and check the server's wallet and the
 * prefs note, and page the history after seeding entries on the server. host is kept so the
 * history test can see where navigation went.
 */
package com.talraria.talrariaApp.ui.talraria_point.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.destination;
import static testing.Screens.laidOut;
import static testing.Screens.shows;
import static testing.Screens.toast;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppPreferences;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentTalrariaPointBinding;
import app.databinding.PointHistoryBinding;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Jobs 44, 46 and 47: the loyalty points screen as home's points chip opens TalrariaPointActivity,
 * its redeem and its paged history, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TalrariaPointJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Set by openPointsFromHome; the history test reads its current destination after leaving the
     * points screen.
     */
    private NavHostFragment host;

    @Before
    public void signIn() {
        // Every test signs the same number in before opening anything.
        app.signIn("501234567");
    }

    /** On home, the user taps the points chip; the points screen opens. */
    private FragmentTalrariaPointBinding openPointsFromHome() {
        MainActivity main = Screens.home(app);
        // searchBar.thirdLine is the view the test taps as the points chip; Robolectric only
        // records the started intent and does not launch the activity.
        Screens.<FragmentHomeBinding>binding(Screens.host(main)).searchBar.thirdLine.performClick();
        Intent points = shadowOf(main).getNextStartedActivity();
        assertEquals(TalrariaPointActivity.class.getName(), points.getComponent().getClassName());

        // Built from the recorded intent, so whatever home puts on it reaches the points activity.
        host = (NavHostFragment) Robolectric.buildActivity(TalrariaPointActivity.class, points).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.talrariaPointFragmentContainerView);
        app.idle();
        assertEquals(R.id.talrariaPointFragment, destination(host));
        return Screens.binding(host);
    }

    @Test
    public void thePointsScreenShowsThePointsTheirClassWaysToEarnAndOffers() {
        FragmentTalrariaPointBinding points = openPointsFromHome();
        // With the account's opening 120 points the heading shows one decimal and class Bronze,
        // and redeem stays hidden because 120 is too few.
        assertEquals("120.0 Points", points.textView2.getText().toString());
        assertEquals("Bronze", points.textView1.getText().toString());
        assertEquals(View.INVISIBLE, points.textView6.getVisibility());
        assertTrue(shows(laidOut(points.historyList), "Pay for your jobs"));
        assertTrue(points.rewardList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void eligiblePointsRedeemedOnThePointsScreenAreAddedToTheWallet() {
        // 1234 points are set before the screen loads, so it opens with redeem offered.
        ServerState.setLoyaltyPoints(app.server(), 1, 1234);
        FragmentTalrariaPointBinding points = openPointsFromHome();
        points.textView6.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        app.idle();

        // Worked numbers: of 1234 points, 1230 are redeemed at 10 points a riyal, which gives SAR
        // 123. The wallet goes from 50 to 173, and the 4 points left are too few, so redeem hides
        // again.
        assertEquals("1230 points redeemed: SAR 123 added to your wallet", toast());
        assertEquals(173.0, app.repository().getProfile().blockingFirst().getData().getWallet_balance(), 0);
        assertEquals("4.0 Points", points.textView2.getText().toString());
        assertEquals(View.INVISIBLE, points.textView6.getVisibility());
        // The redeem is noted for home (its dismissPrompt clears the note).
        assertTrue(new AppPreferences(app.app()).isRedeemDone());
    }

    @Test
    public void pointHistoryPagesThroughTheServersRecords() {
        // The opening points and 24 changes made elsewhere: the server records each as an entry.
        for (int i = 1; i <= 25; i++) {
            // Fetching the detail right after each new total lets the server see every value,
            // which gives 25 entries in all.
            ServerState.setLoyaltyPoints(app.server(), 1, 120 + i);
            app.repository().getLoyaltyDetail().blockingFirst();
        }
        openPointsFromHome().textView7.performClick();
        app.idle();
        assertEquals(R.id.pointHistoryFragment, destination(host));
        PointHistoryBinding history = Screens.binding(host);
        // The first page holds 20 of the 25 entries.
        assertEquals(20, history.historyList.getAdapter().getItemCount());

        // Scrolling far past the end makes the list load the next page, which brings the other 5.
        laidOut(history.historyList).scrollBy(0, 100_000);
        app.idle();
        assertEquals(25, history.historyList.getAdapter().getItemCount());
    }
}
