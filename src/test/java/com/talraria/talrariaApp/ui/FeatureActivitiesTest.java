/*
 * Launches each feature activity with the extras it reads, then checks which graph its
 * NavHostFragment holds and which destination it starts on. open builds the activity from an
 * intent aimed at the app's class, runs setup, idles and returns the nav controller of the given
 * container. assertOpensOn checks the graph id, its start destination, the current destination and
 * the fragment class shown there. The rating test also follows the help action to the chooser it
 * starts.
 */
package com.talraria.talrariaApp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeData;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;
import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity;
import com.talraria.talrariaApp.ui.special_offer.view.SpecialOfferActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppUnderTest;

/**
 * Each feature activity opens its own graph at the start destination it picks from the launching
 * intent (with the extras it reads, as HomeFragment sends them).
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureActivitiesTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private NavController open(Class<? extends FragmentActivity> type, Intent extras, int containerId) {
        // new Intent(extras) copies the extras, and setClassName points the intent at the activity
        // class under the app's package.
        FragmentActivity activity = Robolectric.buildActivity(type,
                new Intent(extras).setClassName("com.talraria.talrariaApp", type.getName())).setup().get();
        app.idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(containerId)).getNavController();
    }

    /** The graph, its start and the screen shown there (screen: class name under com.talraria.talrariaApp.ui). */
    private static void assertOpensOn(NavController nav, int graphId, int startId, String screen) {
        assertEquals(graphId, nav.getGraph().getId());
        assertEquals(startId, nav.getGraph().getStartDestinationId());
        // The current destination must equal the start, so nothing navigated away during startup.
        assertEquals(startId, nav.getCurrentDestination().getId());
        assertEquals("com.talraria.talrariaApp.ui." + screen, ((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName());
    }

    @Test
    public void specialOfferWithItsDateToPickOpensOnTheDateScreen() {
        // With needToOpenDate set to true, the offer graph starts on dateTimeFragment.
        NavController nav = open(SpecialOfferActivity.class, new Intent()
                .putExtra("homeData", new HomeData()).putExtra("needToOpenDate", true), R.id.offerFragmentContainerView);
        assertOpensOn(nav, R.id.offer_nav_graph, R.id.dateTimeFragment, "date_time.view.DateTimeFragment");
    }

    @Test
    public void aJobToReviewOpensOnRatingItsMaher() {
        HomeDataJobsToReview job = new HomeDataJobsToReview();
        job.setJob_id(41L);
        // The job goes under the key jobId as a whole HomeDataJobsToReview object, not as a bare
        // id.
        NavController nav = open(RateMaherActivity.class, new Intent().putExtra("jobId", job), R.id.rateMaherFragmentContainerView);
        assertOpensOn(nav, R.id.rate_maher_nav_graph, R.id.rateMaherFragment, "rating.view.RateMaherFragment");

        // The toolbar's help opens a support ticket: a mail draft about the job, in a mail app of the user's choice.
        ((RateMaherActivity) nav.getContext()).onClose();
        // The next started activity is the chooser, and the mail draft is carried as its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app.app()).getNextStartedActivity();
        Intent draft = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:", draft.getDataString());
        // The subject is the job id as text, so 41L gives "41".
        assertEquals("41", draft.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
