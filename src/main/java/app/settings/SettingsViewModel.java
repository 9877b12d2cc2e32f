/*
 * Backs the settings screen by exposing LiveData for labels, switch states, toolbar state and the
 * outcome of language changes, filled from stored preferences, runtime permission checks and a
 * language-update request to the remote repository. populateTexts and refreshPermissions fill the
 * values, onSettingsItemClick handles switch ids, and showLanguageDialog offers the language
 * choice. A chosen language goes to the server when a stored access token exists, with progress
 * and outcome posted to updateLanguageResult by UpdateLanguageCallback; otherwise applyLanguage
 * applies it locally. localisationUtil and preferenceHelper are set after construction, so methods
 * that read them need injection first, and pending requests live in one CompositeDisposable
 * cleared in onCleared.
 */
package app.settings;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageRequestModel;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;

import app.common.AppPreferences;
import app.common.LocaleHelper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public final class SettingsViewModel extends ViewModel {
    /**
     * Source of the language-update request; the constructor rejects null.
     */
    private final ApiRepository remoteRepository;
    /**
     * Holds every in-flight language-update subscription so onCleared can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by SettingsViewModel_MembersInjector after construction and read through
     * getLocalisationUtil, which throws while it is still null.
     */
    public LocalisationUtil localisationUtil;
    /**
     * Injected the same way as localisationUtil and read through getPreferenceHelper.
     */
    public AppPreferences preferenceHelper;

    private final MutableLiveData<String> toolBarText;

    private final MutableLiveData<Boolean> toolBarVisible;

    private final MutableLiveData<String> notificationSettingsText;

    private final MutableLiveData<String> notificationsText;

    private final MutableLiveData<String> languageText;

    private final MutableLiveData<String> appLanguageText;

    private final MutableLiveData<String> locationSettingsText;

    private final MutableLiveData<String> locationAccessText;

    private final MutableLiveData<String> calendarAccessText;

    private final MutableLiveData<String> calendarSyncText;

    private final MutableLiveData<String> passwordSettingsText;

    private final MutableLiveData<String> changePasswordText;

    private final MutableLiveData<String> languageValueText;

    private final MutableLiveData<Boolean> notificationsEnabled;

    private final MutableLiveData<Boolean> locationPermissionGranted;

    private final MutableLiveData<Boolean> calendarAccessEnabled;

    /**
     * Receives 1 when the location switch is tapped without both location permissions granted.
     */
    private final MutableLiveData<Integer> locationResult;

    /**
     * Receives 1 each time applyLanguage runs, whatever code it was given.
     */
    private final MutableLiveData<Integer> languageChangeResult;

    /**
     * Only written by checkPasswordSet.
     */
    private final MutableLiveData<Boolean> passwordSet;

    /**
     * Goes LOADING, then SUCCESS or ERROR, for each server-side language update.
     */
    private final MutableLiveData<Resource<UpdateLanguageResponseModel>> updateLanguageResult;

    /**
     * Lateinit-style accessor that returns the injected helper or throws
     * UninitializedPropertyAccessException; the trailing return null is never reached.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil = this.localisationUtil;
        if (localisationUtil != null) {
            return localisationUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final AppPreferences getPreferenceHelper() {
        AppPreferences appPreferences = this.preferenceHelper;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    public final MutableLiveData<Boolean> getToolBarVisible() {
        return this.toolBarVisible;
    }

    public final MutableLiveData<String> getToolBarText() {
        return this.toolBarText;
    }

    public final MutableLiveData<String> getNotificationSettingsText() {
        return this.notificationSettingsText;
    }

    public final MutableLiveData<String> getNotificationsText() {
        return this.notificationsText;
    }

    public final MutableLiveData<String> getAppLanguageText() {
        return this.appLanguageText;
    }

    public final MutableLiveData<String> getLocationSettingsText() {
        return this.locationSettingsText;
    }

    public final MutableLiveData<String> getLocationAccessText() {
        return this.locationAccessText;
    }

    public final MutableLiveData<String> getCalendarAccessText() {
        return this.calendarAccessText;
    }

    public final MutableLiveData<String> getCalendarSyncText() {
        return this.calendarSyncText;
    }

    public final MutableLiveData<String> getPasswordSettingsText() {
        return this.passwordSettingsText;
    }

    public final MutableLiveData<String> getChangePasswordText() {
        return this.changePasswordText;
    }

    public final MutableLiveData<String> getLanguageText() {
        return this.languageText;
    }

    public final MutableLiveData<String> getLanguageValueText() {
        return this.languageValueText;
    }

    public final MutableLiveData<Boolean> getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final MutableLiveData<Boolean> getLocationPermissionGranted() {
        return this.locationPermissionGranted;
    }

    public final MutableLiveData<Boolean> getCalendarAccessEnabled() {
        return this.calendarAccessEnabled;
    }

    public final MutableLiveData<Integer> getLocationResult() {
        return this.locationResult;
    }

    public final MutableLiveData<Integer> getLanguageChangeResult() {
        return this.languageChangeResult;
    }

    public final MutableLiveData<Resource<UpdateLanguageResponseModel>> getUpdateLanguageResult() {
        return this.updateLanguageResult;
    }

    /**
     * Only the repository comes through the constructor, and every LiveData starts with no value,
     * so observers receive nothing until something is posted.
     */
    public SettingsViewModel(ApiRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.remoteRepository = remoteRepository;
        this.toolBarText = new MutableLiveData<>();
        this.toolBarVisible = new MutableLiveData<>();
        this.notificationSettingsText = new MutableLiveData<>();
        this.notificationsText = new MutableLiveData<>();
        this.languageText = new MutableLiveData<>();
        this.appLanguageText = new MutableLiveData<>();
        this.locationSettingsText = new MutableLiveData<>();
        this.locationAccessText = new MutableLiveData<>();
        this.calendarAccessText = new MutableLiveData<>();
        this.calendarSyncText = new MutableLiveData<>();
        this.passwordSettingsText = new MutableLiveData<>();
        this.changePasswordText = new MutableLiveData<>();
        this.languageValueText = new MutableLiveData<>();
        this.notificationsEnabled = new MutableLiveData<>();
        this.locationPermissionGranted = new MutableLiveData<>();
        this.calendarAccessEnabled = new MutableLiveData<>();
        this.locationResult = new MutableLiveData<>();
        this.languageChangeResult = new MutableLiveData<>();
        this.passwordSet = new MutableLiveData<>();
        this.updateLanguageResult = new MutableLiveData<>();
    }

    /**
     * Checks if the app has both fine and coarse location permissions.
     *
     * @param context - The context.
     */

    private final boolean hasLocationPermission(Context context) {
        // checkSelfPermission yields PERMISSION_GRANTED or PERMISSION_DENIED per permission; if
        // only one of the two is granted, the result is still false.
        int fineLocationState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLocationState == PackageManager.PERMISSION_GRANTED && coarseLocationState == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if notifications are enabled for the app.
     *
     * @param context - The context.
     */
    private final boolean areNotificationsEnabled(Context context) {
        // Reads the system's per-app notification setting afresh on each call.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Click handler for the language dialog, where which is the tapped row index in the langs
     * array built by showLanguageDialog. Row 0, the English label, sends code 2, and row 1, the
     * Arabic label, sends code 1, each only when isLanguageSelected returns false; any other index
     * does nothing. The null checks throw NullPointerException on null arguments.
     */
    private static final void onLanguageSelected(SettingsViewModel viewModel, Context context, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (which == 0 && !viewModel.isLanguageSelected("")) {
            viewModel.changeLanguage(context, 2);
        } else if (which == 1 && !viewModel.isLanguageSelected("")) {
            viewModel.changeLanguage(context, 1);
        }
    }

    /**
     * Posts the localised name of the current language to languageValueText, choosing between the
     * English and Arabic labels by comparing the stored user language with a fixed code.
     */
    private final void updateLanguageValue() {
        if (Intrinsics.areEqual(getPreferenceHelper().getUserLanguage(), "")) {
            this.languageValueText.postValue(getLocalisationUtil().getLocalisedString(R.string.english, ""));
        } else {
            this.languageValueText.postValue(getLocalisationUtil().getLocalisedString(R.string.arabic, ""));
        }

    }

    /**
     * Posts LOADING before subscribing so observers see progress, runs the request on the io
     * scheduler and delivers the callback on the main thread. Adding the subscription to
     * disposables lets onCleared cancel it if the view model goes away mid-request.
     */
    private final void updateLanguage(long languageCode) {
        final UpdateLanguageRequestModel updateLanguageRequestModel = new UpdateLanguageRequestModel(languageCode);

        this.updateLanguageResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));

        disposables.add(this.remoteRepository.updateLanguage(updateLanguageRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new UpdateLanguageCallback(languageCode, this)));
    }

    /**
     * With a non-empty stored access token the server is asked through updateLanguage; otherwise
     * applyLanguage switches the locale on the device at once. For example, a null token with code
     * 1 goes straight to applyLanguage, and languageChangeResult receives 1.
     */
    private final void changeLanguage(Context context, long languageCode) {
        String userAccessToken = getPreferenceHelper().getUserAccessToken();
        boolean isAccessTokenNullOrEmpty = false;
        if (userAccessToken == null || userAccessToken.length() == 0) {
            isAccessTokenNullOrEmpty = true;
        }
        if (!isAccessTokenNullOrEmpty) {
            updateLanguage(languageCode);
        } else {
            applyLanguage(context, languageCode);
        }

    }

    /**
     * True when preLangCode equals the stored user language; Intrinsics.areEqual treats two nulls
     * as equal.
     */
    private final boolean isLanguageSelected(String preLangCode) {
        return Intrinsics.areEqual(preLangCode, getPreferenceHelper().getUserLanguage());
    }

    /**
     * The item order in langs fixes the index mapping used in onLanguageSelected, so reordering
     * the array changes which code each label sends.
     */
    public final void showLanguageDialog(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String englishLang = getLocalisationUtil().getLocalisedString(R.string.english, "settingscreen_ENGLISH");
        String arabicLang = getLocalisationUtil().getLocalisedString(R.string.arabic, "settingscreen_ARABIC");

        final CharSequence[] langs = new CharSequence[]{englishLang, arabicLang};

        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle(getLocalisationUtil().getLocalisedString(R.string.app_language, "settingscreen_APPLANGUAGE"));
        // The lambda captures this context, so the chosen language is applied through the same
        // context that showed the dialog.
        mBuilder.setItems(langs, (dialog, which) -> onLanguageSelected(this, context, dialog, which));

        mBuilder.show();
    }

    /**
     * Dispatches on the tapped view id, which may be null; value is read only for the calendar
     * switch. The notifications and location branches both open this app's details page in system
     * settings.
     */
    public final void onSettingsItemClick(Context context, Integer id, Boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (id != null && id == R.id.switchNotifications) {
            //Open notification settings

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI built from the app's own package name points the settings page at
            // this app.
            Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } else if (id != null && id == R.id.switchLocationSettings) {
            //Report missing location permissions, otherwise open the application settings

            if (!hasLocationPermission(context)) {
                // Instead of opening settings, posts 1 and leaves any further step to observers of
                // locationResult.
                this.locationResult.postValue(1);
            } else {
                // Open application settings
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }

        } else if (id == null || id != R.id.switchCalendarAccess || value == null) {
            return;
        } else {
            //Update calendar sync switch value in preference

            getPreferenceHelper().setCalendarSync(value);
        }

    }

    /**
     * Posts every static label, plus the stored calendar-sync flag and the current language name.
     * postValue lets this run on any thread, with values delivered on the main thread, and calling
     * it again reposts the same values.
     */
    public final void populateTexts() {
        this.notificationSettingsText.postValue(getLocalisationUtil().getLocalisedString(R.string.notification_settings, "settingscreen_NOTIFICATIONSETTINGS"));
        this.notificationsText.postValue(getLocalisationUtil().getLocalisedString(R.string.notifications, "settingscreen_NOTIFICATIONS"));
        this.languageText.postValue(getLocalisationUtil().getLocalisedString(R.string.language, "settingscreen_LANGUAGE"));
        this.appLanguageText.postValue(getLocalisationUtil().getLocalisedString(R.string.app_language, "settingscreen_APPLANGUAGE"));
        this.locationSettingsText.postValue(getLocalisationUtil().getLocalisedString(R.string.location_settings, "settingscreen_LOCATIONSETTINGS"));
        this.locationAccessText.postValue(getLocalisationUtil().getLocalisedString(R.string.location_access, "settingscreen_LOCATIONACCESS"));
        this.calendarAccessText.postValue(getLocalisationUtil().getLocalisedString(R.string.calendar_access, "settingscreen_CALENDERACCESS"));
        this.calendarSyncText.postValue(getLocalisationUtil().getLocalisedString(R.string.calendar_sync, "settingscreen_CALENDERSYNC"));
        this.passwordSettingsText.postValue(getLocalisationUtil().getLocalisedString(R.string.password_settings, "settingscreen_PASSWORDSETTINGS"));
        this.changePasswordText.postValue(getLocalisationUtil().getLocalisedString(R.string.change_password, "settingscreen_CHANGEPASSWORD"));

        // Reads the preference that onSettingsItemClick writes for the calendar switch, so the
        // switch shows the stored state.
        this.calendarAccessEnabled.postValue(getPreferenceHelper().isCalendarSync());

        updateLanguageValue();

    }

    /**
     * Shows the toolbar with the settings title only for the settings destination; other ids leave
     * both values as they were. Because postValue delivers later on the main thread, the debug log
     * may still print the previous title.
     */
    public final void onDestinationChanged(int destinationId) {
        if (destinationId == R.id.settingsFragment) {
            this.toolBarVisible.postValue(true);
            this.toolBarText.postValue(getLocalisationUtil().getLocalisedString(R.string.settings, "settingscreen_SETTINGS"));
        }
        Timber.Forest.d("toolBarText=>%s", this.toolBarText.getValue());
    }

    /**
     * Uses the same null-or-empty token test as changeLanguage: a missing token posts true and a
     * present one posts false.
     */
    public final void checkPasswordSet() {
        String userAccessToken = getPreferenceHelper().getUserAccessToken();
        boolean isAccessTokenNullOrEmpty = false;
        if (userAccessToken == null || userAccessToken.length() == 0) {
            isAccessTokenNullOrEmpty = true;
        }
        if (isAccessTokenNullOrEmpty) {
            this.passwordSet.postValue(true);
        } else {
            this.passwordSet.postValue(false);
        }
    }

    /**
     * Re-reads both states on every call, so a later call picks up changes the user made in system
     * settings.
     */
    public final void refreshPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.notificationsEnabled.postValue(areNotificationsEnabled(context));
        this.locationPermissionGranted.postValue(hasLocationPermission(context));
    }

    /**
     * For code 1 or 2, sets the locale through LocaleHelper and stores the language in
     * preferences; any other code changes nothing. languageChangeResult still receives 1 in every
     * case, including those codes.
     */
    public final void applyLanguage(Context context, long languageCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (languageCode == 1) {
            LocaleHelper.INSTANCE.setLocale(context, "");
            getPreferenceHelper().setUserLanguage("");
        } else if (languageCode == 2) {
            LocaleHelper.INSTANCE.setLocale(context, "");
            getPreferenceHelper().setUserLanguage("");
        }
        this.languageChangeResult.postValue(1);
    }

    @Override
    protected void onCleared() {
        // clear disposes every pending language request so UpdateLanguageCallback stops posting
        // here; unlike dispose, it leaves the CompositeDisposable usable.
        disposables.clear();
        super.onCleared();
    }

}
