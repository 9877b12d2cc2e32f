/*
 * Backs the menu screen. It builds localised menu lists and section labels, and it uses the stored
 * access token to decide whether the email section or a warning shows. It also loads the user's
 * profile over the network and records the outcome of a social login. Results reach the screen
 * only through the MutableLiveData getters. The injector sets preferenceHelper and
 * localisationUtil after construction, and their getters throw until then, so no loader may run
 * before injection. Profile requests are held in a CompositeDisposable, which is cleared when the
 * view model is cleared.
 */
package app.home2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;
import com.talraria.talrariaApp.ui.menu.model.MenuModel;

import app.common.AppPreferences;
import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;

import app.repository.ApiRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import timber.log.Timber;

public final class MenuViewModel extends ViewModel {

    /**
     * Public so that the injector can set it. It is read through getPreferenceHelper, which throws
     * while the field is null.
     */
    public AppPreferences preferenceHelper;
    public LocalisationUtil localisationUtil;
    private final ApiRepository remoteRepository;
    private final MutableLiveData<Boolean> menuTitleVisible;
    private final MutableLiveData<String> menuTitle;
    private final MutableLiveData<String> accountLabel;
    private final MutableLiveData<String> generalLabel;
    private final MutableLiveData<String> legalLabel;
    private final MutableLiveData<String> signInLabel;
    private final MutableLiveData<Boolean> emailEmptyWarningVisible;
    private final MutableLiveData<Boolean> emailSectionVisible;
    private final MutableLiveData<Boolean> addressRequired;
    private final MutableLiveData<List<MenuModel>> mainMenuItems;
    private final MutableLiveData<List<MenuModel>> supportMenuItems;
    private final MutableLiveData<List<MenuModel>> legalMenuItems;
    /**
     * Filled only by updateProfile from a response's data; fetchProfile does not set it.
     */
    private final MutableLiveData<ProfileModel> profile;
    /**
     * Moves through LOADING and then SUCCESS or ERROR on each fetchProfile call.
     */
    private final MutableLiveData<Resource<GetProfileResponseModel>> profileResponse;
    /**
     * Collects every profile subscription so that onCleared can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Boolean> getAddressComplete() {
        return addressComplete;
    }

    public final MutableLiveData<Boolean> getAddressIncomplete() {
        return addressIncomplete;
    }

    /**
     * handleLoginResponse sets exactly one of these two flags per login. Each is only ever posted
     * TRUE, so observers react to the event itself rather than to a changing value.
     */
    private final MutableLiveData<Boolean> addressComplete;
    private final MutableLiveData<Boolean> addressIncomplete;

