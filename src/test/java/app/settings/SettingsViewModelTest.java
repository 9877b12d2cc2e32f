/*
 * Tests SettingsViewModel's language switch by driving the real dialog. pick opens the dialog on a
 * fresh activity, clicks an item and, when the update reply is SUCCESS, passes the language code
 * it names to applyLanguage. Signed in, the choice first updates the profile's app_language_id and
 * then the language is stored under userLanguage in the sample_app preferences. Signed out, no
 * server call is made and the language is stored anyway, while a refused update stores nothing.
 * The default Locale is captured before each test and put back after it, so a switch in one test
 * cannot carry into the next.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.common.AppPreferences;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import testing.AppUnderTest;

/** Switching the app language: a signed-in user's choice goes to the server first, then it is stored on the device. */
@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    /**
     * These are item positions in the language dialog's list: English first, Arabic second.
     */
    private static final int ENGLISH = 0;
    private static final int ARABIC = 1;

    @Rule
    public final AppUnderTest app = new AppUnderTest();
    private AppPreferences preferences;
    private ApiRepository repository;
    private Locale locale;

    @Before
    public void keepLocale() {
        locale = Locale.getDefault();
        preferences = new AppPreferences(app.app());
        repository = app.repository();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Picks a language in the settings dialog; on a server reply the screen applies the language it names. */
    private SettingsViewModel pick(int item) {
        SettingsViewModel vm = app.viewModel(SettingsViewModel.class);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // showLanguageDialog shows an AlertDialog, and ShadowDialog.getLatestDialog returns it so
        // that its list can be clicked.
        vm.showLanguageDialog(activity);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The click passes the adapter's view for the item, with the same number used as both
        // position and id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        app.idle();
        Resource<UpdateLanguageResponseModel> reply = vm.getUpdateLanguageResult().getValue();
        // Only a successful reply is applied; a null reply, as when signed out, or an error reply
        // skips applyLanguage.
        if (reply != null && reply.getStatus() == ResourceStatus.SUCCESS) {
            vm.applyLanguage(activity, reply.getData().getLanguageCode());
            app.idle();
        }
        return vm;
    }

    private boolean languageStored() {
        // Stored means only that the userLanguage key exists; its value is not checked.
        return app.app().getSharedPreferences("sample_app", Context.MODE_PRIVATE).contains("userLanguage");
    }

    @Test
    public void signedInSwitchUpdatesTheServerThenStoresTheLanguage() {
        app.signIn("551112233");
        // The account starts with language id 1.
        assertEquals(Integer.valueOf(1), repository.getProfile().blockingFirst().getData().getApp_language_id());

        SettingsViewModel vm = pick(ENGLISH);

        // Picking item 0 yields code 2 in the reply, and the profile then reports id 2.
        assertEquals(2L, vm.getUpdateLanguageResult().getValue().getData().getLanguageCode());
        assertEquals(Integer.valueOf(2), repository.getProfile().blockingFirst().getData().getApp_language_id());
        assertTrue(languageStored());
        // 1 is the value published once the language change is done.
        assertEquals(Integer.valueOf(1), vm.getLanguageChangeResult().getValue());
    }

    @Test
    public void signedOutSwitchIsStoredWithoutTheServer() {
        SettingsViewModel vm = pick(ARABIC);

        // Signed out, no update request is made, so the reply stays null, yet the language is
        // still stored and reported.
        assertNull(vm.getUpdateLanguageResult().getValue());
        assertTrue(languageStored());
        assertEquals(Integer.valueOf(1), vm.getLanguageChangeResult().getValue());
    }

    @Test
    public void refusedUpdateLeavesTheLanguageAsItWas() {
        // With a token present, the view model sends the update, and the server refuses it.
        preferences.setUserAccessToken("not-a-token");

        SettingsViewModel vm = pick(ARABIC);

        Resource<UpdateLanguageResponseModel> reply = vm.getUpdateLanguageResult().getValue();
        assertEquals(ResourceStatus.ERROR, reply.getStatus());
        assertEquals(Integer.valueOf(401), reply.getError().getStatusCode());
        // After the refusal, nothing is stored and no change result is published.
        assertFalse(languageStored());
        assertNull(vm.getLanguageChangeResult().getValue());
    }
}
