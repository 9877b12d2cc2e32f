/*
 * Drives the invoice payment flow end to end under Robolectric. Each test signs in, opens a job's
 * order detail and taps its pay button to start InvoiceActivity. It then acts on the payment
 * screen and checks both the UI and the job record held by the server. Every test calls
 * openInvoice first, because that call fills the host field that screen() and openPaymentMethods()
 * read. A card payment reaches PayingGateway only while the handle from install() is open, and
 * what the gateway received is read from its lastRequest afterwards.
 */
package com.talraria.talrariaApp.ui.invoice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.lannotix.fortpaymentsdk.PayingGateway;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.databinding.FragmentChooseJobPaymentMethodBinding;
import app.databinding.FragmentOrderDetailBinding;
import app.databinding.InvoicePaymentBinding;
import app.databinding.PaymentBinding;
import app.invoice.InvoicePaymentViewModel;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Jobs 39, 40 and 41: the payment screen of a job awaiting payment, opened from its order detail, against
 * the stand-in server and the card-payment SDK's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicePaymentJobTest {
    /**
     * Built anew for each test method, since JUnit creates a fresh test instance per test; it
     * supplies sign-in, the server, idling and the toast checks.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Set by openInvoice and null until then, so screen() and openPaymentMethods() only work after
     * it.
     */
    private NavHostFragment host;

    /** The job's order detail, from My orders, offers paying it, which opens the invoice's payment. */
    private InvoiceActivity openInvoice(long jobId) {
        app.signIn("503180018");
        OrderDetailActivity detail = Screens.orderDetail(app, jobId).get();
        FragmentOrderDetailBinding order = Screens.binding(Screens.host(detail, R.id.orderDetailFragmentContainerView));
        // The pay action is offered on the order detail only for this kind of job, so its button
        // must be visible before it is clicked.
        assertTrue(order.tertiaryButton.isShown());
        Screens.click(order.tertiaryButton);
        // The order detail's click only records the intent, because Robolectric does not start
        // activities itself; the test builds InvoiceActivity from that recorded intent.
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Lets the payment fragment load the invoice before its destination is checked.
        app.idle();
        host = Screens.host(activity, R.id.invoiceFragmentContainerView);
        assertEquals(R.id.invoicePaymentFragment, Screens.destination(host));
        return activity;
    }

    private Fragment screen() {
        // The fragment on the current destination; the test uses it as the ViewModel owner, so it
        // reads the same InvoicePaymentViewModel instance that the screen uses.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The invoice's change-mode link opens the job's payment methods. */
    private FragmentChooseJobPaymentMethodBinding openPaymentMethods() {
        // The subtotal label serves as the change-mode link on this screen.
        Screens.<InvoicePaymentBinding>binding(host).subtotalLabel.performClick();
        app.idle();
        assertEquals(R.id.chooseJobPaymentMethodFragment, Screens.destination(host));
        return Screens.binding(host);
    }

    @Test
    public void theWalletLowersTheAmountDueAndAFailedCardPaymentLeavesTheJobUnpaid() {
        openInvoice(802);
        InvoicePaymentBinding invoice = Screens.binding(host);
        assertEquals("Make payment ( 195.50 SAR )", invoice.payButton.getText().toString());

        // Switching the wallet on takes 50.00 off the 195.50 due, which leaves 145.50, and the
        // server records the same deduction on the job.
        invoice.walletSwitch.performClick();
        app.idle();
        assertEquals("Make payment ( 145.50 SAR )", invoice.payButton.getText().toString());
        assertEquals(50.0, ServerState.job(app.server(), 802).get("wallet_deduction").getAsDouble(), 0);

        invoice.payButton.performClick();
        app.idle();
        // The card step ran and came back with the SDK stand-in's failure, as the server saw it.
        assertEquals("The payment was not completed: Payment gateway not available", Screens.toast());
        assertEquals(R.id.invoicePaymentFragment, Screens.destination(host));
        JsonObject job = ServerState.job(app.server(), 802);
        // After the failed card step the job keeps status 8 and stays unpaid.
        assertEquals(8, job.get("status_id").getAsInt());
        assertFalse(job.get("pay_paid").getAsBoolean());
    }

    @Test
    public void theCardIsChargedTheAmountDueToTheHalala() throws Exception {
        // A wallet of 50.36 brings 195.50 down to 145.14, so the deduction is checked down to the
        // halala.
        ServerState.setWalletBalance(app.server(), 18, 50.36);
        openInvoice(802);
        InvoicePaymentBinding invoice = Screens.binding(host);
        invoice.walletSwitch.performClick();
        app.idle();
        assertEquals("Make payment ( 145.14 SAR )", invoice.payButton.getText().toString());

        // Try-with-resources keeps the gateway installed only while the payment runs and closes
        // the handle even if the click throws.
        try (AutoCloseable paying = PayingGateway.install()) {
            invoice.payButton.performClick();
            app.idle();
        }
        // The gateway receives the amount as a string in halalas: 145.14 SAR × 100 = 14514.
        assertEquals("14514", PayingGateway.lastRequest.get("amount"));
    }

    @Test
    public void aWalletThatCoversTheInvoicePaysTheJobWithoutACard() {
        // A wallet of 200.00 exceeds the 195.50 due, so switching the wallet on pays the whole
        // invoice and no card step is needed.
        ServerState.setWalletBalance(app.server(), 18, 200.0);
        InvoiceActivity activity = openInvoice(802);
        Screens.<InvoicePaymentBinding>binding(host).walletSwitch.performClick();
        app.idle();

        assertEquals("The full amount of SAR 195.50 is paid from your wallet", Screens.toast());
        assertTrue(ServerState.job(app.server(), 802).get("pay_paid").getAsBoolean());
        // Moving the main looper's clock 2 seconds ahead runs the delayed step that opens the
        // order detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cashChosenForTheJobIsPaidToTheMaherWithNoCardStep() {
        openInvoice(802);
        FragmentChooseJobPaymentMethodBinding methods = openPaymentMethods();
        // Confirming the cash choice saves the method on the job and returns to the invoice.
        methods.cashRadio.performClick();
        methods.confirmButton.performClick();
        app.idle();
        assertEquals(R.id.invoicePaymentFragment, Screens.destination(host));
        assertEquals("Cash", ServerState.job(app.server(), 802).get("payment_method").getAsString());

        // With cash, paying only shows the amount to hand over and stays on the invoice.
        Screens.<InvoicePaymentBinding>binding(host).payButton.performClick();
        app.idle();
        assertEquals("Please pay SAR 195.50 in cash to your maher", Screens.toast());
        assertEquals(R.id.invoicePaymentFragment, Screens.destination(host));
    }

    @Test
    public void aSavedCardChosenForACashJobIsStoredAndComesBackToTheInvoice() {
        openInvoice(803);
        FragmentChooseJobPaymentMethodBinding methods = openPaymentMethods();
        // The first row of the methods list is a saved card; confirming it sets the job's method
        // to Online.
        Screens.laidOut(methods.list).getChildAt(0).performClick();
        methods.confirmButton.performClick();
        app.idle();

        assertEquals(R.id.invoicePaymentFragment, Screens.destination(host));
        assertEquals("Online", ServerState.job(app.server(), 803).get("payment_method").getAsString());
        InvoicePaymentViewModel invoice = new ViewModelProvider(screen()).get(InvoicePaymentViewModel.class);
        assertEquals("Online", invoice.getPaymentMethod());
        // The chosen card's token is kept as the payment note, next to the Online method.
        assertEquals("tok_visa_1111", invoice.getPaymentNote());
    }

    @Test
    public void aCardPaymentTheGatewayAcceptsPaysTheJobAndOpensItsDetail() throws Exception {
        InvoiceActivity activity = openInvoice(802);
        try (AutoCloseable paying = PayingGateway.install()) {
            Screens.<InvoicePaymentBinding>binding(host).payButton.performClick();
            app.idle();
        }
        // An accepted payment moves to the payment result screen with its header shown, and the
        // job becomes status 9 and paid.
        assertEquals(R.id.paymentFragment, Screens.destination(host));
        assertEquals(View.VISIBLE, Screens.<PaymentBinding>binding(host).headerItem.getRoot().getVisibility());
        JsonObject job = ServerState.job(app.server(), 802);
        assertEquals(9, job.get("status_id").getAsInt());
        assertTrue(job.get("pay_paid").getAsBoolean());

        // Two seconds later the screen opens the job's order detail with the job id as an extra
        // and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(802L, next.getLongExtra("jobId", -1));
        assertTrue(activity.isFinishing());
    }
}
