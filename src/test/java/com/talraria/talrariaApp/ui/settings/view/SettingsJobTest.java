/*
 * Drives the settings screen end to end: open signs a number in, builds SettingActivity through
 * its lifecycle and returns the binding of the fragment in its nav host, which each test then
 * works on. The language test picks from the dialog that profileName raises, then checks the
 * server's copy of the account and a restart of MainActivity. The other test taps switches through
 * touch, which collects the single screen each tap starts, and flips the calendar sync switch
 * against AppPreferences.
 */
package com.talraria.talrariaApp.ui.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppPreferences;
import app.databinding.FragmentSettingsBinding;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/** Jobs 64 and 65: settings as the menu opens SettingActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * Provides sign-in, the server, the application and idling; JUnit runs it around each test.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Set by open, so job64 can check afterwards that the activity is finishing.
     */
    private SettingActivity settings;

    private FragmentSettingsBinding open() {
        // Sign-in comes first so the settings screen is built for a signed-in account.
        app.signIn("501234567");
        // setup() takes the activity through create, start and resume, so its nav host has
        // attached the settings fragment before it is looked up below.
        settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app.app(), SettingActivity.class)).setup().get();
        app.idle();
        return Screens.binding((NavHostFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settingsFragmentContainerView));
    }

    /** A tap (down, then up) on a toggle opens one screen, which this returns. */
    private Intent touch(View toggle) {
        // A down/up pair is dispatched instead of performClick, so the toggle gets the touch
        // events a finger would give.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        app.idle();
        // getNextStartedActivity removes the intent it returns; the next call must then find none,
        // so a tap that starts two screens fails here.
        Intent opened = shadowOf(app.app()).getNextStartedActivity();
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        return opened;
    }

    @Test
    public void job64ALanguageChosenIsStoredOnTheServerAndMainActivityRestarts() {
        FragmentSettingsBinding screen = open();
        screen.profileName.performClick();
        app.idle();
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two languages are offered; item 1 is the one the test expects to store "ar".
        assertEquals(2, languages.getListView().getAdapter().getCount());
        shadowOf(languages.getListView()).performItemClick(1);
        app.idle();

        // Reads the server's copy of account 1, the account the test expects the signed-in number
        // to be.
        assertEquals("ar", ServerState.user(app.server(), 1).get("language").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        // Besides starting MainActivity, the settings activity finishes itself.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void job65NotificationsAndLocationOpenTheSystemSettingsAndCalendarSyncIsStored() {
        FragmentSettingsBinding screen = open();
        Intent notifications = touch(screen.darkModeSwitch);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", notifications.getAction());
        // The intent targets this app's own details page through its package URI.
        assertEquals("package:com.talraria.talrariaApp", notifications.getDataString());

        // With both location permissions already granted, the biometricSwitch tap still leads to
        // the app details page.
        shadowOf(app.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", touch(screen.biometricSwitch).getAction());

        screen.notificationsSwitch.setChecked(true);
        // Each check reads a new AppPreferences, so it sees what the switch stored rather than an
        // object the switch holds.
        assertTrue(new AppPreferences(app.app()).isCalendarSync());
        screen.notificationsSwitch.setChecked(false);
        assertFalse(new AppPreferences(app.app()).isCalendarSync());
    }
}
