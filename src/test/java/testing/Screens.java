package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import app.common.AppPreferences;
import app.databinding.AdapterServicesBinding;
import app.databinding.DateTimeBinding;
import app.databinding.FragmentCreateOrderBinding;
import app.databinding.FragmentSelectServiceBinding;
import app.databinding.MyOrderFragmentBinding;

/** What a user sees and does on the screens under test: the shown screen's binding, toasts, list rows, taps, the order's steps. */
public final class Screens {
    private Screens() {
    }

    /** The signed-in user at a place the server serves (central Riyadh) opens the app's main screen, on home. */
    public static MainActivity home(AppUnderTest app) {
        return home(app, "24.7136", "46.6753");
    }

    /** The signed-in user, with this place confirmed, opens the app's main screen, on home. */
    public static MainActivity home(AppUnderTest app, String latitude, String longitude) {
        return homeScreen(app, latitude, longitude).get();
    }

    /** As home, with the controller that takes the main screen behind another one and back. */
    public static ActivityController<MainActivity> homeScreen(AppUnderTest app, String latitude, String longitude) {
        AppPreferences preferences = new AppPreferences(app.app());
        preferences.setUserConfirmedLocation(true);
        preferences.setUserCurrentLatitude(latitude);
        preferences.setUserCurrentLongitude(longitude);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        app.idle();
        return main;
    }

    /** From home, the My orders tab; a tap on the job's row there starts its order detail, which runs as started. */
    public static ActivityController<OrderDetailActivity> orderDetail(AppUnderTest app, long jobId) {
        MainActivity main = home(app);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.action_my_orders);
        app.idle();
        RecyclerView orders = Screens.<MyOrderFragmentBinding>binding(host(main)).ordersRecycler;
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; ; i++) {
            click(row(orders, i).itemView);
            Intent detail = shadowOf(main).getNextStartedActivity();
            if (detail.getLongExtra("jobId", -1) == jobId) {
                ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup();
                app.idle();
                return controller;
            }
        }
    }

    public static NavHostFragment host(MainActivity main) {
        return host(main, R.id.mainFragmentContainerView);
    }

    /** The nav host in the activity's container. */
    public static NavHostFragment host(FragmentActivity activity, int containerId) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The binding of the screen the host shows now. */
    public static <T extends ViewDataBinding> T binding(NavHostFragment host) {
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    public static int destination(NavHostFragment host) {
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The text of the latest toast (the app's own toast layout or the plain one). */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        TextView custom = view.findViewById(R.id.custom_toast_message);
        return (custom != null ? custom : (TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the list out on a 1000 px square, so its rows exist as they would on a screen. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** The list's row at the position, scrolled to and laid out. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return laidOut(list).findViewHolderForAdapterPosition(position);
    }

    /** A tap, and what it queued on the main looper run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the date step: picks the noon slot (never blocked in the seed) three days ahead and saves it. */
    public static void pickDate(DateTimeBinding date) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            click(date.nextButton);
        }
        click(row(date.dateList, day.get(Calendar.DAY_OF_MONTH) - 1).itemView);
        click(row(date.timeList, 2).itemView);
        click(date.saveButton);
    }

    /** On the order's services screen: adds the service of the row, goes on and picks the date; returns the order form. */
    public static FragmentCreateOrderBinding pickServiceAndDate(SelectServiceActivity order, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NavHostFragment host = host(order, R.id.serviceFragmentContainerView);
        FragmentSelectServiceBinding services = binding(host);
        click(((AdapterServicesBinding) DataBindingUtil.getBinding(row(services.serviceList, row).itemView)).textView1);
        click(services.retryButton);
        pickDate(binding(host));
        return binding(host);
    }

    /** Whether the view or one below it shows exactly this text (it and all above it visible). */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
