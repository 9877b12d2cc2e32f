package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.JobData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;

import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import kotlin.Triple;
import testing.AppUnderTest;

/** The home screen's service-area check: a category opens only inside a served area and without a job already running in it. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private HomeData homeAt(HomeViewModel vm, double lat, double lng) {
        vm.setCoordinates(lat, lng);
        vm.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        Resource<?> response = vm.getHomeDataResponse().getValue();
        assertEquals(ResourceStatus.SUCCESS, response.getStatus());
        return vm.getHomeDataResponse().getValue().getData().getData();
    }

    private Triple<Boolean, Integer, String> alertFor(HomeViewModel vm, HomeData data, int index) {
        vm.validateServiceArea(data, index);
        app.idle();
        return vm.getServiceAlert().getValue();
    }

    @Test
    public void categoryOpensInsideAServiceAreaAndIsBlockedOutside() {
        HomeViewModel vm = app.viewModel(HomeViewModel.class);

        HomeData riyadh = homeAt(vm, 24.7136, 46.6753);
        assertEquals(Long.valueOf(2201L), riyadh.getService_area().getService_area_id());
        assertEquals(5, riyadh.getAvailable_categories().size());
        assertEquals(new Triple<>(true, 2, null), alertFor(vm, riyadh, 2));

        HomeData cairo = homeAt(vm, 30.0444, 31.2357);
        assertNull(cairo.getService_area());
        assertTrue(cairo.getAvailable_categories().isEmpty());
        assertEquals(new Triple<>(false, null, app.app().getString(R.string.no_service_available_for_the_location)),
                alertFor(vm, cairo, 0));
    }

    @Test
    public void categoryWithAnOngoingJobIsBlocked() {
        ApiRepository repository = app.repository();
        app.signIn("501234567");

        JobData job = new JobData();
        job.setCategory_id(2001L);
        job.setService_ids(Collections.singletonList(2101L));
        job.setGeo_point(new GeoPoint(24.6942, 46.6853));
        job.setSchedule_date(LocalDate.now().plusDays(2) + "T00:00:00Z");
        job.setSchedule_time("10:00:00");
        job.setPayment_method("Cash");
        repository.createCustomerJob(new CustomerNewJobRequestModel(job, 0L)).blockingFirst();

        HomeViewModel vm = app.viewModel(HomeViewModel.class);
        HomeData riyadh = homeAt(vm, 24.7136, 46.6753);
        assertEquals(Long.valueOf(2001L), riyadh.getAvailable_categories().get(0).getCategory_id());
        assertEquals(Long.valueOf(2002L), riyadh.getAvailable_categories().get(1).getCategory_id());

        assertEquals(new Triple<>(false, null, app.app().getString(R.string.no_service_available_for_ongoing_job_category)),
                alertFor(vm, riyadh, 0));
        assertEquals(new Triple<>(true, 1, null), alertFor(vm, riyadh, 1));
    }
}
