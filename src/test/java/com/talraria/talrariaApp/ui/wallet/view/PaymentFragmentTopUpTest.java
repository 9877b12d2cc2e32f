package com.talraria.talrariaApp.ui.wallet.view;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lannotix.fortpaymentsdk.FortSdk;
import com.lannotix.fortpaymentsdk.PayingGateway;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.FeatureActivitiesTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.payment.PaymentViewModel;
import testing.AppUnderTest;

/**
 * The card payment screen's other use: in the wallet, a top-up the gateway accepts is added to the
 * customer's balance (the wallet screens before it wait for their issue, so the test starts the
 * top-up as they would and opens the payment screen with what the server handed back).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTopUpTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void aTopUpTheGatewayAcceptsIsAddedToTheWallet() throws Exception {
        app.signIn("503180018");
        PaymentViewModel wallet = app.viewModel(PaymentViewModel.class);
        wallet.submitPayment("Wallet", "en", FortSdk.getDeviceId(app.app()), "100", "android", "Online", "Lannotix");
        app.idle();
        Bundle args = new Bundle();
        args.putString("amount", "100");
        args.putSerializable("paymentDetail", wallet.getWalletTransactionState().getValue().getData().getData());

        ActivityController<MyWalletActivity> controller = Robolectric.buildActivity(MyWalletActivity.class);
        // The wallet's own screens are still in pending.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FeatureActivitiesTest.PendingScreens());
        MyWalletActivity activity = controller.setup().get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.myWalletFragmentContainerView)).getNavController();
        try (AutoCloseable paying = PayingGateway.install()) {
            nav.navigate(R.id.paymentFragment, args);
            app.idle();
        }

        assertEquals(150.0, app.repository().getProfile().blockingFirst().getData().getWallet_balance(), 0);
    }
}
