/*
 * Tests how JobFilterViewModel moves the selected mark across a JobFilterResponse's filters and
 * tracks the chosen index. Picking a new index marks that filter and unmarks the old one. Picking
 * the current index posts no filter result, and -1 returns the mark and the index to the first
 * filter.
 */
package app.myorder.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.ui.my_order.model.FilterData;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.AppUnderTest;

/** The filter sheet's choice, as the my-orders screen keeps it: the first filter stands until another is picked. */
@RunWith(RobolectricTestRunner.class)
public class JobFilterViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void aPickMovesTheMarkAPickOfTheCurrentDoesNothingAndMinusOneGoesBackToTheFirst() {
        JobFilterViewModel vm = app.viewModel(JobFilterViewModel.class);
        JobFilterResponse filters = new JobFilterResponse(List.of(new FilterData("all", "All jobs", true),
                new FilterData("active", "Active jobs", false), new FilterData("cancelled", "Cancelled jobs", false)), null, true, null);
        // Starts at index 0, matching the filter built as selected.
        vm.setSelectedIndex(0);

        vm.selectFilter(filters, 2);
        // The index and the flags are checked before app.idle(), so selectFilter changes them
        // synchronously. Only the result LiveData waits for idling.
        assertEquals(2, vm.getSelectedIndex());
        assertFalse(filters.getData().get(0).isSelected());
        assertTrue(filters.getData().get(2).isSelected());
        app.idle();
        // The result is cleared so the next check can see whether the repeated pick posts
        // anything.
        vm.getJobFilterResult().setValue(null);

        vm.selectFilter(filters, 2);
        app.idle();
        assertNull(vm.getJobFilterResult().getValue());

        // -1 is not a list position. It resets to index 0 and moves the mark off index 2.
        vm.selectFilter(filters, -1);
        assertEquals(0, vm.getSelectedIndex());
        assertTrue(filters.getData().get(0).isSelected());
        assertFalse(filters.getData().get(2).isSelected());
    }
}
