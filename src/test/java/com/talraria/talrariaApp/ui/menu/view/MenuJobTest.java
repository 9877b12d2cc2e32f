/*
 * Tests the menu tab of MainActivity and the screens its rows open, working through bindings and
 * the host's navigation state. openMenu opens home at a served place, switches to the menu tab and
 * stores the host and the activity controller in fields that later helpers read. Every tap goes
 * through tap(), which first moves the clock a second because the menu and the sign-in sheet
 * ignore quicker taps. Started screens are read from the application shadow and are sometimes
 * built from their intents to check what they show. One test drives the main activity's lifecycle
 * to see an edited name in the menu header.
 */
package com.talraria.talrariaApp.ui.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.destination;
import static testing.Screens.laidOut;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity;
import com.talraria.talrariaApp.ui.get_credit.view.GetCreditActivity;
import com.talraria.talrariaApp.ui.help_desk.view.HelpDeskActivity;
import com.talraria.talrariaApp.ui.login.view.LoginActivity;
import com.talraria.talrariaApp.ui.main.view.MainActivity;
import com.talraria.talrariaApp.ui.my_account.view.MyAccountActivity;
import com.talraria.talrariaApp.ui.settings.view.SettingActivity;
import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity;
import com.talraria.talrariaApp.ui.webview.view.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.AppPreferences;
import app.databinding.FragmentCountryBinding;
import app.databinding.FragmentEditAccountBinding;
import app.databinding.FragmentMenuBinding;
import app.databinding.HelpDeskBinding2;
import app.databinding.LoginBottomSheetBinding;
import app.databinding.MyAccountBinding;
import testing.AppUnderTest;
import testing.Screens;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.requests.RequestListActivity;

