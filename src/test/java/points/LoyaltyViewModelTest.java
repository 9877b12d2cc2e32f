/*
 * Checks the redeem threshold in LoyaltyViewModel. load fetches the loyalty detail, requires it to
 * succeed and binds it, which sets the current points and the redeem button's visibility. With the
 * opening 120 points, redeem is hidden, and a redeem sent anyway is refused by the server with
 * 400, leaving the wallet at 50. After the server's points become 500, a reload shows the button.
 */
package points;

import static org.junit.Assert.assertEquals;

import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import standin.ServerState;
import testing.AppUnderTest;

/** Redeeming loyalty points only from the minimum (500 points, 10 points a riyal); the redeem itself is TalrariaPointJobTest's. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyViewModelTest {
    /**
     * Same values as View.INVISIBLE and View.VISIBLE, the visibility codes the view model emits.
     */
    private static final int INVISIBLE = 4;
    private static final int VISIBLE = 0;

    @Rule
    public final AppUnderTest app = new AppUnderTest();
    private ApiRepository repository;

    @Before
    public void signInFirstUser() {
        // Taken before sign-in; the wallet balance is read through it afterwards.
        repository = app.repository();
        app.signIn("501234567");
    }

    /** As the points screen loads the detail and binds it. */
    private void load(LoyaltyViewModel vm) {
        vm.loadLoyaltyDetail();
        app.idle();
        Resource<LoyaltyDetailResponseModel> detail = vm.getLoyaltyDetail().getValue();
        assertEquals(ResourceStatus.SUCCESS, detail.getStatus());
        // Binding is a separate call from loading, so points and visibility change only once the
        // detail is bound.
        vm.bindLoyaltyDetail(detail.getData());
    }

    private double walletBalance() {
        return repository.getProfile().blockingFirst().getData().getWallet_balance();
    }

    @Test
    public void pointsBelowTheMinimumHideRedeemAndTheServerRefusesIt() {
        LoyaltyViewModel vm = app.viewModel(LoyaltyViewModel.class);
        load(vm);
        assertEquals(Integer.valueOf(120), vm.getCurrentPoints().getValue());
        assertEquals(Integer.valueOf(INVISIBLE), vm.getRedeemVisibility().getValue());

        vm.redeemPoints();
        app.idle();
        Resource<RedeemResponseModel> refused = vm.getRedeemResult().getValue();
        assertEquals(ResourceStatus.ERROR, refused.getStatus());
        assertEquals(Integer.valueOf(400), refused.getError().getStatusCode());
        assertEquals(50.0, walletBalance(), 0.001);

        // 500 is exactly the minimum, and the test expects it to count as enough.
        ServerState.setLoyaltyPoints(app.server(), 1, 500);
        load(vm);
        assertEquals(Integer.valueOf(VISIBLE), vm.getRedeemVisibility().getValue());
    }
}
