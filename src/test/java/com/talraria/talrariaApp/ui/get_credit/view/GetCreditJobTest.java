/*
 * Opens the credit screen while signed in and checks the toolbar and the referral texts bound from
 * the server. It then presses submit and inspects what was started: a chooser wrapping an
 * ACTION_SEND intent whose text embeds the same code shown on screen.
 */
package com.talraria.talrariaApp.ui.get_credit.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.talraria.talrariaApp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivityGetCreditBinding;
import app.databinding.GetCreditFragmentBinding;
import testing.AppUnderTest;
import testing.Screens;

/** Job 48: get credit, as the menu opens GetCreditActivity, shows the user's referral code from the stand-in and shares it. */
@RunWith(RobolectricTestRunner.class)
public class GetCreditJobTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    @Test
    public void showsTheReferralCodeAndSharesItThroughTheChooser() {
        app.signIn("501234567");
        GetCreditActivity activity = Robolectric.buildActivity(GetCreditActivity.class, new Intent(app.app(), GetCreditActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.creditFragmentContainerView);
        // Idling lets the referral request complete before the bindings are read.
        app.idle();
        ActivityGetCreditBinding screen = DataBindingUtil.findBinding(activity.findViewById(R.id.creditFragmentContainerView));
        assertEquals(View.VISIBLE, screen.toolbar.getRoot().getVisibility());
        GetCreditFragmentBinding credit = Screens.binding(host);
        // The referral code is bound into feeText, and the invite line into balanceText.
        assertEquals("AHME4821", credit.feeText.getText().toString());
        assertEquals("Invite friends, earn credit", credit.balanceText.getText().toString());

        credit.submitButton.performClick();
        // The chooser is recorded as started on the application, so it is read from the
        // application's shadow.
        Intent chooser = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent rides inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Book trusted home services in a few taps. Sign up with my code AHME4821 when you register.",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