/** Jobs 9 and 54-57: MainActivity's menu tab and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {
    /**
     * Provides sign-in, the application and idle() for each test.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Set by openMenu, so sheet() and destination checks only work after it has run.
     */
    private NavHostFragment host;
    /**
     * Kept as a controller so that one test can pause, stop, restart and resume the main activity.
     */
    private ActivityController<MainActivity> main;

    /** Home at a served place, then the menu tab. */
    private FragmentMenuBinding openMenu() {
        // Opens home at coordinates where service is available.
        main = Screens.homeScreen(app, "24.7136", "46.6753");
        main.get().findViewById(R.id.action_menu).performClick();
        app.idle();
        host = Screens.host(main.get());
        assertEquals(R.id.action_menu, destination(host));
        // Screens.binding returns the binding of the host's current fragment, typed by the caller.
        return Screens.binding(host);
    }

    /** A tap, a second after the one before (the menu and the sheet drop quicker ones). */
    private void tap(View view) {
        // Waits one second of main-looper time before the click, so the tap is not treated as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        app.idle();
    }

    /** The activity a tap on the row starts, or null. */
    private Intent tapRow(RecyclerView list, int row) {
        tap(laidOut(list).getChildAt(row));
        // Returns null when the tap opens a dialog or a sheet instead of an activity.
        return shadowOf(app.app()).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private LoginBottomSheetBinding sheet() {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // Finds the sign-in sheet among the host's child fragments and returns the binding of
            // its view. If the sheet is absent, the loop falls through to the AssertionError.
            if (fragment instanceof LoginBottomSheetDialogFragment) return DataBindingUtil.getBinding(fragment.requireView());
        }
        throw new AssertionError("no sign-in sheet");
    }

    @Test
    public void job9AGuestsSignInSheetRefusesAShortNumberAndOpensTheOtpStep() {
        FragmentMenuBinding menu = openMenu();
        // A guest's wallet, like the header, opens the sign-in sheet instead.
        assertNull(tapRow(menu.firstList, 0));
        // The sign-in sheet is a navigation destination of the main host.
        assertEquals(R.id.login_bottom_sheet, destination(host));

        // Tapping the country code opens the country picker.
        tap(sheet().form.formTitle);
        assertEquals(R.id.selectCountryFragment, destination(host));
        Fragment countries = host.getChildFragmentManager().getPrimaryNavigationFragment();
        tap(laidOut(((FragmentCountryBinding) DataBindingUtil.getBinding(countries.requireView())).countryList).getChildAt(0));
        // Choosing the first country returns to the sheet with its dialling code, +966, as the
        // form title.
        assertEquals(R.id.login_bottom_sheet, destination(host));
        LoginBottomSheetBinding sheet = sheet();
        assertEquals("+966", sheet.form.formTitle.getText().toString());
        assertEquals(app.app().getString(R.string.proceed), sheet.loginButton.getText().toString());
        assertEquals(app.app().getString(R.string.sign_in_social_account_text), sheet.footer.textView.getText().toString());

        // Seven digits are refused with an error on the field, and nothing starts.
        sheet.form.formInput.setText("5012345");
        tap(sheet.loginButton);
        assertEquals(app.app().getString(R.string.error_valid_mobile_number), sheet.form.formInput.getError().toString());
        assertNull(shadowOf(app.app()).getNextStartedActivity());

        sheet.form.formInput.setText("501234567");
        tap(sheet.loginButton);
        Intent login = shadowOf(app.app()).getNextStartedActivity();
        // Nine digits pass, and the login screen receives the number and the flag that it was
        // opened from home.
        assertEquals(LoginActivity.class.getName(), screen(login));
        assertEquals("501234567", login.getStringExtra("mobileNumber"));
        assertTrue(login.getBooleanExtra("fromHomeOrCreateJob", false));
        LoginActivity otp = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        app.idle();
        // Opened this way, the login screen starts on its OTP step.
        assertEquals(R.id.verifyOtpFragment, ((NavHostFragment) otp.getSupportFragmentManager()
                .findFragmentById(R.id.loginFragmentContainerView)).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void job54TheMenuShowsTheProfileAndEachItemOpensItsScreen() {
        app.signIn("501234567");
        FragmentMenuBinding menu = openMenu();
        assertTrue(Screens.shows(menu.menuToolbar.getRoot(), "Ahmed Al-Harbi"));

        // Each list row maps to one activity. Both legal rows and About open WebViewActivity with
        // different extras.
        assertEquals(MyWalletActivity.class.getName(), screen(tapRow(menu.firstList, 0)));
        assertEquals(GetCreditActivity.class.getName(), screen(tapRow(menu.firstList, 1)));
        assertEquals(ValtaVioActivity.class.getName(), screen(tapRow(menu.firstList, 2)));
        assertEquals(SettingActivity.class.getName(), screen(tapRow(menu.firstList, 3)));
        assertEquals(HelpDeskActivity.class.getName(), screen(tapRow(menu.secondList, 0)));
        assertEquals(WebViewActivity.class.getName(), screen(tapRow(menu.secondList, 1)));
        assertEquals(WebViewActivity.class.getName(), screen(tapRow(menu.thirdList, 0)));
        assertEquals(WebViewActivity.class.getName(), screen(tapRow(menu.thirdList, 1)));
        tap(menu.menuToolbar.getRoot());
        Intent account = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), screen(account));

        // A name edited on my account shows in the header on coming back.
        main.pause().stop();
        NavHostFragment mine = Screens.host(Robolectric.buildActivity(MyAccountActivity.class, account).setup().get(), R.id.myAccountFragmentContainerView);
        app.idle();
        // Tapping the e-mail field opens the edit screen, whose editText2 holds the name.
        tap(Screens.<MyAccountBinding>binding(mine).emailText);
        FragmentEditAccountBinding edit = Screens.binding(mine);
        edit.editText2.setText("Ahmed Harbi");
        tap(edit.button);
        // The menu binding is the same object as before, so the header is read from the resumed
        // screen.
        main.restart().resume();
        app.idle();
        assertTrue(Screens.shows(menu.menuToolbar.getRoot(), "Ahmed Harbi"));
    }

    @Test
    public void job55RateTheAppOpensTheStorePage() {
        app.signIn("501234567");
        FragmentMenuBinding menu = openMenu();
        // Rate-the-app opens a dialog, not an activity.
        assertNull(tapRow(menu.secondList, 2));
        assertTrue(Screens.shows(dialog().getWindow().getDecorView(), app.app().getString(R.string.rate_us_msg)));

        tap(dialog().findViewById(R.id.btnRateUs));
        // The rate button closes the dialog and opens the store page with an ACTION_VIEW market
        // link.
        assertFalse(dialog().isShowing());
        Intent store = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.talraria.talrariaApp", store.getDataString());
    }

    /** The page the menu's row opens: WebViewActivity with the screen, its title and its page. */
    private void assertPage(Intent intent, String screen, int title, String url) {
        assertEquals(screen, intent.getStringExtra("webViewScreen"));
        // Builds the page from the row's intent so that its toolbar title and loaded URL can be
        // checked.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        app.idle();
        assertEquals(app.app().getString(title), ((TextView) page.findViewById(R.id.appToolbarTitle)).getText().toString());
        // Reads the last URL given to the WebView, through its shadow.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void job56LegalPagesAndAboutOpenTheirPageWithItsTitle() {
        app.signIn("501234567");
        FragmentMenuBinding menu = openMenu();
        // The language literal the pages are chosen by is blanked in the code, so every stored
        // language gets the second page.
        assertPage(tapRow(menu.thirdList, 0), "termsAndConditions", R.string.terms_and_conditions_text,
                "http://www.vendor-terms.example/terms-and-conditions_ar.html");
        // Same selection as above: the Arabic privacy page.
        assertPage(tapRow(menu.thirdList, 1), "privacyPolicy", R.string.privacy_policy,
                "https://vendor-site.example/privacy_policy_ar.html");
        // About loads the site's root, without a language suffix.
        assertPage(tapRow(menu.secondList, 1), "aboutTalraria", R.string.about_talraria, "https://vendor-site.example");
    }

    @Test
    public void job57HelpDeskOpensTheHelpCentreAndTicketsAndWithoutAnEmailAsksForOne() {
        app.signIn("501234567");
        FragmentMenuBinding menu = openMenu();
        AppPreferences preferences = new AppPreferences(app.app());
        String email = preferences.getUserEmail();
        // Keeps the real e-mail, then blanks it so that the help-desk row asks for one. It is put
        // back at the line below the pop.
        preferences.setUserEmail("");
        assertNull(tapRow(menu.secondList, 0));
        assertEquals(app.app().getString(R.string.please_update_email), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Accepting the prompt opens the e-mail editor inside the main host.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
        assertEquals(R.id.editEmailFragment, destination(host));

        // Popping back to the menu lets the row be tapped again with the e-mail restored.
        host.getNavController().popBackStack();
        app.idle();
        preferences.setUserEmail(email);
        Intent helpDesk = tapRow(menu.secondList, 0);
        HelpDeskActivity desk = Robolectric.buildActivity(HelpDeskActivity.class, helpDesk).setup().get();
        app.idle();
        // Reads the binding of the help desk's current fragment, whose title and subtitle are the
        // FAQ and tickets entries.
        HelpDeskBinding2 help = Screens.binding((NavHostFragment) desk.getSupportFragmentManager().findFragmentById(R.id.helpDeskFragmentContainerView));
        assertEquals(app.app().getString(R.string.faq), help.tvTitle.getText().toString());
        assertEquals(app.app().getString(R.string.tickets), help.tvSubtitle.getText().toString());
        tap(help.tvTitle);
        // FAQ opens the Zendesk help centre, and tickets opens the Zendesk request list.
        assertEquals(HelpCenterActivity.class.getName(), screen(shadowOf(app.app()).getNextStartedActivity()));
        tap(help.tvSubtitle);
        assertEquals(RequestListActivity.class.getName(), screen(shadowOf(app.app()).getNextStartedActivity()));
    }
}
