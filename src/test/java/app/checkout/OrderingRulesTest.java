/*
 * Checks three rules directly on their classes without opening a screen. These are
 * CategorySelectViewModel's availability check, SpecialOffersViewModel's text filter and
 * HomeServiceAdapter's price line. The adapter case builds a themed context and creates one view
 * holder. It rebinds that holder after each quantity change and reads the price from the row's
 * data binding.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.model.HomeDataRateBreakdown;
import com.talraria.talrariaApp.ui.main.model.HomeDataService;
import com.talraria.talrariaApp.ui.main.model.HomeDataSpecialOffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.ImageLoader;
import app.databinding.AdapterServicesBinding;
import app.navigation2.HomeServiceAdapter;
import app.navigation2.ServiceViewHolder;
import kotlin.Triple;
import specialoffers.viewmodel.SpecialOffersViewModel;
import testing.AppUnderTest;

/** The rules the ordering jobs rest on: a category's availability, the offer search and a service's price by quantity. */
@RunWith(RobolectricTestRunner.class)
public class OrderingRulesTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void aCategoryIsRefusedWhereTheHomeDataHasNoServiceArea() {
        // An empty HomeData and a category not in progress give a Triple whose first is false and
        // whose third is the no-service message; the second is not checked.
        CategorySelectViewModel categories = app.viewModel(CategorySelectViewModel.class);
        HomeDataCategory category = new HomeDataCategory();
        category.setOnGoing(false);
        categories.checkCategoryAvailability(Collections.singletonList(category), new HomeData(), 0);
        app.idle();
        Triple<Boolean, Integer, String> status = categories.getCategoryStatus().getValue();
        assertFalse(status.getFirst());
        assertEquals(app.app().getString(R.string.no_service_available_for_the_location), status.getThird());
    }

    @Test
    public void anOfferSearchWithNoMatchShowsNoneAndAnEmptySearchShowsAllAgain() {
        SpecialOffersViewModel offers = app.viewModel(SpecialOffersViewModel.class);
        HomeDataSpecialOffer summer = new HomeDataSpecialOffer();
        summer.setPackage_name("Summer AC Package");
        List<HomeDataSpecialOffer> all = Arrays.asList(summer, new HomeDataSpecialOffer());
        // The filter searches the list passed in, not a stored one; "sofa" matches nothing in the
        // summer package alone.
        offers.filterSpecialOffers("sofa", Collections.singletonList(summer));
        assertTrue(offers.getSpecialOffers().getValue().isEmpty());
        // An empty query gives back the whole passed list, including the offer with no package
        // name.
        offers.filterSpecialOffers("", all);
        assertEquals(all, offers.getSpecialOffers().getValue());
    }

    /** A unit-priced service charges the whole quantity at the rate of the tier the quantity reaches. */
    @Test
    public void aUnitPricedServiceIsChargedAtItsQuantitysTier() {
        HomeDataService service = new HomeDataService();
        service.setRate("150");
        service.setRate_type("unit");
        // Tiers start at 1, 3 and 6 units; a quantity takes the rate of the highest tier whose
        // start it reaches.
        service.setRate_breakdown(Arrays.asList(tier(1, 150.0), tier(3, 135.0), tier(6, 120.0)));
        Context screen = new ContextThemeWrapper(app.app(), R.style.AppTheme);
        // The currency string passed here follows the price in the row's text, as in "300.0 SAR".
        HomeServiceAdapter adapter = new HomeServiceAdapter(screen, Collections.singletonList(service), new ImageLoader(screen), "SAR");
        ServiceViewHolder row = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        AdapterServicesBinding binding = DataBindingUtil.getBinding(row.itemView);

        // Quantity 2 reaches only the 1-unit tier: 2 × 150 = 300.0; 4 reaches the 3-unit tier, 4 ×
        // 135 = 540.0; 7 reaches the 6-unit tier, 7 × 120 = 840.0.
        service.setQuantity(2);
        // The quantity is read at bind time, so each change needs a fresh onBindViewHolder on the
        // same row.
        adapter.onBindViewHolder(row, 0);
        assertEquals("300.0 SAR", binding.textView4.getText().toString());
        service.setQuantity(4);
        adapter.onBindViewHolder(row, 0);
        assertEquals("540.0 SAR", binding.textView4.getText().toString());
        service.setQuantity(7);
        adapter.onBindViewHolder(row, 0);
        assertEquals("840.0 SAR", binding.textView4.getText().toString());
    }

    /**
     * Builds one rate tier: the unit count where it starts and the rate per unit from there.
     */
    private static HomeDataRateBreakdown tier(int units, double rate) {
        HomeDataRateBreakdown tier = new HomeDataRateBreakdown();
        tier.setUnits(units);
        tier.setRate(rate);
        return tier;
    }
}
