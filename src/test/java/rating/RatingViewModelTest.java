/*
 * Checks RatingViewModel against a job booked before each test. openRating loads the order through
 * OrderDetailViewModel, hands it to the rating view model and fetches the compliments, and offered
 * reads back the names now offered. One test changes the stars and checks the offered list, the
 * selection and the low-rating message. The other submits at each stage of the job and checks the
 * server's answer: nothing before a rating, 400 while the job is open, success at status 8, then
 * 409.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.my_order.model.OrderData;
import com.talraria.talrariaApp.ui.rating.model.ComplimentData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.Resource;
import app.common.ResourceStatus;
import app.myorder.viewmodel.OrderDetailViewModel;
import standin.ServerState;
import testing.AppUnderTest;

/** The rules of reviewing a job: the compliments that fit the stars, and only a finished job, once (the review itself: RateMaherJobTest). */
@RunWith(RobolectricTestRunner.class)
public class RatingViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();
    /**
     * Id of the job booked in bookAJob, used to load its order and to move it on the server.
     */
    private long jobId;

    @Before
    public void bookAJob() {
        app.signIn("501234567");
        jobId = app.bookJob(2001L, 2101L);
    }

    /** The rating screen as it opens: the order, then the compliments (which select five stars). */
    private RatingViewModel openRating(OrderDetailViewModel orders) {
        RatingViewModel vm = app.viewModel(RatingViewModel.class);
        // The order is handed over before the compliments are fetched, as the screen does when it
        // opens.
        vm.updateFavouriteLabel(order(orders));
        vm.fetchCompliments();
        app.idle();
        return vm;
    }

    private OrderData order(OrderDetailViewModel orders) {
        orders.loadOrderDetail(jobId);
        app.idle();
        // The first getData is the resource's response and the second is the order inside it.
        return orders.getOrderDetailState().getValue().getData().getData();
    }

    private List<String> offered(RatingViewModel vm) {
        List<String> names = new ArrayList<>();
        for (ComplimentData c : vm.getComplimentsState().getValue().getData().getData()) {
            names.add(c.getCompliment());
        }
        return names;
    }

    private Resource<BaseResponse> submit(RatingViewModel vm) {
        vm.submitReview();
        app.idle();
        return vm.getSubmitState().getValue();
    }

    @Test
    public void eachRatingOffersOnlyItsComplimentsWithNonePicked() {
        RatingViewModel vm = openRating(app.viewModel(OrderDetailViewModel.class));
        assertEquals(List.of("On time", "Polite", "Clean work", "Expert"), offered(vm));
        assertFalse(vm.getLowRating().getValue());
        // Picks the second compliment, Polite, so the checks below can show that a new rating
        // drops earlier picks.
        vm.getComplimentsState().getValue().getData().getData().get(1).setSelected(true);

        // Three stars swap in the low-rating list; Polite is offered again but now unpicked, and
        // the message asks what went wrong.
        vm.selectRating(3f);
        app.idle();
        assertEquals(List.of("Polite", "Late arrival", "Messy work"), offered(vm));
        assertFalse(vm.getComplimentsState().getValue().getData().getData().get(0).isSelected());
        assertTrue(vm.getLowRating().getValue());
        assertEquals(app.app().getString(R.string.whats_wrong), vm.getRatingMessage().getValue());
    }

    @Test
    public void onlyAFinishedJobCanBeReviewedAndOnlyOnce() {
        OrderDetailViewModel orders = app.viewModel(OrderDetailViewModel.class);
        RatingViewModel vm = app.viewModel(RatingViewModel.class);
        vm.updateFavouriteLabel(order(orders));
        // The submit state stays null when no rating has been chosen, because no request is made.
        assertNull("nothing is sent before a rating is chosen", submit(vm));

        // Fetching the compliments also selects five stars, so a review can now be sent.
        vm.fetchCompliments();
        app.idle();
        Resource<BaseResponse> open = submit(vm);
        assertEquals(ResourceStatus.ERROR, open.getStatus());
        // The server answers 400 while the job is not finished.
        assertEquals(Integer.valueOf(400), open.getError().getStatusCode());

        // Gives the job to its first maher and moves it to status 8, the status the test treats as
        // finished.
        ServerState.moveJob(app.server(), jobId, 8);
        assertEquals(ResourceStatus.SUCCESS, submit(vm).getStatus());
        // A second review of the same job gets 409.
        Resource<BaseResponse> again = submit(vm);
        assertEquals(ResourceStatus.ERROR, again.getStatus());
        assertEquals(Integer.valueOf(409), again.getError().getStatusCode());
    }
}
