/*
 * Wraps a remote service so callers get request streams without handling the user's access token
 * themselves. Most methods read the stored token through getPreferenceHelper and pass it as the
 * first argument to the matching ApiServices method, followed by the caller's request model, id or
 * query values. Some methods take the token from the caller instead, and a few send none: the
 * version check, the country list, phone verification, OTP check, registration and social login.
 * Each method returns the service's Observable unchanged, with no threading, mapping or error
 * handling added here. The preference helper is assigned after construction by ApiHelperInjector,
 * which ApiHelperFactory calls, so the token-reading methods work only after that assignment.
 */
package app.api;

import com.talraria.talrariaApp.data.remote.ApiServices;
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

import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

/**
 * Holds no per-request state; the only mutable state is the preference helper, which every
 * token-reading method shares, so changing the stored token changes what all later calls send.
 */
public final class ApiHelper {

    /**
     * Public and non-final so ApiHelperInjector can assign it directly once the constructor has
     * run; it is null until then, and getPreferenceHelper throws instead of handing that null to
     * callers.
     */
    public AppPreferences preferenceHelper;

    /**
     * Set once in the constructor and never replaced; at each call site the token, when one is
     * sent, comes first and the caller's ids, query values or request body follow in the order the
     * helper received them.
     */
    private final ApiServices apiServices;

