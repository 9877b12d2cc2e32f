/*
 * Covers the favourite-maher screen three ways: listing the signed-in user's favourites, returning
 * a picked maher as a result when started for a new job, and booking from a favourite through
 * category, service and date screens to the server. Setup signs in and stores an email and phone
 * as home would. The open helper launches the activity, idles, checks the start destination and
 * returns the first RecyclerView in the host's view tree, laid out. homeData fetches home data
 * through HomeViewModel from the server, so intents carry what the app would pass.
 */
package com.talraria.talrariaApp.ui.fav_maher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;
import com.talraria.talrariaApp.ui.main.model.HomeData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import app.databinding.FragmentCreateOrderBinding;
import app.home.HomeViewModel;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Favourite mahers (job 52): the signed-in user's favourites from the server; picked for a new job, the maher goes back to the caller
 * (needs the binder mappers in src). Booking with one (job 53): its categories where the user is, each opening the service choice with it,
 * through the date step to the order form and the server with that maher.
 */
@RunWith(RobolectricTestRunner.class)
public class ValtaVioActivityTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Before
    public void signIn() {
        AppPreferences preferences = new AppPreferences(app.app());
        app.signIn("501234567");
        // As home stores them from the customer's home data.
        preferences.setUserEmail("ahmed.harbi@example.com");
        preferences.setUserPhoneNumber("501234567");
    }

    private RecyclerView open(Intent intent) {
        ValtaVioActivity activity = Robolectric.buildActivity(ValtaVioActivity.class, intent).setup().get();
        app.idle();
        NavHostFragment host = Screens.host(activity, R.id.valtaVioFragmentContainerView);
        assertEquals(R.id.valtaVioFragment, host.getNavController().getCurrentDestination().getId());
        // The helper returns the first RecyclerView in the host's view tree, which is taken to be
        // the list of favourites.
        return Screens.laidOut(find(host.requireView(), RecyclerView.class));
    }

    /**
     * Depth-first pre-order search that returns the view itself if it matches, else the first
     * match among its children in order, or null when none match.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(RecyclerView list, int row, int id) {
        TextView view = list.getChildAt(row).findViewById(id);
        // Returns null for a view that is not VISIBLE, so assertions can tell a hidden label from
        // an empty one.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void listsTheFavouritesWithTheUnavailableMarked() {
        RecyclerView list = open(new Intent(app.app(), ValtaVioActivity.class));

        // Without a category both favourites are listed: the first has no unavailable label, and
        // the second shows the not-available text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Khalid Al-Harbi", text(list, 0, R.id.tvMaherName));
        assertEquals(null, text(list, 0, R.id.tvMaherUnavailable));
        assertEquals("Faisal Al-Dosari", text(list, 1, R.id.tvMaherName));
        assertEquals(app.app().getString(R.string.maher_not_available), text(list, 1, R.id.tvMaherUnavailable));
    }

    private HomeData homeData() {
        HomeViewModel home = app.viewModel(HomeViewModel.class);
        // Coordinates are set before the fetch, which depends on where the user is.
        home.setCoordinates(24.7136, 46.6753);
        home.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        // Reading getValue assumes idle has delivered the response; if the fetch had not
        // completed, getValue would be null.
        return home.getHomeDataResponse().getValue().getData().getData();
    }

    @Test
    public void pickedForANewJobTheMaherGoesBackToTheCaller() {
        HomeData homeData = homeData();
        Intent intent = new Intent(app.app(), ValtaVioActivity.class);
        intent.putExtra("homeData", homeData);
        intent.putExtra("category", homeData.getAvailable_categories().get(0));
        // With this flag, tapping a maher returns it to the caller instead of opening its detail.
        intent.putExtra("isFromCreateJob", true);
        RecyclerView list = open(intent);

        // Filtered by the first available category, only one favourite is listed, against two
        // without it.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.tvMaherSubtitle).performClick();
        app.idle();

        // The list's context is the hosting activity, whose finish and result are then checked.
        Activity activity = (Activity) list.getContext();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ValtaVioData picked = (ValtaVioData) shadowOf(activity).getResultIntent().getSerializableExtra("ValtaVioData");
        assertEquals(Long.valueOf(4001L), picked.getVendor_id());
    }

    @Test
    public void bookingWithAFavouriteInAnOfferedCategoryReachesTheOrderFormAndTheServerWithThatMaher() {
        AppPreferences preferences = new AppPreferences(app.app());
        // The current location is set so the detail lists the categories offered where the user
        // is.
        preferences.setUserCurrentLatitude("24.6942");
        preferences.setUserCurrentLongitude("46.6853");
        AddressModel address = new AddressModel(11L, "home", "Near Al Olaya Park", "King Fahd Road, Al Olaya, Riyadh 12214", new GeoPoint(24.6942, 46.6853));
        RecyclerView list = open(new Intent(app.app(), ValtaVioActivity.class).putExtra("homeData", homeData()).putExtra("addressModel", address));
        // Without isFromCreateJob the same tap opens the maher's detail destination.
        list.getChildAt(0).findViewById(R.id.tvMaherSubtitle).performClick();
        app.idle();

        ValtaVioActivity activity = (ValtaVioActivity) list.getContext();
        NavHostFragment host = Screens.host(activity, R.id.valtaVioFragmentContainerView);
        assertEquals(R.id.valtaVioDetailFragment, host.getNavController().getCurrentDestination().getId());
        RecyclerView categories = Screens.laidOut(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.rvCategory));
        // Two categories are offered there; the second row, index 1, is the one expected to carry
        // category 2002.
        assertEquals(2, categories.getAdapter().getItemCount());
        categories.getChildAt(1).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(4001L), ((ValtaVioData) next.getSerializableExtra("valtaVioData")).getVendor_id());
        assertEquals(Long.valueOf(2002L), ((HomeDataCategory) next.getSerializableExtra("category")).getCategory_id());
        // The address is passed through, and this equality depends on AddressModel's equals.
        assertEquals(address, next.getSerializableExtra("addressModel"));

        // The service choice, the date step, then the form with the maher set; the server gets him as the job's favourite and offers it to him alone.
        SelectServiceActivity order = Robolectric.buildActivity(SelectServiceActivity.class, next).setup().get();
        // The helper picks the first service and a date and returns the order form's binding.
        FragmentCreateOrderBinding form = Screens.pickServiceAndDate(order, 0);
        assertEquals(R.id.createOrderFragment, Screens.destination(Screens.host(order, R.id.serviceFragmentContainerView)));
        // The form's payment section shows the chosen maher's name and is visible.
        assertEquals("Khalid Al-Harbi", form.paymentInclude.title.getText().toString());
        assertEquals(View.VISIBLE, form.paymentInclude.root.getVisibility());
        form.submitButton.performClick();
        app.idle();
        // The job id is read from the activity the order form starts after submit; the -1 default
        // would find no job.
        JsonObject job = ServerState.job(app.server(), shadowOf(order).getNextStartedActivity().getLongExtra("jobId", -1));
        assertEquals(2002L, job.get("category_id").getAsLong());
        assertEquals(4001L, job.get("fav_technician_id").getAsLong());
        // The candidate list holds only the favourite.
        assertEquals("[4001]", job.get("candidate_vendor_ids").toString());
    }
}
