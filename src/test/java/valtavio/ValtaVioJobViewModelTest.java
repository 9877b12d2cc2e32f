/*
 * Sets up the case through the app's real paths: the seed user signs in, books a job in category
 * 2001, and the home ViewModel loads home data for central Riyadh. The job ViewModel then reports
 * true for 2001 and false for 2002.
 */
package valtavio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.ui.main.model.HomeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeViewModel;
import testing.AppUnderTest;

/** Booking with a favourite maher (job 53) stops at a category in which the customer already has a job under way. */
@RunWith(RobolectricTestRunner.class)
public class ValtaVioJobViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void onlyACategoryWithAJobUnderWayIsHeldBack() {
        app.signIn("501234567");
        app.bookJob(2001L, 2101L);
        HomeViewModel home = app.viewModel(HomeViewModel.class);
        home.setCoordinates(24.7136, 46.6753);
        home.fetchHomeData("one-signal-id", "firebase-id");
        // Runs the main looper so the LiveData value posted by fetchHomeData is set before
        // getValue reads it.
        app.idle();
        HomeData homeData = home.getHomeDataResponse().getValue().getData().getData();

        ValtaVioJobViewModel vm = app.viewModel(ValtaVioJobViewModel.class);
        assertTrue(vm.isOngoingCategoryAvailable(homeData, 2001L));
        assertFalse(vm.isOngoingCategoryAvailable(homeData, 2002L));
    }
}
