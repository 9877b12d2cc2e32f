/*
 * Drives MyAccountActivity under Robolectric after signing a user in, and checks each screen of
 * its navigation graph against both the views and the server's records. open() builds the activity
 * and stores the NavHostFragment in host, which every later helper and destination check reads, so
 * each test must call open() or edit() first. Every interaction goes through tap() or tapIcon(),
 * and both drain pending work with app.idle(), so server calls and navigation have settled before
 * anything is asserted. Results are read back through ServerState and the repository, not only
 * from the views.
 */
package com.talraria.talrariaApp.ui.my_account.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.binding;
import static testing.Screens.destination;
import static testing.Screens.laidOut;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity;
import com.talraria.talrariaApp.ui.login.view.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import app.common.AppPreferences;
import app.databinding.BottomsheetDeleteAccountBinding;
import app.databinding.DeleteAccountInfoBinding;
import app.databinding.EditDeleteAddressBinding;
import app.databinding.EditEmailBinding;
import app.databinding.FragmentEditAccountBinding;
import app.databinding.FragmentEditMobileNumberBinding;
import app.databinding.FragmentOtpBinding;
import app.databinding.MyAccountBinding;
import app.location.ui.SaveLocationFragmentArgs;
import standin.ServerState;
import testing.AppUnderTest;
import testing.Screens;

