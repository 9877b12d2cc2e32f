/*
 * Backs the account edit screen. It holds the editable profile fields, localised labels and image
 * state as LiveData for the view to observe, and sends profile updates through the repository.
 * populateProfile fills the name, dial code, phone, email and image from a fetched profile, and
 * updateProfile later reads the current name back to build its request. Each update is reported
 * through updateResult as LOADING, then SUCCESS or ERROR. localisationUtil and preferenceHelper
 * are set by the members injector after construction, so loadLabels, isPreferenceEmpty and the
 * update success path only work once injection has run.
 */
package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.login.model.CountryResponseData;
import com.talraria.talrariaApp.ui.my_account.model.UpdateUserProfileRequest;
import com.talraria.talrariaApp.ui.my_order.model.JobImages;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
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

public final class AccountEditViewModel extends ViewModel {
    private final MutableLiveData<String> changePhotoLabel;

    private final MutableLiveData<String> countryCode;

    /**
     * Latest picked image; onImagePicked posts a new object here for each accepted path.
     */
    private final MutableLiveData<JobImages> jobImages;

    /**
     * Assigned by the members injector after the constructor returns, so it is null during
     * construction.
     */
    public LocalisationUtil localisationUtil;

    public AppPreferences preferenceHelper;

    private final ApiRepository remoteRepository;
    /**
     * Holds every request subscription so that onCleared can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<String> deleteAccountLabel;

    /**
     * Posted by updateImageState: true when the given list has at least one item, false otherwise.
     */
    private final MutableLiveData<Boolean> hasImages;

    private final MutableLiveData<String> email;

    private final MutableLiveData<String> emailHint;

    private final MutableLiveData<String> emailLabel;

    /**
     * Written only by populateProfile, and only when the fetched profile has a non-empty image
     * value.
     */
    private final MutableLiveData<String> customerImage;

    private final MutableLiveData<String> customerName;

    private final MutableLiveData<String> fullNameLabel;

    private final MutableLiveData<String> mobileLabel;

    private final MutableLiveData<String> mobileHint;

    private final MutableLiveData<String> noInternetMessage;

    private final MutableLiveData<String> saveLabel;

    private final MutableLiveData<String> pickImageLabel;

    private final MutableLiveData<String> phone;

    /**
     * State of the latest profile update: LOADING when updateProfile starts, then SUCCESS or ERROR
     * from its observer.
     */
    private final MutableLiveData<Resource<BaseResponse>> updateResult;

