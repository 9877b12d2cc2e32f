package com.talraria.talrariaApp.ui.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.AppPreferences;
import testing.AppUnderTest;

/** The main screen opens on its graph's start, the home screen, with what the server serves at the user's place. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void opensOnHomeWithTheCategoriesServedThere() {
        AppPreferences preferences = new AppPreferences(app.app());
        app.signIn("501234567");
        preferences.setUserConfirmedLocation(true);
        preferences.setUserCurrentLatitude("24.7136");
        preferences.setUserCurrentLongitude("46.6753");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
        assertEquals(R.id.action_home, host.getNavController().getCurrentDestination().getId());
        View home = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(shows(home, "AC Maintenance"));
    }
}
