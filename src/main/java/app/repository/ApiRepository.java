/*
 * Wraps ApiHelper so callers reach each backend call through one object, and hands back the RxJava
 * Observable it gets from ApiHelper without adding operators or schedulers. ApiHelper comes in
 * through the constructor. AppPreferences is put into the public field afterwards by
 * PreferenceHelperInjector, which ApiRepositoryFactory.get does right after building the instance.
 * A request carries an access token in one of three ways: the caller passes it, the repository
 * reads it from AppPreferences at call time, or no token is passed from here. Methods of the
 * second kind work only after the preference field is set; before that, getPreferenceHelper
 * throws.
 */
package app.repository;

import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse;
import com.talraria.talrariaApp.ui.chat.model.ChatDataResponse;
import com.talraria.talrariaApp.ui.chat.model.SubmitChatRequestModel;
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorRequestModel;
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioJobDataResponse;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse;
import com.talraria.talrariaApp.ui.get_credit.model.ReferralResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.ChangePaymentMethodRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.SubmitJobTransactionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionResponseModel;
import com.talraria.talrariaApp.ui.location.model.AddAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.AddAddressResponseModel;
import com.talraria.talrariaApp.ui.location.model.EditAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.EditAddressResponseModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.SetDefaultAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.SetDefaultAddressResponseModel;
import com.talraria.talrariaApp.ui.login.model.CountryResponseModel;
import com.talraria.talrariaApp.ui.login.model.RegisterRequestModel;
import com.talraria.talrariaApp.ui.login.model.RegisterResponseModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginRequestModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;
import com.talraria.talrariaApp.ui.login.model.SplashResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel;
import com.talraria.talrariaApp.ui.talraria_point.model.GetPointHistoryResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorRequestModel;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorDetailResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorReviewResponseModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataRequestModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataResponseModel;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAccountRequest;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAddressRequest;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAddressResponse;
import com.talraria.talrariaApp.ui.my_account.model.EditEmailRequestModel;
import com.talraria.talrariaApp.ui.my_account.model.UpdateUserProfileRequest;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobRequestModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;
import com.talraria.talrariaApp.ui.my_order.model.MyOrdersResponse;
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobRequest;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobResponse;
import com.talraria.talrariaApp.ui.rating.model.RateComplimentsResponse;
import com.talraria.talrariaApp.ui.rating.model.ReviewJobRequest;
import com.talraria.talrariaApp.ui.search.model.SearchResponse;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponResponseModel;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageRequestModel;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.AddPaymentDetailRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.AddPaymentDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionResponseModel;

import app.common.AppPreferences;

import app.api.ApiHelper;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond its two fields. Every method other than the constructor and
 * getPreferenceHelper builds nothing itself and makes exactly one ApiHelper call, so threading and
 * error handling are left to whoever subscribes.
 */
public final class ApiRepository {
    /**
     * Takes only ApiHelper, not AppPreferences. A repository made through this constructor alone
     * has an unset preference field until PreferenceHelperInjector.injectPreferenceHelper runs.
     */
    public ApiRepository(ApiHelper apiService) {
        // The value is passed to Intrinsics.checkNotNullParameter together with the label "restApiDataSource" before it is
        // stored in the final field.
        Intrinsics.checkNotNullParameter(apiService, "restApiDataSource");
        this.apiService = apiService;
    }

    public final AppPreferences getPreferenceHelper() {
        // The field is read into a local once, so the null test and the return see the same value
        // even if the public field is reassigned in between. The five methods that send the stored
        // access token go through here.
        AppPreferences preferenceHelper = this.preferenceHelper;
        if (preferenceHelper != null) {
            return preferenceHelper;
        }
        // Reached only while the field is still unset. Intrinsics.throwUninitializedPropertyAccessException gets the field name, and the null
        // below is returned only if that call returns normally.
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }


    /**
     * No null check is made on the request model, unlike in addPaymentDetail and
     * walletTransaction.
     */
    public Observable<HomeDataResponseModel> getHomeData(HomeDataRequestModel homeDataRequestModel) {
        return apiService.getHomeData(homeDataRequestModel);
    }


    public Observable<CountryResponseModel> getCountries() {
        return apiService.getAllCountries();
    }


