/*
 * Drives SplashActivity through a start-up against the server that the AppUnderTest rule runs,
 * changing that server's Android version gate and the stored session to pick each branch. Every
 * test builds the activity through start(), which idles until the config response has been
 * handled, and only then checks the result. Results are read in three places: the next started
 * activity (nextStarted), the latest dialog (dialogSaying) and the current destination of the
 * splash NavHostFragment (destination). Pressing a dialog button or the retry button is followed
 * by idle(), so the code that reacts to it runs before the next assertion.
 */
package com.talraria.talrariaApp.ui.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppPreferences;
import standin.ServerState;
import testing.AppUnderTest;

/** Job 1, app start: the version gate the stand-in's config sets, the stored translations, the routing, the failure screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    /**
     * Supplies the application, the server handle and idle(). JUnit builds a new test object for
     * each test method, so each test gets its own rule instance.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private SplashActivity start() {
        // setup() takes the activity through create, start and resume. The idle() after it lets
        // the config request finish and its routing or dialog happen.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        app.idle();
        return activity;
    }

    private AppPreferences prefs() {
        // A fresh AppPreferences over the application context sees what the activity stored, so
        // values written during start() can be read back here.
        return new AppPreferences(app.app());
    }

    private AlertDialog dialogSaying(int message) {
        // Fails with a ClassCastException if the latest dialog is not an androidx AlertDialog, and
        // fails its assertions if it is hidden or shows a different string resource.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.app().getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    private void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // The click only queues the listener's follow-up work, and idle() runs it.
        app.idle();
    }

    private Class<?> nextStarted(SplashActivity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so a
        // second call yields the following start or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null for an implicit intent such as the store link, because it has no component.
        return next == null || next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Turning the component name into a Class lets tests compare it with class literals.
            // An unknown name becomes an AssertionError that fails the test.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private int destination(SplashActivity activity) {
        // The failure screen is a navigation destination inside splashFragmentContainerView, not a
        // separate activity, so it is read from the host's NavController.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.splashFragmentContainerView);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void upToDateAppStoresTheTranslationsAndRoutesBySession() {
        // {token, deletion pending, guest free tour} -> screen
        Object[][] cases = {
                {null, false, false, LoginActivity.class},
                {"token", false, false, MainActivity.class},
                {"token", true, false, LoginActivity.class},
                {null, false, true, MainActivity.class},
        };
        // The server state carries over between iterations, while the prefs are cleared and set
        // again for each row. For example, the row {"token", true, false} has a token but a
        // pending deletion, and it routes to LoginActivity.
        for (Object[] c : cases) {
            prefs().clearAll();
            prefs().setUserAccessToken((String) c[0]);
            prefs().setRequestDeleteAccount((Boolean) c[1]);
            prefs().setFreeTourEnabled((Boolean) c[2]);
            SplashActivity activity = start();
            assertEquals(c[3], nextStarted(activity));
            // The splash finishes itself once it has routed, in every case.
            assertTrue(activity.isFinishing());
        }
        // Checked after the loop, so these values come from the last start: the config timestamp,
        // the stored translation text, and the AppController's in-memory config keyed by language.
        assertEquals("2025-03-02T09:30:00.000Z", prefs().getConfigFileUpdatedOn());
        assertTrue(prefs().getLocalizationData().contains("popupscreen_MANDATORYUPDATE"));
        assertTrue(AppController.Companion.getAppConfigData().has("en"));
    }

    @Test
    public void mandatoryUpdateOnlyOffersTheStore() {
        // With both versions set to 6.0.0 the splash shows the forced-update message rather than
        // routing.
        ServerState.setAndroidVersionGate(app.server(), "6.0.0", "6.0.0", false);
        SplashActivity activity = start();
        AlertDialog dialog = dialogSaying(R.string.force_update);
        // Only the positive button stays visible, so the user cannot skip the update.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Read directly from the shadow, because nextStarted returns null for this implicit market
        // intent.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.talraria.talrariaApp", store.getDataString());
        // No second activity follows the store link, so routing does not continue after it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateCanBeDeclinedAndStartContinues() {
        ServerState.setAndroidVersionGate(app.server(), "5.0.0", "5.2.0", false);
        SplashActivity activity = start();
        // Nothing starts while the optional-update dialog is open, so routing waits for the
        // answer.
        assertNull(nextStarted(activity));
        press(dialogSaying(R.string.normal_update), DialogInterface.BUTTON_NEGATIVE);
        // Declining resumes the normal routing. No session is stored in this test, so the next
        // screen is LoginActivity.
        assertEquals(LoginActivity.class, nextStarted(activity));
    }

    @Test
    public void maintenanceClosesTheApp() {
        ServerState.setAndroidVersionGate(app.server(), "5.0.0", "5.1.1", true);
        SplashActivity activity = start();
        // The maintenance dialog's positive button finishes the splash without starting another
        // screen.
        press(dialogSaying(R.string.maintenance_update), DialogInterface.BUTTON_POSITIVE);
        assertNull(nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverFailureShowsTheFailureScreenWhoseRetryAsksAgain() {
        // The removed gate is returned so that it can be put back before the retry.
        JsonObject gate = ServerState.dropAndroidVersionGate(app.server());
        SplashActivity activity = start();
        assertEquals(R.id.apiFailureFragment, destination(activity));
        assertNull(nextStarted(activity));

        // Restores the gate before the click, so the repeated request succeeds.
        ServerState.restoreVersionGate(app.server(), gate);
        activity.findViewById(R.id.apiFailureRetryBtn).performClick();
        app.idle();
        // Retry navigates back to splashFragment, which asks the server again and then routes as
        // usual.
        assertEquals(R.id.splashFragment, destination(activity));
        assertEquals(LoginActivity.class, nextStarted(activity));
    }
}
