/*
 * Follows orders from MainActivity's home screen through SelectServiceActivity or
 * SpecialOfferActivity. Each of those is built from the intent that home actually sent, read back
 * from the shadow. Small helpers fetch the bound screen and the current destination of an
 * activity's nav host. booked follows the submitted form to SoldaRaActivity and loads the job it
 * names from the server through ServerState. Each test taps one entry point on home, checks each
 * destination it reaches by id, and ends by comparing fields of the booked job.
 */
package com.talraria.talrariaApp.ui.select_service.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.click;
import static testing.Screens.row;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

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

import java.time.Duration;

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
import app.databinding.FragmentCreateOrderBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentSelectServiceBinding;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/** Ordering from the home screen (jobs 18, 19, 24, 25): from home's tap through the order screens to a job booked on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderFromHomeTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** The screen the activity's nav host shows. */
    private static <T extends ViewDataBinding> T screen(FragmentActivity activity, int containerId) {
        // Screens.binding reads the binding of whatever fragment the host shows at that moment, so
        // callers fetch it again after each navigation.
        return Screens.binding(Screens.host(activity, containerId));
    }

    private static int at(FragmentActivity activity, int containerId) {
        // Gives the current destination id of that activity's nav host.
        return Screens.destination(Screens.host(activity, containerId));
    }

    /** The signed-in seed user's home screen at his Riyadh address, loaded from the stand-in. */
    private MainActivity home() {
        app.signIn("501234567");
        // Signs in before each home load; the building test calls this a second time to return
        // home after booking.
        return Screens.home(app);
    }

    /** The activity home started, created from the intent it sent. */
    private static <T extends FragmentActivity> T opened(FragmentActivity from, Class<T> type) {
        // Checking the class first makes a wrong target fail on the assertion before Robolectric
        // tries to build it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling the main looper lets the new activity's fragments and first loads run before the
        // caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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
        // The first banner opens the AC Maintenance category in this seed.
        click(row(home.bannerSlider.list, 0).itemView);
        SelectServiceActivity order = opened(main, SelectServiceActivity.class);
        // The list shows once its loading shimmer has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FragmentSelectServiceBinding services = screen(order, R.id.serviceFragmentContainerView);
        assertEquals("AC Maintenance", services.titleText.getText().toString());

        // Next with nothing picked asks for a service.
        click(services.retryButton);
        assertEquals(order.getString(R.string.please_select_a_service), Screens.toast());
        assertEquals(R.id.selectServiceFragment, at(order, R.id.serviceFragmentContainerView));

        AdapterServicesBinding cleaning = DataBindingUtil.getBinding(row(services.serviceList, 0).itemView);
        // textView1 adds the first service and imageView3 raises its count, so the row then shows
        // 2 and the price for that count.
        click(cleaning.textView1);
        click(cleaning.imageView3);
        assertEquals("2", cleaning.textView3.getText().toString());
        assertEquals("300 SAR", cleaning.textView4.getText().toString());
        AdapterServicesBinding gas = DataBindingUtil.getBinding(row(services.serviceList, 1).itemView);
        // The second service is added and then removed with imageView2; its add label showing
        // again means it is no longer picked.
        click(gas.textView1);
        click(gas.imageView2);
        assertEquals(View.VISIBLE, gas.textView1.getVisibility());

        click(services.retryButton);
        // With a service picked, Next goes to the date step before the form.
        assertEquals(R.id.dateTimeFragment, at(order, R.id.serviceFragmentContainerView));
        // pickDate chooses a date and slot on the date screen, which then moves on to the order
        // form.
        Screens.pickDate(screen(order, R.id.serviceFragmentContainerView));
        assertEquals(R.id.createOrderFragment, at(order, R.id.serviceFragmentContainerView));
        FragmentCreateOrderBinding form = screen(order, R.id.serviceFragmentContainerView);
        // The form's services row names the single picked service.
        assertEquals("AC Cleaning", form.paymentInclude2.titleText.getText().toString());

        // The services are changed from the form: the services screen hands the category back (103).
        click(form.paymentInclude2.titleText);
        assertEquals(R.id.selectServiceFragment, at(order, R.id.serviceFragmentContainerView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        services = screen(order, R.id.serviceFragmentContainerView);
        // Back on the services screen, the earlier count of 2 is kept.
        assertEquals("2", ((AdapterServicesBinding) DataBindingUtil.getBinding(row(services.serviceList, 0).itemView)).textView3.getText().toString());
        click(((AdapterServicesBinding) DataBindingUtil.getBinding(row(services.serviceList, 1).itemView)).textView1);
        click(services.retryButton);
        assertEquals(R.id.createOrderFragment, at(order, R.id.serviceFragmentContainerView));
        // With a second service picked, the row reads the first name, the and string, the extra
        // count 1 and the more string, all taken from resources so the check holds in any locale.
        assertEquals("AC Cleaning " + order.getString(R.string.and) + " 1 " + order.getString(R.string.more), form.paymentInclude2.titleText.getText().toString());

        click(form.submitButton);
        JsonObject job = booked(order);
        assertEquals(2001L, job.get("category_id").getAsLong());
        // Both services are booked, 2101 then 2102, with the slot chosen by pickDate.
        assertEquals("[2101,2102]", job.get("service_ids").toString());
        assertEquals("12:00 PM - 02:00 PM", job.get("schedule_time_slot").getAsString());
        assertTrue(order.isFinishing());
    }

    @Test
    public void aBuildingsCategoryIsBookedAsAnApartmentJobAndRefusedWhileItIsOngoing() {
        MainActivity main = home();
        FragmentHomeBinding home = screen(main, R.id.mainFragmentContainerView);
        // The first entry of home's service list is a building category, which opens on
        // apartmentCategoryFragment instead of the services list.
        click(row(home.serviceList, 0).itemView);
        SelectServiceActivity order = opened(main, SelectServiceActivity.class);
        assertEquals(R.id.apartmentCategoryFragment, at(order, R.id.serviceFragmentContainerView));
        ApartmentCategoryBinding building = screen(order, R.id.serviceFragmentContainerView);
        // The building offers three categories, one row each.
        assertEquals(3, building.recyclerView.getAdapter().getItemCount());
        click(row(building.recyclerView, 0).itemView);
        assertEquals(R.id.selectServiceFragment, at(order, R.id.serviceFragmentContainerView));

        // pickServiceAndDate picks the service at index 1, goes through the date step and returns
        // the order form's binding.
        click(Screens.pickServiceAndDate(order, 1).submitButton);
        JsonObject job = booked(order);
        assertEquals("[2102]", job.get("service_ids").toString());
        // A building order carries the company id 2401.
        assertEquals(2401L, job.get("company_id").getAsLong());

        // Back home, the building's AC category has that job going, and is refused.
        main = home();
        home = screen(main, R.id.mainFragmentContainerView);
        click(row(home.serviceList, 0).itemView);
        order = opened(main, SelectServiceActivity.class);
        building = screen(order, R.id.serviceFragmentContainerView);
        click(row(building.recyclerView, 0).itemView);
        // Picking the same building category while its job is open shows a toast and leaves the
        // customer on the building list.
        assertEquals(order.getString(R.string.no_service_available_for_ongoing_job_category), Screens.toast());
        assertEquals(R.id.apartmentCategoryFragment, at(order, R.id.serviceFragmentContainerView));
    }

    @Test
    public void theVendorClassPickedOnTheFormComesBackToItAndIsBooked() {
        MainActivity main = home();
        click(row(((FragmentHomeBinding) screen(main, R.id.mainFragmentContainerView)).bannerSlider.list, 0).itemView);
        SelectServiceActivity order = opened(main, SelectServiceActivity.class);
        FragmentCreateOrderBinding form = Screens.pickServiceAndDate(order, 0);
        // Using the form fragment as the ViewModelProvider owner returns the same
        // CreateOrderViewModel the form uses, so its list reflects what the form shows.
        CreateOrderFragment formScreen = (CreateOrderFragment) Screens.host(order, R.id.serviceFragmentContainerView).getChildFragmentManager().getPrimaryNavigationFragment();
        // The same list objects are checked again after the sheet, to see the selection move.
        List<VendorClass> classes = new ViewModelProvider(formScreen).get(CreateOrderViewModel.class).getVendorClasses().getValue();
        // Favourite first, then the server's classes; Silver is taken until another is chosen.
        assertEquals("Gold", classes.get(3).getClass_label());
        assertTrue(classes.get(2).isSelected());

        // Row 3 of itemsList is the same entry as classes.get(3), so tapping its image opens
        // Gold's sheet.
        click(((VendorClassItemBinding) DataBindingUtil.getBinding(row(form.itemsList, 3).itemView)).vendorImage);
        assertEquals(R.id.vendorClassFragment, at(order, R.id.serviceFragmentContainerView));
        // The sheet is a dialog among the host's child fragments, so it is found by type rather
        // than as the primary navigation fragment.
        VendorClassBinding sheet = DataBindingUtil.getBinding(Screens.host(order, R.id.serviceFragmentContainerView).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof VendorClassBottomSheetDialogFragment).findFirst().get().requireView());
        assertEquals("Gold", sheet.descriptionText.getText().toString());
        // Tapping the name on the sheet chooses Gold and returns to the form.
        click(sheet.nameText);

        assertEquals(R.id.createOrderFragment, at(order, R.id.serviceFragmentContainerView));
        assertTrue(classes.get(3).isSelected());
        assertFalse(classes.get(2).isSelected());
        click(form.submitButton);
        // Gold is stored as vendor_class_id 3.
        assertEquals(3L, booked(order).get("vendor_class_id").getAsLong());
    }

    @Test
    public void aSpecialOfferFoundInTheListIsBookedWithItsPackage() {
        MainActivity main = home();
        // On home, errorView.textView1 is the link that opens the special offers list.
        click(((FragmentHomeBinding) screen(main, R.id.mainFragmentContainerView)).errorView.textView1);
        SpecialOfferActivity offers = opened(main, SpecialOfferActivity.class);
        SpecialOfferBinding list = screen(offers, R.id.offerFragmentContainerView);
        assertEquals(3, list.offersList.getAdapter().getItemCount());
        // After idle, the typed text narrows the three offers to one.
        list.searchInput.setText("CLEAN");
        app.idle();
        assertEquals(1, list.offersList.getAdapter().getItemCount());
        SpecialOfferBinding2 offer = DataBindingUtil.getBinding(row(list.offersList, 0).itemView);
        assertEquals("Move-in Cleaning", offer.packageLabelText.getText().toString());

        // Tapping an offer skips the services screen and goes straight to the date step.
        click(offer.getRoot());
        assertEquals(R.id.dateTimeFragment, at(offers, R.id.offerFragmentContainerView));
        Screens.pickDate(screen(offers, R.id.offerFragmentContainerView));
        assertEquals(R.id.createOrderFragment, at(offers, R.id.offerFragmentContainerView));
        FragmentCreateOrderBinding form = screen(offers, R.id.offerFragmentContainerView);
        // startsWith leaves room for more text after the first service name, since this package
        // holds more than one service.
        assertTrue(form.paymentInclude2.titleText.getText().toString().startsWith("Deep Home Cleaning"));
        click(form.submitButton);
        JsonObject job = booked(offers);
        // The package id and both of its services are booked together.
        assertEquals(2502L, job.get("package_id").getAsLong());
        assertEquals("[2107,2108]", job.get("service_ids").toString());
    }
}