    /**
     * appName and platform reach ApiHelper unchanged and in the same order, with no default filled
     * in for null or empty strings.
     */
    public Observable<SplashResponseModel> fetchSplash(String appName, String platform) {
        return apiService.checkAndroidAppVersion(appName, platform);
    }


    /**
     * This method and requestPhoneVerification take the same request and response types but call
     * different ApiHelper methods. The caller picks the flow by which of the two it calls, not by
     * the model's contents.
     */
    public Observable<VerifyPhoneNumberResponseModel> verifyPhoneNumber(VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel) {
        return apiService.verifyPhoneNumberReset(verifyPhoneNumberRequestModel);
    }


    public Observable<VerifyPhoneNumberResponseModel> requestPhoneVerification(VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel) {
        return apiService.customerVerification(verifyPhoneNumberRequestModel);
    }


    /**
     * The token comes from the caller rather than from AppPreferences. The string is passed as
     * given, with no prefix added and no null check.
     */
    public Observable<SetDefaultAddressResponseModel> setDefaultAddress(String token, SetDefaultAddressRequestModel setDefaultAddressRequestModel) {
        return apiService.setDefaultAddress(token, setDefaultAddressRequestModel);
    }














    /**
     * No token argument is sent from here, unlike setDefaultAddress.
     */
    public Observable<AddAddressResponseModel> addAddress(AddAddressRequestModel addAddressRequestModel) {
        return apiService.addAddress(addAddressRequestModel);
    }


    public Observable<GetProfileResponseModel> getProfile() {
        return apiService.fetchProfile();
    }


    /**
     * Unlike most forwards, this method and walletTransaction first pass their request model to
     * Intrinsics.checkNotNullParameter under its parameter name before calling ApiHelper.
     */
    public Observable<AddPaymentDetailResponseModel> addPaymentDetail(AddPaymentDetailRequestModel addPaymentDetailRequestModel) {
        Intrinsics.checkNotNullParameter(addPaymentDetailRequestModel, "addPaymentDetailRequestModel");
        return apiService.addBalance(addPaymentDetailRequestModel);
    }


    public Observable<WalletTransactionResponseModel> walletTransaction(WalletTransactionRequestModel walletTransactionRequestModel) {
        Intrinsics.checkNotNullParameter(walletTransactionRequestModel, "walletTransactionRequestModel");
        return apiService.initWalletTransaction(walletTransactionRequestModel);
    }


    /**
     * Like setDefaultAddress, this takes its token from the caller.
     */
    public Observable<GetAvailableCouponResponseModel> getAvailableCoupons(String token, GetAvailableCouponRequestModel getAvailableCouponRequestModel) {
        return apiService.getAvailableCoupons(token, getAvailableCouponRequestModel);
    }


    public Observable<CheckCouponResponseModel> checkCoupon(String token, CheckCouponRequestModel checkCouponRequestModel) {
        return apiService.checkCouponCode(token, checkCouponRequestModel);
    }


    /**
     * The token and the boxed job id are passed as given, so a null jobId reaches ApiHelper
     * without any check here.
     */
    public Observable<JobDetailResponseModel> getJobDetail(String token, Long jobId) {
        return apiService.fetchJobDetail(token, jobId);
    }


    /**
     * The token comes from the caller, as in the coupon methods.
     */
    public Observable<ConfirmVendorResponseModel> confirmVendor(String token, ConfirmVendorRequestModel confirmVendorRequestModel) {
        return apiService.confirmVendor(token, confirmVendorRequestModel);
    }


    public Observable<CustomerNewJobResponseModel> createCustomerJob(CustomerNewJobRequestModel customerNewJobRequestModel) {
        return apiService.customerNewJob(customerNewJobRequestModel);
    }


    /**
     * Only the job id is passed; no token is sent from here, unlike getOrderDetail, which adds the
     * stored one.
     */
    public Observable<ChatDataResponse> getChatData(Long jobId) {
        return apiService.getChatData(jobId);
    }


    public Observable<JobTransactionResponseModel> startJobTransaction(JobTransactionRequestModel jobTransactionRequestModel) {
        return apiService.startTransactionJobPayment(jobTransactionRequestModel);
    }


    public Observable<BaseResponse> cancelJob(CancelJobRequestModel cancelJobRequestModel) {
        return apiService.cancelJob(cancelJobRequestModel);
    }