    public AccountEditViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        this.customerName = new MutableLiveData<>();
        this.countryCode = new MutableLiveData<>();
        this.phone = new MutableLiveData<>();
        this.email = new MutableLiveData<>();
        this.deleteAccountLabel = new MutableLiveData<>();
        this.jobImages = new MutableLiveData<>();
        this.customerImage = new MutableLiveData<>();
        this.hasImages = new MutableLiveData<>();
        this.updateResult = new MutableLiveData<>();
        this.changePhotoLabel = new MutableLiveData<>();
        this.fullNameLabel = new MutableLiveData<>();
        this.mobileLabel = new MutableLiveData<>();
        this.mobileHint = new MutableLiveData<>();
        this.emailLabel = new MutableLiveData<>();
        this.emailHint = new MutableLiveData<>();
        this.saveLabel = new MutableLiveData<>();
        this.pickImageLabel = new MutableLiveData<>();
        this.noInternetMessage = new MutableLiveData<>();
    }

    /**
     * The removal list and isDelete decide the customer_image field. The customer name always
     * comes from customerName at the moment of the call.
     */
    public final void updateProfile(List<JobImages> imageRemoveList, boolean isDelete) {
        // postValue lets this run from any thread; observers receive LOADING on the main thread
        // before the result arrives.
        this.updateResult.postValue(new Resource(ResourceStatus.LOADING, null, null));
        // Request with both fields left at their default values
        final UpdateUserProfileRequest request = new UpdateUserProfileRequest();
        // A null list and an empty list are treated the same.
        boolean isListEmpty = (imageRemoveList != null && !imageRemoveList.isEmpty()) ? false : true;
        if (isListEmpty) {
            // With nothing to remove but a delete requested, a single space is sent as the image
            // value. With neither, the image field keeps its default.
            if (isDelete)
                request.setCustomer_image(" ");
        } else {
            // Only the first entry is used. For example, a list whose first image is named a.jpg
            // sends a.jpg, while a null first entry or a blank name leaves the image field unset.
            CharSequence imageName = imageRemoveList.get(0) == null ? null : imageRemoveList.get(0).getName();
            if (imageName != null && imageName.length() != 0)
                request.setCustomer_image((imageRemoveList.get(0) == null) ? null : imageRemoveList.get(0).getName());
        }
        // Reads whatever name the view currently holds. If nothing was ever set, null is sent.
        CharSequence charSequence2 = this.customerName.getValue();
        request.setCustomer_name((String) charSequence2);
        // The call runs on the computation scheduler and delivers its callbacks on the main
        // thread. The subscription is kept so that onCleared can cancel it.
        disposables.add(this.remoteRepository
                .updateUserProfile(request)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RequestObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {}

                    // Any error that is not an HttpException makes the cast throw. The catch then
                    // posts ERROR with no error details, so observers see ERROR in every failure
                    // case.
                    @Override
                    public void onError(Throwable t) {
                        try {
                            AccountEditViewModel.this
                                    .getUpdateResult()
                                    .postValue(
                                            new Resource<>(
                                                    ResourceStatus.ERROR,
                                                    null,
                                                    ApiErrorMapper.INSTANCE.toErrorResponse((HttpException)t)));
                        } catch (Exception ex) {
                            AccountEditViewModel.this.getUpdateResult().postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        AppLog.logger.error("--------" + t.getMessage() + "----------");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The profile-updated flag is saved before SUCCESS is posted, so observers
                        // that react to SUCCESS already find it set.
                        AccountEditViewModel.this.getPreferenceHelper().setUserProfileUpdated(true);
                        AccountEditViewModel.this
                                .getUpdateResult()
                                .postValue(new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));
                    }
                }));
    }

    public final MutableLiveData<String> getChangePhotoLabel() {
        return this.changePhotoLabel;
    }

    public final MutableLiveData<String> getPickImageLabel() {
        return this.pickImageLabel;
    }

    public final MutableLiveData<String> getCountryCode() {
        return this.countryCode;
    }

    public final MutableLiveData<String> getDeleteAccountLabel() {
        return this.deleteAccountLabel;
    }

    public final MutableLiveData<String> getEmailLabel() {
        return this.emailLabel;
    }

    public final MutableLiveData<String> getEmailHint() {
        return this.emailHint;
    }

    public final MutableLiveData<String> getFullNameLabel() {
        return this.fullNameLabel;
    }

    /**
     * Returns true only for an exact empty string. A null language gives false because equals is
     * called on the literal. Needs preferenceHelper to be injected.
     */
    public final boolean isPreferenceEmpty() {
        String str = getPreferenceHelper().getUserLanguage();
        return "".equals(str);
    }

    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }

    /**
     * Each label is looked up by resource id and key through localisationUtil, then posted, so
     * this can be called off the main thread once injection is done.
     */
    public final void loadLabels() {
        this.changePhotoLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.change_photo, "accounteditscreen_CHANGEPHOTO"));
        this.fullNameLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.full_name, "accounteditscreen_FULLNAME"));
        this.mobileLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.mobile_number, "accounteditscreen_MOBILENUMBER"));
        this.mobileHint.postValue(getLocalisationUtil().getLocalisedString(R.string.hint_enter_mobile_number, "landingscreen_ENTERMOBILENUMBER"));
        this.emailLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.email_address, "myaccountscreen_EMAILADDRESS"));
        this.emailHint.postValue(getLocalisationUtil().getLocalisedString(R.string.hint_enter_email_id, "registerscreen_ENTEREMAIL"));
        this.saveLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.edit_screen_button_save_changes, "accounteditscreen_SAVECHANGES"));
        this.pickImageLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.pick_capture_image, "accounteditscreen_PICK_OR_CAPTURE_IMAGE"));
        this.noInternetMessage.postValue(getLocalisationUtil().getLocalisedString(R.string.no_internet_connection, "common_NO_INTERNET"));
        this.deleteAccountLabel.postValue(getLocalisationUtil().getLocalisedString(R.string.delete_account, "account_DELETEACCOUNT"));
    }

    public final MutableLiveData<String> getMobileLabel() {
        return this.mobileLabel;
    }

    public final MutableLiveData<String> getNoInternetMessage() {
        return this.noInternetMessage;
    }

    public final AppPreferences getPreferenceHelper() {
        return this.preferenceHelper;
    }

    public final MutableLiveData<String> getCustomerImage() {
        return this.customerImage;
    }

    public final MutableLiveData<String> getSaveLabel() {
        return this.saveLabel;
    }

    public final MutableLiveData<JobImages> getJobImages() {
        return this.jobImages;
    }

    public final MutableLiveData<Resource<BaseResponse>> getUpdateResult() {
        return this.updateResult;
    }

    public final MutableLiveData<Boolean> getHasImages() {
        return this.hasImages;
    }

    public final MutableLiveData<String> getEmail() {
        return this.email;
    }

    public final MutableLiveData<String> getPhone() {
        return this.phone;
    }

    public final MutableLiveData<String> getCustomerName() {
        return this.customerName;
    }

    /**
     * setValue must run on the main thread. A null country clears the dial code.
     */
    public final void setCountryCode(CountryResponseData country) {
        this.countryCode.setValue((country == null) ? null : country.getDialcode());
    }

    public final void setEmail(String value) {
        this.email.setValue(value);
    }

    /**
     * Every field tolerates a null model or null data, falling back to null. This uses setValue,
     * so it must be called on the main thread.
     */
    public final void populateProfile(final GetProfileResponseModel data) {
        this.customerName.setValue((data == null || data.getData() == null) ? null : data.getData().getCustomer_name());
        // The stored dial code is the profile's country code prefixed with a plus sign.
        this.countryCode.setValue("+" + ((data == null || data.getData() == null) ? null : data.getData().getCountry_code()));
        // The phone number is turned into text with toString. A missing number clears the phone.
        setPhone((data == null || data.getData() == null || data.getData().getPhone_number() == null) ? null : data.getData().getPhone_number().toString());
        setEmail((data == null || data.getData() == null) ? null : data.getData().getEmail());
        CharSequence imageValue = (data == null || data.getData() == null) ? null : data.getData().getCustomer_image();
        // An empty or missing image leaves customerImage at its previous value instead of clearing
        // it.
        if (imageValue != null && imageValue.length() != 0)
            this.customerImage.setValue((data == null || data.getData() == null) ? null : data.getData().getCustomer_image());
    }

    public final void setPhone(String value) {
        this.phone.setValue(value);
    }

    /**
     * Only the emptiness of the list is published; the list itself is not stored.
     */
    public final void updateImageState(List<JobImages> list) {
        MutableLiveData<Boolean> target;
        boolean isListEmpty = (list != null && !list.isEmpty()) ? false : true;
        if (isListEmpty) {
            target = this.hasImages;
            boolean value = false;
            target.postValue(Boolean.valueOf(value));
        } else {
            target = this.hasImages;
            boolean value = true;
            target.postValue(Boolean.valueOf(value));
        }
    }

    /**
     * Null or empty paths are ignored. Otherwise each pick posts a fresh JobImages that carries
     * only the picked path.
     */
    public final void onImagePicked(String path) {
        boolean isPathEmpty = path == null || path.length() == 0;
        if (!isPathEmpty) {
            JobImages jobImages = new JobImages();
            jobImages.setPickedImagePath(path);
            this.jobImages.postValue(jobImages);
        }
    }

    /**
     * Disposing pending requests here stops any result from being posted after the ViewModel is
     * gone.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
