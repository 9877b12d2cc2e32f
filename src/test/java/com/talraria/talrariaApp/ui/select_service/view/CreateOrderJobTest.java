/*
 * Builds the SelectServiceActivity intent the way the search screen does, with home data, a chosen
 * service, a date three days ahead, a time slot and an address. It then checks that submitting the
 * order form books a job on the test server. signedInHome signs in, fetches home data for a Riyadh
 * position and applies it. It returns the inner HomeData, and the services of its first category
 * feed the order. After submit, the job id passed to SoldaRaActivity is used to read the saved job
 * back through ServerState and compare its fields.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;
import com.talraria.talrariaApp.ui.search.model.SelectedServices;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import app.databinding.FragmentCreateOrderBinding;
import app.home.HomeViewModel;
import standin.ServerState;
import testing.AppUnderTest;

/** Job 21: the order form, opened in SelectServiceActivity as the search screen opens it, books the job on submit. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private HomeData signedInHome() {
        app.signIn("501234567");
        // The home screen's fetch; applying it keeps the customer's number, which the order form asks for.
        HomeViewModel home = app.viewModel(HomeViewModel.class);
        home.setCoordinates(24.6942, 46.6853);
        home.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        // applyHomeData receives the whole response body, while the caller gets the nested data
        // object; both come from the same LiveData value.
        home.applyHomeData(app.app(), home.getHomeDataResponse().getValue().getData());
        app.idle();
        return home.getHomeDataResponse().getValue().getData().getData();
    }

    @Test
    public void submittingTheFormBooksTheJobAndOpensTheSearchForAMaher() {
        HomeData homeData = signedInHome();
        List<HomeDataService> services = homeData.getAvailable_categories().get(0).getServices();
        // Quantity 1 marks the first service as picked; its id 2101 is what the booked job lists.
        services.get(0).setQuantity(1);
        Calendar day = Calendar.getInstance();
        // Three days ahead at 10:00:00 keeps the slot in the future whenever the test runs; the
        // date travels as Date.toString text.
        day.add(Calendar.DAY_OF_MONTH, 3);
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // Address id 11 uses the same coordinates as the home fetch, and its full address line is
        // what the server stores as customer_address.
        AddressModel address = new AddressModel(11L, "home", "Near Al Olaya Park", "King Fahd Road, Al Olaya, Riyadh 12214", new GeoPoint(24.6942, 46.6853));
        Intent intent = new Intent(app.app(), SelectServiceActivity.class)
                .putExtra("homeData", homeData)
                .putExtra("fromSearch", true)
                .putExtra("date", day.getTime().toString())
                .putExtra("time", "10:00:00")
                .putExtra("timeSlot", "10:00 AM - 12:00 PM")
                .putExtra("addressModel", address)
                .putExtra("services", new SelectedServices(services));
        // setup runs the activity through resume, and idle lets its nav host settle before the
        // destination is read.
        SelectServiceActivity activity = Robolectric.buildActivity(SelectServiceActivity.class, intent).setup().get();
        app.idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.serviceFragmentContainerView);
        // A signed-in customer stays on the form; the coupon screen opens only from its row.
        assertEquals(R.id.createOrderFragment, host.getNavController().getCurrentDestination().getId());
        FragmentCreateOrderBinding form = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());

        form.submitButton.performClick();
        app.idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoldaRaActivity.class.getName(), next.getComponent().getClassName());
        // The booked job's id reaches the test only through the next activity's intent, so the
        // server record is looked up by that extra.
        JsonObject job = ServerState.job(app.server(), next.getLongExtra("jobId", -1));
        assertEquals(2001L, job.get("category_id").getAsLong());
        // service_ids is compared as JSON text, so the order of ids and the lack of spaces both
        // matter.
        assertEquals("[2101]", job.get("service_ids").toString());
        // No payment was chosen on the form, and the job is stored with payment_method Cash.
        assertEquals("Cash", job.get("payment_method").getAsString());
        assertEquals("10:00 AM - 12:00 PM", job.get("schedule_time_slot").getAsString());
        assertEquals("King Fahd Road, Al Olaya, Riyadh 12214", job.get("customer_address").getAsString());
        // The order activity finishes once it has started the next screen.
        assertTrue(activity.isFinishing());
    }
}