    /**
     * page and pageSize are passed unchanged with no range check. For example, page 0 with
     * pageSize 20 reaches ApiHelper as 0 and 20. This method does no conversion between zero-based
     * and one-based page numbers.
     */
    public Observable<GetPointHistoryResponseModel> getPointHistory(int page, int pageSize) {
        return apiService.fetchPointHistory(page, pageSize);
    }


    public Observable<LoyaltyDetailResponseModel> getLoyaltyDetail() {
        return apiService.getLoyaltyDetails();
    }


    public Observable<VerifyOtpResponseModel> verifyOtp(VerifyOtpRequestModel verifyOtpRequestModel) {
        return apiService.verifyOtp(verifyOtpRequestModel);
    }


    /**
     * pointId is a boxed Long and goes through without a null check.
     */
    public Observable<BaseResponse> readLoyaltyPoint(Long pointId) {
        return apiService.readLoyaltyPoint(pointId);
    }


    public Observable<RedeemResponseModel> redeemPoints() {
        return apiService.redeemPoints();
    }


    /**
     * The token comes from the caller here, while getVendorReviews sends none for the same vendor
     * id.
     */
    public Observable<VendorDetailResponseModel> getVendorDetail(String token, Long vendorId) {
        return apiService.fetchVendorDetail(token, vendorId);
    }


    public Observable<VendorReviewResponseModel> getVendorReviews(Long vendorId) {
        return apiService.fetchVendorReviews(vendorId);
    }


    public Observable<RateComplimentsResponse> getRateCompliments() {
        return apiService.getJobCompliments();
    }


    public Observable<BaseResponse> submitJobTransaction(SubmitJobTransactionRequestModel submitJobTransactionRequestModel) {
        return apiService.submitJobTransaction(submitJobTransactionRequestModel);
    }


    public Observable<BaseResponse> reviewJob(ReviewJobRequest reviewJobRequest) {
        return apiService.reviewJob(reviewJobRequest);
    }


    public Observable<WalletDeductionResponseModel> walletDeduction(WalletDeductionRequestModel walletDeductionRequestModel) {
        return apiService.toggleWalletDeduction(walletDeductionRequestModel);
    }


    public Observable<BaseResponse> changePaymentMethod(ChangePaymentMethodRequestModel changePaymentMethodRequestModel) {
        return apiService.changePaymentMethod(changePaymentMethodRequestModel);
    }


    /**
     * Latitude, longitude and category id are boxed, so any of them may be null. All three are
     * forwarded in the same order, without checks or rounding.
     */
    public Observable<ValtaVioJobDataResponse> getValtaVioJobs(Double latitude, Double longitude, Long categoryId) {
        return apiService.getValtaVioJobData(latitude, longitude, categoryId);
    }


    /**
     * This method and favouriteVendor share request and response types. This one calls
     * addFavouriteVendor and favouriteVendor calls removeFavouriteVendor, so the repository method
     * chosen, not the request model, picks the ApiHelper call.
     */
    public Observable<FavouriteVendorResponseModel> toggleFavouriteVendor(FavouriteVendorRequestModel favouriteVendorRequestModel) {
        return apiService.addFavouriteVendor(favouriteVendorRequestModel);
    }


    public Observable<FavouriteVendorResponseModel> favouriteVendor(FavouriteVendorRequestModel favouriteVendorRequestModel) {
        return apiService.removeFavouriteVendor(favouriteVendorRequestModel);
    }


    /**
     * The stored token goes first and the caller's filter second, as ApiHelper takes them.
     */
    public Observable<MyOrdersResponse> getMyOrders(String filter) {
        // getPreferenceHelper runs before ApiHelper is reached. Without injected preferences, this
        // method throws when called rather than returning an Observable.
        return apiService.getMyOrders(getPreferenceHelper().getUserAccessToken(), filter);
    }


    public Observable<OrderDetailResponse> getOrderDetail(Long jobId) {
        // The token is fetched from AppPreferences on every call, not cached in the repository.
        return apiService.getOrderDetail(getPreferenceHelper().getUserAccessToken(), jobId);
    }


    public Observable<JobFilterResponse> getJobFilter() {
        // The stored access token is the only argument sent.
        return apiService.fetchMyJobsFilters(getPreferenceHelper().getUserAccessToken());
    }


    public Observable<BaseResponse> deleteAccount(DeleteAccountRequest deleteAccountRequest) {
        return apiService.deleteAccount(deleteAccountRequest);
    }


