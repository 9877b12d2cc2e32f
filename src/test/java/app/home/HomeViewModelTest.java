/*
 * Checks HomeViewModel's service-area alert after a sign-in and a job booked with bookJob(2001L,
 * 2101L). homeAt sets coordinates, fetches the home data and returns it. alertFor runs
 * validateServiceArea for one category index and returns the posted alert Triple. The coordinates
 * are set before the fetch, and app.idle() runs pending work before any LiveData value is read.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.Resource;
import app.common.ResourceStatus;
import kotlin.Triple;
import testing.AppUnderTest;

/** The home screen's service-area check: a category with a job already running in it is blocked (MainActivityTest taps one inside and outside a served area). */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * The coordinates are set before fetchHomeData, so the fetch runs with this location.
     */
    private HomeData homeAt(HomeViewModel vm, double lat, double lng) {
        vm.setCoordinates(lat, lng);
        vm.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        Resource<?> response = vm.getHomeDataResponse().getValue();
        // The test fails here if the fetch did not succeed, before getData() is unwrapped twice:
        // first the Resource's data, then the HomeData inside the response.
        assertEquals(ResourceStatus.SUCCESS, response.getStatus());
        return vm.getHomeDataResponse().getValue().getData().getData();
    }

    private Triple<Boolean, Integer, String> alertFor(HomeViewModel vm, HomeData data, int index) {
        vm.validateServiceArea(data, index);
        app.idle();
        return vm.getServiceAlert().getValue();
    }

    @Test
    public void categoryWithAnOngoingJobIsBlocked() {
        app.signIn("501234567");
        app.bookJob(2001L, 2101L);

        HomeViewModel vm = app.viewModel(HomeViewModel.class);
        HomeData riyadh = homeAt(vm, 24.7136, 46.6753);
        // Index 0 is category 2001, the first id passed to bookJob, and index 1 is 2002. The alert
        // checks below rely on this order.
        assertEquals(Long.valueOf(2001L), riyadh.getAvailable_categories().get(0).getCategory_id());
        assertEquals(Long.valueOf(2002L), riyadh.getAvailable_categories().get(1).getCategory_id());

        // Index 0 has the ongoing job, so it is refused: false, no index, and the ongoing-job
        // message. Index 1 passes as true with its index, 1, and no message.
        assertEquals(new Triple<>(false, null, app.app().getString(R.string.no_service_available_for_ongoing_job_category)),
                alertFor(vm, riyadh, 0));
        assertEquals(new Triple<>(true, 1, null), alertFor(vm, riyadh, 1));
    }
}
