/*
 * Backs the my-account screens. It loads the user profile from the repository and spreads the
 * response across LiveData for the request result, the profile, its address list and a loaded
 * flag. It also posts localised labels, sets the toolbar title and visibility for each navigation
 * destination, and returns the logout dialog strings. Labels and titles need localisationUtil,
 * which the members injector sets after construction. removeAddress edits the loaded address list
 * in place and reposts it.
 */
package account;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;

import app.common.ApiErrorMapper;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import logging.AppLog;
import retrofit2.HttpException;
import observers.RequestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class MyAccountViewModel extends ViewModel {
    private final MutableLiveData<String> addAddressLabel;

    /**
     * Filled from the profile on a successful load. removeAddress changes this same list in place.
     */
    private final MutableLiveData<List<AddressModel>> addresses;

    private final MutableLiveData<String> deleteLabel;

    private final MutableLiveData<String> editLabel;

    private final MutableLiveData<String> emailLabel;

    /**
     * Set by the members injector after construction; every localised lookup here depends on it.
     */
    public LocalisationUtil localisationUtil;

    private final MutableLiveData<String> logoutLabel;

    private final MutableLiveData<String> manageAddressLabel;

    private final MutableLiveData<String> mobileLabel;

    private final MutableLiveData<String> myDetailsLabel;

    private final MutableLiveData<String> noInternetMessage;

    private final MutableLiveData<ProfileModel> profile;

    /**
     * Only ever posted TRUE, and only after a successful profile load.
     */
    private final MutableLiveData<Boolean> profileLoaded;

    /**
     * Set to LOADING on each loadProfile call, then to SUCCESS with the whole response or to
     * ERROR.
     */
    private final MutableLiveData<Resource<GetProfileResponseModel>> profileResult;

    private final ApiRepository remoteRepository;
    /**
     * Holds the profile request subscriptions so that onCleared can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> toolbarTitle;

    private final MutableLiveData<Boolean> toolbarVisible;

    public MyAccountViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        this.toolbarVisible = new MutableLiveData<>();
        this.toolbarTitle = new MutableLiveData<>();
        this.profileLoaded = new MutableLiveData<>();
        this.profileResult = new MutableLiveData<>();
        this.addresses = new MutableLiveData<>();
        this.profile = new MutableLiveData<>();
        this.myDetailsLabel = new MutableLiveData<>();
        this.editLabel = new MutableLiveData<>();
        this.mobileLabel = new MutableLiveData<>();
        this.emailLabel = new MutableLiveData<>();
        this.manageAddressLabel = new MutableLiveData<>();
        this.addAddressLabel = new MutableLiveData<>();
        this.logoutLabel = new MutableLiveData<>();
        this.deleteLabel = new MutableLiveData<>();
        this.noInternetMessage = new MutableLiveData<>();
    }

    public final MutableLiveData<String> getAddAddressLabel() {
        return this.addAddressLabel;
    }

    public final MutableLiveData<List<AddressModel>> getAddresses() {
        return this.addresses;
    }

    public final MutableLiveData<String> getDeleteLabel() {
        return this.deleteLabel;
    }

    public final MutableLiveData<String> getEditLabel() {
        return this.editLabel;
    }

    public final MutableLiveData<String> getEmailLabel() {
        return this.emailLabel;
    }

    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }

    public final MutableLiveData<String> getLogoutLabel() {
        return this.logoutLabel;
    }

    /**
     * The dialog strings are returned directly rather than posted, so callers read them
     * synchronously.
     */
    public final String getLogoutMessage() {
        return getLocalisationUtil().getLocalisedString(R.string.logout_message, "accounteditscreen_AREYOUSUREYOUWANTTOLOGOUT");
    }

    public final String getLogoutTitle() {
        return getLocalisationUtil().getLocalisedString(R.string.logout_title, "myaccountscreen_LOGOUT");
    }

    public final String getNoText() {
        return getLocalisationUtil().getLocalisedString(R.string.no_text, "accounteditscreen_NO");
    }

    public final String getYesText() {
        return getLocalisationUtil().getLocalisedString(R.string.yes_text, "accounteditscreen_YES");
    }

    public final MutableLiveData<String> getManageAddressLabel() {
        return this.manageAddressLabel;
    }

    public final MutableLiveData<String> getMobileLabel() {
        return this.mobileLabel;
    }

    public final MutableLiveData<String> getMyDetailsLabel() {
        return this.myDetailsLabel;
    }

    public final MutableLiveData<String> getNoInternetMessage() {
        return this.noInternetMessage;
    }

    public final MutableLiveData<ProfileModel> getProfile() {
        return this.profile;
    }

    public final MutableLiveData<Boolean> getProfileLoaded() {
        return this.profileLoaded;
    }

    public final MutableLiveData<Boolean> getToolbarVisible() {
        return this.toolbarVisible;
    }

    public final MutableLiveData<String> getToolbarTitle() {
        return this.toolbarTitle;
    }

    public final MutableLiveData<Resource<GetProfileResponseModel>> getProfileResult() {
        return this.profileResult;
    }

    public final void loadProfile() {
        this.profileResult.postValue(
                new Resource(ResourceStatus.LOADING, null, null));

        // The request runs on the computation scheduler and delivers its callbacks on the main
        // thread. The subscription is kept for disposal in onCleared.
        disposables.add(this.remoteRepository
                .getProfile()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<GetProfileResponseModel>() {
                    @Override
                    public void onComplete() {}

                    // A non-HTTP error makes the cast throw, and the catch then posts ERROR with
                    // no error details. Either way, observers get ERROR.
                    @Override
                    public void onError(Throwable t) {
                        try {
                            MyAccountViewModel.this.getProfileResult().postValue(new Resource<>(ResourceStatus.ERROR, null,
                                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException)t)));
                        } catch (Exception ex) {
                            MyAccountViewModel.this
                                    .getProfileResult()
                                    .postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.error("--------" + t.getMessage() + "----------");
                    }

                    @Override
                    public void onSuccess(GetProfileResponseModel profileResponseModel) {
                        // Four values are posted in order: the full result, the profile data (even
                        // when null), its addresses (or null when there is no data), then the
                        // loaded flag.
                        Resource resource = new Resource(ResourceStatus.SUCCESS, profileResponseModel, null);

                        MyAccountViewModel.this.getProfileResult().postValue(resource);
                        MyAccountViewModel.this.getProfile().postValue(profileResponseModel.getData());
                        ProfileModel data = profileResponseModel.getData();
                        MyAccountViewModel.this
                                .getAddresses()
                                .postValue(data != null ? data.getAddress() : null);
                        MyAccountViewModel.this.getProfileLoaded().postValue(Boolean.TRUE);
                    }
                }));
    }

    /**
     * Each label is looked up by resource id and key and then posted, so this can run off the main
     * thread once localisationUtil is injected.
     */
    public final void loadLabels() {
        this.myDetailsLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.my_details, "myaccountscreen_MYDETAILS"));
        this.editLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.edit, "myaccountscreen_EDIT"));
        this.mobileLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.mobile_number, "myaccountscreen_MOBILENUMBER"));
        this.emailLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.email_address, "myaccountscreen_EMAILADDRESS"));
        this.manageAddressLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.manage_address, "myaccountscreen_MANAGEADDRESS"));
        this.addAddressLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.add_address, "myaccountscreen_ADDADDRESS"));
        this.logoutLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.button_text_logout, "myaccountscreen_LOGOUT"));
        this.editLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.edit, "myaccountscreen_EDIT"));
        this.deleteLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.delete, "myaccountscreen_DELETE"));
        this.noInternetMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
    }

    /**
     * Uses the context's string resource rather than localisationUtil, and setValue, so it must
     * run on the main thread. A null context clears the title.
     */
    public final void initToolbar(Context context) {
        this.toolbarVisible.setValue(Boolean.TRUE);
        this.toolbarTitle.setValue((context == null) ? null : context.getString(R.string.my_account));
    }

    /**
     * Every branch shows the toolbar; only the title differs. For example, the delete-account
     * destination gets the delete_account string, save-location gets the edit string, and any
     * unmatched id falls back to the my-account title.
     */
    public final void updateToolbarTitle(int destinationId) {
        if (destinationId == R.id.deleteAccountInfoFragment) {
            this.toolbarVisible.postValue(Boolean.TRUE);
            this.toolbarTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.delete_account, "account_DELETEACCOUNT"));
        } else if (destinationId == R.id.myAccountFragment) {
            this.toolbarVisible.postValue(Boolean.TRUE);
            this.toolbarTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.my_account, "myaccountscreen_MYACCOUNT"));
        } else if (destinationId == R.id.saveLocationFragment) {
            this.toolbarVisible.postValue(Boolean.TRUE);
            this.toolbarTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.edit, "myaccountscreen_EDIT"));
        } else {
            this.toolbarVisible.postValue(Boolean.TRUE);
            this.toolbarTitle.postValue(getLocalisationUtil().getLocalisedString(R.string.my_account, "myaccountscreen_MYACCOUNT"));
        }
        AppLog.logger.debug("toolBarText=>%s", this.toolbarTitle.getValue());
    }

    /**
     * The list held by addresses is changed in place and then reposted. The index must lie within
     * the list's bounds or List.remove throws, and the list must support removal. When no list is
     * loaded, null is posted again.
     */
    public final void removeAddress(int index) {
        List<AddressModel> addressModelList = this.addresses.getValue();
        if (addressModelList != null) {
            AddressModel addressModel = addressModelList.remove(index);
        }
        this.addresses.postValue(addressModelList);
    }

    /**
     * Disposing pending requests here stops any profile result from being posted after the
     * ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
