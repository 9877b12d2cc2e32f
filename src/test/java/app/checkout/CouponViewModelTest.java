/*
 * Exercises CouponViewModel with a signed-in token, using fixed category and city ids. Listing and
 * checking both go through idle before the LiveData result is read. A check's SUCCESS response is
 * then fed through handleCheckCouponResponse, which sets either the checked coupon or the failure
 * message. Requests without a valid token end as ERROR resources carrying status 401.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.CouponModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.Resource;
import app.common.ResourceStatus;
import testing.AppUnderTest;

/** Coupons on the apply-coupon screen: those offered for a category and city, and a typed code checked against them. */
@RunWith(RobolectricTestRunner.class)
public class CouponViewModelTest {
    private static final int AC_MAINTENANCE = 2001;
    private static final int RIYADH = 2301;

    @Rule
    public final AppUnderTest app = new AppUnderTest();
    private String token;
    private CouponViewModel vm;

    @Before
    public void signIn() {
        token = app.signIn("501234567");
        vm = app.viewModel(CouponViewModel.class);
    }

    /**
     * Requires the request itself to succeed even when the code is refused; the refusal is only in
     * the response data, which handleCheckCouponResponse turns into checkedCoupon or
     * couponFailureMessage.
     */
    private CheckCouponResponseModel check(String token, String code) {
        vm.checkCoupon(token, AC_MAINTENANCE, RIYADH, code);
        app.idle();
        Resource<CheckCouponResponseModel> result = vm.getCheckCouponResult().getValue();
        assertEquals(ResourceStatus.SUCCESS, result.getStatus());
        // A second idle runs any work the handler schedules before the caller reads the checked
        // coupon or failure message.
        vm.handleCheckCouponResponse(result.getData());
        app.idle();
        return result.getData();
    }

    @Test
    public void offersOnlyTheCouponsValidForTheCategoryAndCity() {
        vm.fetchAvailableCoupons(token, AC_MAINTENANCE, RIYADH);
        app.idle();

        Resource<List<CouponModel>> result = vm.getAvailableCouponsResult().getValue();
        assertEquals(ResourceStatus.SUCCESS, result.getStatus());
        List<String> codes = new ArrayList<>();
        for (CouponModel coupon : result.getData()) {
            codes.add(coupon.getCoupon());
        }
        // CLEAN15 is for cleaning in Jeddah, RAMADAN25 has ended and NATIONAL95 has not started.
        assertEquals(List.of("WELCOME20", "COOL50"), codes);
    }

    @Test
    public void validCodeIsAccepted() {
        // The lower-case code is accepted and comes back as COOL50, so matching does not depend on
        // case.
        assertTrue(check(token, "cool50").getStatus());

        CheckCouponModel coupon = vm.getCheckedCoupon().getValue();
        assertEquals("COOL50", coupon.getCoupon_code());
        assertEquals("50", coupon.getCoupon_value());
        assertEquals("flat", coupon.getCoupon_base());
        assertNull(vm.getCouponFailureMessage().getValue());
    }

    @Test
    public void codesThatDoNotApplyAreRefusedWithTheServerReason() {
        check(token, "CLEAN15");
        assertEquals("This coupon is not valid for this category", vm.getCouponFailureMessage().getValue());
        check(token, "RAMADAN25");
        assertEquals("This coupon has expired", vm.getCouponFailureMessage().getValue());
        check(token, "NOSUCHCODE");
        assertEquals("Invalid coupon code", vm.getCouponFailureMessage().getValue());
        // After the refusals the checked coupon is null, not left over from an earlier check.
        assertNull(vm.getCheckedCoupon().getValue());
    }

    @Test
    public void rejectedRequestsEndInError() {
        // A made-up token yields an ERROR resource with status 401, not a SUCCESS carrying a false
        // status.
        vm.checkCoupon("not-a-token", AC_MAINTENANCE, RIYADH, "COOL50");
        app.idle();
        Resource<CheckCouponResponseModel> result = vm.getCheckCouponResult().getValue();
        assertEquals(ResourceStatus.ERROR, result.getStatus());
        assertEquals(Integer.valueOf(401), result.getError().getStatusCode());

        // A null token for the listing is refused the same way.
        vm.fetchAvailableCoupons(null, AC_MAINTENANCE, RIYADH);
        app.idle();
        assertEquals(Integer.valueOf(401), vm.getAvailableCouponsResult().getValue().getError().getStatusCode());
    }
}
