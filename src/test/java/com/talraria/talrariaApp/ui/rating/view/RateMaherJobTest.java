/*
 * Exercises the rating flow against the test server that AppUnderTest runs, after @Before has
 * signed in. openRating loads home data through HomeViewModel and takes the job that home offers
 * for review. It opens RateMaherActivity with that job and then pulls the rating fragment's
 * binding out of the nav host. The first two tests drive that form and then read the job record on
 * the server through ServerState, so each assertion checks what was actually sent. The third test
 * starts from MainActivity and checks the home prompt that leads to the same screen.
 */
package com.talraria.talrariaApp.ui.rating.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FragmentRateMaherBinding;
import app.databinding.RateMaherBottomSheetBinding;
import app.home.HomeViewModel;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/** Rating the maher of a finished job (jobs 49 and 50): the seed customer 4 has job 4301 (Electrical, Omar Al-Qahtani) to review. */
@RunWith(RobolectricTestRunner.class)
public class RateMaherJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Kept from sign-in so the favourite check can query the repository as the same customer.
     */
    private String token;

    @Before
    public void signIn() {
        token = app.signIn("502224466");
    }

    /**
     * Set by openRating and read by the tests to see whether the screen finished and with which
     * result code.
     */
    private RateMaherActivity activity;

    /** The rating of the job that home offers for review, as its rate action opens it. */
    private FragmentRateMaherBinding openRating() {
        HomeViewModel home = app.viewModel(HomeViewModel.class);
        // Coordinates are set before the fetch; the jobs_to_review entry is read back from the
        // view model's LiveData only after app.idle has let the request finish.
        home.setCoordinates(24.6995, 46.6843);
        home.fetchHomeData("one-signal-id", "firebase-id");
        app.idle();
        HomeDataJobsToReview job = home.getHomeDataResponse().getValue().getData().getData().getJobs_to_review();
        // The whole HomeDataJobsToReview object travels under the jobId key, not a numeric id; the
        // third test reads it back the same way with getSerializableExtra.
        activity = Robolectric.buildActivity(RateMaherActivity.class,
                new Intent(app.app(), RateMaherActivity.class).putExtra("jobId", job)).setup().get();
        app.idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.rateMaherFragmentContainerView);
        // The rating fragment is the nav host's primary navigation fragment;
        // DataBindingUtil.getBinding on its root view gives the generated binding because the
        // layout is inflated through data binding.
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        return DataBindingUtil.getBinding(screen);
    }

    @Test
    public void theFinishedJobIsRatedWithStarsAComplimentAndAComment() {
        FragmentRateMaherBinding form = openRating();
        assertEquals("Omar Al-Qahtani", form.textView2.getText().toString());
        assertEquals("Electrical", form.textView3.getText().toString());
        assertEquals("Submit", form.costButton.getText().toString());

        // The maher is not a favourite yet: its "add" puts him on the customer's list.
        assertEquals(app.app().getString(R.string.add), form.textView7.getText().toString());
        // The click goes to the server, so the favourite flag is checked through the repository,
        // and the label only after idle, once the response has come back.
        form.textView7.performClick();
        app.idle();
        assertTrue(app.repository().getVendorDetail(token, 4002L).blockingFirst().getData().is_favourite());
        assertEquals(app.app().getString(R.string.remove), form.textView7.getText().toString());

        // No stars: the server refuses the rating and the screen stays open.
        form.ratingBar.setRating(0f);
        // Both checks are needed: the server flag shows nothing was saved, and isFinishing being
        // false shows the refusal kept the customer on the form.
        form.costButton.performClick();
        app.idle();
        assertFalse(ServerState.job(app.server(), 4301).get("customer_reviewed").getAsBoolean());
        assertFalse(activity.isFinishing());

        // Choosing stars brings up the compliments; idle lets that work finish, and laidOut gives
        // the RecyclerView a size so getChildAt returns real rows.
        form.ratingBar.setRating(4f);
        app.idle();
        Screens.laidOut(form.recyclerView);
        assertEquals(3, form.recyclerView.getAdapter().getItemCount());
        // Child 1 is the second of the three compliments offered in this seed.
        View polite = form.recyclerView.getChildAt(1);
        assertEquals("Polite", ((TextView) polite.findViewById(R.id.textView1)).getText().toString());
        polite.performClick();
        form.reviewInput.setText("Fixed every socket");
        form.costButton.performClick();
        app.idle();

        JsonObject reviewed = ServerState.job(app.server(), 4301);
        assertTrue(reviewed.get("customer_reviewed").getAsBoolean());
        assertEquals(4, reviewed.get("customer_job_rating").getAsInt());
        assertEquals("Fixed every socket", reviewed.get("customer_job_review").getAsString());
        // Only the clicked compliment is sent, so the array holds a single object whose compliment
        // field reads Polite.
        assertEquals("Polite", reviewed.getAsJsonArray("customer_job_compliments").get(0).getAsJsonObject().get("compliment").getAsString());
        assertEquals(1, reviewed.getAsJsonArray("customer_job_compliments").size());
        assertTrue(activity.isFinishing());
        // RESULT_OK is what the screen that opened the rating receives when the review is saved.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withNoComplimentsOfferedTheStarsAloneAreSent() {
        // Emptying the server's compliment list before the screen opens leaves nothing to pick.
        ServerState.clearCompliments(app.server());
        FragmentRateMaherBinding form = openRating();
        form.ratingBar.setRating(4f);
        app.idle();
        form.costButton.performClick();
        app.idle();

        JsonObject reviewed = ServerState.job(app.server(), 4301);
        assertTrue(reviewed.get("customer_reviewed").getAsBoolean());
        assertEquals(4, reviewed.get("customer_job_rating").getAsInt());
        // The compliments array is present but empty, so its size is checked rather than its
        // absence.
        assertEquals(0, reviewed.getAsJsonArray("customer_job_compliments").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homePromptsForTheJobToReviewAndItsRateActionOpensTheRating() {
        // Screens.home opens MainActivity at the given latitude and longitude, passed as strings.
        MainActivity activity = Screens.home(app, "24.6995", "46.6843");

        NavController nav = Screens.host(activity).getNavController();
        // With a job waiting for review, home's nav controller sits on the rate_maher destination,
        // which shows the prompt as a dialog.
        assertEquals(R.id.rate_maher, nav.getCurrentDestination().getId());
        // Index 1 is the prompt dialog, added over the home fragment at index 0 in the host's
        // child fragments.
        DialogFragment prompt = (DialogFragment) Screens.host(activity).getChildFragmentManager().getFragments().get(1);
        RateMaherBottomSheetBinding sheet = DataBindingUtil.getBinding(prompt.requireView());
        assertEquals("Omar Al-Qahtani", sheet.messageText.getText().toString());

        sheet.footerText.performClick();
        app.idle();

        // The rate action starts RateMaherActivity for a result, so its intent is read from the
        // shadow's started-for-result queue rather than the plain started-activity queue.
        Intent rate = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RateMaherActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(Long.valueOf(4301L), ((HomeDataJobsToReview) rate.getSerializableExtra("jobId")).getJob_id());
        // After the tap, the controller is back on action_home, so the prompt has been dismissed.
        assertEquals(R.id.action_home, nav.getCurrentDestination().getId());
    }
}