    /**
     * Returns the injected helper, or throws through throwUninitializedPropertyAccessException;
     * the return null after that call is never reached.
     */
    public final LocalisationUtil getLocalisationUtil() {
        LocalisationUtil localisationUtil1 = localisationUtil;
        if (localisationUtil1 != null) {
            return localisationUtil1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localisationUtil");
        return null;
    }

    public final AppPreferences getPreferenceHelper() {
        AppPreferences preferenceHelper1 = preferenceHelper;
        if (preferenceHelper1 != null) {
            return preferenceHelper1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    /**
     * Every LiveData is created here, so the getters never return null, even before any loader has
     * run.
     */
    public MenuViewModel(ApiRepository apiRepository) {
        Intrinsics.checkNotNullParameter(apiRepository, "remoteRepository");
        this.remoteRepository = apiRepository;
        this.menuTitleVisible = new MutableLiveData<>();
        this.menuTitle = new MutableLiveData<>();
        this.accountLabel = new MutableLiveData<>();
        this.generalLabel = new MutableLiveData<>();
        this.legalLabel = new MutableLiveData<>();
        this.signInLabel = new MutableLiveData<>();
        this.emailEmptyWarningVisible = new MutableLiveData<>();
        this.emailSectionVisible = new MutableLiveData<>();
        this.addressRequired = new MutableLiveData<>();
        this.mainMenuItems = new MutableLiveData<>();
        this.supportMenuItems = new MutableLiveData<>();
        this.legalMenuItems = new MutableLiveData<>();
        this.profile = new MutableLiveData<>();
        this.profileResponse = new MutableLiveData<>();
        new MutableLiveData<Object>();
        this.addressComplete=new MutableLiveData<>();
        this.addressIncomplete=new MutableLiveData<>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
    }

    /**
     * Exactly one of the two flags is true after each call: the email section needs a non-empty
     * stored access token, and the warning shows otherwise. Only a signed-in user's profile is
     * fetched (a guest's fetch would be refused and sign the guest out).
     */
    public final void updateEmailVisibility() {
        CharSequence accessToken = getPreferenceHelper().getUserAccessToken();
        if (accessToken == null || accessToken.length() == 0) {
            emailSectionVisible.postValue(Boolean.FALSE);
            emailEmptyWarningVisible.postValue(Boolean.TRUE);
        } else {
            emailSectionVisible.postValue(Boolean.TRUE);
            emailEmptyWarningVisible.postValue(Boolean.FALSE);
            fetchProfile();
        }
    }

    /**
     * Each MenuModel pairs the localised title with its string resource id, which stays the same
     * whatever language the title is in, and an icon from the given context. setValue, unlike the
     * postValue used by the label loaders, must run on the main thread.
     */
    public final void loadMainMenu(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<MenuModel> menuItems = new ArrayList<>();
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.my_wallet, "menuscreen_MYWALLET"), Integer.valueOf(R.string.my_wallet), context.getResources().getDrawable(R.drawable.ic_menu_wallet)));
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.get_credit, "menuscreen_GETCREDIT"), Integer.valueOf(R.string.get_credit), context.getResources().getDrawable(R.drawable.ic_menu_credit)));
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.favorite_maher, "menuscreen_FAVORITEMAHER"), Integer.valueOf(R.string.favorite_maher), context.getResources().getDrawable(R.drawable.ic_menu_valtavio)));
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.settings, "menuscreen_SETTINGS"), Integer.valueOf(R.string.settings), context.getResources().getDrawable(R.drawable.ic_menu_setting)));
        mainMenuItems.setValue(menuItems);
    }

    /**
     * Builds the support section in the same title, id and icon form as the main menu. setValue
     * again requires the main thread.
     */
    public final void loadSupportMenu(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<MenuModel> menuItems = new ArrayList<>();
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.help, "menuscreen_HELP"), Integer.valueOf(R.string.help), context.getResources().getDrawable(R.drawable.ic_menu_help)));
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.about_talraria, "menuscreen_ABOUTMAHARAH"), Integer.valueOf(R.string.about_talraria), context.getResources().getDrawable(R.drawable.ic_menu_about)));
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.rate_app, "menuscreen_RATEAPP"), Integer.valueOf(R.string.rate_app), context.getResources().getDrawable(R.drawable.ic_menu_rateapp)));
        supportMenuItems.setValue(menuItems);
    }

    /**
     * Builds the two legal entries in the same form; setValue requires the main thread.
     */
    public final void loadLegalMenu(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<MenuModel> menuItems = new ArrayList<>();
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.terms_and_conditions_text, "menuscreen_TERMSANDCONDITIONS"), Integer.valueOf(R.string.terms_and_conditions_text), context.getResources().getDrawable(R.drawable.ic_menu_tnc)));
        menuItems.add(new MenuModel(getLocalisationUtil().getLocalisedString(R.string.privacy_policy, "menuscreen_PRIVACYPOLICY"), Integer.valueOf(R.string.privacy_policy), context.getResources().getDrawable(R.drawable.ic_menu_privacy)));
        legalMenuItems.setValue(menuItems);
    }

    /**
     * Uses postValue, so it may run off the main thread. Observers see the labels once the main
     * thread processes them.
     */
    public final void loadMenuLabels() {
        accountLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.account, "menuscreen_ACCOUNT"));
        generalLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.general, "menuscreen_GENERAL"));
        legalLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.legal, "menuscreen_LEGAL"));
        signInLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.sign_in_to_your_account, "menuscreen_SIGNINTOYOURACCOUNT"));
    }

    /**
     * setValue makes the flag and the title visible to getValue at once, but it must be called on
     * the main thread.
     */
    public final void loadMenuTitle() {
        menuTitleVisible.setValue(Boolean.TRUE);
        menuTitle.setValue(getLocalisationUtil().getLocalisedString(R.string.menu, "homescreen_MENU"));
    }

    public final MutableLiveData<String> getAccountLabel() {
        return accountLabel;
    }

    public final MutableLiveData<List<MenuModel>> getMainMenuItems() {
        return mainMenuItems;
    }

    /**
     * Returns a plain string rather than LiveData and looks it up again on every call.
     */
    public final String getPleaseUpdateEmailMessage() {
        return getLocalisationUtil().getLocalisedString(R.string.please_update_email, "account_PLEASEUPDATEMAILID");
    }

    public final MutableLiveData<String> getGeneralLabel() {
        return generalLabel;
    }

    public final MutableLiveData<List<MenuModel>> getSupportMenuItems() {
        return supportMenuItems;
    }

    public final MutableLiveData<String> getLegalLabel() {
        return legalLabel;
    }

    public final MutableLiveData<List<MenuModel>> getLegalMenuItems() {
        return legalMenuItems;
    }

    /**
     * Like the yes text, this string is fetched on demand for dialog buttons rather than published
     * through LiveData.
     */
    public final String getCancelText() {
        return getLocalisationUtil().getLocalisedString(R.string.cancel_text, "phoneverify_CANCEL");
    }

    /**
     * Posts LOADING first and then subscribes. The request runs on the io scheduler, and results
     * arrive on the main thread. Each call subscribes again and adds another disposable, so a
     * second call before the first finishes gives two result posts.
     */
    public final void fetchProfile() {
        profileResponse.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        disposables.add(remoteRepository.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<GetProfileResponseModel>() {
            // Nothing to publish here, because onNext has already posted the result.
            @Override
            public void onComplete() {}

            // Any throwable that is not an HttpException, or that the mapper cannot convert, fails the
            // cast or the mapping and falls into the catch, which publishes ERROR without an error
            // body.
            @Override
            public void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "e");
                try {
                    MenuViewModel.this.getProfileResponse().postValue(new Resource<>(ResourceStatus.ERROR, null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) error)));
                } catch (Exception ignored) {
                    MenuViewModel.this.getProfileResponse().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                }
                // Logs the message for every error, whether or not an error body was mapped.
                Timber.Forest.e("--------" + error.getMessage() + "----------");
            }

            @Override
            public void onNext(GetProfileResponseModel getProfileResponseModel) {
                // Wraps the response as SUCCESS without touching the profile LiveData; copying the
                // data there is left to updateProfile.
                Intrinsics.checkNotNullParameter(getProfileResponseModel, "getProfileResponseModel");
                MenuViewModel.this.getProfileResponse().postValue(new Resource<>(ResourceStatus.SUCCESS, getProfileResponseModel, null));
            }
        }));
    }

    /**
     * Disposing here stops the callbacks from posting into this view model after its screen is
     * gone. clear leaves the container reusable, although nothing subscribes afterwards.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    public final MutableLiveData<ProfileModel> getProfile() {
        return profile;
    }

    public final MutableLiveData<Resource<GetProfileResponseModel>> getProfileResponse() {
        return profileResponse;
    }

    public final MutableLiveData<Boolean> getEmailEmptyWarningVisible() {
        return emailEmptyWarningVisible;
    }

    public final MutableLiveData<Boolean> getAddressRequired() {
        return addressRequired;
    }

    public final MutableLiveData<Boolean> getEmailSectionVisible() {
        return emailSectionVisible;
    }

    public final MutableLiveData<Boolean> getMenuTitleVisible() {
        return menuTitleVisible;
    }

    public final MutableLiveData<String> getSignInLabel() {
        return signInLabel;
    }

    public final MutableLiveData<String> getMenuTitle() {
        return menuTitle;
    }

    public final String getYesText() {
        return getLocalisationUtil().getLocalisedString(R.string.yes_text, "accounteditscreen_YES");
    }

    /**
     * A null model is ignored and the previous profile is kept. setValue requires the main thread.
     */
    public final void updateProfile(GetProfileResponseModel profileResponseModel) {
        if (profileResponseModel != null) {
           profile.setValue(profileResponseModel.getData());
        }
    }

    /**
     * Turns onboarding off and then signals exactly one address event. Only a has_address of true
     * stores the default-address flag. False and null both lead to addressIncomplete, and neither
     * resets a flag stored by an earlier login.
     */
    public final void handleLoginResponse(SocialLoginResponseModel socialLoginResponseModel) {
        Intrinsics.checkNotNullParameter(socialLoginResponseModel, "verifyOtpResponseModel");
        getPreferenceHelper().setShowOnBoarding(false);
        MutableLiveData<Boolean> address;
        if (socialLoginResponseModel.getHas_address() != null) {
            Boolean has_address = socialLoginResponseModel.getHas_address();
            Intrinsics.checkNotNull(has_address);
            if (has_address) {
                getPreferenceHelper().setUserHasDefaultAddress(true);
                address = getAddressComplete();
            } else {
                address = getAddressIncomplete();
            }
        } else {
            address = getAddressIncomplete();
        }
        // postValue lets the login result be handled from any thread.
        address.postValue(Boolean.TRUE);
    }

    /**
     * Returns true when a non-empty email is stored; a null or empty email gives false.
     */
    public final boolean hasPhoneNumber() {
        CharSequence userEmail = getPreferenceHelper().getUserEmail();
        return !(userEmail == null || userEmail.length() == 0);
    }
}
