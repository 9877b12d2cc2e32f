/*
 * Checks the order of validateAndSave's checks. A point at 0,0 is reported as an invalid location
 * before the address is looked at, and with a real point an empty address is reported before the
 * tag is checked.
 */
package app.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.GeoPoint;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppUnderTest;

/** The map screen's save checks the point and the address before the tag and the landmark. */
@RunWith(RobolectricTestRunner.class)
public class SaveLocationViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void anUnsetPointAndThenAnEmptyAddressAreRefusedFirst() {
        SaveLocationViewModel vm = app.viewModel(SaveLocationViewModel.class);

        // The point 0.0, 0.0 is refused even with a non-empty address, and no address error is
        // raised alongside it.
        vm.validateAndSave(false, null, null, null, "King Fahd Road, Riyadh", new GeoPoint(0.0, 0.0));
        app.idle();
        assertEquals(app.app().getString(R.string.invalid_location), vm.getInvalidLocationError().getValue());
        assertNull(vm.getAddressError().getValue());

        vm.validateAndSave(false, null, null, null, "", new GeoPoint(24.7136, 46.6753));
        app.idle();
        assertEquals(app.app().getString(R.string.please_enter_valid_address), vm.getAddressError().getValue());
        // The tag is null here, yet no tag error appears, because the address check stops the save
        // first.
        assertNull(vm.getSelectTagError().getValue());
    }
}
