/*
 * Opens ApplyCouponFragment and ChoosePaymentFragment on their own inside a minimal host activity.
 * Each gets a two-destination nav graph, built in code, so the screen has a placeholder opener to
 * return to. open registers a fragment result listener under the request code the screen is given
 * and stores any bundle that arrives in result. The tests then check both what is handed back and
 * where navigation ends. The coupon tests sign in and pass category and city ids, while the
 * payment test passes no arguments.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.databinding.AdapterPaymentMethodBinding;
import app.support.ScreenCallback;
import testing.AppUnderTest;

/** The coupon (job 22) and payment (job 23) choices of a new order, each opened from a screen it hands its result back to. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutChoicesTest {
    /**
     * Ids for the two destinations of the hand-built graph; they only need to differ from each
     * other.
     */
    private static final int OPENER = 1;
    private static final int SCREEN = 2;

    @Rule
    public final AppUnderTest app = new AppUnderTest();
    private NavHostFragment host;
    /**
     * Stays null until a screen hands back a result; the refusal test relies on it remaining null.
     */
    private Bundle result;

    /** A host like the order screens': it shows the loader the screens ask for through ScreenCallback. */
    public static class Host extends FragmentActivity implements ScreenCallback {
        @Override
        public void onDismiss() {
        }

        @Override
        public void onCancel() {
        }
    }

    private View open(Class<? extends Fragment> screen, Bundle args, int requestCode) {
        FragmentActivity activity = Robolectric.buildActivity(Host.class).setup().get();
        // The theme is set before any fragment is added, so the screens inflate their views
        // against AppTheme.
        activity.setTheme(R.style.AppTheme);
        host = new NavHostFragment();
        // commitNow attaches the host synchronously, so its NavController can be fetched on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavigatorProvider navigators = nav.getNavigatorProvider();
        // The graph and both destinations come from the controller's own navigators, so no XML
        // graph is needed; the opener is a plain Fragment that only serves as the back-stack entry
        // the screen returns to.
        NavGraph graph = navigators.getNavigator(NavGraphNavigator.class).createDestination();
        FragmentNavigator.Destination opener = navigators.getNavigator(FragmentNavigator.class).createDestination();
        opener.setId(OPENER);
        opener.setClassName(Fragment.class.getName());
        FragmentNavigator.Destination destination = navigators.getNavigator(FragmentNavigator.class).createDestination();
        destination.setId(SCREEN);
        destination.setClassName(screen.getName());
        graph.addDestination(opener);
        graph.addDestination(destination);
        // Starting at OPENER puts it beneath the screen, so a screen that pops itself lands on
        // OPENER, which the tests assert.
        graph.setStartDestination(OPENER);
        nav.setGraph(graph);
        // The listener is keyed by the request code as a string on the host's child fragment
        // manager; the activity is its lifecycle owner, which keeps it active for the rest of the
        // test.
        host.getChildFragmentManager().setFragmentResultListener(String.valueOf(requestCode), activity, (key, bundle) -> result = bundle);
        // Navigating, rather than starting the graph at SCREEN, keeps the opener on the back
        // stack.
        nav.navigate(SCREEN, args);
        app.idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /**
     * Walks only the attached child views, so it lists the rows laid out, not every adapter item.
     */
    private static List<String> texts(RecyclerView list, Function<View, TextView> text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text.apply(list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private View openCoupons() {
        app.signIn("501234567");
        Bundle args = new Bundle();
        args.putString("category_id", "2001");
        args.putString("city_id", "2301");
        // 101 is the key the coupon result is listened for under.
        return open(ApplyCouponFragment.class, args, 101);
    }

    private static String lastToast() {
        // The app's toasts use a custom view, so the text is read from its custom_toast_message
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    @Test
    public void listsTheOfferedCouponsAndHandsBackATypedCodeOnceChecked() {
        View screen = openCoupons();
        assertEquals(List.of("WELCOME20", "COOL50"), texts(screen.findViewById(R.id.rvCoupons), row -> row.findViewById(R.id.tvCoupon)));

        ((TextView) screen.findViewById(R.id.etCouponCode)).setText("cool50");
        screen.findViewById(R.id.btnApplyCoupon).performClick();
        app.idle();
        // A successful check shows a dialog, and only its OK button hands the coupon back and
        // closes the screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnOk).performClick();
        app.idle();

        // The result bundle's key is the screen's class name.
        CheckCouponModel coupon = (CheckCouponModel) result.getSerializable("ApplyCouponFragment");
        assertEquals("COOL50", coupon.getCoupon_code());
        assertEquals(OPENER, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void anEmptyOrRefusedCodeIsToldAndNothingIsHandedBack() {
        View screen = openCoupons();
        screen.findViewById(R.id.btnApplyCoupon).performClick();
        app.idle();
        assertEquals("Invalid coupon", lastToast());

        ((TextView) screen.findViewById(R.id.etCouponCode)).setText("CLEAN15");
        screen.findViewById(R.id.btnApplyCoupon).performClick();
        app.idle();
        assertEquals("This coupon is not valid for this category", lastToast());
        // No dialog, no result and still being on SCREEN together show that the refusal neither
        // handed anything back nor navigated.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(result);
        assertEquals(SCREEN, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void listsOnlineAndCashAndHandsBackTheChosenOne() {
        // The payment choices need no arguments and no signed-in customer.
        View screen = open(ChoosePaymentFragment.class, new Bundle(), 102);
        RecyclerView options = screen.findViewById(R.id.rvPayment);
        assertEquals(List.of("Online payment", "Pay with cash"), texts(options, row -> DataBindingUtil.<AdapterPaymentMethodBinding>getBinding(row).title));
        // Cash, the second row, is checked before any click.
        assertFalse(((android.widget.RadioButton) options.getChildAt(0).findViewById(R.id.rbPaymentMethod)).isChecked());
        assertTrue(((android.widget.RadioButton) options.getChildAt(1).findViewById(R.id.rbPaymentMethod)).isChecked());

        // A click on the whole row, not on its radio button, selects online payment.
        options.getChildAt(0).performClick();
        app.idle();
        screen.findViewById(R.id.btnDone).performClick();
        app.idle();

        PaymentMethodModel chosen = (PaymentMethodModel) result.getSerializable("ChoosePaymentFragment");
        // The handed-back model carries the value Online, not the row's label Online payment.
        assertEquals("Online", chosen.getPayment_method());
        assertEquals(OPENER, host.getNavController().getCurrentDestination().getId());
    }
}
