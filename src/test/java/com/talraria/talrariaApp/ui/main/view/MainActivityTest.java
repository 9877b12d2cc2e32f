package com.talraria.talrariaApp.ui.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberRequestModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiHelperFactory;
import app.common.AppPreferences;
import app.di.AppModule;
import app.repository.ApiRepository;
import app.repository.ApiRepositoryFactory;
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
        ApiRepository repository = ApiRepositoryFactory.create(ApiHelperFactory.create(
                () -> AppModule.createApiServices(app.app().getString(R.string.base_url)), () -> preferences), () -> preferences).get();
        VerifyPhoneNumberRequestModel phone = new VerifyPhoneNumberRequestModel();
        phone.setCountry_code("+966");
        phone.setPhone_number("501234567");
        phone.setVia("sms");
        repository.requestPhoneVerification(phone).blockingFirst();
        VerifyOtpRequestModel otp = new VerifyOtpRequestModel();
        otp.setCountry_code("+966");
        otp.setPhone_number("501234567");
        otp.setOtp(app.lastCode());
        preferences.setUserAccessToken(repository.verifyOtp(otp).blockingFirst().getData());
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
