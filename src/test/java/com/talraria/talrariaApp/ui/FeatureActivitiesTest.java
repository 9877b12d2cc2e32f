package com.talraria.talrariaApp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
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
import org.robolectric.android.controller.ActivityController;

import testing.AppUnderTest;

/**
 * Each feature activity opens its own graph at the start destination it picks from the launching
 * intent (with the extras it reads, as HomeFragment sends them). Start screens still waiting in pending are
 * stood in for by a plain fragment, so the check stops at the destination.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureActivitiesTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /** Creates screen classes that exist; a name not in the build gets a plain fragment. */
    public static final class PendingScreens extends FragmentFactory {
        @NonNull
        @Override
        public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
            try {
                return super.instantiate(classLoader, className);
            } catch (Fragment.InstantiationException notInBuild) {
                return new Fragment();
            }
        }
    }

    private NavController open(Class<? extends FragmentActivity> type, Intent extras, int containerId) {
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(type,
                new Intent(extras).setClassName("com.talraria.talrariaApp", type.getName()));
        controller.get().getSupportFragmentManager().setFragmentFactory(new PendingScreens());
        FragmentActivity activity = controller.setup().get();
        app.idle();
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(containerId)).getNavController();
    }

    /** The graph, its start and the screen shown there (screen: class name under com.talraria.talrariaApp.ui). */
    private static void assertOpensOn(NavController nav, int graphId, int startId, String screen) {
        assertEquals(graphId, nav.getGraph().getId());
        assertEquals(startId, nav.getGraph().getStartDestinationId());
        assertEquals(startId, nav.getCurrentDestination().getId());
        assertEquals("com.talraria.talrariaApp.ui." + screen, ((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName());
    }

    @Test
    public void specialOfferWithItsDateToPickOpensOnTheDateScreen() {
        NavController nav = open(SpecialOfferActivity.class, new Intent()
                .putExtra("homeData", new HomeData()).putExtra("needToOpenDate", true), R.id.offerFragmentContainerView);
        assertOpensOn(nav, R.id.offer_nav_graph, R.id.dateTimeFragment, "date_time.view.DateTimeFragment");
    }

    @Test
    public void aJobToReviewOpensOnRatingItsMaher() {
        HomeDataJobsToReview job = new HomeDataJobsToReview();
        job.setJob_id(41L);
        NavController nav = open(RateMaherActivity.class, new Intent().putExtra("jobId", job), R.id.rateMaherFragmentContainerView);
        assertOpensOn(nav, R.id.rate_maher_nav_graph, R.id.rateMaherFragment, "rating.view.RateMaherFragment");

        // The toolbar's help opens a support ticket: a mail draft about the job, in a mail app of the user's choice.
        ((RateMaherActivity) nav.getContext()).onClose();
        Intent chooser = shadowOf(app.app()).getNextStartedActivity();
        Intent draft = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:", draft.getDataString());
        assertEquals("41", draft.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
