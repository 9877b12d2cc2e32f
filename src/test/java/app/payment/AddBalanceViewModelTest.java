/*
 * Tests the wallet top-up across two view models. AddBalanceViewModel checks the typed amount and
 * publishes either 1 as its validation result or an error message. PaymentViewModel submits the
 * amount to the server, exposes the reply as a Resource and, when given a successful reply, builds
 * PaymentDetails. tap waits two seconds of main-looper time before validating, and startTopUp
 * forwards only a reply whose status is SUCCESS. The tests show that the screen accepts any number
 * and leaves the limits to the server.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionResponseModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.common.Resource;
import app.common.ResourceStatus;
import testing.AppUnderTest;

/** Wallet top-up: the amount check on the add-balance screen, then the top-up the payment screen starts. */
@RunWith(RobolectricTestRunner.class)
public class AddBalanceViewModelTest {
    /**
     * The rule supplies the app, the server, sign-in and the view models; app.idle() is called
     * after each action so that queued work has run before values are read.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** A tap on the add-balance button, at least two seconds after the one before. */
    private void tap(AddBalanceViewModel vm, String amount) {
        // Advancing the main looper's clock two seconds first keeps this call clear of the
        // repeat-tap window, in which an immediate second validation is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        vm.validateAmount(amount);
        app.idle();
    }

    /** As the payment screen starts a top-up and hands the reply to the view model. */
    private Resource<WalletTransactionResponseModel> startTopUp(PaymentViewModel payment, String amount) {
        // Only the amount varies between calls; the other arguments are fixed, and the device id
        // is checked later against PaymentDetails.
        payment.submitPayment("Wallet", "en", "device-7", amount, "android", "Online", "Lannotix");
        app.idle();
        Resource<WalletTransactionResponseModel> state = payment.getWalletTransactionState().getValue();
        // An error reply is returned without being forwarded, so a refused top-up leaves
        // PaymentDetails unset, as the limits test checks.
        if (state.getStatus() == ResourceStatus.SUCCESS) {
            payment.onWalletTransactionResponse(state.getData());
        }
        return state;
    }

    @Test
    public void enteredAmountGoesToPaymentWhichStartsTheTopUp() {
        app.signIn("501234567");
        AddBalanceViewModel vm = app.viewModel(AddBalanceViewModel.class);
        tap(vm, "100");
        // 1 is the value published for an accepted amount, and the error message stays null.
        assertEquals(Integer.valueOf(1), vm.getValidationResult().getValue());
        assertNull(vm.getErrorMessage().getValue());

        PaymentViewModel payment = app.viewModel(PaymentViewModel.class);
        assertEquals(ResourceStatus.SUCCESS, startTopUp(payment, "100").getStatus());
        PaymentDetails details = payment.getPaymentDetails().getValue();
        // The merchant reference is the transaction id with WAL- in front; for example,
        // transaction id 123 gives WAL-123.
        assertEquals("WAL-" + details.getTransaction_id(), details.getMerchant_reference());
        assertEquals("device-7", details.getDevice_id());
        // Only a non-empty SDK token is required; its content is not checked.
        assertTrue(details.getSdk_token().length() > 0);
    }

    @Test
    public void emptyAmountAsksForANumberAndQuickRepeatTapsAreIgnored() {
        AddBalanceViewModel vm = app.viewModel(AddBalanceViewModel.class);
        tap(vm, "");
        assertEquals(app.app().getString(R.string.please_enter_valid_number), vm.getErrorMessage().getValue());
        assertNull(vm.getValidationResult().getValue());

        // This call comes straight after the previous tap without the two-second wait, so it is
        // ignored and the result stays null; the next tap, after the wait, succeeds.
        vm.validateAmount("100");
        app.idle();
        assertNull(vm.getValidationResult().getValue());
        tap(vm, "100");
        assertEquals(Integer.valueOf(1), vm.getValidationResult().getValue());
    }

    @Test
    public void amountsOutsideTheTopUpLimitsPassTheScreenButTheServerRefusesThem() {
        app.signIn("501234567");
        AddBalanceViewModel vm = app.viewModel(AddBalanceViewModel.class);
        PaymentViewModel payment = app.viewModel(PaymentViewModel.class);
        // Even 0 passes the screen's check.
        tap(vm, "0");
        assertEquals(Integer.valueOf(1), vm.getValidationResult().getValue());
        // The server answers 0, 9.99 and 5001 with 400, and it accepts 10 and 5000 below, so the
        // accepted range is 10 to 5000 inclusive.
        for (String amount : new String[] {"0", "9.99", "5001"}) {
            Resource<WalletTransactionResponseModel> refused = startTopUp(payment, amount);
            assertEquals(ResourceStatus.ERROR, refused.getStatus());
            assertEquals(Integer.valueOf(400), refused.getError().getStatusCode());
        }
        assertNull(payment.getPaymentDetails().getValue());
        assertEquals(ResourceStatus.SUCCESS, startTopUp(payment, "10").getStatus());
        assertEquals(ResourceStatus.SUCCESS, startTopUp(payment, "5000").getStatus());
    }
}