    public ApiHelper(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * The token is read when this method runs, not when the returned Observable is subscribed,
     * because Java evaluates the argument eagerly; a token stored between this call and
     * subscription is not picked up.
     */
    public final Observable<ReferralResponseModel> fetchReferralCode() {
        return apiServices.getReferralCode(getPreferenceHelper().getUserAccessToken());
    }

    public final Observable<BaseResponse> changePaymentMethod(ChangePaymentMethodRequestModel changePaymentMethodRequestModel) {
        return apiServices.changePaymentMethod(getPreferenceHelper().getUserAccessToken(), changePaymentMethodRequestModel);
    }

    /**
     * jobId is a boxed Long forwarded as is; nothing here checks it for null or range, so the
     * service call receives exactly what the caller passed.
     */
    public final Observable<CancelJobResponseModel> getCancellationReasons(Long jobId) {
        return apiServices.getCancellationReasons(getPreferenceHelper().getUserAccessToken(), jobId);
    }

    /**
     * Sends no token, so this call does not touch the preference helper and works before injection
     * and before any user is logged in; platform and version are forwarded unchanged.
     */
    public final Observable<SplashResponseModel> checkAndroidAppVersion(String platform, String version) {
        return apiServices.checkAndroidAppVersion(platform, version);
    }

    // The preference helper is injected after construction; accessing it earlier fails.
    public final AppPreferences getPreferenceHelper() {
        // Reads the field once into a local so the null check and the return use the same
        // reference.
        AppPreferences appPreferences = this.preferenceHelper;
        if (appPreferences != null) {
            return appPreferences;
        }
        // This Kotlin runtime helper always throws UninitializedPropertyAccessException naming the
        // property, so the return null below is never reached and callers never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("preferenceHelper");
        return null;
    }

    /**
     * Starting a job payment and submitting a job transaction are separate, unlinked calls; any
     * order between them is kept by the caller, since nothing here stores a transaction between
     * the two.
     */
    public final Observable<JobTransactionResponseModel> startTransactionJobPayment(JobTransactionRequestModel jobTransactionRequestModel) {
        return apiServices.startTransactionJobPayment(getPreferenceHelper().getUserAccessToken(), jobTransactionRequestModel);
    }

    public final Observable<BaseResponse> submitJobTransaction(SubmitJobTransactionRequestModel submitJobTransactionRequestModel) {
        return apiServices.submitJobTransaction(getPreferenceHelper().getUserAccessToken(), submitJobTransactionRequestModel);
    }

    public final Observable<BaseResponse> submitChat(SubmitChatRequestModel submitChatRequestModel) {
        return apiServices.submitChat(getPreferenceHelper().getUserAccessToken(), submitChatRequestModel);
    }

    public final Observable<RateComplimentsResponse> getJobCompliments() {
        return apiServices.getJobCompliments(getPreferenceHelper().getUserAccessToken());
    }

    public final Observable<BaseResponse> reviewJob(ReviewJobRequest reviewJobRequest) {
        return apiServices.reviewJob(getPreferenceHelper().getUserAccessToken(), reviewJobRequest);
    }

    public final Observable<BaseResponse> cancelJob(CancelJobRequestModel cancelJobRequestModel) {
        return apiServices.cancelJob(getPreferenceHelper().getUserAccessToken(), cancelJobRequestModel);
    }

    public final Observable<GetProfileResponseModel> fetchProfile() {
        return apiServices.getProfile(getPreferenceHelper().getUserAccessToken());
    }

    /**
     * Sends a VerifyOtpRequestModel with the stored token, whereas verifyOtp further down sends
     * the same model type without any token.
     */
    public final Observable<BaseResponse> updatePhoneNumber(VerifyOtpRequestModel verifyOtpRequestModel) {
        return apiServices.updatePhoneNumber(getPreferenceHelper().getUserAccessToken(), verifyOtpRequestModel);
    }

    public final Observable<BaseResponse> updateCustomerDetails(UpdateUserProfileRequest updateUserProfileRequest) {
        return apiServices.updateCustomerDetails(getPreferenceHelper().getUserAccessToken(), updateUserProfileRequest);
    }

    public final Observable<BaseResponse> updateCustomerEmail(EditEmailRequestModel editEmailRequestModel) {
        return apiServices.updateCustomerEmail(getPreferenceHelper().getUserAccessToken(), editEmailRequestModel);
    }

    public final Observable<DeleteAddressResponse> deleteAddress(DeleteAddressRequest deleteAddressRequest) {
        return apiServices.deleteAddress(getPreferenceHelper().getUserAccessToken(), deleteAddressRequest);
    }

    public final Observable<BaseResponse> deleteAccount(DeleteAccountRequest deleteAccountRequest) {
        return apiServices.deleteAccount(getPreferenceHelper().getUserAccessToken(), deleteAccountRequest);
    }

    /**
     * Takes no body; the stored token is the only thing that identifies the account being
     * reactivated.
     */
    public final Observable<BaseResponse> reActivateAccount() {
        return apiServices.reActivateAccount(getPreferenceHelper().getUserAccessToken());
    }

    /**
     * From here on several methods take the token as a parameter instead of reading preferences;
     * these skip getPreferenceHelper, so they work even before injection, and the caller chooses
     * which token is sent.
     */
    public final Observable<MyOrdersResponse> getMyOrders(String token, String filter) {
        return apiServices.getMyOrders(token, filter);
    }

    /**
     * The type string and request body go straight to the service; uploadVideo below has the same
     * parameters and differs only in the service method it calls.
     */
    public final Observable<ImageUploadResponse> uploadImage(String token, String type, RequestBody body) {
        return apiServices.uploadImage(token, type, body);
    }

    public final Observable<ImageUploadResponse> uploadVideo(String token, String type, RequestBody body) {
        return apiServices.uploadVideo(token, type, body);
    }

    /**
     * pointId is forwarded as a boxed Long after the stored token, with no null check here.
     */
    public final Observable<BaseResponse> readLoyaltyPoint(Long pointId) {
        return apiServices.readLoyaltyPoint(getPreferenceHelper().getUserAccessToken(), pointId);
    }

    public final Observable<CustomerNewJobResponseModel> customerNewJob(CustomerNewJobRequestModel customerNewJobRequestModel) {
        return apiServices.customerNewJob(getPreferenceHelper().getUserAccessToken(), customerNewJobRequestModel);
    }

    /**
     * The token comes from the caller here, while getCategoryBasedFavTechnicians sends the same
     * request model type with the stored token.
     */
    public final Observable<GetAvailableCouponResponseModel> getAvailableCoupons(String token, GetAvailableCouponRequestModel getAvailableCouponRequestModel) {
        return apiServices.getAvailableCoupons(token, getAvailableCouponRequestModel);
    }

    public final Observable<CheckCouponResponseModel> checkCouponCode(String token, CheckCouponRequestModel checkCouponRequestModel) {
        return apiServices.checkCouponCode(token, checkCouponRequestModel);
    }

    /**
     * The request model is passed through untouched; only the stored token is added in front of
     * it.
     */
    public final Observable<HomeDataResponseModel> getHomeData(HomeDataRequestModel homeDataRequestModel) {
        return apiServices.getHomeData(getPreferenceHelper().getUserAccessToken(), homeDataRequestModel);
    }

    public final Observable<OrderDetailResponse> getOrderDetail(String token, Long jobId) {
        return apiServices.getOrderDetail(token, jobId);
    }

    /**
     * Forwards to the service method named vendorDetail with the caller's token;
     * fetchVendorReviews just below reads the stored token instead.
     */
    public final Observable<VendorDetailResponseModel> fetchVendorDetail(String token, Long vendorId) {
        return apiServices.vendorDetail(token, vendorId);
    }

    public final Observable<VendorReviewResponseModel> fetchVendorReviews(Long vendorId) {
        return apiServices.vendorReviews(getPreferenceHelper().getUserAccessToken(), vendorId);
    }

    /**
     * Adding and removing a favourite take the same request model and return the same response
     * type, so the direction depends only on which of the two helpers is called.
     */
    public final Observable<FavouriteVendorResponseModel> addFavouriteVendor(FavouriteVendorRequestModel favouriteVendorRequestModel) {
        return apiServices.addFavouriteVendor(getPreferenceHelper().getUserAccessToken(), favouriteVendorRequestModel);
    }

    public final Observable<FavouriteVendorResponseModel> removeFavouriteVendor(FavouriteVendorRequestModel favouriteVendorRequestModel) {
        return apiServices.removeFavouriteVendor(getPreferenceHelper().getUserAccessToken(), favouriteVendorRequestModel);
    }

    public final Observable<JobDetailResponseModel> fetchJobDetail(String token, Long jobId) {
        return apiServices.jobDetail(token, jobId);
    }

    public final Observable<ConfirmVendorResponseModel> confirmVendor(String token, ConfirmVendorRequestModel confirmVendorRequestModel) {
        return apiServices.confirmVendor(token, confirmVendorRequestModel);
    }

    /**
     * jobId selects the chat; the stored token is added in front of it.
     */
    public final Observable<ChatDataResponse> getChatData(Long jobId) {
        return apiServices.getChatData(getPreferenceHelper().getUserAccessToken(), jobId);
    }

    public final Observable<SetDefaultAddressResponseModel> setDefaultAddress(String token, SetDefaultAddressRequestModel setDefaultAddressRequestModel) {
        return apiServices.setDefaultAddress(token, setDefaultAddressRequestModel);
    }

    public final Observable<ValtaVioResponse> getFavMahers() {
        return apiServices.getFavMahers(getPreferenceHelper().getUserAccessToken());
    }

    /**
     * The query string is forwarded unchanged; no trimming or empty-string check happens here.
     */
    public final Observable<SearchResponse> globalSearch(String query) {
        return apiServices.globalSearch(getPreferenceHelper().getUserAccessToken(), query);
    }

    public final Observable<ValtaVioResponse> getCategoryBasedFavTechnicians(GetAvailableCouponRequestModel getAvailableCouponRequestModel) {
        return apiServices.getCategoryBasedFavTechnicians(getPreferenceHelper().getUserAccessToken(), getAvailableCouponRequestModel);
    }

    public final Observable<UpdateLanguageResponseModel> updateLanguage(UpdateLanguageRequestModel updateLanguageRequestModel) {
        return apiServices.updateLanguage(getPreferenceHelper().getUserAccessToken(), updateLanguageRequestModel);
    }

    public final Observable<CountryResponseModel> getAllCountries() {
        return apiServices.getAllCountries();
    }

    /**
     * Latitude, longitude and category id go out in that order after the token; since both
     * coordinates are Double, passing them swapped would not be caught here.
     */
    public final Observable<ValtaVioJobDataResponse> getValtaVioJobData(Double latitude, Double longitude, Long categoryId) {
        return apiServices.getValtaVioJobData(getPreferenceHelper().getUserAccessToken(), latitude, longitude, categoryId);
    }

    /**
     * Forwards the caller's token to the service method named myJobsFilters.
     */
    public final Observable<JobFilterResponse> fetchMyJobsFilters(String token) {
        return apiServices.myJobsFilters(token);
    }

    public final Observable<LoyaltyDetailResponseModel> getLoyaltyDetails() {
        return apiServices.getLoyaltyDetails(getPreferenceHelper().getUserAccessToken());
    }

    /**
     * page and pageSize are primitive ints sent straight through with no offset computed here, so
     * page 2 with pageSize 20 goes out as 2 and 20.
     */
    public final Observable<GetPointHistoryResponseModel> fetchPointHistory(int page, int pageSize) {
        return apiServices.getPointHistory(getPreferenceHelper().getUserAccessToken(), page, pageSize);
    }

    public final Observable<ReopenJobResponse> reopenJob(ReopenJobRequest reopenJobRequest) {
        return apiServices.reopenJob(getPreferenceHelper().getUserAccessToken(), reopenJobRequest);
    }

    /**
     * Exposed as initWalletTransaction but forwards to the service method named initTransaction.
     */
    public final Observable<WalletTransactionResponseModel> initWalletTransaction(WalletTransactionRequestModel walletTransactionRequestModel) {
        return apiServices.initTransaction(getPreferenceHelper().getUserAccessToken(), walletTransactionRequestModel);
    }

    public final Observable<AddPaymentDetailResponseModel> addBalance(AddPaymentDetailRequestModel addPaymentDetailRequestModel) {
        return apiServices.addBalance(getPreferenceHelper().getUserAccessToken(), addPaymentDetailRequestModel);
    }

    public final Observable<RemoveCardResponseModel> removeCard(RemoveCardRequestModel removeCardRequestModel) {
        return apiServices.removeCard(getPreferenceHelper().getUserAccessToken(), removeCardRequestModel);
    }

    /**
     * Sends no token, so it can run before login; verifyPhoneNumberReset below sends the same
     * request type but adds the stored token.
     */
    public final Observable<VerifyPhoneNumberResponseModel> customerVerification(VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel) {
        return apiServices.customerVerification(verifyPhoneNumberRequestModel);
    }

    /**
     * Token-free, unlike updatePhoneNumber, which sends the same request model together with the
     * stored token.
     */
    public final Observable<VerifyOtpResponseModel> verifyOtp(VerifyOtpRequestModel verifyOtpRequestModel) {
        return apiServices.verifyOtp(verifyOtpRequestModel);
    }

    public final Observable<VerifyPhoneNumberResponseModel> verifyPhoneNumberReset(VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel) {
        return apiServices.verifyPhoneNumberReset(getPreferenceHelper().getUserAccessToken(), verifyPhoneNumberRequestModel);
    }

    public final Observable<AddAddressResponseModel> addAddress(AddAddressRequestModel addAddressRequestModel) {
        return apiServices.addAddress(getPreferenceHelper().getUserAccessToken(), addAddressRequestModel);
    }

    /**
     * The request model carries the deduction choice; this method only puts the stored token in
     * front of it.
     */
    public final Observable<WalletDeductionResponseModel> toggleWalletDeduction(WalletDeductionRequestModel walletDeductionRequestModel) {
        return apiServices.toggleWalletDeduction(getPreferenceHelper().getUserAccessToken(), walletDeductionRequestModel);
    }

    public final Observable<EditAddressResponseModel> editAddress(EditAddressRequestModel editAddressRequestModel) {
        return apiServices.editAddress(getPreferenceHelper().getUserAccessToken(), editAddressRequestModel);
    }

    /**
     * Sends only the stored token; no amount, point id or body is passed.
     */
    public final Observable<RedeemResponseModel> redeemPoints() {
        return apiServices.redeemPoints(getPreferenceHelper().getUserAccessToken());
    }

    /**
     * Registration and social login send no token, so neither depends on the preference helper
     * being injected.
     */
    public final Observable<RegisterResponseModel> customerRegistration(RegisterRequestModel registerRequestModel) {
        return apiServices.customerRegistration(registerRequestModel);
    }

    public final Observable<SocialLoginResponseModel> socialLogin(SocialLoginRequestModel socialLoginRequestModel) {
        return apiServices.socialLogin(socialLoginRequestModel);
    }
}