    public Observable<BaseResponse> logout() {
        return apiService.reActivateAccount();
    }


    public Observable<ValtaVioResponse> getFavouriteMahers() {
        return apiService.getFavMahers();
    }


    /**
     * This reuses the coupon request type as its argument, so any change to
     * GetAvailableCouponRequestModel affects this call as well as getAvailableCoupons.
     */
    public Observable<ValtaVioResponse> getFavouriteMahersFiltered(GetAvailableCouponRequestModel getAvailableCouponRequestModel) {
        return apiService.getCategoryBasedFavTechnicians(getAvailableCouponRequestModel);
    }


    public Observable<SocialLoginResponseModel> socialLogin(SocialLoginRequestModel socialLoginRequestModel) {
        return apiService.socialLogin(socialLoginRequestModel);
    }


    public Observable<RegisterResponseModel> register(RegisterRequestModel registerRequestModel) {
        return apiService.customerRegistration(registerRequestModel);
    }


    public Observable<BaseResponse> submitChat(SubmitChatRequestModel submitChatRequestModel) {
        return apiService.submitChat(submitChatRequestModel);
    }


    public Observable<RemoveCardResponseModel> removeCard(RemoveCardRequestModel removeCardRequestModel) {
        return apiService.removeCard(removeCardRequestModel);
    }


    /**
     * Takes just a job id and returns CancelJobResponseModel, whereas cancelJob takes a
     * CancelJobRequestModel and returns a plain BaseResponse.
     */
    public Observable<CancelJobResponseModel> getJobCancellation(Long jobId) {
        return apiService.getCancellationReasons(jobId);
    }


    public Observable<EditAddressResponseModel> editAddress(EditAddressRequestModel editAddressRequestModel) {
        return apiService.editAddress(editAddressRequestModel);
    }


    public Observable<DeleteAddressResponse> deleteAddress(DeleteAddressRequest deleteAddressRequest) {
        return apiService.deleteAddress(deleteAddressRequest);
    }


    public Observable<UpdateLanguageResponseModel> updateLanguage(UpdateLanguageRequestModel updateLanguageRequestModel) {
        return apiService.updateLanguage(updateLanguageRequestModel);
    }


    public Observable<BaseResponse> editEmail(EditEmailRequestModel editEmailRequestModel) {
        return apiService.updateCustomerEmail(editEmailRequestModel);
    }


    public Observable<ReopenJobResponse> reopenJob(ReopenJobRequest reopenJobRequest) {
        return apiService.reopenJob(reopenJobRequest);
    }


    /**
     * Takes the same VerifyOtpRequestModel as verifyOtp but calls updatePhoneNumber and returns
     * only a BaseResponse.
     */
    public Observable<BaseResponse> submitOtp(VerifyOtpRequestModel verifyOtpRequestModel) {
        return apiService.updatePhoneNumber(verifyOtpRequestModel);
    }


    public Observable<ImageUploadResponse> uploadProfileImage(String type, RequestBody body) {
        // The stored token goes first, then type and the OkHttp RequestBody. The caller builds the
        // body, which is not read or changed here.
        return apiService.uploadImage(getPreferenceHelper().getUserAccessToken(), type, body);
    }

    public Observable<ImageUploadResponse> uploadChatImage(String type, RequestBody body) {
        // Uses the same argument order as uploadProfileImage but calls ApiHelper.uploadVideo.
        return apiService.uploadVideo(getPreferenceHelper().getUserAccessToken(), type, body);
    }


    public Observable<ReferralResponseModel> getReferral() {
        return apiService.fetchReferralCode();
    }


    public Observable<BaseResponse> updateUserProfile(UpdateUserProfileRequest updateUserProfileRequest) {
        return apiService.updateCustomerDetails(updateUserProfileRequest);
    }


    public Observable<SearchResponse> search(String query) {
        // The query is forwarded as given; empty or null queries are not filtered out here.
        return apiService.globalSearch(query);
    }




    /**
     * Set once in the constructor and never replaced.
     */
    private final ApiHelper apiService;
    /**
     * Public and non-final so PreferenceHelperInjector can assign it after construction. It stays
     * null until then, and getPreferenceHelper turns that null into an exception.
     */
    public AppPreferences preferenceHelper;


}
