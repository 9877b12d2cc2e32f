/*
 * Exercises MainActivity's bottom tabs, its home screen and the loyalty popups, each time opening
 * the screen through Screens.home after a seed user signs in. Tab state is read as the current
 * destination of the main NavHostFragment, whose ids match the bottom menu item ids. Home content
 * is checked through text that is shown and through the adapters of the home binding. Category
 * taps are made on laid-out rows and observed as the next started activity, a toast or a dialog.
 * The popup test reads dialogs in the order they appear and then makes a fresh home request to
 * check what the server kept.
 */
package com.talraria.talrariaApp.ui.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.AppPreferences;
import app.databinding.FragmentHomeBinding;
import app.home.HomeViewModel;
import testing.AppUnderTest;
import testing.Screens;

/** The main screen: its tabs (job 12), the home screen with what the server serves at the user's place (13) and the loyalty popup (17). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** A seed user, signed in with the place confirmed, opens the main screen as the splash screen does. */
    private MainActivity openSignedIn(String number, String latitude, String longitude) {
        // Signing in first stores the session that the main screen reads when it opens at the
        // given coordinates.
        app.signIn(number);
        return Screens.home(app, latitude, longitude);
    }

    /**
     * Same as above for the first seed user at the default place.
     */
    private MainActivity openSignedIn() {
        app.signIn("501234567");
        return Screens.home(app);
    }

    private static int tab(MainActivity activity) {
        // The destination id doubles as the selected tab, because the nav destinations use the
        // bottom menu item ids.
        return Screens.destination(Screens.host(activity));
    }

    private void tapCategory(MainActivity activity, int position) {
        // The categories are the rows of bannerSlider.list. Laying the list out first makes sure
        // the row at the given position exists.
        Screens.laidOut(Screens.<FragmentHomeBinding>binding(Screens.host(activity)).bannerSlider.list).getChildAt(position).performClick();
        app.idle();
    }

    @Test
    public void tabsSwitchTheOrdersTabNeedsATokenAndBackTwiceExits() {
        MainActivity activity = openSignedIn();
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavView);
        // A signed-in user sees the orders tab.
        assertTrue(tabs.getMenu().findItem(R.id.action_my_orders).isVisible());

        activity.findViewById(R.id.action_search).performClick();
        app.idle();
        assertEquals(R.id.action_search, tab(activity));
        activity.findViewById(R.id.action_menu).performClick();
        app.idle();
        assertEquals(R.id.action_menu, tab(activity));

        // Back from a tab other than home returns to home instead of exiting.
        activity.onBackPressed();
        app.idle();
        assertEquals(R.id.action_home, tab(activity));
        // A second press more than two seconds later only warns again.
        activity.onBackPressed();
        // Moves the clock 2100 ms, past the two-second window, so the earlier press no longer
        // counts. Trace: press, wait 2.1 s, press (warns again), press at once (finishes).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertEquals(app.app().getString(R.string.press_back_again_to_exit), Screens.toast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A guest, sent on to choose a place first, has no orders tab.
        new AppPreferences(app.app()).setUserAccessToken("");
        MainActivity guest = Robolectric.buildActivity(MainActivity.class,
                new Intent(app.app(), MainActivity.class).putExtra("needToOpenLocation", true)).setup().get();
        BottomNavigationView guestTabs = guest.findViewById(R.id.bottomNavView);
        assertFalse(guestTabs.getMenu().findItem(R.id.action_my_orders).isVisible());
    }

    @Test
    public void homeShowsWhatTheServerServesAtThePlaceAndOpensACategory() {
        MainActivity activity = openSignedIn();
        // The primary navigation fragment of the host is the home fragment, and requireView throws
        // if its view does not exist.
        View home = Screens.host(activity).getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(Screens.shows(home, "AC Maintenance"));
        assertTrue(Screens.shows(home, "Electrical"));
        assertTrue(Screens.shows(home, "120 " + app.app().getString(R.string.points)));
        assertTrue(Screens.shows(home, app.app().getString(R.string.current_location)));
        // The offers: the sponsored one in the carousel, the package in its own list.
        FragmentHomeBinding binding = DataBindingUtil.getBinding(home);
        // These are the adapters' item counts, one in each list, not laid-out rows.
        assertEquals(1, binding.categoryList.getAdapter().getItemCount());
        assertEquals(1, binding.errorView.recyclerView.getAdapter().getItemCount());

        tapCategory(activity, 2);
        // Row 2 starts SelectServiceActivity with the chosen category passed as a serializable
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Electrical", ((HomeDataCategory) next.getSerializableExtra("category")).getCategory());

        // Outside every service area a category says that no service is there.
        tapCategory(Screens.home(app, "30.0444", "31.2357"), 0);
        assertEquals(app.app().getString(R.string.no_service_available_for_the_location), Screens.toast());
        // A user without an e-mail is asked for one first.
        MainActivity noEmail = openSignedIn("503200020", "24.7136", "46.6753");
        tapCategory(noEmail, 0);
        // button1 is the platform id of a dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        app.idle();
        // Editing the e-mail is a destination inside the main host, so tab() can read it.
        assertEquals(R.id.editEmailFragment, tab(noEmail));
    }

    @Test
    public void acknowledgedLoyaltyPopupsAreMarkedReadOnTheServerOneAfterAnother() {
        // The second seed user has the programme's record and one of her own.
        MainActivity activity = openSignedIn("551112233", "21.5433", "39.1728");
        // The popups are platform AlertDialogs, which ShadowAlertDialog tracks.
        AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("- Earn points on every job", ((TextView) first.findViewById(R.id.messageView)).getText().toString());
        first.findViewById(R.id.closeButton).performClick();
        app.idle();

        // Closing the first popup hides it and shows the second, so the records are shown one at a
        // time.
        assertFalse(first.isShowing());
        AlertDialog second = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertEquals("40 points added", ((TextView) second.findViewById(R.id.messageView)).getText().toString());
        second.findViewById(R.id.closeButton).performClick();
        app.idle();

        // Exactly two popups were shown in all, so no third record followed.
        assertEquals(2, ShadowAlertDialog.getShownDialogs().size());
        // A new home request made after both closes reads the server's state. An empty unread list
        // means both records were marked read.
        HomeViewModel again = app.viewModel(HomeViewModel.class);
        again.setCoordinates(21.5433, 39.1728);
        again.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        assertTrue(again.getHomeDataResponse().getValue().getData().getData().getUnread_loyalty_points().isEmpty());
    }
}
