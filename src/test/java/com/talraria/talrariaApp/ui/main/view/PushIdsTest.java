/*
 * Checks that the push ids registered with the OneSignal SDK are sent to the server. They go out
 * through phone sign-in, on the user's current_device record, and again through the home request
 * when the Firebase token changes. OneSignalState.registered sets the ids before each request, and
 * the test then reads them back from the server's user record.
 */
package com.talraria.talrariaApp.ui.main.view;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.onesignal.OneSignalState;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.login.viewmodel.PhoneVerifyViewModel;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/** The push ids the OneSignal SDK gives reach the server with the signed-in device and with each home request. */
@RunWith(RobolectricTestRunner.class)
public class PushIdsTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @After
    public void unregister() throws Exception {
        // Clears the registered ids after each test so that values set here are not left in the
        // SDK state.
        OneSignalState.registered(app.app(), null, null);
    }

    private JsonObject device() {
        // The current_device object of user 1 on the server, where both ids are stored.
        return ServerState.user(app.server(), 1).getAsJsonObject("current_device");
    }

    @Test
    public void signInAndHomeCarryTheSdksIds() throws Exception {
        OneSignalState.registered(app.app(), "player-7f3a", "fcm-token-1");
        PhoneVerifyViewModel verify = app.viewModel(PhoneVerifyViewModel.class);
        // The full phone sign-in runs in order: request a code, enter the last code sent, verify
        // it, and then handle the verified response, which records the device.
        verify.requestVerifyPhoneWithCaptcha("966", "501234567", "sms", "captcha");
        app.idle();
        verify.setOtp(app.lastCode());
        verify.verifyOtp("+966", "501234567", false);
        app.idle();
        verify.handleVerifyOtpResponse(verify.getVerifyOtpResult().getValue().getData());
        app.idle();
        assertEquals("player-7f3a", device().get("one_signal_id").getAsString());
        assertEquals("fcm-token-1", device().get("fire_base_id").getAsString());

        // Only the Firebase token changes here. The home request alone must carry the new one to
        // the server.
        OneSignalState.registered(app.app(), "player-7f3a", "fcm-token-2");
        Screens.home(app);
        assertEquals("player-7f3a", device().get("one_signal_id").getAsString());
        assertEquals("fcm-token-2", device().get("fire_base_id").getAsString());
    }
}
