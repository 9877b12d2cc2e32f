/*
 * Signs in a seed customer, opens MainActivity through Screens.home and switches the bottom
 * navigation to the my-orders tab. The test then checks the order list, the filter sheet, the
 * filtered list and the intent that opens a job's detail. Rows are read only from a RecyclerView's
 * attached children, so every expected row must be laid out on screen at once.
 */
package com.talraria.talrariaApp.ui.my_order.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.databinding.MyOrderFragmentBinding;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Job 28: the my-orders tab of MainActivity lists the signed-in customer's jobs from the stand-in
 * (seed user 4: job 502, expired, and job 501, mahers responded), and the filter picked in the
 * sheet of the server's filters narrows the list (on a screen tall enough to show them all).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyOrdersJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Collects one label per attached child, in layout order. The function chooses which TextView
     * to read in each row, so one helper serves both the order rows and the filter rows, which are
     * TextViews themselves.
     */
    private static List<String> texts(RecyclerView list, Function<View, TextView> text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text.apply(list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theTabListsTheCustomersJobsAndAFilterNarrowsThem() {
        app.signIn("502223344");
        MainActivity main = Screens.home(app, "24.8105", "46.6091");

        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.action_my_orders);
        // Selecting the menu item navigates the main host; idle() lets the fragment and its orders
        // request finish.
        app.idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
        FragmentManager screens = host.getChildFragmentManager();
        assertEquals(R.id.action_my_orders, host.getNavController().getCurrentDestination().getId());
        // The primary navigation fragment is the orders screen, and its binding is taken from its
        // root view.
        MyOrderFragmentBinding orders = DataBindingUtil.getBinding(screens.getPrimaryNavigationFragment().requireView());
        // The titles follow the order of the server's job list.
        assertEquals(List.of("Pest Control", "Cleaning"), texts(orders.ordersRecycler, row -> row.findViewById(R.id.orderDetailFieldTitle)));
        // emptyText carries the name of the current filter, here the default one.
        assertEquals("All jobs", orders.emptyText.getText().toString());

        // Clicking countText opens the filter sheet, which is then read as the last fragment in
        // the child manager.
        orders.countText.performClick();
        app.idle();
        Fragment sheet = screens.getFragments().get(screens.getFragments().size() - 1);
        RecyclerView filters = sheet.requireView().findViewById(R.id.filtersRv);
        assertEquals(List.of("All jobs", "Active jobs", "Completed jobs", "Cancelled jobs"), texts(filters, row -> (TextView) row));

        // Index 3 is the last of the four filters read above.
        filters.getChildAt(3).performClick();
        app.idle();
        // Picking a filter keeps the same tab and reloads: only the job that matches remains, and
        // emptyText names the chosen filter.
        assertEquals(R.id.action_my_orders, host.getNavController().getCurrentDestination().getId());
        assertEquals("Cancelled jobs", orders.emptyText.getText().toString());
        assertEquals(List.of("Pest Control"), texts(orders.ordersRecycler, row -> row.findViewById(R.id.orderDetailFieldTitle)));

        // A tap on the order opens its detail (past the choice of maher home opened for job 501).
        shadowOf(main).clearNextStartedActivities();
        // The started-activity queue was cleared just before this click, so the next intent is the
        // one it launched.
        orders.ordersRecycler.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // jobId is read as a long; -1 is only the fallback if the extra were absent.
        assertEquals(502L, next.getLongExtra("jobId", -1));
    }
}
