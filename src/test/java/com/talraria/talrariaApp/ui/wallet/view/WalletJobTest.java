/*
 * Covers the wallet flows a signed-in user reaches from the menu or from home's negative-balance
 * sheet. openWallet signs in and stores the e-mail. open builds MyWalletActivity from an intent
 * and keeps its nav host in host, whose destination and binding each step reads. tap advances the
 * main looper two seconds before each click, and addBalance and choosePaymentFor chain the wallet,
 * add-balance and payment-method steps. The tests cover the balance and saved cards, the e-mail
 * prompt, a card top-up that fails until PayingGateway is installed, a points redeem, and the
 * sheet filling in the owed amount. Balances are checked on the server as well as on screen.
 */
package com.talraria.talrariaApp.ui.wallet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.binding;
import static testing.Screens.destination;
import static testing.Screens.laidOut;
import static testing.Screens.toast;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.lannotix.fortpaymentsdk.PayingGateway;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.AppPreferences;
import app.databinding.AdapterSavedCardBinding;
import app.databinding.ChoosePaymentMethodBinding;
import app.databinding.FragmentAddBalanceBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.MyWalletFragmentBinding;
import app.databinding.NegativeBalanceBinding;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Jobs 42 to 45: the wallet as the menu opens MyWalletActivity and as home's negative-balance sheet
 * does, adding balance through PaymentFragment and redeeming points on the way, against the
 * stand-in server and the card-payment SDK's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
    /**
     * Number signed in by three of the tests; its account is expected to hold 50 SAR and one saved
     * card.
     */
    private static final String NOURA = "503180018";

    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Replaced on every open, so in the negative-balance test it ends up as the wallet's host, not
     * home's.
     */
    private NavHostFragment host;

    /** Signs the number in, with the e-mail home stores for it, and opens the wallet as the menu does. */
    private void openWallet(String number, String email) {
        app.signIn(number);
        // Stored after sign-in; the e-mail test passes an empty one to reach the prompt instead of
        // the amount step.
        new AppPreferences(app.app()).setUserEmail(email);
        open(new Intent(app.app(), MyWalletActivity.class));
    }

    private void open(Intent intent) {
        // setup() resumes the activity so its nav host holds the wallet's start destination, or
        // the one the intent leads to, and idle then lets loading finish.
        host = (NavHostFragment) Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.myWalletFragmentContainerView);
        app.idle();
    }

    private double balanceOnServer() {
        // Read back from the server rather than the screen, so the checks prove the change was
        // stored.
        return app.repository().getProfile().blockingFirst().getData().getWallet_balance();
    }

    /** A tap, at least two seconds after the one before (quicker ones are ignored). */
    private void tap(View view) {
        // Robolectric's main-looper clock moves only when told to; advancing it two seconds puts
        // this tap outside the window in which a quicker tap is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        app.idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The wallet's add-balance button (it has no id, only its binding). */
    private void addBalance() {
        // Every direct child of the wallet's root that is a MaterialButton gets tapped, so the
        // helper relies on there being just one such button.
        ViewGroup wallet = (ViewGroup) Screens.<MyWalletFragmentBinding>binding(host).getRoot();
        for (int i = 0; i < wallet.getChildCount(); i++) {
            if (wallet.getChildAt(i) instanceof MaterialButton) tap(wallet.getChildAt(i));
        }
    }

    /** From the wallet, an amount typed on the add-balance step opens the payment methods. */
    private ChoosePaymentMethodBinding choosePaymentFor(String amount) {
        addBalance();
        assertEquals(R.id.addBalanceFragment, destination(host));
        FragmentAddBalanceBinding add = binding(host);
        // The amount goes in as text; submit moves on to the payment methods only for a valid
        // amount.
        add.amount.setText(amount);
        tap(add.submitButton);
        assertEquals(R.id.paymentMethodFragment, destination(host));
        return binding(host);
    }

    @Test
    public void theWalletShowsTheBalanceAndSavedCardsAndRemovingACardRemovesItOnTheServer() {
        openWallet(NOURA, "noura.dosari@example.com");
        MyWalletFragmentBinding wallet = binding(host);
        assertEquals("50.0 SAR", wallet.tvBalance.getText().toString());
        // The first laid-out row is the saved card, shown masked.
        AdapterSavedCardBinding card = DataBindingUtil.getBinding(laidOut(wallet.rvWallet).getChildAt(0));
        assertEquals("411111******1111", card.cardNumberView.getText().toString());

        card.actionText.performClick();
        // Confirming the dialog removes the card on the server; the empty list there and zero rows
        // on screen both follow.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        assertTrue(app.repository().getProfile().blockingFirst().getData().getSavedCards().isEmpty());
        assertEquals(0, laidOut(wallet.rvWallet).getChildCount());
    }

    @Test
    public void aUserWithoutAnEmailIsSentToEnterOneInsteadOfAddingBalance() {
        openWallet(NOURA, "");
        addBalance();
        // With no e-mail stored, add balance shows this prompt instead of the amount step, and its
        // positive button leads to editing the e-mail.
        assertEquals(app.app().getString(R.string.please_update_email), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        assertEquals(R.id.editEmailFragment, destination(host));
    }

    @Test
    public void aTopUpWithASavedCardEndsInTheSdkFailureUntilTheGatewayPays() throws Exception {
        openWallet(NOURA, "noura.dosari@example.com");
        addBalance();
        // Submitting with no amount gives the invalid-number toast and stays on the amount step.
        tap(Screens.<FragmentAddBalanceBinding>binding(host).submitButton);
        assertEquals(app.app().getString(R.string.please_enter_valid_number), toast());
        assertEquals(R.id.addBalanceFragment, destination(host));

        FragmentAddBalanceBinding add = binding(host);
        add.amount.setText("100");
        tap(add.submitButton);
        ChoosePaymentMethodBinding methods = binding(host);
        // Picks the first saved card before continuing.
        laidOut(methods.rvSavedCards).getChildAt(0).performClick();
        methods.btnContinue.performClick();
        app.idle();
        // Without a paying gateway the card SDK reports failure: the user stays on the payment
        // methods and the server balance is still 50.
        assertEquals("The payment was not completed: Payment gateway not available", toast());
        assertEquals(R.id.paymentMethodFragment, destination(host));
        assertEquals(50.0, balanceOnServer(), 0);

        // PayingGateway is installed only for this block and closed at its end, so only this
        // second continue is paid.
        try (AutoCloseable paying = PayingGateway.install()) {
            Screens.<ChoosePaymentMethodBinding>binding(host).btnContinue.performClick();
            app.idle();
        }
        // Runs any main-looper tasks due in the next two seconds before the balance and
        // destination are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The 50 already held plus the 100 top-up makes 150, and the app returns to the wallet
        // showing it.
        assertEquals(150.0, balanceOnServer(), 0);
        assertEquals(R.id.myWalletFragment, destination(host));
        assertEquals("150.0 SAR", Screens.<MyWalletFragmentBinding>binding(host).tvBalance.getText().toString());
    }

    @Test
    public void eligiblePointsRedeemedFromThePaymentMethodsAreAddedToTheWallet() {
        // 1234 points redeem as 1230, SAR 123 at 10 points a riyal; with the account's 50 SAR that
        // makes 173.
        ServerState.setLoyaltyPoints(app.server(), 1, 1234);
        openWallet("501234567", "ahmed.harbi@example.com");
        ChoosePaymentMethodBinding methods = choosePaymentFor("100");
        // The payment methods show all 1234 points, though only 1230 are redeemed below.
        assertEquals("1234.0 Points available", methods.tvPoints.getText().toString());

        methods.textView2.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        app.idle();
        assertEquals("1230 points redeemed: SAR 123 added to your wallet", toast());
        assertEquals(173.0, balanceOnServer(), 0);
        // After the redeem the app leaves the payment methods for the wallet screen, although the
        // 100 typed earlier was never paid.
        assertEquals(R.id.myWalletFragment, destination(host));
        assertEquals("173.0 SAR", Screens.<MyWalletFragmentBinding>binding(host).tvBalance.getText().toString());
    }

    @Test
    public void aNegativeBalanceFromHomeOpensTheSheetAndConfirmingOpensAddingThatAmount() {
        // A balance of -25 on the server is what blocks booking from home.
        ServerState.setWalletBalance(app.server(), 1, -25);
        app.signIn("501234567");
        MainActivity main = Screens.home(app);
        NavHostFragment home = Screens.host(main);

        // A category tap: booking is blocked by the negative balance.
        laidOut(Screens.<FragmentHomeBinding>binding(home).bannerSlider.list).getChildAt(0).performClick();
        app.idle();
        assertEquals(R.id.negativeBalanceBottomSheetFragment, destination(home));
        NegativeBalanceBinding sheet = null;
        // The sheet is found among the host's child fragments; if none matches, sheet stays null
        // and the next line fails with a NullPointerException.
        for (Fragment shown : home.getChildFragmentManager().getFragments()) {
            if (shown instanceof NegativeBalanceBottomSheetFragment) sheet = DataBindingUtil.getBinding(shown.requireView());
        }
        // The title shows the amount owed without its sign, 25.0 for a balance of -25.
        assertEquals("Pay the pending amount of 25.0 SAR to go on.", sheet.tvNegativeTitle.getText().toString());

        sheet.btnYes.performClick();
        app.idle();
        // Confirming only records the wallet intent on MainActivity; open then builds the wallet
        // from it, and what it carries starts the wallet at the add-balance step.
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), wallet.getComponent().getClassName());
        open(wallet);
        assertEquals(R.id.addBalanceFragment, destination(host));
        FragmentAddBalanceBinding add = binding(host);
        // The amount field is filled with the 25.0 owed, while the title keeps the signed balance,
        // -25.0 SAR.
        assertEquals("25.0", add.amount.getText().toString());
        assertEquals("-25.0 SAR", add.tvTitle.getText().toString());
    }
}
