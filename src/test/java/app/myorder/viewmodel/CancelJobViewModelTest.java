/*
 * Tests CancelJobViewModel against a job booked for each test: @Before signs in, books the job and
 * keeps its id. reasons() fetches the cancel reasons for that job, and cancel() builds a
 * CancelJobRequestModel from a reason, an automation action and a payload. A later reasons() call
 * then shows the job's state: 409 once it is cancelled, success while it still stands.
 */
package app.myorder.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.my_order.model.AutomationPayload;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobRequestModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import app.common.Resource;
import app.common.ResourceStatus;
import testing.AppUnderTest;

/** The cancel screen: the reasons offered for the signed-in user's job, with their automation question, and cancelling with one. */
@RunWith(RobolectricTestRunner.class)
public class CancelJobViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();
    private long jobId;
    private CancelJobViewModel vm;

    @Before
    public void signInAndBookAJob() {
        app.signIn("501234567");
        jobId = app.bookJob(2001L, 2101L);
        // The view model is taken after sign-in and booking.
        vm = app.viewModel(CancelJobViewModel.class);
    }

    private Resource<CancelJobResponseModel> reasons() {
        vm.cancelJobById(jobId);
        app.idle();
        return vm.getCancelJobResult().getValue();
    }

    private Resource<BaseResponse> cancel(long reasonId, String action, AutomationPayload payload) {
        CancelJobRequestModel request = new CancelJobRequestModel();
        request.setJob_id(jobId);
        // Every request here sends status_id 0; only the reason, action and payload vary between
        // tests.
        request.setStatus_id(0);
        request.setReason_id(reasonId);
        request.setAutomation_action(action);
        request.setAutomation_payload(payload);
        vm.cancelJob(request);
        app.idle();
        return vm.getCancelRequestResult().getValue();
    }

    @Test
    public void reasonsForTheJobCarryTheirAutomationQuestion() {
        Resource<CancelJobResponseModel> result = reasons();

        assertEquals(ResourceStatus.SUCCESS, result.getStatus());
        List<CancelReason> offered = result.getData().getData();
        // Three reasons come back. The first has no automation question and an empty answer list.
        // The second, 2702, asks in English whether to reschedule and offers the answer keys
        // RESCHEDULE, then CANCEL.
        assertEquals(3, offered.size());
        assertNull(offered.get(0).getAutomation_question());
        assertTrue(offered.get(0).getAutomation_answers().isEmpty());
        CancelReason changeTime = offered.get(1);
        assertEquals(Long.valueOf(2702L), changeTime.getReason_id());
        assertEquals("Would you like to reschedule the job instead?", changeTime.getAutomation_question_label().getEn());
        assertEquals("RESCHEDULE", changeTime.getAutomation_answers().get(0).getAutomation_key());
        assertEquals("CANCEL", changeTime.getAutomation_answers().get(1).getAutomation_key());
    }

    @Test
    public void cancellingWithAReasonEndsTheJob() {
        Resource<BaseResponse> result = cancel(2701L, "CANCEL", new AutomationPayload());

        assertEquals(ResourceStatus.SUCCESS, result.getStatus());
        assertEquals("Your job has been cancelled.", result.getData().getMessage());
        // Fetching reasons for the cancelled job now fails with 409, which confirms the job ended.
        assertEquals(Integer.valueOf(409), reasons().getError().getStatusCode());
    }

    @Test
    public void rescheduleAnswerKeepsTheJob() {
        AutomationPayload payload = new AutomationPayload();
        // The date is three days from today, so it is always in the future when the test runs. The
        // time is sent both as a 24-hour value and as a 12-hour slot label.
        payload.setSchedule_date(LocalDate.now().plusDays(3).toString());
        payload.setSchedule_time("14:00:00");
        payload.setSchedule_time_slot("02:00 PM - 04:00 PM");

        assertEquals("Your job has been rescheduled.", cancel(2702L, "RESCHEDULE", payload).getData().getMessage());
        // Reasons still load afterwards, so the RESCHEDULE answer left the job open.
        assertEquals(ResourceStatus.SUCCESS, reasons().getStatus());
    }

    @Test
    public void reasonMustFitTheJobAndOtherNeedsText() {
        // OTHER_REASON with no other_reason text is a 400, and reason 2704 with CANCEL is also a
        // 400.
        Resource<BaseResponse> noText = cancel(2703L, "OTHER_REASON", new AutomationPayload());
        assertEquals(ResourceStatus.ERROR, noText.getStatus());
        assertEquals(Integer.valueOf(400), noText.getError().getStatusCode());
        assertEquals(Integer.valueOf(400), cancel(2704L, "CANCEL", new AutomationPayload()).getError().getStatusCode());

        AutomationPayload text = new AutomationPayload();
        text.setOther_reason("Found someone else");
        // The same reason and action succeed once other_reason holds text.
        assertEquals(ResourceStatus.SUCCESS, cancel(2703L, "OTHER_REASON", text).getStatus());
    }
}
