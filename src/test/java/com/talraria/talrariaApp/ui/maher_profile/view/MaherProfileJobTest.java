/*
 * Walks one path end to end. A signed-in user's home data is fetched and passed to the favourites
 * list of the order form, the first favourite's card opens his profile, and the profile's result
 * is fed back to the list. Home data must be fetched and applied first, because the list takes the
 * home data and its first category as extras, and the applied data supplies the e-mail. The
 * profile is checked against the seed data (name, tier, count, reviews, compliments), and then its
 * favourite, share and select buttons are exercised. The server's vendor record is read through
 * the repository to confirm the favourite change. The test ends with the vendor id that the list
 * returns to the order form.
 */
package com.talraria.talrariaApp.ui.maher_profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioData;
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity;
import com.talraria.talrariaApp.ui.main.model.HomeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.home.HomeViewModel;
import testing.AppUnderTest;
import testing.Screens;

/** Job 51: a favourite maher's profile, opened from the favourites list of the order form, and picked from there. */
@RunWith(RobolectricTestRunner.class)
public class MaherProfileJobTest {
    /**
     * Provides sign-in, view models bound to the app, the repository and idle().
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private static int rows(View screen, int listId) {
        // Counts the child views the list has laid out after Screens.laidOut, not the adapter's
        // item count.
        return Screens.laidOut(screen.findViewById(listId)).getChildCount();
    }

    @Test
    public void theProfileShowsTheMaherItsReviewsFavouriteAndShareAndSelectPicksItForTheOrder() {
        // The returned access token is used later to read the vendor record straight from the
        // repository.
        String token = app.signIn("501234567");
        HomeViewModel home = app.viewModel(HomeViewModel.class);
        // The coordinates must be set before the fetch, because the home request is made for that
        // place.
        home.setCoordinates(24.7136, 46.6753);
        home.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        // Home keeps the customer's e-mail, which the favourites list asks for.
        home.applyHomeData(app.app(), home.getHomeDataResponse().getValue().getData());
        app.idle();
        // The home payload sits two data levels deep: response value, then data, then data.
        HomeData homeData = home.getHomeDataResponse().getValue().getData().getData();
        // The order form's favourites list, for its category (AC Maintenance): Khalid Al-Harbi, whose card opens his profile.
        ValtaVioActivity favourites = Robolectric.buildActivity(ValtaVioActivity.class, new Intent(app.app(), ValtaVioActivity.class)
                .putExtra("homeData", homeData).putExtra("category", homeData.getAvailable_categories().get(0))
                .putExtra("isFromCreateJob", true)).setup().get();
        app.idle();
        RecyclerView list = favourites.findViewById(R.id.rvFavMaher);
        // The count is discarded. The call lays out the list so that getChildAt(0) exists.
        rows(list.getRootView(), R.id.rvFavMaher);
        list.getChildAt(0).performClick();
        // The card starts the profile for a result. The captured request is kept so that the
        // profile's answer can be delivered back to this exact request.
        ShadowActivity.IntentForResult profileRequest = shadowOf(favourites).getNextStartedActivityForResult();

        // Building the profile from the list's own intent gives it the extras the list put there.
        MaherProfileActivity profile = Robolectric.buildActivity(MaherProfileActivity.class, profileRequest.intent).setup().get();
        app.idle();
        NavController nav = ((NavHostFragment) profile.getSupportFragmentManager().findFragmentById(R.id.maherProfileFragmentContainerView)).getNavController();
        View screen = profile.findViewById(R.id.maherProfileFragmentContainerView);
        assertTrue(shows(screen, "Khalid Al-Harbi"));
        assertTrue(shows(screen, "Gold"));
        assertTrue(shows(screen, "214"));
        // The seed vendor has 3 job reviews and 4 compliments.
        assertEquals(3, rows(screen, R.id.rvJobReviews));
        assertEquals(4, rows(screen, R.id.rvCompliments));
        assertTrue(shows(screen, "On time"));

        profile.findViewById(R.id.tvViewMore).performClick();
        app.idle();
        // "View more" navigates within the profile's own graph to the full review list, which
        // holds the same 3 reviews.
        assertEquals(R.id.viewMoreReviewFragment, nav.getCurrentDestination().getId());
        assertEquals(3, rows(profile.findViewById(R.id.maherProfileFragmentContainerView), R.id.rvReviewList));
        // Going back up restores the profile views that the next clicks need.
        nav.navigateUp();
        app.idle();

        // He is a favourite: the heart takes him off the list on the server.
        profile.findViewById(R.id.ivFavourite).performClick();
        app.idle();
        // Reads vendor 4001 from the server with the user's token. blockingFirst waits for the
        // first emission, so the flag reflects the server after the click.
        assertFalse(app.repository().getVendorDetail(token, 4001L).blockingFirst().getData().is_favourite());

        profile.findViewById(R.id.ivShare).performClick();
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent travels as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        profile.findViewById(R.id.btnSelect).performClick();
        app.idle();
        // Select closes the profile and sets RESULT_OK, which the list needs before it acts.
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());

        // Back in the list, the maher goes to the order form.
        shadowOf(favourites).receiveResult(profileRequest.intent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        app.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(favourites).getResultCode());
        ValtaVioData picked = (ValtaVioData) shadowOf(favourites).getResultIntent().getSerializableExtra("ValtaVioData");
        // The vendor handed on is the same id, 4001, whose favourite flag was checked on the
        // server.
        assertEquals(Long.valueOf(4001L), picked.getVendor_id());
    }
}
