package com.talraria.talrariaApp.ui.select_service.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import app.common.AppPreferences;
import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.ui.main.model.VendorClass;
import com.talraria.talrariaApp.ui.maher_profile.view.VendorClassBottomSheetDialogFragment;

import java.util.List;

import app.checkout.CreateOrderViewModel;
import app.databinding.AdapterServicesBinding;
import app.databinding.SpecialOfferBinding;
import app.databinding.SpecialOfferBinding2;
import app.databinding.VendorClassBinding;
import app.databinding.VendorClassItemBinding;
import app.databinding.ApartmentCategoryBinding;
import app.databinding.DateTimeBinding;
import app.databinding.FragmentCreateOrderBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentSelectServiceBinding;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.ServerState;
import testing.AppUnderTest;

/** Ordering from the home screen (jobs 18, 19, 24, 25): from home's tap through the order screens to a job booked on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderFromHomeTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_message)).getText().toString();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** The screen the activity's nav host shows. */
    private static <T extends ViewDataBinding> T screen(FragmentActivity activity, int containerId) {
        return DataBindingUtil.getBinding(nav(activity, containerId).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    private static NavHostFragment nav(FragmentActivity activity, int containerId) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    private static int at(FragmentActivity activity, int containerId) {
        return nav(activity, containerId).getNavController().getCurrentDestination().getId();
    }

    /** The signed-in seed user's home screen at his Riyadh address, loaded from the stand-in. */
    private MainActivity home() {
        // The order is sent on the computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        AppPreferences preferences = new AppPreferences(app.app());
        app.signIn("501234567");
        preferences.setUserConfirmedLocation(true);
        preferences.setUserCurrentLatitude("24.7136");
        preferences.setUserCurrentLongitude("46.6753");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The activity home started, created from the intent it sent. */
    private static <T extends FragmentActivity> T opened(FragmentActivity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Picks the noon slot (never blocked in the seed) three days ahead on the date step and saves it. */
    private static void pickDate(FragmentActivity activity, int containerId) {
        DateTimeBinding date = screen(activity, containerId);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            click(date.nextButton);
        }
        click(row(date.dateList, day.get(Calendar.DAY_OF_MONTH) - 1).itemView);
        click(row(date.timeList, 2).itemView);
        click(date.saveButton);
    }

    /** On the services screen: adds the service of the row, goes on and picks the date; returns the order form (job 53's test too). */
    public static FragmentCreateOrderBinding pickServiceAndDate(SelectServiceActivity order, int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentSelectServiceBinding services = screen(order, R.id.serviceFragmentContainerView);
        click(((AdapterServicesBinding) DataBindingUtil.getBinding(row(services.serviceList, row).itemView)).textView1);
        click(services.retryButton);
        pickDate(order, R.id.serviceFragmentContainerView);
        return screen(order, R.id.serviceFragmentContainerView);
    }

    /** The job the submitted form booked, as the stand-in keeps it. */
    private JsonObject booked(FragmentActivity order) {
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(SoldaRaActivity.class.getName(), next.getComponent().getClassName());
        return ServerState.job(app.server(), next.getLongExtra("jobId", -1));
    }

    @Test
    public void servicesPickedInAHomeCategoryAreBookedAfterTheDateStep() {
        MainActivity main = home();
        FragmentHomeBinding home = screen(main, R.id.mainFragmentContainerView);
        click(row(home.bannerSlider.list, 0).itemView);
        SelectServiceActivity order = opened(main, SelectServiceActivity.class);
        // The list shows once its loading shimmer has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentSelectServiceBinding services = screen(order, R.id.serviceFragmentContainerView);
        assertEquals("AC Maintenance", services.titleText.getText().toString());

        // Next with nothing picked asks for a service.
        click(services.retryButton);
        assertEquals(order.getString(R.string.please_select_a_service), lastToast());
        assertEquals(R.id.selectServiceFragment, at(order, R.id.serviceFragmentContainerView));

        AdapterServicesBinding cleaning = DataBindingUtil.getBinding(row(services.serviceList, 0).itemView);
        click(cleaning.textView1);
        click(cleaning.imageView3);
        assertEquals("2", cleaning.textView3.getText().toString());
        assertEquals("300 SAR", cleaning.textView4.getText().toString());
        AdapterServicesBinding gas = DataBindingUtil.getBinding(row(services.serviceList, 1).itemView);
        click(gas.textView1);
        click(gas.imageView2);
        assertEquals(View.VISIBLE, gas.textView1.getVisibility());

        click(services.retryButton);
        assertEquals(R.id.dateTimeFragment, at(order, R.id.serviceFragmentContainerView));
        pickDate(order, R.id.serviceFragmentContainerView);
        assertEquals(R.id.createOrderFragment, at(order, R.id.serviceFragmentContainerView));
        FragmentCreateOrderBinding form = screen(order, R.id.serviceFragmentContainerView);
        assertEquals("AC Cleaning", form.paymentInclude2.titleText.getText().toString());

        // The services are changed from the form: the services screen hands the category back (103).
        click(form.paymentInclude2.titleText);
        assertEquals(R.id.selectServiceFragment, at(order, R.id.serviceFragmentContainerView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        services = screen(order, R.id.serviceFragmentContainerView);
        assertEquals("2", ((AdapterServicesBinding) DataBindingUtil.getBinding(row(services.serviceList, 0).itemView)).textView3.getText().toString());
        click(((AdapterServicesBinding) DataBindingUtil.getBinding(row(services.serviceList, 1).itemView)).textView1);
        click(services.retryButton);
        assertEquals(R.id.createOrderFragment, at(order, R.id.serviceFragmentContainerView));
        assertEquals("AC Cleaning " + order.getString(R.string.and) + " 1 " + order.getString(R.string.more), form.paymentInclude2.titleText.getText().toString());

        click(form.submitButton);
        JsonObject job = booked(order);
        assertEquals(2001L, job.get("category_id").getAsLong());
        assertEquals("[2101,2102]", job.get("service_ids").toString());
        assertEquals("12:00 PM - 02:00 PM", job.get("schedule_time_slot").getAsString());
        assertTrue(order.isFinishing());
    }

    @Test
    public void aBuildingsCategoryIsBookedAsAnApartmentJobAndRefusedWhileItIsOngoing() {
        MainActivity main = home();
        FragmentHomeBinding home = screen(main, R.id.mainFragmentContainerView);
        click(row(home.serviceList, 0).itemView);
        SelectServiceActivity order = opened(main, SelectServiceActivity.class);
        assertEquals(R.id.apartmentCategoryFragment, at(order, R.id.serviceFragmentContainerView));
        ApartmentCategoryBinding building = screen(order, R.id.serviceFragmentContainerView);
        assertEquals(3, building.recyclerView.getAdapter().getItemCount());
        click(row(building.recyclerView, 0).itemView);
        assertEquals(R.id.selectServiceFragment, at(order, R.id.serviceFragmentContainerView));

        click(pickServiceAndDate(order, 1).submitButton);
        JsonObject job = booked(order);
        assertEquals("[2102]", job.get("service_ids").toString());
        assertEquals(2401L, job.get("company_id").getAsLong());

        // Back home, the building's AC category has that job going, and is refused.
        main = home();
        home = screen(main, R.id.mainFragmentContainerView);
        click(row(home.serviceList, 0).itemView);
        order = opened(main, SelectServiceActivity.class);
        building = screen(order, R.id.serviceFragmentContainerView);
        click(row(building.recyclerView, 0).itemView);
        assertEquals(order.getString(R.string.no_service_available_for_ongoing_job_category), lastToast());
        assertEquals(R.id.apartmentCategoryFragment, at(order, R.id.serviceFragmentContainerView));
    }

    @Test
    public void theVendorClassPickedOnTheFormComesBackToItAndIsBooked() {
        MainActivity main = home();
        click(row(((FragmentHomeBinding) screen(main, R.id.mainFragmentContainerView)).bannerSlider.list, 0).itemView);
        SelectServiceActivity order = opened(main, SelectServiceActivity.class);
        FragmentCreateOrderBinding form = pickServiceAndDate(order, 0);
        CreateOrderFragment formScreen = (CreateOrderFragment) nav(order, R.id.serviceFragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
        List<VendorClass> classes = new ViewModelProvider(formScreen).get(CreateOrderViewModel.class).getVendorClasses().getValue();
        // Favourite first, then the server's classes; Silver is taken until another is chosen.
        assertEquals("Gold", classes.get(3).getClass_label());
        assertTrue(classes.get(2).isSelected());

        click(((VendorClassItemBinding) DataBindingUtil.getBinding(row(form.itemsList, 3).itemView)).vendorImage);
        assertEquals(R.id.vendorClassFragment, at(order, R.id.serviceFragmentContainerView));
        VendorClassBinding sheet = DataBindingUtil.getBinding(nav(order, R.id.serviceFragmentContainerView).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof VendorClassBottomSheetDialogFragment).findFirst().get().requireView());
        assertEquals("Gold", sheet.descriptionText.getText().toString());
        click(sheet.nameText);

        assertEquals(R.id.createOrderFragment, at(order, R.id.serviceFragmentContainerView));
        assertTrue(classes.get(3).isSelected());
        assertFalse(classes.get(2).isSelected());
        click(form.submitButton);
        assertEquals(3L, booked(order).get("vendor_class_id").getAsLong());
    }

    @Test
    public void aSpecialOfferFoundInTheListIsBookedWithItsPackage() {
        MainActivity main = home();
        click(((FragmentHomeBinding) screen(main, R.id.mainFragmentContainerView)).errorView.textView1);
        SpecialOfferActivity offers = opened(main, SpecialOfferActivity.class);
        SpecialOfferBinding list = screen(offers, R.id.offerFragmentContainerView);
        assertEquals(3, list.offersList.getAdapter().getItemCount());
        list.searchInput.setText("CLEAN");
        idle();
        assertEquals(1, list.offersList.getAdapter().getItemCount());
        SpecialOfferBinding2 offer = DataBindingUtil.getBinding(row(list.offersList, 0).itemView);
        assertEquals("Move-in Cleaning", offer.packageLabelText.getText().toString());

        click(offer.getRoot());
        assertEquals(R.id.dateTimeFragment, at(offers, R.id.offerFragmentContainerView));
        pickDate(offers, R.id.offerFragmentContainerView);
        assertEquals(R.id.createOrderFragment, at(offers, R.id.offerFragmentContainerView));
        FragmentCreateOrderBinding form = screen(offers, R.id.offerFragmentContainerView);
        assertTrue(form.paymentInclude2.titleText.getText().toString().startsWith("Deep Home Cleaning"));
        click(form.submitButton);
        JsonObject job = booked(offers);
        assertEquals(2502L, job.get("package_id").getAsLong());
        assertEquals("[2107,2108]", job.get("service_ids").toString());
    }
}
