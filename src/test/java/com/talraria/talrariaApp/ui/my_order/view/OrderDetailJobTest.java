/*
 * Opens OrderDetailActivity for seeded jobs through Screens.orderDetail, then checks what its
 * order-detail fragment shows and what each action does, both to the screens it starts and to the
 * job records in ServerState. An MqttBroker rule runs alongside the app, so tests can wait for the
 * screen's topic subscriptions before changing a job and watch the change arrive live. answer()
 * runs activities started for a result for real and feeds their result back, so flows that cross
 * activities, such as help and date picking, finish inside one test. Each test starts signed in
 * and ends by tearing down controller, so each must call open().
 */
package com.talraria.talrariaApp.ui.my_order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppUnderTest.await;
import static testing.Screens.click;
import static testing.Screens.row;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.chat.view.ChatActivity;
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity;
import com.talraria.talrariaApp.ui.date_time.view.DateTimeActivity;
import com.talraria.talrariaApp.ui.help.view.HelpActivity;
import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import app.common.AppPreferences;
import app.common.ResourceStatus;
import app.databinding.CancelJobBottomSheetBinding;
import app.databinding.FragmentCancelJobBinding;
import app.databinding.FragmentOrderDetailBinding;
import app.databinding.InputDescImageBinding;
import app.databinding.ItemCancelJobBinding;
import app.myorder.viewmodel.OrderDetailViewModel;
import standin.ServerState;
import testing.AppUnderTest;
import testing.MqttBroker;
import testing.Screens;

