/*
 * Drives AccountEditViewModel through three saves in a row and reads the profile back after each
 * one. Each save sets a name and calls updateProfile with the uploaded images and the removed
 * flag. It then runs pending work through app.idle and requires a SUCCESS update result before the
 * photo is read.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talraria.talrariaApp.ui.my_order.model.JobImages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.common.ResourceStatus;
import testing.AppUnderTest;

/** Saving the profile editor: an uploaded photo replaces the server's, no new photo keeps it, a removed one clears it. */
@RunWith(RobolectricTestRunner.class)
public class AccountEditViewModelTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Reads customer_image from the first value the repository's getProfile emits, blocking until
     * it arrives, so it reflects the last save.
     */
    private String photoOnServer() {
        return app.repository().getProfile().blockingFirst().getData().getCustomer_image();
    }

    private void save(AccountEditViewModel vm, List<JobImages> uploaded, boolean photoRemoved) {
        vm.getCustomerName().setValue("Ahmed Al-Harbi");
        vm.updateProfile(uploaded, photoRemoved);
        app.idle();
        // Stops the test at a failed save, so a photo check never runs against a save that did not
        // succeed.
        assertEquals(ResourceStatus.SUCCESS, vm.getUpdateResult().getValue().getStatus());
    }

    @Test
    public void anUploadedPhotoIsKeptUntilTheUserRemovesIt() {
        app.signIn("501234567");
        AccountEditViewModel vm = app.viewModel(AccountEditViewModel.class);
        JobImages photo = new JobImages();
        photo.setName("profile-11.png");

        save(vm, Collections.singletonList(photo), false);
        assertEquals("profile-11.png", photoOnServer());
        save(vm, null, false);
        assertEquals("profile-11.png", photoOnServer());
        save(vm, null, true);
        assertNull(photoOnServer());
    }
}
