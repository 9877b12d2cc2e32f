/*
 * Tests three rules of SoldaRaViewModel: vendor selection by zero-based index, whether a job
 * detail's answers count, and the countdown started by handleJobDetailResponse. detail() builds a
 * JobDetailResponseModel with a given status id and vendor list, a searching time of 0 and a
 * customer waiting time of 125 seconds. The countdown test advances the main looper's clock to
 * check the displayed text, and that the confirm dialog flag is set only once the time has run
 * out.
 */
package app.soldara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talraria.talrariaApp.ui.choose_maher.model.JobData;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import testing.AppUnderTest;

/** The rules the choice of maher rests on: who counts as picked, when the mahers' answers count, and the search countdown. */
@RunWith(RobolectricTestRunner.class)
public class SoldaRaViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private static JobDetailResponseModel detail(int statusId, List<RequestRespondedVendor> vendors) {
        JobData data = new JobData();
        data.setStatus_id(statusId);
        data.setRequest_responded_vendors(vendors);
        data.setSearching_time(0);
        // 125 seconds is shown as "2 min 5 sec": 125 / 60 gives 2 minutes with 5 left over.
        data.setCustomer_waiting_time(125);
        return new JobDetailResponseModel(true, "Job detail", data);
    }

    @Test
    public void onlyTheLastPickedMaherIsSelectedAndAPickOutsideTheListLeavesNone() {
        SoldaRaViewModel vm = app.viewModel(SoldaRaViewModel.class);
        List<RequestRespondedVendor> vendors = List.of(new RequestRespondedVendor(), new RequestRespondedVendor(), new RequestRespondedVendor());

        // Indexes are zero-based, so selecting 1 marks vendors.get(1) and clears the earlier pick
        // at 2.
        vm.selectVendor(2, vendors);
        vm.selectVendor(1, vendors);
        assertSame(vendors.get(1), vm.getSelectedVendor(vendors));
        assertFalse(vendors.get(2).is_selected());

        // Index 3 is past the end of a three-item list, so the previous pick is cleared and none
        // remains selected.
        vm.selectVendor(3, vendors);
        assertNull(vm.getSelectedVendor(vendors));
    }

    @Test
    public void answersCountOnlyWhileTheJobWaitsForAMaherToBeConfirmed() {
        SoldaRaViewModel vm = app.viewModel(SoldaRaViewModel.class);
        List<RequestRespondedVendor> one = List.of(new RequestRespondedVendor());

        // Only status 1 with at least one vendor counts; an empty list or status 2 does not.
        assertTrue(vm.hasRespondedVendors(detail(1, one)));
        assertFalse(vm.hasRespondedVendors(detail(1, List.of())));
        assertFalse(vm.hasRespondedVendors(detail(2, one)));
    }

    @Test
    public void theSearchCountsDownTheWaitingTimeInMinutesAndSecondsThenAsksAgain() {
        SoldaRaViewModel vm = app.viewModel(SoldaRaViewModel.class);
        vm.setCountdownLabels();
        app.idle();

        vm.handleJobDetailResponse(app.app(), detail(0, null));
        app.idle();
        assertEquals("Connecting in 2 min 5 sec", vm.getCountdownText().getValue());
        // After 66 of the 125 seconds, 59 remain, and below a minute only seconds are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
        assertEquals("Connecting in 59 sec", vm.getCountdownText().getValue());
        // The confirm dialog flag stays unset while time remains.
        assertNull(vm.getConfirmDialogVisible().getValue());

        // Another 60 seconds runs past the remaining 59, so the countdown ends and the confirm
        // dialog flag becomes true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(Boolean.TRUE, vm.getConfirmDialogVisible().getValue());
    }
}
