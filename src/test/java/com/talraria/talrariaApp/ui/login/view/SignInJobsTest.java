package com.talraria.talrariaApp.ui.login.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FragmentCountryBinding;
import app.databinding.FragmentLoginBinding;
import testing.AppUnderTest;

/** Jobs 3-8 and 11: sign-in and onboarding through LoginActivity's screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    private LoginActivity activity;

    private LoginActivity start(Intent intent) {
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        app.idle();
        return activity;
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.loginFragmentContainerView)).getNavController();
    }

    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.loginFragmentContainerView);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding() {
        return (T) DataBindingUtil.getBinding(screen().requireView());
    }

    private void click(View view) {
        view.performClick();
        app.idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void job3CountryListFromTheServerFilteredAndPickedBackOnTheLoginScreen() {
        start(new Intent(app.app(), LoginActivity.class));
        FragmentLoginBinding login = binding();
        click(login.editSignUpForm.formTitle);
        assertEquals(R.id.selectCountryFragment, nav().getCurrentDestination().getId());

        FragmentCountryBinding countries = binding();
        assertEquals(8, laidOut(countries.countryList).getAdapter().getItemCount());
        countries.searchInput.inputField.setText("arab");
        app.idle();
        RecyclerView list = laidOut(countries.countryList);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.getChildAt(1));

        assertEquals(R.id.loginFragment, nav().getCurrentDestination().getId());
        assertEquals("+971", login.editSignUpForm.formTitle.getText().toString());
    }
}