/**
 * One job's detail and its actions (jobs 29-36), opened as the my-orders list opens it, for the seed
 * customer 19: job 1901 (AC, completed under warranty, Khalid Al-Harbi) and job 1902 (Electrical,
 * confirmed, Omar Al-Qahtani); then the rules they rest on (which live messages act, the comment the
 * "other" reason needs).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();
    /**
     * The broker records subscriptions, and tests await the customer's topic before moving a job
     * so no update is published before the screen listens.
     */
    @Rule
    public final MqttBroker broker = new MqttBroker();
    private ActivityController<OrderDetailActivity> controller;
    private OrderDetailActivity activity;

    /**
     * Runs before each test, so the detail loads for the seed customer.
     */
    @Before
    public void signIn() {
        app.signIn("503190019");
    }

    /**
     * Drives the activity through pause, stop and destroy, so its live subscriptions and observers
     * end before the next test; it relies on open() having set controller.
     */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Builds the activity for jobId and returns the binding of the fragment shown first in its
     * host.
     */
    private FragmentOrderDetailBinding open(long jobId) {
        controller = Screens.orderDetail(app, jobId);
        activity = controller.get();
        return Screens.binding(host());
    }

    private NavHostFragment host() {
        // Looked up again on each call from the current activity.
        return Screens.host(activity, R.id.orderDetailFragmentContainerView);
    }

    private JsonObject job(long jobId) {
        return ServerState.job(app.server(), jobId);
    }

    /** Starts the activity the order detail asked for a result, lets act work on it, and hands its result back. */
    private <T extends FragmentActivity> void answer(Class<T> type, Consumer<T> act) {
        // The request appears in both the for-result queue and the plain started queue. The second
        // assertion drains it from the plain queue, so later getNextStartedActivity calls see only
        // what comes after.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        assertEquals(asked.intent, shadowOf(activity).getNextStartedActivity());
        // The requested activity is built from the exact intent the detail sent, so its extras
        // arrive unchanged.
        T started = Robolectric.buildActivity(type, asked.intent).setup().get();
        app.idle();
        act.accept(started);
        // act must leave the started activity finishing; its result code and data are then
        // delivered to the detail as a returned result.
        assertTrue(started.isFinishing());
        shadowOf(activity).receiveResult(asked.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        app.idle();
    }

    /** The Help link opens the help screen, and the option picked there comes back to the detail. */
    private void help(FragmentOrderDetailBinding detail, String option) {
        // labelOne is the Help link.
        click(detail.labelOne);
        answer(HelpActivity.class, help -> {
            RecyclerView list = help.findViewById(R.id.rvHelp);
            // Every row whose text matches the option is clicked, not just the first.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (Screens.shows(row(list, i).itemView, option)) click(row(list, i).itemView);
            }
        });
    }

    /**
     * Presses one of the latest AlertDialog's buttons, such as DialogInterface.BUTTON_POSITIVE,
     * then idles so its action completes.
     */
    private void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        app.idle();
    }

    @Test
    public void theDetailShowsTheJobFromTheServerAndFollowsItsStatusLive() {
        FragmentOrderDetailBinding detail = open(1901);
        // The title, services and status come from job 1901's record; labelFive holds the total
        // and labelEight the maher's name.
        assertEquals("AC Maintenance", detail.orderDetail.orderTitle.getText().toString());
        assertEquals("AC Cleaning, AC Gas Refill", detail.orderDetail.orderTotal.getText().toString());
        assertEquals("Completed, under warranty", detail.orderDetail.orderQuantity.getText().toString());
        assertEquals("Khalid Al-Harbi", detail.labelEight.getText().toString());
        assertEquals("448.5 SAR", detail.labelFive.getText().toString());
        // laidOut creates the invoice rows before they are searched. The first line item is
        // formatted with two spaces before SAR.
        assertTrue(Screens.shows(Screens.laidOut(detail.invoiceList), "350.0  SAR"));
        assertTrue(Screens.shows(detail.invoiceList, "40.0 SAR"));

        // The maher closes the job: the server says so on the customer's topic and the screen reloads.
        await(() -> broker.subscribed().contains("19"));
        // Status 10 on the server is shown as Completed; await polls until the live update has
        // reloaded the status text.
        ServerState.moveJob(app.server(), 1901, 10);
        await(() -> "Completed".contentEquals(detail.orderDetail.orderQuantity.getText()));

        // The maher's name opens his profile; the payment's "Change mode" its payment methods.
        click(detail.labelEight);
        // The maher profile receives vendorId 4001 from the job.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaherProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(4001L, profile.getLongExtra("vendorId", -1));
        // labelSix navigates to the payment-method screen inside the same host rather than
        // starting an activity.
        click(detail.labelSix);
        assertEquals(R.id.chooseJobPaymentMethodFragment, Screens.destination(host()));
    }

    @Test
    public void backFromItsChatTheDetailFollowsTheJobLiveAgain() {
        FragmentOrderDetailBinding detail = open(1902);
        await(() -> broker.subscribed().contains("19"));
        // calendarIcon starts the chat activity.
        click(detail.calendarIcon);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(activity).getNextStartedActivity());
        // These calls replay Android's order when one activity opens another and the user comes
        // back: the detail pauses, the chat is set up, and the detail stops; on return the chat
        // pauses, the detail restarts and resumes, and then the chat stops and is destroyed. After
        // this, the detail must still receive status updates.
        controller.pause();
        chat.setup();
        controller.stop();
        chat.pause();
        controller.restart().resume();
        chat.stop().destroy();

        // Status 3 on job 1902 has to reach the screen after the chat round trip.
        ServerState.moveJob(app.server(), 1902, 3);
        await(() -> "Maher on the way".contentEquals(detail.orderDetail.orderQuantity.getText()));
    }

    @Test
    public void callOpensTheDialerWithTheMahersNumber() {
        FragmentOrderDetailBinding detail = open(1902);
        // orderIcon is the call action and is visible for this confirmed job.
        assertEquals(View.VISIBLE, detail.orderIcon.getVisibility());
        click(detail.orderIcon);
        // A confirmation dialog comes first, and its positive button starts the dialer.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data is the bare number, with no tel: scheme in the string.
        assertEquals("966501234402", dial.getDataString());
    }

    @Test
    public void addToCalendarInsertsTheVisitOnlyWhenCalendarSyncIsOn() {
        // Calendar sync is switched on before the screen opens.
        new AppPreferences(app.app()).setCalendarSync(true);
        FragmentOrderDetailBinding detail = open(1902);
        // labelThree is the add-to-calendar action; it inserts an event on the Events content URI.
        click(detail.labelThree);
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        // The expected start is built in the device's time zone so the millis match the screen's
        // conversion. The end is exactly one hour later, 3600000 ms.
        long visit = LocalDateTime.of(2030, 6, 10, 14, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(visit, insert.getLongExtra("beginTime", 0));
        assertEquals(visit + 3600000, insert.getLongExtra("endTime", 0));

        // With sync off, the same tap starts nothing and shows a toast asking to enable it.
        new AppPreferences(app.app()).setCalendarSync(false);
        click(detail.labelThree);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.app().getString(R.string.please_enable_calendar_sync), Screens.toast());
    }

    @Test
    public void reopeningACompletedJobSendsTheMaherAgain() {
        FragmentOrderDetailBinding detail = open(1901);
        // For a completed job the primary button offers to reopen it.
        assertTrue(Screens.shows(detail.primaryButton, "Reopen job"));
        click(detail.primaryButton);

        // Reopening sets status_id to 2 and the reopened flag on the server, and the activity
        // finishes with RESULT_OK.
        assertEquals(2, job(1901).get("status_id").getAsInt());
        assertTrue(job(1901).get("reopened").getAsBoolean());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Reaches the cancel screen through Help's Cancel job option and checks its submit label.
     */
    private FragmentCancelJobBinding cancelScreen(FragmentOrderDetailBinding detail) {
        help(detail, "Cancel job");
        assertEquals(R.id.cancelJobFragment, Screens.destination(host()));
        FragmentCancelJobBinding cancel = Screens.binding(host());
        assertEquals("Submit", cancel.confirmButton.getText().toString());
        return cancel;
    }

    @Test
    public void cancellingWithAReasonCancelsTheJob() {
        FragmentCancelJobBinding cancel = cancelScreen(open(1902));
        // Reason row 1 is picked by its radio button; for job 1902 submitting cancels at once.
        click(((ItemCancelJobBinding) DataBindingUtil.getBinding(row(cancel.reasonList, 1).itemView)).reasonRadio);
        click(cancel.confirmButton);

        // The server stores status 13 and the reason's text; the detail is shown again with a
        // dialog open.
        assertEquals(13, job(1902).get("status_id").getAsInt());
        assertEquals("I no longer need the service", job(1902).get("cancel_reason").getAsString());
        assertEquals(R.id.orderDetailFragment, Screens.destination(host()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReasonWithAQuestionAsksItAndReschedulingPicksANewSlot() {
        // For this newly booked job, the same reason row leads to a confirmation sheet rather than
        // cancelling at once.
        long jobId = app.bookJob(2004L, 2107L);
        FragmentCancelJobBinding cancel = cancelScreen(open(jobId));
        click(((ItemCancelJobBinding) DataBindingUtil.getBinding(row(cancel.reasonList, 1).itemView)).reasonRadio);
        click(cancel.confirmButton);

        assertEquals(R.id.confirmCancelJobBottomSheetDialogFragment, Screens.destination(host()));
        // Fragment index 1 in the host's child manager is the sheet, which was added after the
        // current screen.
        Fragment sheet = host().getChildFragmentManager().getFragments().get(1);
        CancelJobBottomSheetBinding question = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Yes, reschedule", question.tvDismiss.getText().toString());
        // Here tvDismiss carries the reschedule answer and opens the date-time picker for a
        // result.
        click(question.tvDismiss);

        // Screens.pickDate completes the picker inside its own nav host, and answer() hands its
        // result back to the detail.
        answer(DateTimeActivity.class, picker -> Screens.pickDate(Screens.binding(Screens.host(picker, R.id.dateTimeFragmentContainerView))));

        // The noon slot three days ahead, as the date step picked it.
        Calendar day = Calendar.getInstance();
        // The expected date is today plus three days in the local calendar. %tF formats it as
        // yyyy-MM-dd, which is compared with the first ten characters of schedule_date.
        day.add(Calendar.DAY_OF_MONTH, 3);
        JsonObject moved = job(jobId);
        assertEquals(String.format("%tF", day), moved.get("schedule_date").getAsString().substring(0, 10));
        assertEquals("12:00 PM - 02:00 PM", moved.get("schedule_time_slot").getAsString());
        // Rescheduling also resets status_id to 0.
        assertEquals(0, moved.get("status_id").getAsInt());
    }

    @Test
    public void helpOffersReportingAnIssueContactingSupportAndCancelling() {
        FragmentOrderDetailBinding detail = open(1902);
        assertTrue(Screens.shows(detail.labelOne, "Help"));
        // The three options are picked in turn. Afterwards the mail chooser is first in the
        // started queue, the cancel screen is showing, and a dialog is open.
        for (int option : new int[]{R.string.report_an_issue, R.string.faq, R.string.help_cancel_job}) {
            help(detail, app.app().getString(option));
        }
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The chooser wraps the SENDTO draft as EXTRA_INTENT, and the draft's subject is the job
        // id.
        Intent draft = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, draft.getAction());
        assertEquals("1902", draft.getStringExtra(Intent.EXTRA_SUBJECT));

        assertEquals(R.id.cancelJobFragment, Screens.destination(host()));
        // The open dialog's positive button starts an intent whose data is the support number.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("+966 800 124 0001", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aJobPhotoOpensInThePreview() {
        FragmentOrderDetailBinding detail = open(1901);
        // The first image row's firstImage opens the preview destination and passes the image URL
        // as its path argument.
        click(((InputDescImageBinding) DataBindingUtil.getBinding(row(detail.imagesList, 0).itemView)).firstImage);

        assertEquals(R.id.showImageVideoFragment, Screens.destination(host()));
        assertEquals("https://media-storage.example/jobs/1901_indoor_unit.jpg",
                host().getNavController().getCurrentBackStackEntry().getArguments().getString("path"));
    }

    @Test
    public void theAssignedMaherIsFavouritedAndUnfavourited() {
        FragmentOrderDetailBinding detail = open(1901);
        // orderTitleText toggles the assigned maher as a favourite; its label reads add while he
        // is not one.
        assertEquals(app.app().getString(R.string.add), detail.orderTitleText.getText().toString());

        click(detail.orderTitleText);
        // The check turns the user's favourite_vendors array into a string and looks for vendor
        // 4001.
        assertTrue(ServerState.user(app.server(), 19).getAsJsonArray("favourite_vendors").toString().contains("4001"));
        assertEquals(app.app().getString(R.string.remove), detail.orderTitleText.getText().toString());

        click(detail.orderTitleText);
        assertFalse(ServerState.user(app.server(), 19).getAsJsonArray("favourite_vendors").toString().contains("4001"));
        assertEquals(app.app().getString(R.string.add), detail.orderTitleText.getText().toString());
    }

    @Test
    public void liveMessagesActOnlyOnTheJobsAndTheCustomersTopics() {
        open(1902);
        OrderDetailFragment screen = (OrderDetailFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        List<ResourceStatus> loads = new ArrayList<>();
        // Gets the OrderDetailViewModel with the fragment as owner and the app's factory, which
        // yields the instance the fragment uses, and records the status of every state it emits.
        new ViewModelProvider(screen, app.app().getViewModelFactory()).get(OrderDetailViewModel.class)
                .getOrderDetailState().observeForever(state -> loads.add(state.getStatus()));
        // Statuses from the initial load are dropped, so only loads caused by the messages below
        // are counted.
        loads.clear();

        // None of these three messages reloads the detail: a responder count of 2 on the job's
        // topic, a status on a chat topic, and a payload that is not JSON on the customer's topic.
        screen.onMessage("1902", new MqttMessage("{\"total_technicians_responded\":2}".getBytes()));
        screen.onMessage("chat/job/1902", new MqttMessage("{\"status_id\":3}".getBytes()));
        screen.onMessage("19", new MqttMessage("not json".getBytes()));
        app.idle();
        assertTrue(loads.isEmpty());
        // A responder count of 3 on the job's topic does trigger a reload.
        screen.onMessage("1902", new MqttMessage("{\"total_technicians_responded\":3}".getBytes()));
        app.idle();
        assertTrue(loads.contains(ResourceStatus.SUCCESS));

        // Mahers answered: the customer is sent to choose one.
        screen.onMessage("19", new MqttMessage("{\"job_id\":1902,\"status_id\":1}".getBytes()));
        // Status 1 for this job on the customer's topic starts SoldaRaActivity for a result, with
        // the job id as an extra.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SoldaRaActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals(1902L, choose.getLongExtra("jobId", -1));
    }

    @Test
    public void theOtherReasonCancelsOnlyWithAComment() {
        FragmentCancelJobBinding cancel = cancelScreen(open(1902));
        // Reason row 2 opens a sheet that shows a comment box and hides tvOk.
        click(((ItemCancelJobBinding) DataBindingUtil.getBinding(row(cancel.reasonList, 2).itemView)).reasonRadio);
        click(cancel.confirmButton);
        Fragment sheet = host().getChildFragmentManager().getFragments().get(1);
        CancelJobBottomSheetBinding question = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals(View.VISIBLE, question.commentsFlexBoxLayout.getVisibility());
        assertEquals(View.GONE, question.tvOk.getVisibility());

        // Submitting without a comment shows a toast and leaves the job at status 2.
        click(question.tvDismiss);
        assertEquals(app.app().getString(R.string.please_enter_comments), Screens.toast());
        assertEquals(2, job(1902).get("status_id").getAsInt());

        // The comment is trimmed before it is stored as cancel_reason.
        question.etCommentText.setText("  Found someone closer  ");
        click(question.tvDismiss);
        assertEquals(13, job(1902).get("status_id").getAsInt());
        assertEquals("Found someone closer", job(1902).get("cancel_reason").getAsString());
    }
}