/**
 * Jobs 58-63: my account as the menu's header opens MyAccountActivity, and the profile editor with
 * its e-mail, mobile and delete screens, against the stand-in server (seed user 1, Ahmed).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountJobTest {
    /**
     * Being a JUnit rule on an instance field, a fresh AppUnderTest wraps each test method and
     * supplies the application, server, repository and sign-in that the helpers use.
     */
    @Rule
    public final AppUnderTest app = new AppUnderTest();

    /**
     * Set by open(); until then both are null, so any helper that uses account or host must run
     * after open().
     */
    private MyAccountActivity account;
    private NavHostFragment host;

    /**
     * Signs in before building the activity so the account screen loads with a session. setup()
     * takes the activity through create, start and resume, and idle() lets the profile request
     * finish before the start destination is checked. The result is the binding of the fragment
     * host is showing.
     */
    private MyAccountBinding open() {
        app.signIn("501234567");
        account = Robolectric.buildActivity(MyAccountActivity.class, new Intent(app.app(), MyAccountActivity.class)).setup().get();
        app.idle();
        host = (NavHostFragment) account.getSupportFragmentManager().findFragmentById(R.id.myAccountFragmentContainerView);
        assertEquals(R.id.myAccountFragment, destination(host));
        return binding(host);
    }

    /** From the account screen, its Edit: the profile editor. */
    private FragmentEditAccountBinding edit() {
        // On the account screen it is the emailText view that opens the profile editor.
        tap(open().emailText);
        assertEquals(R.id.editAccountFragment, destination(host));
        return binding(host);
    }

    /**
     * Moves the main looper's clock forward one second before the click so that work an earlier
     * step posted with a delay has run; idle() afterwards lets the click's navigation or server
     * call finish before the caller asserts.
     */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        app.idle();
    }

    /** A tap on the field's edit icon (its left drawable). */
    private void tapIcon(EditText field) {
        // Only an ACTION_UP is dispatched, at x=1, y=1 close to the field's top-left corner, with
        // down time, event time and meta state all 0.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        app.idle();
    }

    private EditDeleteAddressBinding row(int position) {
        // laidOut runs a layout pass so the RecyclerView has child views. position is an index
        // among the attached children, which matches the adapter position only while every row is
        // on screen.
        RecyclerView list = laidOut(Screens.<MyAccountBinding>binding(host).settingsList);
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    /**
     * Reads user 1's stored record directly, so assertions see what the server kept rather than
     * what the screen shows.
     */
    private JsonObject ahmed() {
        return ServerState.user(app.server(), 1);
    }

    private List<AddressModel> savedAddresses() {
        // Fetches the profile again through the repository and blocks for the first emission;
        // getAddress() is the address list as the server now holds it.
        return app.repository().getProfile().blockingFirst().getData().getAddress();
    }

    @Test
    public void job58ShowsTheProfileAndTheSavedAddresses() {
        // The seed user has two saved addresses, and the rows appear in the server's order.
        MyAccountBinding my = open();
        assertTrue(Screens.shows(my.toolbar.getRoot(), "Ahmed Al-Harbi"));
        // On this screen addressText carries the e-mail and verisonText the mobile number.
        assertEquals("ahmed.harbi@example.com", my.addressText.getText().toString());
        assertEquals("501234567", my.verisonText.getText().toString());
        assertEquals(2, laidOut(my.settingsList).getAdapter().getItemCount());
        assertEquals("King Fahd Road, Al Olaya, Riyadh 12214", row(0).detailView.getText().toString());
        assertEquals("Northern Ring Road, Al Wadi, Riyadh 13313", row(1).detailView.getText().toString());
    }

    @Test
    public void job59RemovesAnAddressOnTheServerEditsOneOnTheMapAndAddsThroughTheSearch() {
        MyAccountBinding my = open();
        // Tapping a row's labelView deletes that address on the server. Afterwards only address 12
        // remains, and the list redraws with one row, so the former second row is now at index 0.
        tap(row(0).labelView);
        assertEquals(1, savedAddresses().size());
        assertEquals(Long.valueOf(12), savedAddresses().get(0).getAddress_id());
        assertEquals(1, laidOut(my.settingsList).getAdapter().getItemCount());
        assertEquals("Northern Ring Road, Al Wadi, Riyadh 13313", row(0).detailView.getText().toString());

        // titleView on the same row opens the save-location screen with forEdit set and that
        // address passed as its argument.
        tap(row(0).titleView);
        assertEquals(R.id.saveLocationFragment, destination(host));
        SaveLocationFragmentArgs args = SaveLocationFragmentArgs.fromBundle(
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments());
        assertTrue(args.getForEdit());
        assertEquals(Long.valueOf(12), args.getAddressModel().getAddress_id());

        // navigateUp returns to the account screen so that its nameText, the entry that adds an
        // address, can be tapped.
        host.getNavController().navigateUp();
        app.idle();
        tap(Screens.<MyAccountBinding>binding(host).nameText);
        // The search is a separate activity, so it is checked as the next started intent rather
        // than as a navigation destination; fromProfile is set to true on it.
        Intent search = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("fromProfile", false));
    }

    /** A small picture in the app's files, as the gallery hands one back. */
    private Uri picture() throws IOException {
        File file = new File(app.app().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 ARGB bitmap compressed to PNG yields a real, decodable image file. PNG is
            // lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void job60EditsNameAndPhotoOnTheServerAndAnEmptyNameIsRefused() throws IOException {
        // The editor loads the current full name into editText2.
        FragmentEditAccountBinding edit = edit();
        assertEquals("Ahmed Al-Harbi", edit.editText2.getText().toString());
        // An empty name is sent and refused: the server keeps the old name and the screen stays on
        // the editor.
        edit.editText2.setText("");
        tap(edit.button);
        // The app shows the refusal's HTTP reason, not the server's message.
        assertTrue(Screens.shows(account.getWindow().getDecorView(), "Bad Request"));
        assertEquals("Ahmed Al-Harbi", ahmed().get("full_name").getAsString());
        assertEquals(R.id.editAccountFragment, destination(host));

        // The camera and media-read permissions are granted before the photo tap, so the picture
        // flow runs with them already held.
        shadowOf(app.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        tap(edit.imageView);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the options dialog is the one that starts ACTION_PICK, as the next assertion
        // checks.
        shadowOf(options.getListView()).performItemClick(1);
        app.idle();
        ShadowActivity.IntentForResult gallery = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The gallery request's result comes back as RESULT_OK with the file URI from picture() as
        // its data.
        shadowOf(account).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture()));
        app.idle();

        // The valid name is saved together with the chosen photo: the server stores a non-empty
        // customer_image, and the app returns to the account screen showing the new name.
        edit.editText2.setText("Ahmed Harbi");
        tap(edit.button);
        assertEquals("Ahmed Harbi", ahmed().get("full_name").getAsString());
        assertFalse(ahmed().get("customer_image").getAsString().isEmpty());
        assertEquals(R.id.myAccountFragment, destination(host));
        assertTrue(Screens.shows(Screens.<MyAccountBinding>binding(host).toolbar.getRoot(), "Ahmed Harbi"));
    }

    @Test
    public void job61ChangesTheEmailOnTheServerAndAMalformedOneIsRefused() {
        // The icon on editText1 opens the e-mail screen, which is prefilled with the current
        // address.
        tapIcon(edit().editText1);
        assertEquals(R.id.editEmailFragment, destination(host));
        EditEmailBinding email = binding(host);
        assertEquals("ahmed.harbi@example.com", email.emailInput.getText().toString());

        // An address with no dot after the @ is rejected on the device: the field shows the
        // validation error, and the server value stays unchanged.
        email.emailInput.setText("ahmed.harbi@example");
        tap(email.submitButton);
        assertEquals(app.app().getString(R.string.error_valid_email), email.emailInput.getError().toString());
        assertEquals("ahmed.harbi@example.com", ahmed().get("email").getAsString());

        // A valid address is stored on the server, cached in AppPreferences, and shown on the
        // account screen once the app returns there.
        email.emailInput.setText("ahmed@harbi.example.com");
        tap(email.submitButton);
        assertEquals("ahmed@harbi.example.com", ahmed().get("email").getAsString());
        assertEquals("ahmed@harbi.example.com", new AppPreferences(app.app()).getUserEmail());
        assertEquals(R.id.myAccountFragment, destination(host));
        assertEquals("ahmed@harbi.example.com", Screens.<MyAccountBinding>binding(host).addressText.getText().toString());
    }

    @Test
    public void job62ChangesTheMobileNumberThroughTheOtpStep() {
        // The mobile field's icon belongs to the included sign-up form, editSignUpForm.formInput.
        tapIcon(edit().editSignUpForm.formInput);
        assertEquals(R.id.editMobileNumberFragment, destination(host));
        FragmentEditMobileNumberBinding mobile = binding(host);
        mobile.toolbar.formInput.setText("581234567");
        // Saving does not change the number on the server yet; it leads to the OTP step.
        tap(mobile.saveButton);

        assertEquals(R.id.verifyOtpFragment, destination(host));
        // Entering the last code the server issued is enough to submit. No button is pressed; only
        // idle() runs afterwards.
        Screens.<FragmentOtpBinding>binding(host).otpInput.setText(app.lastCode());
        app.idle();
        assertEquals("581234567", ahmed().get("phone_number").getAsString());
        assertEquals(R.id.myAccountFragment, destination(host));
        assertEquals("581234567", Screens.<MyAccountBinding>binding(host).verisonText.getText().toString());
    }

    @Test
    public void job63DeletesTheAccountThroughTheInfoScreenAndTheConfirmSheet() {
        // In the editor, textView2 opens the delete-info screen, and that screen's confirm opens a
        // bottom sheet.
        tap(edit().textView2);
        assertEquals(R.id.deleteAccountInfoFragment, destination(host));
        tap(Screens.<DeleteAccountInfoBinding>binding(host).confirmButton);
        assertEquals(R.id.deleteAccountBottomSheet, destination(host));
        // The sheet is read as the last fragment in the host's child fragment manager, and its
        // binding comes from its root view.
        Fragment sheet = host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        tap(((BottomsheetDeleteAccountBinding) DataBindingUtil.getBinding(sheet.requireView())).confirmButton);

        // Confirming marks the account delete_pending on the server, starts LoginActivity and
        // leaves no access token in AppPreferences.
        assertTrue(ahmed().get("delete_pending").getAsBoolean());
        assertEquals(LoginActivity.class.getName(), shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new AppPreferences(app.app()).getUserAccessToken() == null);
    }
}
