/*
 * Exercises the service-address picker, SearchLocationActivity, opened from the home screen's
 * address bar and from the profile. Before each test a seed user is signed in, one previous search
 * in Jeddah is written to preferences as JSON, and MainActivity is opened on home. Each test opens
 * the picker from an intent, either the one home started or one it builds, and drives the search
 * and map screens through screen() and tapRow(). Then it either hands the picker's result back to
 * home with deliver() or reads the profile from the repository to see what was saved.
 */
package com.talraria.talrariaApp.ui.location.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.PreviouslySelectedAddressModel;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.common.AppPreferences;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentSaveLocationBinding;
import app.databinding.SearchLocationFragmentBinding;
import testing.AppUnderTest;
import testing.Screens;

/** The service address: chosen from the previous searches and the saved addresses (job 14), saved or edited on the map screen (15). */
@RunWith(RobolectricTestRunner.class)
public class ServiceAddressTest {
    /**
     * A new instance for each test, so the sign-in and preferences written in signedInAtHome
     * belong to that test alone.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * The home activity opened in signedInAtHome; tapAddressBar() and deliver() act on it.
     */
    private MainActivity main;

    /** The seed user at home in Riyadh, with a place in Jeddah searched before (as the typed search keeps it). */
    @Before
    public void signedInAtHome() {
        app.signIn("501234567");
        // Stored as a JSON list of PreviouslySelectedAddressModel, which is the form the picker
        // reads back, so the picker's first list starts with exactly this one entry.
        new AppPreferences(app.app()).setPreviouslySelectedAddress(new Gson().toJson(List.of(
                new PreviouslySelectedAddressModel("Prince Sultan Street, Al Zahra, Jeddah", 21.5433, 39.1728))));
        main = Screens.home(app);
    }

    private FragmentHomeBinding home() {
        return Screens.binding(Screens.host(main));
    }

