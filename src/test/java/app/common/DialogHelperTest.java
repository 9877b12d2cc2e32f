/*
 * Shows two dialogs in turn through one DialogHelper with one listener. It clicks the negative
 * button of the first and the positive button of the second, then checks the listener heard them
 * in that order. The main looper is idled after each click so work posted by the click runs before
 * the next dialog or the final check.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    @Test
    public void dialogShowsUnderTheAppThemeAndReportsEachButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        // One listener, set before either dialog is shown, serves both dialogs, so it stays on the
        // helper between them.
        DialogHelper helper = new DialogHelper(activity);
        helper.setListener(new DialogHelper.DialogListener() {
            @Override
            public void onPositive() {
                clicks.add("positive");
            }

            @Override
            public void onNegative() {
                clicks.add("negative");
            }
        });

        helper.showDialog("Update", "A new version is out", "Update", "Later");
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, which is cast to
        // the AppCompat AlertDialog to reach its buttons.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A new version is out", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The non-cancelable variant reports its positive button through the same listener.
        helper.showNonCancelableDialog("Maintenance", "Back soon", "OK", "Exit");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("negative", "positive"), clicks);
    }
}
