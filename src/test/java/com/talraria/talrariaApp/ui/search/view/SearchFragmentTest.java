/*
 * Signs in, opens the search tab from MainActivity and types queries into the bound search
 * fragment. After each query it advances the main looper so the debounced search can run. Results
 * are checked by their visible text, and a click on a result row is followed to
 * SelectServiceActivity. Clearing the query is checked to bring back the stored recent searches.
 * The instrumentedPackages setting is what lets the debouncer in app.common see the looper's
 * advanced time.
 */
package com.talraria.talrariaApp.ui.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.shows;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.HomeDataCategory;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import app.common.AppPreferences;
import app.databinding.SearchFragmentBinding;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Job 16: the search tab finds what the server offers for typed text and keeps the text as a recent
 * search. The search debouncer reads System.currentTimeMillis, which follows Robolectric's clock
 * only in instrumented packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.common")
public class SearchFragmentTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private void typeAndPause(SearchFragmentBinding search, String text) {
        search.queryInput.setText(text);
        // Advancing the main looper 1100 ms moves Robolectric's clock, and with it
        // System.currentTimeMillis in app.common, so the search posted while typing runs and its
        // response is delivered before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void typedTextFindsCategoriesServicesAndOffersAndIsKept() {
        app.signIn("501234567");
        MainActivity main = Screens.home(app);
        main.findViewById(R.id.action_search).performClick();
        app.idle();
        NavHostFragment host = Screens.host(main);
        SearchFragmentBinding search = DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());

        typeAndPause(search, "clean");
        View results = search.recentItems.getRoot();
        assertTrue(shows(results, "Home Cleaning"));
        assertTrue(shows(results, "Deep Home Cleaning"));
        assertTrue(shows(results, "Move-in Cleaning"));
        // The three names are found anywhere in the results view, while the image list alone holds
        // two entries.
        assertEquals(2, search.recentItems.imageList.getAdapter().getItemCount());
        // A hidden shimmer shows that loading has ended, not merely that results were drawn over
        // it.
        assertEquals(View.GONE, search.shimmerLoading.getVisibility());

        // The second image row leads to category 2004, which is passed as a serialized
        // HomeDataCategory under the category key.
        search.recentItems.imageList.getChildAt(1).performClick();
        app.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(2004L), ((HomeDataCategory) next.getSerializableExtra("category")).getCategory_id());

        // An emptied query brings back the recent searches.
        typeAndPause(search, "");
        // Only the typed text clean is kept; a new AppPreferences reads the same stored list the
        // fragment wrote.
        assertEquals(List.of("clean"), new AppPreferences(app.app()).getRecentSearch().getRecentSearchList());
        assertEquals(View.VISIBLE, search.resultsRecycler.getVisibility());
        assertTrue(shows(search.resultsRecycler, "clean"));
    }
}