    /** The home screen's address bar opens the address screens for a result. */
    private ShadowActivity.IntentForResult tapAddressBar() {
        // Moves the clock a second ahead first, so anything home posts with a delay has run before
        // the bar is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home().searchBar.firstLine.performClick();
        // Robolectric records a start-for-result instead of opening the activity; the record
        // carries the intent and is kept so the result can be routed back later.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static SearchLocationActivity open(Intent intent) {
        // Built directly from the intent, because Robolectric never starts the activity itself.
        SearchLocationActivity picker = Robolectric.buildActivity(SearchLocationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    private static <T extends ViewDataBinding> T screen(SearchLocationActivity picker, int destination) {
        NavHostFragment host = (NavHostFragment) picker.getSupportFragmentManager().findFragmentById(R.id.searchFragmentContainerView);
        // Fails the test if the picker's nav host is on another destination, then returns the data
        // binding of the fragment shown there. T is whatever binding type the caller expects, so
        // asking for the wrong type fails on the caller's assignment.
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    private static void tapRow(RecyclerView list, int row) {
        // laidOut makes the rows exist as child views; row is an index among those laid-out
        // children.
        Screens.laidOut(list).getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The picker's result goes back to home as the platform delivers it. */
    private void deliver(ShadowActivity.IntentForResult started, SearchLocationActivity picker) {
        // The picker must already have finished; receiveResult then calls home's result handling
        // with the original intent, result code and data, as the platform would.
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.idle();
    }

    /** Runs what is queued, with the clock past the next frame (bindings apply on it). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private List<AddressModel> savedAddresses() {
        // Fetches the signed-in user's profile from the server and blocks on the first emission,
        // so the list reflects what was saved rather than what the screen shows.
        return app.repository().getProfile().blockingFirst().getData().getAddress();
    }

    @Test
    public void aPreviousSearchAndThenASavedAddressEachReloadHome() {
        ShadowActivity.IntentForResult started = tapAddressBar();
        assertEquals(SearchLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        SearchLocationActivity picker = open(started.intent);
        SearchLocationFragmentBinding search = screen(picker, R.id.searchLocationFragment);
        // One previous search, the Jeddah entry written in setup, against two saved addresses for
        // the seed user.
        assertEquals(1, search.recyclerView1.getAdapter().getItemCount());
        assertEquals(2, search.recyclerView2.getAdapter().getItemCount());

        // The Jeddah search opens on the map screen, where its place is confirmed.
        tapRow(search.recyclerView1, 0);
        FragmentSaveLocationBinding map = screen(picker, R.id.saveLocationFragment);
        assertEquals("Prince Sultan Street, Al Zahra, Jeddah", map.titleInput.getText().toString());
        assertTrue(Screens.shows(picker.getWindow().getDecorView(), app.app().getString(R.string.save_location)));
        map.saveButton.performClick();
        deliver(started, picker);
        // Jeddah serves no electrical work.
        assertEquals(3, home().bannerSlider.list.getAdapter().getItemCount());

        // The work address becomes the default on the server and home shows it.
        started = tapAddressBar();
        picker = open(started.intent);
        // Row 1 of the saved addresses is the work address; choosing it finishes the picker
        // straight from the search screen.
        tapRow(this.<SearchLocationFragmentBinding>screen(picker, R.id.searchLocationFragment).recyclerView2, 1);
        deliver(started, picker);
        assertEquals("work", home().searchBar.secondLine.getText().toString());
        assertEquals("Northern Ring Road, Al Wadi, Riyadh 13313", home().searchBar.firstLine.getText().toString());
        // Back in Riyadh home shows 5 banners, against 3 for Jeddah.
        assertEquals(5, home().bannerSlider.list.getAdapter().getItemCount());
    }

    @Test
    public void aNewAddressIsSavedOnlyWithATagAndALandmark() {
        SearchLocationActivity picker = open(tapAddressBar().intent);
        tapRow(this.<SearchLocationFragmentBinding>screen(picker, R.id.searchLocationFragment).recyclerView1, 0);
        FragmentSaveLocationBinding map = screen(picker, R.id.saveLocationFragment);
        // "Save this location" opens the tag and landmark fields.
        map.errorText.performClick();
        settle();
        assertEquals(View.VISIBLE, map.detailsInput.getVisibility());

        // Saving is refused twice: first with no tag (a toast), then with the tag at row 1 but no
        // landmark (a field error).
        map.saveButton.performClick();
        settle();
        assertEquals(app.app().getString(R.string.please_select_a_tag), Screens.toast());
        tapRow(map.suggestions, 1);
        map.saveButton.performClick();
        settle();
        assertEquals(app.app().getString(R.string.enter_location_name), map.detailsInput.getError().toString());
        // The refused attempts saved nothing, so the profile still holds the 2 addresses it
        // started with.
        assertEquals(2, savedAddresses().size());

        map.detailsInput.setText("Villa 7, blue gate");
        map.saveButton.performClick();
        settle();
        // The new address is appended after the existing two, at index 2, with the row-1 tag saved
        // as the work label.
        AddressModel saved = savedAddresses().get(2);
        assertEquals(app.app().getString(R.string.work), saved.getLabel());
        assertEquals("Villa 7, blue gate", saved.getLandmark());
        assertEquals("Prince Sultan Street, Al Zahra, Jeddah", saved.getAddress());
        // Saving a new address finishes the picker, unlike the edit opened from the profile in the
        // next test.
        assertTrue(picker.isFinishing());
        assertTrue(shadowOf(picker).getResultIntent().getBooleanExtra("otherLocation", false));
    }

    @Test
    public void aSavedAddressOpenedFromTheProfileIsEdited() {
        // fromProfile opens the picker to manage saved addresses: no previous searches are listed,
        // and saving returns to the search screen instead of finishing.
        SearchLocationActivity picker = open(new Intent(app.app(), SearchLocationActivity.class).putExtra("fromProfile", true));
        SearchLocationFragmentBinding search = screen(picker, R.id.searchLocationFragment);
        assertEquals(0, search.recyclerView1.getAdapter().getItemCount());
        // Row 0 is the address labelled home, whose landmark is prefilled on the map screen.
        tapRow(search.recyclerView2, 0);
        FragmentSaveLocationBinding map = screen(picker, R.id.saveLocationFragment);
        settle();
        assertEquals("Near Al Olaya Park", map.detailsInput.getText().toString());
        // Reveals the landmark field before it is edited.
        map.errorText.performClick();
        settle();
        map.detailsInput.setText("Near Al Olaya Park, gate 2");
        map.saveButton.performClick();
        settle();

        assertEquals("Near Al Olaya Park, gate 2", savedAddresses().get(0).getLandmark());
        assertEquals("home", savedAddresses().get(0).getLabel());
        // Still 2 addresses, because the edit changed the landmark in place rather than adding an
        // address.
        assertEquals(2, savedAddresses().size());
        screen(picker, R.id.searchLocationFragment);
        assertFalse(picker.isFinishing());
    }

    @Test
    public void aGuestGetsNoSavedAddressesAndCanClearThePreviousSearches() {
        new AppPreferences(app.app()).setUserAccessToken("");
        SearchLocationActivity picker = open(new Intent(app.app(), SearchLocationActivity.class));
        SearchLocationFragmentBinding search = screen(picker, R.id.searchLocationFragment);
        assertEquals(View.VISIBLE, search.textView5.getVisibility());
        assertEquals(1, search.recyclerView1.getAdapter().getItemCount());

        // The clear link is found by id on the activity; clicking it empties both the list and the
        // stored previous searches and starts no activity.
        picker.findViewById(R.id.tvClearSearches).performClick();

        assertEquals(0, search.recyclerView1.getAdapter().getItemCount());
        assertEquals("", new AppPreferences(app.app()).getPreviouslySelectedAddress());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void aTypedPlaceTheGeocoderDoesNotKnowIsRefused() {
        SearchLocationActivity picker = open(tapAddressBar().intent);
        SearchLocationFragmentBinding search = screen(picker, R.id.searchLocationFragment);
        // Opens a dialog whose view is an EditText for typing a place by hand.
        search.textView1.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Nowhere");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lookup runs off the main thread; Robolectric's geocoder gives up on a typed place after its 15 s wait.
        AppUnderTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.app().getString(R.string.invalid_location), Screens.toast());
        // The picker stays on the search screen, and the refused place is not added to the
        // previous searches.
        screen(picker, R.id.searchLocationFragment);
        assertEquals(1, search.recyclerView1.getAdapter().getItemCount());
    }
}
